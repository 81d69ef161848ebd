/*
 * Shows the screen after a payment and gives three ways to leave it. The home button stores a flag
 * in shared preferences and opens MainActivity, the order button opens the order list with a
 * status label, and the back view simply finishes. onCreate must bind the views before look() and
 * home() attach their listeners. The two presenters get this activity as their view, so their
 * results arrive through the ITokenView and IMinePayView callbacks. Of those callbacks, only the
 * two failure ones do anything, and each shows a toast.
 */
package com.quatadex.view.activity.main.order.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.logprint.LogUtils;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.MainActivity;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMinePayView;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.mine.pay.WxPayBean;
import com.quatadex.retrofitContral.bean.mine.pay.ZfbPayBean;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.presenter.mine.MinePayPresenter;
import com.quatadex.retrofitContral.presenter.mine.TokenPresenter;
import com.quatadex.view.activity.main.order.ALIDDMMineOrderActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

//支付成功
public class ALIDDMPaymentSuccessActivity extends AppCompatActivity implements ITokenView, IMinePayView {

    @BindView(R.id.look_order)
    Button lookOrder;
    @BindView(R.id.go_home)
    Button goHome;
    /**
     * Created in onCreate with this activity passed in, so its results come back through the
     * IMinePayView callbacks below.
     */
    private MinePayPresenter minePayPresenter;
    private TokenPresenter tokenPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        // reset prepares the scaling for this activity, and loadView applies it to the decor view,
        // so both calls must come after setContentView has inflated the layout.
        ScreenAdapterTools.getInstance().reset(this);//进行适配
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window's background drawable its own state, so setting alpha to 255
        // (fully opaque) does not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        //代理抓包
        AppAgencyUtils.isWifiProxy();
        //修改状态栏为全透明
        Window window = getWindow();
        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves it cleared; the next line lets
        // the window draw the system bar backgrounds itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Must run before look() and home(), which call setOnClickListener on the bound buttons;
        // before binding those fields are null.
        ButterKnife.bind(this);
        minePayPresenter = new MinePayPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        look();
        home();
    }

    private void home() {
        goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit() writes synchronously, so the flag is already stored when MainActivity
                // is started just below.
                PingApplication.edit.putString("flag", "1");//回到首页先
                PingApplication.edit.commit();
                Intent intent = new Intent(ALIDDMPaymentSuccessActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
                // Called after startActivity and finish so the switch to MainActivity fades
                // instead of using the default transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

    private void look() {
        lookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ALIDDMPaymentSuccessActivity.this, ALIDDMMineOrderActivity.class);
                // Passes the status label "待发货" under the key "nnn" to the order list screen.
                intent.putExtra("nnn", "待发货");
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back from the
                // order list does not return here.
                finish();
            }
        });
    }

    @OnClick(R.id.payment_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onSuccess(TokenBean body) {

    }

    @Override
    public void onPayFailed(Throwable t) {
        // Logs the full throwable, then shows the user its message, or toString() when the message
        // is null.
        LogUtils.e("onPayFailed: " + t.toString());

        ToastUtil.show(this, t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onPaySuccess(ZfbPayBean body) {

    }

    @Override
    public void onWxPaySuccess(WxPayBean body) {

    }

    @Override
    public void onPayStateSuccess(BaseResponse<List> body) {

    }

    @Override
    public void onPayBackSuccess(BaseResponse<List<String>> body) {

    }

    @Override
    public void onFailed(Throwable t) {
        // Uses the same fallback as onPayFailed but does not log anything.
        ToastUtil.show(this, t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT);
    }
}
