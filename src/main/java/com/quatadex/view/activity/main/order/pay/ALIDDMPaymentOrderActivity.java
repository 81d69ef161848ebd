/*
 * Runs payment for one order: it shows the price from the intent, lets the user pick one of three
 * checkboxes, and starts a chain of presenter calls when the pay button is pressed. The chain goes
 * token, then pay state, then the provider order (onPaySuccess or onWxPaySuccess), then for
 * PayTask a handler message, then a second token request and finally the pay-back report.
 * PAY_TOKEN_STATE is the shared state that tells onSuccess which step a token reply belongs to.
 * The Handler moves the PayTask result from a worker thread back to the thread that created the
 * activity.
 */
package com.quatadex.view.activity.main.order.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.logprint.LogUtils;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.pay.AuthResult;
import com.quatadex.baseUtils.pay.PayResult;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMinePayView;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.mine.pay.WxPayBean;
import com.quatadex.retrofitContral.bean.mine.pay.ZfbPayBean;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.presenter.mine.MinePayPresenter;
import com.quatadex.retrofitContral.presenter.mine.TokenPresenter;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;
import java.util.Map;

public class ALIDDMPaymentOrderActivity extends AppCompatActivity implements IMinePayView, ITokenView {
    @BindView(R.id.pay_price)
    TextView payPrice;
    private String price;
    private String order_sn;
    @BindView(R.id.pay_zfb)
    CheckBox payZfb;
    @BindView(R.id.pay_wx)
    CheckBox payWx;
    private Button btnAlipay;

    private MinePayPresenter minePayPresenter;
    private TokenPresenter tokenPresenter;
    @BindView(R.id.pay_yl)
    CheckBox payYl;
    /**
     * Points at the most recently created instance; it is set in onCreate and is never cleared in
     * the code shown.
     */
    public static ALIDDMPaymentOrderActivity instance;


