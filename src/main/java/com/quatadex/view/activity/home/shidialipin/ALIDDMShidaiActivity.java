/*
 * Loads a page for the current user through HomeShiPresenter.getShidai and shows it in one
 * vertical RecyclerView. onCreate inflates and scales the layout, shows a loading dialog, applies
 * the window flags, binds views and then starts the request. Results come back through
 * IHomeShiView. The list is filled only when the status succeed value is 1, and the lipin and
 * strateg callbacks are empty.
 */
package com.quatadex.view.activity.home.shidialipin;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.home.IHomeShiView;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;
import com.quatadex.retrofitContral.presenter.home.HomeShiPresenter;
import com.quatadex.view.viewAdapter.home.shidailipin.ShidaiAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * Shows the img, array and res data from getShidai. onFailed only closes the loading dialog.
 */
public class ALIDDMShidaiActivity extends AppCompatActivity implements IHomeShiView {

    /**
     * Set to the newest instance in onCreate; nothing here clears it.
     */
    public static ALIDDMShidaiActivity instance=null;

    @BindView(R.id.shi_rc)
    RecyclerView shiRcTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shidai_);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());/**加载View*/
        getWindow().getDecorView().getBackground().mutate().setAlpha(0xff);
        MyProgressDialog.showDialog(this, "正在加载...");
        window();
        // Binding follows setContentView so that shiRcTop is ready when onShidaiSuccess runs after
        // the request.
        ButterKnife.bind(this);
        // Yields an empty string when no user id is stored, and that value is sent unchanged.
        String user_id = PingApplication.sp.getString("id", "");//userId
        new HomeShiPresenter(this).getShidai(user_id);

    }
    @Override
    public void onShidaiSuccess(HomeShidaiBean body) {

        if (body != null) {
            // The dialog is closed here for a non-null body. onFailed closes it when the request fails.
            MyProgressDialog.closeDialog();

            // Any succeed value other than 1 leaves the list unset, although the dialog has
            // already been closed.
            if (body.getStatus().getSucceed() == 1) {
                List<String> shi_Img = body.getData().getImg();

                HomeShidaiBean.DataBean.ArrayBean shi_Array = body.getData().getArray();

                List<HomeShidaiBean.DataBean.ResBean> shi_res = body.getData().getRes();

                shiRcTop.setLayoutManager(new LinearLayoutManager(this));

                // A single adapter receives the image list, the single ArrayBean and the res list
                // together, rather than one list per section.
                ShidaiAdapter shidaiAdapter = new ShidaiAdapter(this,shi_Img, shi_Array,shi_res);

                shiRcTop.setAdapter(shidaiAdapter);
                shiRcTop.setFocusable(false);
                shiRcTop.setHasFixedSize(true);

            }

        }

    }

    @OnClick(R.id.shidai_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 沉浸式
     */
    private void window() {
        // 沉浸式
        Window window = getWindow();
        // Setting and then clearing the translucent-status flag leaves it off, and drawing of the
        // system bar backgrounds is switched on.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void onLipinSuccess(HomeLipinBean homeLipinBean) {

    }

    @Override
    public void onFailed(Throwable throwable) {
        MyProgressDialog.closeDialog();
    }

    @Override
    public void onStrategSuccess(BaseResponse<List<HomeStrategBean>> body) {

    }
}
