/*
 * Runs the first step of a forgotten-password flow: the user enters a phone number, and the send
 * button checks its format and asks the server whether it is registered. Only a registered number
 * leads to an SMS code request through LoginRegPresenter. The reply arrives in SendSuccess, which
 * stores the returned code, sets codeReceived and starts a one-minute resend countdown. The next
 * button compares the typed code with the stored one and, on a match, opens
 * MineAccountPwdPwdActivity with the phone, the typed code and the stored code. The static
 * instance lets that second screen finish this one after a successful reset.
 */
package com.quatadex.view.activity.main.set.forgetpwd;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.ILoginRegView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;
import com.quatadex.retrofitContral.presenter.mine.LoginRegPresenter;
import com.quatadex.view.activity.base.BaseNewActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MineAccountPwdCodeActivity extends BaseNewActivity implements ILoginRegView {
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.send_code)
    Button sendCode;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;
    /**
     * Set in initView and never cleared here; MineAccountPwdPwdActivity calls finish on it after a
     * successful reset, so it must point at the live code screen by then.
     */
    public static MineAccountPwdCodeActivity instance = null;
    /**
     * Built with this activity as its ILoginRegView, the interface whose SendSuccess and
     * LoginFailed are implemented below.
     */
    private LoginRegPresenter loginRegPresenter;
    //服务器传递过来的验证码
    private int pho_code;
    //是否已收到服务器返回的验证码
    private boolean codeReceived;
    //判断手机号为有效手机号的正则表达式
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    /**
     * Created once in initView, so every successful send restarts the same one-minute timer.
     */
    private TimeCount time;

    private String name;

    @Override
    public void initView() {
        instance = this;
        loginRegPresenter = new LoginRegPresenter(this);
        // 60000 ms in total with a 1000 ms tick locks the send button for one minute and updates
        // its label once per second.
        time = new TimeCount(60000, 1000);
    }

    @Override
    public int initLayout() {
        return R.layout.activity_mine_account_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        /**
         * 发送验证码
         */
        send();
        /***
         * 监听按钮事件
         */
        onclick();
    }

    private void send() {
        // Limits the code field to the digits 0 to 9 on a phone keypad, so the entry can be
        // compared directly with the numeric code stored from the server.
        code.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_PHONE;//内容的类型
            }
        });
        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Despite its name, this local holds the trimmed phone number and hides the code
                // field inside this listener; it is the value getSend receives.
                final String code = phone.getText().toString().trim();
                /**
                 * 手机号码为空
                 */
                if ("".equals(code)) {
                    ToastUtil.show(MineAccountPwdCodeActivity.this, R.string.phone_empty, 600);
                    return;
                    /**
                     * 手机号码格式不对
                     */
                } else if (!isMatchered(PHONE_PATTERN, phone.getText().toString())) {
                    // The format test uses the untrimmed text, so a number typed with a trailing
                    // space passes the empty check above but is rejected here.
                    ToastUtil.show(MineAccountPwdCodeActivity.this, R.string.phone_fomat, 600);
                    return;
                }
                /**
                 * 需要判断是否注册
                 */
                String versionName = PingApplication.sp.getString("APP_VERSION", "");
                // Checks registration before any SMS is sent. The app version from shared
                // preferences goes along, and the number is sent as a form-encoded mobile_phone
                // field.
                RetrofitUtilsFukuta.getRetrofits("https://api.shop.example/").create(ApiService.class)
                        .getIfMobile(versionName, RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "mobile_phone=" + phone.getText().toString()))
                        .enqueue(new retrofit2.Callback<BaseResponse<List>>() {
                            @Override
                            public void onResponse(Call<BaseResponse<List>> call, Response<BaseResponse<List>> response) {
                                // A null body, as Retrofit gives for a non-2xx status, shows
                                // nothing and sends no code.
                                if (response.body() != null) {
                                    /**
                                     * 返回0057表示已注册
                                     */
                                    if ("0057".equals(response.body().getErrorid())) {
                                        /**
                                         * 发送短信验证码
                                         */
                                        MyProgressDialog.showDialog(MineAccountPwdCodeActivity.this, "正在发送验证码...");
                                        // Requests the SMS for the trimmed number; the presenter's
                                        // reply is handled by SendSuccess.
                                        loginRegPresenter.getSend(code);
                                        /**
                                         * 返回0000表示未注册
                                         */
                                    } else if ("0000".equals(response.body().getErrorid())) {
                                        // An unregistered number stops here and no SMS is
                                        // requested.
                                        ToastUtil.show(MineAccountPwdCodeActivity.this, "该手机号未注册,请先注册", 600);
                                        /**
                                         * 出错
                                         */
                                    } else {
                                        // The empty-string prefix turns a null errordesc into the
                                        // text null instead of throwing.
                                        ToastUtil.show(MineAccountPwdCodeActivity.this, "" + response.body().getErrordesc(), 600);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseResponse<List>> call, Throwable t) {
                            }
                        });
            }
        });
    }

    /**
     * 获取验证码
     *
     * @param body
     */
    @Override
    public void SendSuccess(SendDomeBean body) {
        // A null body returns without changing any state or the screen.
        if (body != null) {
            dismissLoadingDialog();
            body.getSuccess();
            // Only code 1 shows the sent toast and starts the countdown; any other code still
            // stores the returned phone_code and marks it received below.
            if (body.getCode() == 1) {
                //发送验证成功、
                ToastUtil.show(this, R.string.send_code, 600);
                //开始计时
                time.start();
            }
            //保存验证码
            pho_code = body.getPhone_code();
            // Set only here. The next button rejects every entry until this is true, which stops
            // the default pho_code of 0 from matching a typed 0.
            codeReceived = true;
        }
    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void LoginSuccess(MineLoginBean body) {

    }

    @Override
    public void LoginFailed(Throwable e) {
        // Closes the progress dialog opened before a request and shows a generic server error.
        MyProgressDialog.closeDialog();
        ToastUtil.show(MineAccountPwdCodeActivity.this, getString(R.string.server_errors), 600);
    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    /**
     * 按钮事件监听
     */
    private void onclick() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the send button, this phone value is not trimmed, so a trailing space
                // makes the format check fail.
                String phones = phone.getText().toString();
                String codes = code.getText().toString();
                // Before SendSuccess this is "0"; afterwards it is the stored int in decimal. For
                // example, 4821 becomes "4821", and a typed 04821 would not match it.
                String pho_codes = String.valueOf(pho_code);
                //输入的手机号为空
                if ("".equals(phones)) {
                    ToastUtil.show(MineAccountPwdCodeActivity.this, R.string.phone_empty, 600);
                    return;
                    //输入的手机号有误
                } else if (!isMatchered(PHONE_PATTERN, phone.getText().toString())) {
                    ToastUtil.show(MineAccountPwdCodeActivity.this, R.string.phone_fomat, 600);
                    return;
                } else if ("".equals(codes)) {
                    // This branch only shows the toast; because the checks form one else-if chain,
                    // it never reaches the navigation below.
                    ToastUtil.show(MineAccountPwdCodeActivity.this, R.string.code_empty, 600);
                    //验证码输入错误
                } else if (!codeReceived || !pho_codes.equals(codes)) {
                    ToastUtil.show(MineAccountPwdCodeActivity.this, "验证码不正确", 600);
                    return;
                } else {
                    // The extra keys phone, code and phone_code must match what
                    // MineAccountPwdPwdActivity.value reads.
                    Intent intent = new Intent(MineAccountPwdCodeActivity.this, MineAccountPwdPwdActivity.class);
                    intent.putExtra("phone", phone.getText().toString());
                    intent.putExtra("code", codes);
                    intent.putExtra("phone_code", pho_codes);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 正则匹配手机号格式
     *
     * @param patternStr
     * @param input
     * @return
     */
    public static boolean isMatchered(String patternStr, CharSequence input) {
        // A new pattern is compiled on every call. find would accept a match anywhere in the
        // input, but PHONE_PATTERN is anchored with ^ and $, so the whole input must match:
        // 13812345678 passes, while 138123456789 (one digit too many) and 23812345678 fail.
        Pattern mPattern = Pattern.compile(patternStr);
        Matcher matcher = mPattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 设置计时器的方法、
     */
    class TimeCount extends CountDownTimer {
        /**
         * A non-static inner class, so its callbacks can reach sendCode and the activity context.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Integer division truncates the remaining time, so with 45500 ms left the label reads
         * 45s重新发送.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //设置不能点击
            sendCode.setBackground(ContextCompat.getDrawable(MineAccountPwdCodeActivity.this, R.mipmap.icon_reg_code_hui));
            // Disabled again on every tick, so the button stays locked for the whole countdown.
            sendCode.setClickable(false);
            //设置倒计时时间
            sendCode.setText((millisUntilFinished / 1000) + "s重新发送");
        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and normal background so that a new code can be
            // requested.
            sendCode.setText("重新获取验证码");
            //设置可点击
            sendCode.setClickable(true);
            sendCode.setBackground(ContextCompat.getDrawable(MineAccountPwdCodeActivity.this, R.mipmap.icon_bg_reg));
        }
    }

    @Override
    public void initToolBar() {
    }

    /**
     * 设置窗口样式
     */
    private void window() {
        // 设置窗口沉浸总状态来
        Window window = getWindow();//这个必不可少 不然不能实现透明效果。
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    private void value() {
    }

    @OnClick(R.id.account_back)
    public void onViewClicked() {
        // Back button, wired by the @OnClick binding, which ignores rapid repeat taps.
        finish();
    }
}