    /**
     * The what code that the pay thread uses when it posts the PayTask result to mHandler.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;
    private IWXAPI wxApi;
    /**
     * Read once in onCreate; when it is true, payBtn is never called, so the pay button gets no
     * click listener.
     */
    private boolean wifiProxy;
    private String pay_name = "阿礼多多支付";
    private int PAY_STATE = 0;
    /**
     * 0 at start; 1 means a PayTask order, 2 means a WeChat order, and 3 means reporting a
     * finished PayTask payment. onSuccess and onPayStateSuccess branch on it.
     */
    private int PAY_TOKEN_STATE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_order);
        instance = this;

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Must come before intents and initView, which use payPrice and the checkboxes that this
        // call assigns.
        ButterKnife.bind(this);
        intents();
        initView();

        wxApi = WXAPIFactory.createWXAPI(this, "appid", false);
        wxApi.registerApp("appid");

        minePayPresenter = new MinePayPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        wifiProxy = AppAgencyUtils.isWifiProxy();
        if (!wifiProxy) {
            payBtn();
        }

    }


    /**
     * Stores order_sn under "APPORDER_ID" with commit, which writes synchronously. A missing price
     * extra shows as "¥null" because string concatenation turns null into "null".
     */
    private void intents() {
        Intent intent = getIntent();
        price = intent.getStringExtra("price");
        order_sn = intent.getStringExtra("order_sn");
        PingApplication.edit.putString("APPORDER_ID", order_sn);
        PingApplication.edit.commit();
        payPrice.setText("¥" + price);
    }

    /**
     * Both branches request a token with the stored phone and password and differ only in the
     * state they record; with only the third checkbox checked, control falls to the toast.
     */
    private void payBtn() {
        btnAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payZfb.isChecked()) {
                    String phone = PingApplication.sp.getString("token_user_phone", null);
                    String password = PingApplication.sp.getString("token_user_password", null);
                    tokenPresenter.getToken(phone, password, "hkhhkhkjhkxe");
                    PAY_TOKEN_STATE = 1;
                } else if (payWx.isChecked()) {
                    String phone = PingApplication.sp.getString("token_user_phone", null);
                    String password = PingApplication.sp.getString("token_user_password", null);
                    tokenPresenter.getToken(phone, password, "hkhhkhkjhkxe");
                    PAY_TOKEN_STATE = 2;
                } else {
                    ToastUtil.show(ALIDDMPaymentOrderActivity.this, "请选择支付方式", Toast.LENGTH_SHORT);
                }
            }
        });


    }


    @Override
    public void onPaySuccess(ZfbPayBean body) {
        // A null body is ignored, so no payment starts and no message is shown.
        if (body != null) {
            final Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ALIDDMPaymentOrderActivity.this);
                    // payV2 blocks until the payment UI returns, which is why it runs on payThread
                    // rather than the calling thread.
                    Map<String, String> result = alipay.payV2(body.getArr(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    // This is a plain string comparison, so a price of exactly "0.00" posts no
                    // message, while "0" or "0.0" still posts one.
                    if (!"0.00".equals(price)) {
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
     * Copies the server's prepay fields into a PayReq and hands it to the WeChat API; the
     * timestamp is turned into a string with + "". Nothing in this class handles the outcome.
     */
    @Override
    public void onWxPaySuccess(WxPayBean body) {
        if (body != null) {
            PayReq req = new PayReq();
            req.appId = body.getAppid();
            req.partnerId = body.getPartnerid();
            req.prepayId = body.getPrepayid();
            req.nonceStr = body.getNoncestr();
            req.timeStamp = body.getTimestamp() + "";
            req.packageValue = body.getPackageX();
            req.sign = body.getSign();
            wxApi.sendReq(req);
        }
    }

    @Override
    public void onPayBackSuccess(BaseResponse<List<String>> body) {
        // Only "0000" counts as success: this activity then closes and
        // ALIDDMPaymentSuccessActivity opens with payStatus "1". Any other code changes nothing on
        // screen.
        if ("0000".equals(body.getErrorid())) {
            ToastUtil.show(this, "支付成功", Toast.LENGTH_SHORT);
            finish();
            Intent intent = new Intent(this, ALIDDMPaymentSuccessActivity.class);
            intent.putExtra("payStatus", "1");
            startActivity(intent);

        }
    }


    /**
     * Second step of the chain: once the pay state is accepted, PAY_TOKEN_STATE selects which
     * provider order to create. State 3 never reaches this method.
     */
    @Override
    public void onPayStateSuccess(BaseResponse<List> body) {
        if ("0000".equals(body.getErrorid())) {
            if (1 == PAY_TOKEN_STATE) {
                minePayPresenter.getZfbPay(pay_name, order_sn, price);
            } else if (2 == PAY_TOKEN_STATE) {
                minePayPresenter.getWxPay(order_sn, price);
            }
        }

    }

    @Override
    public void onPayFailed(Throwable t) {
        LogUtils.e("onPayFailed: " + t.toString());
        // Falls back to toString when the throwable has no message, so the toast never shows
        // "null".
        ToastUtil.show(this, t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT);

    }

    /**
     * Created without a Looper while the activity is being built, so it is bound to that thread's
     * looper, and the pay thread's result is handled there, where toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A status of "9000" starts the final step: a fresh token is requested,
                        // and state 3 makes onSuccess send the pay-back report.
                        String phone = PingApplication.sp.getString("token_user_phone", null);
                        String password = PingApplication.sp.getString("token_user_password", null);
                        tokenPresenter.getToken(phone, password, "hkhhkhkjhkxe");
                        PAY_TOKEN_STATE = 3;
                    } else {
                        ToastUtil.show(ALIDDMPaymentOrderActivity.this, "支付失败", Toast.LENGTH_SHORT);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(ALIDDMPaymentOrderActivity.this,
                                "授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(ALIDDMPaymentOrderActivity.this,
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Makes the three checkboxes act as a radio group: the clicked box is forced on and the others
     * off, so re-clicking a checked box leaves it checked even though the click first toggled it
     * off.
     */
    private void initView() {

        // Looked up by hand instead of through a binding, so it must be found before payBtn
        // attaches its listener.
        btnAlipay = findViewById(R.id.pay_payment_btn);
        payZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payZfb.setChecked(true);
                payWx.setChecked(false);
                payYl.setChecked(false);

            }
        });

        payWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payZfb.setChecked(false);
                payWx.setChecked(true);
                payYl.setChecked(false);

            }
        });

        payYl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payZfb.setChecked(false);
                payWx.setChecked(false);
                payYl.setChecked(true);
            }
        });
    }


    @OnClick(R.id.payment_back)
    public void onViewClicked() {
        finish();
    }

    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//加flag，然状态栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void onSuccess(TokenBean body) {
        if (body != null) {
            if ("0000".equals(body.getErrorid())) {
                if (1 == PAY_TOKEN_STATE) {
                    // The first element of vdata, turned into a string, is the token sent with
                    // each request; states 1 and 2 pass "1" or "2" to getPayState.
                    minePayPresenter.getPayState(this, "1", order_sn, body.getVdata().get(0) + "");
                } else if (2 == PAY_TOKEN_STATE) {
                    minePayPresenter.getPayState(this, "2", order_sn, body.getVdata().get(0) + "");
                } else if (3 == PAY_TOKEN_STATE) {
                    // The stored "id" defaults to "" when absent and is sent as is.
                    String id = PingApplication.sp.getString("id", "");
                    minePayPresenter.getPayBack(this, id, order_sn, "1", body.getVdata().get(0) + "");
                }
            } else {
                // Any code other than "0000" shows errordesc; a null description appears as "null"
                // because of the + "".
                ToastUtil.show(this, body.getErrordesc() + "", Toast.LENGTH_SHORT);
            }
        }

    }

    @Override
    public void onFailed(Throwable t) {
        ToastUtil.show(this, t.getMessage() != null ? t.getMessage() : t.toString(), Toast.LENGTH_SHORT);
    }
}
