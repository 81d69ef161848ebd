/*
 * Fills a vertical list with Shidai data fetched through HomeShiPresenter. onCreate scales the
 * window, shows the shared loading dialog, sets the status bar and binds views before it starts
 * the request, since the success callback fills the bound RecyclerView. The presenter answers
 * through onShidaiSuccess or onFailed. A null success result leaves the dialog to its own timeout.
 */
package com.quatadex.view.activity.shidialipin;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.quatadex.view.view_adapter.shidailipin.ShidaiAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

@Route(path = "/com/Shidai_Activity")
public class Shidai_Activity extends AppCompatActivity implements IHomeShiView{

    @BindView(R.id.shi_rc)
    RecyclerView shiRcTop;
    /**
     * Set to the newest instance in onCreate and not cleared anywhere in this class.
     */
    public static Shidai_Activity instance;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shidai_);
        instance=this;
//        屏幕适配
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own background copy before it is made fully opaque (255).
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
//        加载框
        MyProgressDialog.showDialog(this, "加载中...");
//        修改状态栏
        window();
        //        绑定butterknife
        ButterKnife.bind(this);
        //        调用presenter层请求数据
        HomeShiPresenter homeShiPresenter = new HomeShiPresenter(this);
        // Must follow ButterKnife.bind, because onShidaiSuccess writes into shiRcTop.
        homeShiPresenter.getShidai();
    }

    @Override
    public void onShidaiSuccess(HomeShidaiBean shidaiBean) {
//        为空不处理，请求成功就加载
        if (shidaiBean != null) {
//            关闭动画加载框
            MyProgressDialog.closeDialog();
            // Only a status of 1 fills the list; any other value closes the dialog and leaves the
            // list empty with no message.
            int succeed = shidaiBean.getStatus().getSucceed();
            if (succeed == 1) {
                List<String> img = shidaiBean.getData().getImg();
                HomeShidaiBean.DataBean.ArrayBean array = shidaiBean.getData().getArray();
                List<HomeShidaiBean.DataBean.ResBean> res = shidaiBean.getData().getRes();
                shiRcTop.setLayoutManager(new LinearLayoutManager(this));
                // The adapter gets the image list, the array entry and the result list together,
                // all read from the same data object.
                ShidaiAdapter shidaiAdapter = new ShidaiAdapter(this, img, array, res);
                shiRcTop.setAdapter(shidaiAdapter);
                shiRcTop.setFocusable(false);
                shiRcTop.setHasFixedSize(true);
            }
        }
    }

    /**
     * This screen only asks for Shidai data, so the Lipin callback has nothing to do here.
     */
    @Override
    public void onLipinSuccess(HomeLipinBean lipinBean) {

    }

    /**
     * Closes the dialog first, then reports the failure with a short toast.
     */
    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.shi_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Turns translucent status off and enables drawing of the bar background so the white status
     * bar colour takes effect.
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.white));
    }
}
