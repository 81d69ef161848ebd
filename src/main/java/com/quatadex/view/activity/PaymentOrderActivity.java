/*
 * Lets the user pay for an order with one of three checkbox options. onCreate reads the price and
 * order number from the Intent, wires the checkboxes to act as a single choice, sets up the WeChat
 * API, and creates MinePayPresenter. The pay button asks the presenter for Alipay or WeChat order
 * data. The presenter answers through onPaySuccess or onWxPaySuccess, and onPayFailed only logs.
 * The Alipay call runs on a worker thread. Its result is passed back to the UI thread through
 * mHandler, which shows the outcome and, on status "9000", opens PaymentSuccessActivity.
 */
package com.quatadex.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.IMinePayView;
import com.quatadex.R;
import com.quatadex.bean.pay.WxPayBean;
import com.quatadex.bean.pay.ZfbPayBean;
import com.quatadex.pay.AuthResult;
import com.quatadex.pay.PayResult;
import com.quatadex.presenter.MinePayPresenter;
import com.quatadex.view.dialog.NoMoreDialog;
import com.quatadex.view.toast.ShowAll;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.Map;

/**
 * Acts as the view for MinePayPresenter: the presenter's calls arrive in the IMinePayView callback
 * methods below.
 */
public class PaymentOrderActivity extends AppCompatActivity implements IMinePayView {

    /**
     * 支付宝
     */
    @BindView(R.id.pay_zfb)
    CheckBox payZfb;
    /**
     * 微信
     */
    @BindView(R.id.pay_wx)
    CheckBox payWx;
    /**
     * 银联
     */
    @BindView(R.id.pay_yl)
    CheckBox payYl;
    /**
     * 付款
     */
    private Button btnAlipay;
    /**
     * 付款金额
     */
    @BindView(R.id.pay_price)
    TextView payPrice;
    private String price,order_sn;
    /**
     * 支付成功
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * 授权
     */
    private final int SDK_AUTH_FLAG = 2;
    /**
     * Created in onCreate before payBtn() wires the button, and used only when the button is
     * clicked.
     */
    private MinePayPresenter minePayPresenter;
    /**
     * Sent to the Alipay order request as the payment name; WeChat requests do not use it.
     */
    private String pay_name="示例商城支付";
    /**
     * Created and registered in onCreate, then used by onWxPaySuccess to hand a filled-in PayReq
     * to WeChat.
     */
    private IWXAPI wxApi;

