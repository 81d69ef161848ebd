/*
 * Loads a categorised list for the current user through HomeShiPresenter and shows it with
 * LipinAdapter. initView inflates and scales the layout, stores itself in the static instance,
 * shows a loading dialog, binds the views and calls getLipin with the saved user id and "0".
 * Results come back through IHomeShiView. onLipinSuccess builds the list, or shows a centred toast
 * when there are no categories. onFailed closes the dialog and shows a server-error toast. The
 * other result callbacks and the lifecycle hooks are empty here.
 */
package com.quatadex.view.activity.home.shidialipin;

import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.home.IHomeShiView;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;
import com.quatadex.retrofitContral.presenter.home.HomeShiPresenter;
import com.quatadex.view.activity.base.AppBaseActivity;
import com.quatadex.view.viewAdapter.home.shidailipin.LipinAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ALIDDMLipinActivity extends AppBaseActivity implements IHomeShiView {
    /**
     * Set to the newest instance in initView; nothing in this class clears it.
     */
    public static ALIDDMLipinActivity instance=null;
    @BindView(R.id.li_rc_top)
    RecyclerView liRcTop;
    private LipinAdapter lipinAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_lipin_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());/**加载View*/
        getWindow().getDecorView().getBackground().mutate().setAlpha(0xff);
        instance = this;
        MyProgressDialog.showDialog(this, "正在加载...");
        // Binding after setContentView resolves liRcTop before the presenter's result reaches
        // onLipinSuccess.
        ButterKnife.bind(this);
        // Yields an empty string when no user id is stored, and that value is sent unchanged.
        String user_id = PingApplication.sp.getString("id", "");//userId
        new HomeShiPresenter(this).getLipin( user_id, "0");
    }

    @Override
    protected void initVar() {

    }

    @Override
    protected void initListener() {

    }
    @Override
    protected void loadData() {

    }
    @Override
    public void onLipinSuccess(HomeLipinBean body) {
        // Nothing happens for a null body, not even closing the dialog.
        if (body != null) {
            MyProgressDialog.closeDialog();
            // Each element is itself a list of CategoryBean. The adapter receives all of them,
            // together with the ClassBean from the same data object.
            List<List<HomeLipinBean.DataBean.CategoryBean>> lipinCategory = body.getData().getCategory();
            // With zero categories no adapter is set, and a toast appears in the middle of the
            // screen instead.
            if (lipinCategory.size() > 0) {

                HomeLipinBean.DataBean.ClassBean aClass = body.getData().getClassX();
                liRcTop.setLayoutManager(new LinearLayoutManager(this));

                lipinAdapter = new LipinAdapter(this,lipinCategory,aClass);

                liRcTop.setAdapter(lipinAdapter);
                liRcTop.setHasFixedSize(true);
                lipinAdapter.notifyDataSetChanged();
                liRcTop.setFocusable(false);

            } else {
                Toast toast = Toast.makeText(this,  "请检查网络", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    @Override
    public void onShidaiSuccess(HomeShidaiBean body) {

    }

    @Override
    public void onStrategSuccess(BaseResponse<List<HomeStrategBean>> body) {

    }

    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(this,getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }


    @Override
    public void handleMessage(Message msg) {

    }

    @OnClick(R.id.img_win_back)
    public void onViewClicked() {
        // Closes the screen using the push finish style from AppBaseActivity.
        finish(FINISH_STYLE_PUSH);
    }
}
