/*
 * Shows the items for a name passed in the "gidd_name" extra as a two-column grid. onCreate binds
 * views, scales and adjusts the window, and titles the screen with that name. It then starts the
 * presenter's getShangwuMore request and shows a loading dialog. The presenter answers through the
 * IHomeGiddView callbacks: onSwSuccess builds the grid, onFailed closes the dialog and shows a
 * toast, and the other two callbacks do nothing here.
 */
package com.quatadex.view.activity.homecard;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.IHomeGiddView;
import com.quatadex.R;
import com.quatadex.bean.home.HomeGiddBean;
import com.quatadex.presenter.HomeGiddPresenter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.view_adapter.homegidd.HomeGiddSwAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class HomeGiddMoreActivity extends AppCompatActivity implements IHomeGiddView {


    @BindView(R.id.home_search_rc)
    RecyclerView homeSearchRc;
    @BindView(R.id.more_text)
    TextView moreText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_gidd_more);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(HomeGiddMoreActivity.this.getWindow().getDecorView());
        View decorView = getWindow().getDecorView();
        //得到当前activity的背景
        Drawable bg = decorView.getBackground();
        //对背景进行克隆，并设置透明度
        bg.mutate().setAlpha(255);
        //沉浸式状态栏
        window();

        // Null when the extra is absent, and that value is passed unchanged to both the title and
        // the presenter.
        String gidd_name = getIntent().getStringExtra("gidd_name");
        moreText.setText(gidd_name);

        new HomeGiddPresenter(this).getShangwuMore(gidd_name);
        // The loading dialog is shown after the request starts. It is closed in onSwSuccess
        // when the bean is not null, or in onFailed.
        MyProgressDialog.showDialog(HomeGiddMoreActivity.this, "加载中...");

    }

    @Override
    public void onSwSuccess(HomeGiddBean bean) {
        if (bean != null) {
            MyProgressDialog.closeDialog();
            // Only a status of 1 fills the grid; any other status leaves the list empty once the
            // dialog has closed.
            if (bean.getStatus().getSucceed() == 1) {
                final List<HomeGiddBean.DataBean> data = bean.getData();
                // Two spans per row, scrolling vertically, not reversed.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
                this.homeSearchRc.setLayoutManager(layoutManager);
                HomeGiddSwAdapter homeSearchAdapter = new HomeGiddSwAdapter(this, data);
                this.homeSearchRc.setAdapter(homeSearchAdapter);
                // The list is kept from taking focus on its own, and fixed size tells RecyclerView
                // that item changes do not alter its own size, so it can skip a full relayout.
                this.homeSearchRc.setFocusable(false);
                this.homeSearchRc.setHasFixedSize(true);
                homeSearchAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onHySuccess(HomeGiddBean bean) {

    }

    @Override
    public void onCxSuccess(HomeGiddBean bean) {

    }

    @Override
    public void onFailed(Throwable error) {
        MyProgressDialog.closeDialog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * 自定义window
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

    }



    /**
     * Bound to the back view, closing this screen and returning to the previous one.
     */
    @OnClick(R.id.home_search_back_click)
    public void onViewClicked() {
        finish();
    }

}
