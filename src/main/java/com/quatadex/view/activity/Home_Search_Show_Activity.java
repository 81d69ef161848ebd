/*
 * Shows the results for one query: onCreate reads the query from the "name" intent extra, puts it
 * in the header, opens a loading dialog and asks Goods_xq_Presenter to search. The presenter
 * answers through IGoodsView. onSearchSuccess closes the dialog and fills a two-column grid, or
 * shows a toast when nothing was found, while onSearchFailed closes the dialog and shows a
 * server-error toast. Each tappable header element finishes the activity and returns to the screen
 * that started it.
 */
package com.quatadex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.IGoodsView;
import com.quatadex.R;
import com.quatadex.bean.GoodsSampleBean;
import com.quatadex.bean.home.GoodsIdBean;
import com.quatadex.bean.home.HomeSearchBean;
import com.quatadex.presenter.Goods_xq_Presenter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.toast.ShowAll;
import com.quatadex.view.view_adapter.homegidd.HomeSearchAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：搜索结果页
 */
public class Home_Search_Show_Activity extends AppCompatActivity implements IGoodsView {
    @BindView(R.id.home_search_back_click)
    ImageView homeSearchBackClick;
    @BindView(R.id.home_search_text_click)
    TextView homeSearchTextClick;
    @BindView(R.id.home_search_text_close)
    TextView homeSearchTextText;
    @BindView(R.id.home_search_rc)
    RecyclerView homeSearchRc;
    /**
     * Backs the adapter; it is cleared and refilled on each successful search.
     */
    private List<HomeSearchBean.DataBean> list = new ArrayList<>();
    //适配器
    private HomeSearchAdapter homeSearchAdapter;
    private Goods_xq_Presenter goods_xq_presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__search__show_);
        //DecorView基类适配
        ScreenAdapterTools.getInstance().reset(this);
        //加入DecorView根视图进行布局适配
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        //解决闪图
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        //展现加载框条
        MyProgressDialog.showDialog(Home_Search_Show_Activity.this,
                "加载中...");
        //沉浸式状态栏
        Window window = getWindow();
        // Same status-bar setup as the search screen: the translucent flag is set and then
        // cleared, leaving only FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //ButterKnife
        ButterKnife.bind(this);
        goods_xq_presenter = new Goods_xq_Presenter(this);
        Intent intent = getIntent();
        // Home_Search_Activity sets this key for both typed queries and tapped chips.
        String name = intent.getStringExtra("name");
        homeSearchTextClick.setText(name);
        // Starts the request; the loading dialog opened above stays up until onSearchSuccess with
        // non-null data or onSearchFailed closes it.
        goods_xq_presenter.getSearch(name);
        //返回
        backBtn();

    }

    private void backBtn() {
        homeSearchBackClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // homeSearchTextText is bound to home_search_text_close; tapping it closes the page like
        // the back icon.
        homeSearchTextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onSearchSuccess(HomeSearchBean data) {
        // A null response leaves the loading dialog open and the grid unchanged.
        if (data != null) {
            MyProgressDialog.closeDialog();
            List<HomeSearchBean.DataBean> data1 = data.getData();
            list.clear();
            // The list object is kept and only its contents are replaced, so the adapter built
            // below reads this same instance.
            list.addAll(data1);
            if (data1.size() > 0) {
                // Sets a vertical grid of 2 columns; the layout manager and adapter are created
                // again on each success that has results.
                homeSearchRc.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false));
                homeSearchAdapter = new HomeSearchAdapter(this, list);
                homeSearchRc.setAdapter(homeSearchAdapter);
                homeSearchRc.setNestedScrollingEnabled(false);
                homeSearchRc.setHasFixedSize(true);
                homeSearchAdapter.notifyDataSetChanged();
            } else {
                // With no results, the grid is left as it was and a not_available toast is shown,
                // with 1000 passed to ShowAll.showMyToast.
                Toast toast = Toast.makeText(this, R.string.not_available, Toast.LENGTH_SHORT);
                ShowAll.showMyToast(toast, 1000);
            }

        }
    }

    @Override
    public void onSearchFailed(Throwable e) {
        // The dialog is closed on failure too, so it does not stay up over the error toast.
        MyProgressDialog.closeDialog();
        Toast toast = Toast.makeText(this, R.string.server_errors, Toast.LENGTH_SHORT);
        ShowAll.showMyToast(toast, 1000);
    }

    /**
     * The goods-detail callbacks are not used on this screen.
     */
    @Override
    public void onGoodsSuccess(GoodsIdBean data) {

    }

    @Override
    public void onGoodsFailed(Throwable e) {

    }

    @Override
    public void onSampleSuccess(GoodsSampleBean data) {

    }

    @OnClick({R.id.classfiy_search_onclick, R.id.home_search_img_click, R.id.home_search_text_click})
    public void onViewClicked(View view) {
        // All three ids, including a tap on the shown query, finish the page and return to the
        // screen that opened it.
        switch (view.getId()) {
            case R.id.classfiy_search_onclick:
            case R.id.home_search_img_click:
            case R.id.home_search_text_click:
                finish();
                break;
        }
    }
}
