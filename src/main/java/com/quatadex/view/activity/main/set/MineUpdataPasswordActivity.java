/*
 * Runs the change-password screen: the user enters a phone number, requests a verification code,
 * types the new password twice along with the code, and submits. Click handlers set up in onCreate
 * check the input locally and pass requests to LoginRegPresenter, which answers through the
 * ILoginRegView callbacks on this activity. SendSuccess starts the 60-second TimeCount that locks
 * the send button and stores phone_code, and the later submit sends that value back.
 * UpdataPwdSuccess closes the screen on success. The send flow locks and unlocks the phone field
 * that both paths read.
 */
package com.quatadex.view.activity.main.set;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.retrofitContral.IView.mine.ILoginRegView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;
import com.quatadex.retrofitContral.presenter.mine.LoginRegPresenter;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MineUpdataPasswordActivity extends AppCompatActivity implements ILoginRegView {


    @BindView(R.id.updata_phone)
    EditText updataPhone;
    @BindView(R.id.updata_password)
    EditText updataPassword;
    @BindView(R.id.updata_again_pwd)
    EditText updataAgainPwd;
    @BindView(R.id.updata_code)
    EditText updataCode;
    @BindView(R.id.updata_send_code)
    Button updataSendCode;
    @BindView(R.id.updata_btn)
    RelativeLayout updataBtn;
    @BindView(R.id.updata_pwd1)
    ImageView updataPwd1;
    @BindView(R.id.updata_pwd2)
    ImageView updataPwd2;
    /**
     * Countdown for the resend button. It is built in onCreate and started only when a send
     * succeeds.
     */
    private TimeCount time;
    /**
     * Visibility state for the eye toggles of the password field (p1) and the repeat field (p2): 0
     * means masked, 1 means shown.
     */
    private int p1 = 0;
    private int p2 = 0;
    private LoginRegPresenter loginRegPresenter;
    /**
     * Value returned with the last send-code response. It stays 0 until a response arrives, and
     * the update request sends it as a string.
     */
    private int phone_code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__updata__password_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        Window window = getWindow();
        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves that flag off. The added flag
        // makes the window draw the system bar backgrounds itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Must run before passwordBtn and onclick, because both read the bound view fields and
        // would hit null views otherwise.
        ButterKnife.bind(this);
        // 60000 ms in total, with a tick every 1000 ms.
        time = new TimeCount(60000, 1000);
        loginRegPresenter = new LoginRegPresenter(this);
        passwordBtn();
        onclick();
    }

    private void passwordBtn() {
        //设置手机号只能输入数字
        updataPhone.setKeyListener(new NumberKeyListener() {
            @NonNull
            @Override
            protected char[] getAcceptedChars() {
                char[] number = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return number;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        //修改密码按钮进行验证
        updataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = updataPhone.getText().toString().trim();
                String password = updataPassword.getText().toString().trim();
                String againPwd = updataAgainPwd.getText().toString().trim();
                String code = updataCode.getText().toString().trim();
                // Checks run in order and only the first failure is shown: empty phone, empty
                // password, empty repeat, empty code, then phone format, password match and
                // length. Only input that passes all of them reaches the presenter.
                if ("".equals(updataPhone.getText().toString().trim())) {
                    ToastUtil.show(MineUpdataPasswordActivity.this, R.string.phone_empty, 600);

                } else if ("".equals(updataPassword.getText().toString().trim())) {
                    ToastUtil.show(MineUpdataPasswordActivity.this, R.string.pwd_empty, 600);

                } else if ("".equals(updataAgainPwd.getText().toString().trim())) {
                    ToastUtil.show(MineUpdataPasswordActivity.this, R.string.pwd_empty, 600);

                } else if ("".equals(updataCode.getText().toString().trim())) {
                    ToastUtil.show(MineUpdataPasswordActivity.this, R.string.code_empty, 600);
                } else {
                    //手机格式错误
                    if (!isMatchered(PHONE_PATTERN, updataPhone.getText().toString())) {
                        ToastUtil.show(MineUpdataPasswordActivity.this, R.string.phone_fomat, 600);
                    } else {
                        if (!password.equals(againPwd)) {
                            ToastUtil.show(MineUpdataPasswordActivity.this, R.string.two_pwd_wrong, 600);
                        } else {
                            // Reached only when the trimmed passwords match. The lengths come from
                            // the raw field text, so for example "abc123" (6 characters) is sent
                            // and "abc12" (5) shows pwd_less.
                            if (updataPassword.length() > 5 || updataAgainPwd.length() > 5) {
                               loginRegPresenter.getUpdataPwd(phone,password,againPwd,code,phone_code+"");
                            } else {
                                ToastUtil.show(MineUpdataPasswordActivity.this, R.string.pwd_less, 600);
                            }
                        }
                    }

                }
            }
        });

    }

    private void onclick() {
        //设置验证码只能输入数字
        updataCode.setKeyListener(new NumberKeyListener() {
            @NonNull
            @Override
            protected char[] getAcceptedChars() {
                char[] number = new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return number;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }


        });
        //发送验证码
        updataSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              String  phone = updataPhone.getText().toString().trim();
                // Uses the same empty and format checks as submit. When they pass, the phone field
                // is locked so the number cannot change while the code is pending, and a progress
                // dialog stays open until SendSuccess or LoginFailed closes it.
                if ("".equals(updataPhone.getText().toString().trim())) {
                    ToastUtil.show(MineUpdataPasswordActivity.this, R.string.phone_empty, 600);
                } else {
                    if (!isMatchered(PHONE_PATTERN, updataPhone.getText().toString())) {
                        ToastUtil.show(MineUpdataPasswordActivity.this, R.string.phone_fomat, 600);
                    } else {
                        updataPhone.setEnabled(false);
                        //发送验证码
                        MyProgressDialog.showDialog(MineUpdataPasswordActivity.this,"正在发送验证码...");
                        loginRegPresenter.getSend(phone);
                    }
                }
            }
        });

        //设置密码可见或不可见 eye
        updataPwd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips p1 between 0 and 1, swaps the eye icon, and switches the field
                // between plain and masked text.
                if (p1 == 0) {
                    updataPwd1.setImageDrawable(ContextCompat.getDrawable(MineUpdataPasswordActivity.this, R.mipmap.icon_eyes_open));
                    //显示密码
                    updataPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p1 = 1;
                } else if (p1 == 1) {
                    updataPwd1.setImageDrawable(ContextCompat.getDrawable(MineUpdataPasswordActivity.this, R.mipmap.icon_eyes_close));
                    //设置密码隐藏
                    updataPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p1 = 0;

                }
                // Puts the cursor at the end of the text after the switch, or at 0 when the field
                // is empty.
                updataPassword.setSelection(TextUtils.isEmpty(updataPassword.getText()) ? 0 : updataPassword.length());


            }
        });
        updataPwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle as above, applied to the repeat field with p2.
                if (p2 == 0) {
                    updataPwd2.setImageDrawable(ContextCompat.getDrawable(MineUpdataPasswordActivity.this, R.mipmap.icon_eyes_open));
                    //显示密码
                    updataAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p2 = 1;
                } else if (p2 == 1) {
                    updataPwd2.setImageDrawable(ContextCompat.getDrawable(MineUpdataPasswordActivity.this, R.mipmap.icon_eyes_close));
                    //设置密码隐藏
                    updataAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p2 = 0;

                }
                updataAgainPwd.setSelection(TextUtils.isEmpty(updataAgainPwd.getText()) ? 0 : updataAgainPwd.length());


            }

        });

    }


    /**
     * Drives the resend button while a code is pending. As an inner class it writes directly to
     * the activity's updataSendCode.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The grey background and setClickable(false) keep the button from sending again until
            // onFinish.
            updataSendCode.setBackground(ContextCompat.getDrawable(MineUpdataPasswordActivity.this, R.mipmap.icon_reg_code_hui));
            updataSendCode.setClickable(false);
            // Shows whole seconds left by integer division, so for example 45300 ms shows
            // "45s重新发送".
            updataSendCode.setText(millisUntilFinished / 1000 + "s重新发送");

        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the label, clickability and background so the user can request a new code.
            updataSendCode.setText(R.string.again_code);
            updataSendCode.setClickable(true);
            updataSendCode.setBackground(ContextCompat.getDrawable(MineUpdataPasswordActivity.this, R.mipmap.icon_bg_reg));


        }
    }

    /**
     * Eleven characters anchored at both ends: a 1, one character from the bracket class, then
     * nine digits. For example 13812345678 matches and 12812345678 does not.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    /**
     * Compiles patternStr on every call and reports whether input contains a match. With an
     * anchored pattern such as PHONE_PATTERN, the whole input must match.
     */
    public static boolean isMatchered(String patternStr, CharSequence input) {
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void SendSuccess(SendDomeBean body) {
        // Always closes the send dialog. Only the exact success string starts the countdown; any
        // other reply unlocks the phone field for another try. phone_code is stored whatever the
        // outcome.
        MyProgressDialog.closeDialog();
        if ("发送成功".equals(body.getSuccess())){
            ToastUtil.show(MineUpdataPasswordActivity.this, R.string.send_code, 600);
           time.start();
        } else {
            updataPhone.setEnabled(true);
        }
        phone_code = body.getPhone_code();
    }

    /**
     * Empty: this screen takes no action on login results.
     */
    @Override
    public void LoginSuccess(MineLoginBean listNum) {

    }

    @Override
    public void LoginFailed(Throwable string) {
        // Undoes the state set by the send-code click: it closes the progress dialog and
        // re-enables the phone field, then shows a generic server error.
        MyProgressDialog.closeDialog();
        updataPhone.setEnabled(true);
        ToastUtil.show(MineUpdataPasswordActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void RegSuccess(MineRegBean body) {

    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {
        // A null body does nothing. Both branches show the server's code_name, but only code
        // "10000" also finishes the activity held in ALIDDMMineloginActivity.instance and then
        // this one.
        if (body!= null){
            String code_name = body.getCode_name();
            if ("10000".equals(body.getCode())){
                ToastUtil.show(MineUpdataPasswordActivity.this, code_name, 600);
                ALIDDMMineloginActivity.instance.finish();
                finish();
            }else {
                ToastUtil.show(MineUpdataPasswordActivity.this, code_name, 600);
            }
        }
    }

    /**
     * Empty: this screen does not act on these check results.
     */
    @Override
    public void ifMobileSuccess(BaseResponse<List> listNum) {

    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> listNum) {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }


    /**
     * Bound to updata_close through MineUpdataPasswordActivity_ViewBinding. It closes the screen
     * without sending anything.
     */
    @OnClick(R.id.updata_close)
    public void onViewClicked() {
        finish();
    }
}
