/*
 * Fills a vertical list with Lipin data fetched through HomeShiPresenter. onCreate shows the
 * shared loading dialog, prepares the window, binds views and only then starts the request,
 * because the callbacks write into the bound RecyclerView. The presenter answers through
 * onLipinSuccess or onFailed, and both close the dialog, except that a null success result leaves
 * it open until its timeout.
 */
package com.quatadex.view.activity.shidialipin;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.IView.IHomeShiView;
import com.quatadex.R;
import com.quatadex.bean.home.HomeLipinBean;
import com.quatadex.bean.home.HomeShidaiBean;
import com.quatadex.presenter.HomeShiPresenter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.view_adapter.shidailipin.LipinAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

@Route(path = "/com/Lipin_Activity")
public class Lipin_Activity extends AppCompatActivity implements IHomeShiView{

    @BindView(R.id.li_rc_top)
    RecyclerView liRcTop;
    private LipinAdapter lipinAdapter;

    /**
     * Set to the newest instance in onCreate and not cleared anywhere in this class.
     */
    public static Lipin_Activity instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lipin_);
        instance=this;
        //        加载框
        MyProgressDialog.showDialog(this, "加载中...");
        // Reset comes before loadView so the decor view is scaled with the settings for this
        // activity.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own background copy, so making it fully opaque (255) does
        // not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
//        修改状态栏
        window();
        //        绑定butterknife
        ButterKnife.bind(this);
        //        调用presenter层请求数据
        HomeShiPresenter homeShiPresenter = new HomeShiPresenter(this);
        // This must come after ButterKnife.bind, since the success callback uses liRcTop.
        homeShiPresenter.getLipin();
    }

    /**
     * Turns translucent status off and lets the window draw the bar background; without
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the white colour set below is not applied.
     */
    private void window(){
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing the flag just set leaves it off in the end, whatever state the window started
        // in.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
    }

    @Override
    public void onShidaiSuccess(HomeShidaiBean shidaiBean) {}

    @Override
    public void onLipinSuccess(HomeLipinBean lipinBean) {
        //        为空不处理；分类为空时提示，否则加载
        if (lipinBean != null) {
//        关闭动画加载框
            MyProgressDialog.closeDialog();
            // Each outer element is passed whole to LipinAdapter together with the single class
            // entry read below.
            List<List<HomeLipinBean.DataBean.CategoryBean>> category = lipinBean.getData().getCategory();
            // An empty category list counts as a failed load and shows the same network toast as
            // onFailed; the dialog is already closed at this point.
            if (category.size() > 0) {
                HomeLipinBean.DataBean.ClassBean dataBean = lipinBean.getData().getClassX();
                // A new layout manager and adapter are built on each call, replacing any earlier
                // list.
                liRcTop.setLayoutManager(new LinearLayoutManager(this));
                lipinAdapter = new LipinAdapter(this, category, dataBean);
                liRcTop.setAdapter(lipinAdapter);
                liRcTop.setHasFixedSize(true);
                lipinAdapter.notifyDataSetChanged();
                // Keeps the list from taking focus, so it does not grab focus when the screen
                // opens.
                liRcTop.setFocusable(false);
            } else {
                Toast to = Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT);
                to.setGravity(Gravity.CENTER, 0, 0);
                to.show();
            }

        }

    }

    /**
     * Closes the loading dialog before the toast so the toast is not left under the spinner.
     */
    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        Toast to = Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT);
        to.setGravity(Gravity.CENTER, 0, 0);
        to.show();
    }

    /**
     * The back view only closes this screen.
     */
    @OnClick(R.id.li_back)
    public void onViewClicked() {
        finish();
    }
}