    /**
     * Assigned the current activity in onCreate, so code elsewhere can reach the payment screen
     * that was created most recently.
     */
    public static PaymentOrderActivity instance;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_order);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Binding must come before intents() and initView(), because both use the bound payPrice
        // and checkbox fields.
        ButterKnife.bind(this);
        intents();
        // initView() also looks up btnAlipay, which ButterKnife does not bind, so it must run
        // before payBtn() uses that button.
        initView();
        //微信支付
        wxApi= WXAPIFactory.createWXAPI(this,"appid",false);
        wxApi.registerApp("appid");
        minePayPresenter = new MinePayPresenter(this);
        payBtn();

    }

    private void intents() {
        Intent intent=getIntent();
        price=intent.getStringExtra("price");
        order_sn =intent.getStringExtra("order_sn");
        // The price extra is shown as given with a yen sign in front, for example "12.50" becomes
        // "¥12.50".
        payPrice.setText("¥"+price);
    }
    private void payBtn() {
        btnAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks follow a fixed order: Alipay, WeChat, then UnionPay. The checkbox
                // listeners keep at most one box checked, so only one branch can apply. With none
                // checked, a toast asks the user to choose.
                if (payZfb.isChecked()){
                    minePayPresenter.getZfbPay(pay_name, order_sn, price);
                }else if (payWx.isChecked()){
                    minePayPresenter.getWxPay(order_sn,price);
                }else if (payYl.isChecked()){
                    // UnionPay sends no request; it only shows a dialog with a single confirm
                    // button that dismisses it.
                    final NoMoreDialog dialog = new NoMoreDialog(PaymentOrderActivity.this);
                    dialog.show();
                    dialog.setHintText("正在开发中，敬请期待！");
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();

                        }
                    });
                }else {
                    ShowAll.showMyToast(Toast.makeText(PaymentOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT),600);
                }
            }
        });
    }

    /**
     * 支付宝支付的回调
     * @param body
     */
    @Override
    public void onPaySuccess(final ZfbPayBean body) {
        // A null body starts no payment and gives no feedback.
        if (body!=null){
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PaymentOrderActivity.this);
                    // body.getArr() is the order string from the server. payV2 returns the result
                    // map only when the Alipay flow ends, which is why this runs on payThread and
                    // not on the UI thread.
                    Map<String, String> result = alipay.payV2(body.getArr(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // When price is exactly "0.00", the result is dropped, so no toast is shown
                    // and the screen does not move on; any other string, such as "0.01", is posted
                    // to mHandler.
                    if (!"0.00".equals(price)){
                        mHandler.sendMessage(msg);
                    }
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * 微信支付
     * @param bean
     */
    @Override
    public void onWxPaySuccess(WxPayBean bean) {
        if (bean!=null){
            // Each PayReq field is copied straight from the server's bean, so the server is
            // responsible for the signature and prepay id.
            PayReq request = new PayReq();
            request.appId=bean.getAppid();
            request.partnerId=bean.getPartnerid();
            request.prepayId=bean.getPrepayid();
            request.nonceStr=bean.getNoncestr();
            // The timestamp is turned into a string by concatenation, because PayReq.timeStamp is
            // a String.
            request.timeStamp=bean.getTimestamp()+"";
            request.packageValue=bean.getPackageX();
            request.sign=bean.getSign();
            wxApi.sendReq(request);
        }
    }

    /**
     * 支付失败的回调
     * @param e
     */
    @Override
    public void onPayFailed(Throwable e) {
        // Failures are only logged under the tag "pay"; the user sees no message and can tap pay
        // again.
        Log.i("pay",e.toString());
    }

    private void initView() {
        // The pay button is looked up by hand rather than with @BindView, so it is not cleared by
        // the binding's unbind().
        btnAlipay = (Button) findViewById(R.id.pay_payment_btn);

        //支付宝
        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A CheckBox toggles itself before its click listener runs, so setting the state
                // again here keeps the tapped box checked even if it was already checked. The
                // three boxes therefore behave like a radio group.
                payZfb.setChecked(true);
                        payWx.setChecked(false);
                        payYl.setChecked(false);
            }
        });
        //微信
        payWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payZfb.setChecked(false);
                        payWx.setChecked(true);
                        payYl.setChecked(false);
            }
        });

        //银联
        payYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payZfb.setChecked(false);
                        payWx.setChecked(false);
                        payYl.setChecked(true);
            }
        });

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages are posted in this class; the SDK_AUTH_FLAG branch
            // handles an auth result map in the same way.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status decides the branch; resultInfo is read but not checked here.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ShowAll.showMyToast(Toast.makeText(PaymentOrderActivity.this, "支付成功", Toast.LENGTH_SHORT),600);
                        // The payment screen finishes before PaymentSuccessActivity is started, so
                        // pressing back from the success screen does not return here.
                        finish();
                        Intent intent=new Intent(PaymentOrderActivity.this,PaymentSuccessActivity.class);
                        startActivity(intent);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ShowAll.showMyToast(Toast.makeText(PaymentOrderActivity.this, "支付失败", Toast.LENGTH_SHORT),600);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Both toasts include the auth code, so it is shown even when authorisation
                    // fails.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
                        Toast.makeText(PaymentOrderActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(PaymentOrderActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    @OnClick(R.id.payment_back)
    public void onViewClicked() {
        finish();
    }

    private void window() {
        Window window = getWindow();
        // 设置透明状态栏,这样才能让 ContentView 向上
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
