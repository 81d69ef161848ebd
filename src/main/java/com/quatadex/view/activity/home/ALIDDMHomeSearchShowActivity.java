/*
 * Result screen for a search: onCreate shows a loading dialog, reads the "name" and "index" extras
 * and asks Goods_xq_Presenter.getSearch for matching goods. The reply arrives in onSearchSuccess
 * or onSearchFailed, and matches are shown in a two-column grid. The close label, the system back
 * key and transfer() compare index with "00000". When the two differ (a null index included), they
 * also finish the search screen, or change its keyboard mode, through
 * ALIDDMHomeSearchActivity.instance.
 */
package com.quatadex.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.IGoodsView;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.quatadex.retrofitContral.presenter.Goods_xq_Presenter;
import com.quatadex.view.viewAdapter.home.homegidd.HomeSearchAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ALIDDMHomeSearchShowActivity extends AppCompatActivity  implements IGoodsView {

    /**
     * Copied from the "index" extra; null when the launcher sent none, as the history and
     * hot-search chips do.
     */
    private String index;
    @BindView(R.id.home_search_back_click)
    ImageView homeSearchBackClick;
    @BindView(R.id.home_search_text_click)
    TextView homeSearchTextClick;
    @BindView(R.id.home_search_text_close)
    TextView homeSearchTextText;
    @BindView(R.id.home_search_rc)
    RecyclerView homeSearchRc;
    /**
     * Backing list handed to HomeSearchAdapter; its contents are replaced whole on each successful
     * search.
     */
    private List<HomeSearchBean.DataBean> list = new ArrayList<>();
    private Goods_xq_Presenter goods_xq_presenter;
    private HomeSearchAdapter homeSearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__search__show_);

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        // 设置为显示等待提示框
        MyProgressDialog.showDialog(this,"正在加载...");
        window();
        ButterKnife.bind(this);
        goods_xq_presenter = new Goods_xq_Presenter(this);

        Intent intent = getIntent();
        String searchName = intent.getStringExtra("name");
        index = intent.getStringExtra("index");

        homeSearchTextClick.setText(searchName);

        // User id from the app's shared preferences, or an empty string when none is stored; it is
        // sent with the query.
        String uiId = PingApplication.sp.getString("id", "");
        goods_xq_presenter.getSearch(uiId, searchName);

        backBtn();
    }

    private void backBtn(){
        // The top-left back icon only finishes this screen, with no index check.
        homeSearchBackClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        homeSearchTextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unless index is "00000", the search screen is finished too, so closing returns
                // past both screens.
                if(!"00000".equals(index)){
                    ALIDDMHomeSearchActivity.instance.finish();
                }
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() finishes this activity. The lines after it close the search screen
        // under the same index rule as the close label and apply the fade transition.
        super.onBackPressed();
        if(!"00000".equals(index)){
            ALIDDMHomeSearchActivity.instance.finish();
        }
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onGoodsSuccess(GoodsIdBean goodsIdBean) {

    }

    @Override
    public void onGoodsFailed(Throwable goodsId) {
        // Closes the loading dialog and shows the shared server error message.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBannerSuccess(BaseResponse<List<String>> lunboList) {

    }

    @Override
    public void onEvaluateSuccess(BaseResponse<GoodsEvalauteBean> goodsEvaluate) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSearchSuccess(HomeSearchBean body) {
        // The loading dialog is closed only inside this non-null branch.
        if (body != null) {
            MyProgressDialog.closeDialog();
            List<HomeSearchBean.DataBean> data = body.getData();
            list.clear();
            list.addAll(data);
            // An empty result list shows the not_available message and leaves the grid without an
            // adapter.
            if(data.size() <=0){
                ToastUtil.show(this,R.string.not_available, 600);
            }else {
                // Two-column vertical grid. setHasFixedSize tells the RecyclerView that item
                // changes do not alter its own size.
                homeSearchRc.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL,false));
                homeSearchAdapter = new HomeSearchAdapter(this,list);
                homeSearchRc.setAdapter(homeSearchAdapter);
                homeSearchRc.setNestedScrollingEnabled(false);
                homeSearchRc.setHasFixedSize(true);
                homeSearchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onSearchFailed(Throwable goodsId) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSampleSuccess(GoodsSampleBean map) {

    }

    /**
     * Tapping the query text or either search control runs transfer(), which finishes this screen.
     */
    @OnClick({R.id.classfiy_search_onclick, R.id.home_search_img_click, R.id.home_search_text_click})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.home_search_img_click:
            case R.id.classfiy_search_onclick:
            case R.id.home_search_text_click:
                transfer();
                break;
            default:
                break;
        }
    }

    private void transfer(){
        // For any index other than "00000", the search screen's window is set to keep the keyboard
        // visible, so it shows when that screen comes back to the front. The search screen is not
        // finished on this path.
        if(!"00000".equals(index)){
            ALIDDMHomeSearchActivity.instance.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        finish();
        //添加Activity切换效果
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Same flag sequence as the search screen: translucent status ends up cleared, and the window
     * draws the system-bar backgrounds.
     */
    private void window() {
        Window window = getWindow();
        // 设置半透明状态栏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 清除半透明状态栏属性
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
