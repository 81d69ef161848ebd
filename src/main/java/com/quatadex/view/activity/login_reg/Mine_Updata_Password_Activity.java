/*
 * Lets a user reset a password by phone number. It checks the phone number and asks the presenter
 * to send a verification code. It then checks the phone, both password entries and the typed code
 * before asking the presenter to change the password. Results come back through the ILoginRegView
 * callbacks; only the send-code and change-password callbacks do anything. A send result stores
 * the server's code in phone_code, which the next change request forwards, and a successful send
 * starts a 60-second countdown that keeps the send button disabled. Two eye icons switch each
 * password field between masked and plain text.
 */
package com.quatadex.view.activity.login_reg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.IView.ILoginRegView;
import com.quatadex.R;
import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;
import com.quatadex.presenter.LoginRegPresenter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改密码页面
 */
@Route(path = "/com/Mine_Updata_Password_Activity")
public class Mine_Updata_Password_Activity extends AppCompatActivity implements ILoginRegView {

    /**
     * Created in onCreate with this activity as its view, so its results arrive in the callback
     * methods below.
     */
    private LoginRegPresenter loginRegPresenter;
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
    //p1和p2控制着显示或隐藏password1与2
    private int p1 = 0;
    /**
     * For both flags, 0 means the next tap on the eye shows the text and 1 means it masks the text
     * again.
     */
    private int p2 = 0;
    private TimeCount time;
    /**
     * Set by every SendSuccess call; before any such call it is 0, and a change request then
     * forwards the string "0".
     */
    private int phone_code;//验证码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__updata__password_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        Window window = getWindow();
        // 设置系统状态栏的透明度
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        ButterKnife.bind(this);

        // 60000 ms in 1000 ms steps: the send button counts down in whole seconds for one minute.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        // Must exist before any listener below can fire, since both click handlers call it.
        loginRegPresenter = new LoginRegPresenter(this);
        // Both run after ButterKnife.bind because they set listeners on the bound views.
        passwordBtn();
        onclick();
    }

    /**
     * 修改密码按钮
     */
    private void passwordBtn(){
        //设置电话输入框只能输入数字
        updataPhone.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                //设置数字类型
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                // Only these ten digit characters are accepted as key input in the phone field.
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }
        });

        updataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These values are trimmed and sent trimmed, while the format and length checks
                // below read the raw field text.
                String phone = updataPhone.getText().toString().trim();
                String password = updataPassword.getText().toString().trim();
                String againPassword = updataAgainPwd.getText().toString().trim();
                String code = updataCode.getText().toString().trim();
                // The checks run in a fixed order and only the first one that fails shows a toast:
                // empty phone, empty password, empty confirmation, empty code, phone format,
                // mismatch, then length.
                if ("".equals(updataPhone.getText().toString().trim())){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.phone_empty, Toast.LENGTH_SHORT),
                            600);
                }else if ("".equals(updataPassword.getText().toString().trim())){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.pwd_empty, Toast.LENGTH_SHORT),
                            600);
                }else if ("".equals(updataAgainPwd.getText().toString().trim())){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.pwd_empty, Toast.LENGTH_SHORT),
                            600);
                }else if ("".equals(updataCode.getText().toString().trim())){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.code_empty, Toast.LENGTH_SHORT),
                            600);
                } else if (isMatchered(PHONE_PATTERN, updataPhone.getText().toString()) == false) {
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.phone_fomat, Toast.LENGTH_SHORT),
                            600);
                } else if (!password.equals(againPassword)) {
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.two_pwd_wrong, Toast.LENGTH_SHORT),
                            600);
                } else if (updataPassword.length()<=5 && updataAgainPwd.length()<=5){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.pwd_less, Toast.LENGTH_SHORT),
                            600);
                }else {
                    // phone_code is joined to an empty string, so its int value is sent as text;
                    // for example, 4821 becomes "4821".
                    loginRegPresenter.getUpdataPwd(phone,password,againPassword,code,phone_code+"");
                }
            }
        });

    }

    private void onclick(){
        //设置验证码输入框只能输入数字
        updataCode.setKeyListener(new NumberKeyListener() {
            @Override
            public int getInputType() {
                //设置数字类型
                return InputType.TYPE_CLASS_PHONE;
            }

            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }

        });

        //点击发送验证码
        updataSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = updataPhone.getText().toString().trim();
                // Only the phone is checked here. The progress dialog shown before the request is
                // closed later in SendSuccess or SendFailed.
                if ("".equals(updataPhone.getText().toString().trim())){
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.phone_empty, Toast.LENGTH_SHORT),
                            600);
                }else if (isMatchered(PHONE_PATTERN, updataPhone.getText().toString()) == false) {
                    ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this, R.string.phone_fomat, Toast.LENGTH_SHORT),
                            600);
                }else {
                    MyProgressDialog.showDialog(Mine_Updata_Password_Activity.this,"正在发送验证码...");
                    loginRegPresenter.getSend(phone);
                }

            }
        });

        //显示隐藏密码
        updataPwd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the icon and the transformation together: plain text with the open eye
                // when the flag is 0, masked text with the closed eye when it is 1.
                if (p1 == 0) {
                    updataPwd1.setImageDrawable(ContextCompat.getDrawable(Mine_Updata_Password_Activity.this,R.mipmap.icon_eyes_open));
                    updataPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p1 = 1;
                } else if (p1 == 1) {
                    updataPwd1.setImageDrawable(ContextCompat.getDrawable(Mine_Updata_Password_Activity.this,R.mipmap.icon_eyes_close));
                    updataPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p1 = 0;
                }
                // Puts the cursor at the end of the text after the switch, or at 0 when the field
                // is empty, so typing carries on after the existing characters.
                updataPassword.setSelection(TextUtils.isEmpty(updataPassword.getText()) ? 0 : updataPassword.length());
            }
        });

        // The same toggle as above, driven by p2, for the confirmation field.
        updataPwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (p2 == 0) {
                    updataPwd2.setImageDrawable(ContextCompat.getDrawable(Mine_Updata_Password_Activity.this,R.mipmap.icon_eyes_open));
                    updataAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p2 = 1;
                } else if (p2 == 1) {
                    updataPwd2.setImageDrawable(ContextCompat.getDrawable(Mine_Updata_Password_Activity.this,R.mipmap.icon_eyes_close));
                    updataAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p2 = 0;
                }
                updataAgainPwd.setSelection(TextUtils.isEmpty(updataAgainPwd.getText()) ? 0 : updataAgainPwd.length());
            }
        });
    }

    @OnClick(R.id.updata_close)
    public void onViewClicked() {
        finish();
    }

    /**
     * Accepts a three-character prefix from the listed groups (for example 13 followed by any
     * digit), then exactly eight digits, 11 characters in all. The ^ and $ anchors make find() act
     * as a whole-input match, so 12-digit input fails.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|" +
            "(17[0,1,3,5,6,7,8]))\\d{8}$";

    /****
     * 判断手机号格式是否输入正确的方法
     * @param regex
     * @param str
     * @return boolean
     */
    public static boolean isMatchered(String regex, CharSequence str) {
        // Returns true only when find() locates a match; with an anchored pattern this means the
        // whole input matches.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @Override
    public void RegSuccess(MineRegBean mineRegBean) {

    }

    @Override
    public void RegFailed(Throwable throwable) {

    }

    @Override
    public void LoginSuccess(MineLoginBean mineLoginBean) {

    }

    @Override
    public void LoginFailed(Throwable throwable) {

    }

    /**
     * 发送验证码成功
     * @param sendDomeBean
     */

    @Override
    public void SendSuccess(SendDomeBean sendDomeBean) {
        // Closes the dialog opened by the send-code click before looking at the result.
        MyProgressDialog.closeDialog();
        // The countdown starts only when the success text equals the expected literal. Any other
        // text shows a failure toast and leaves the button clickable.
        if ("发送成功".equals(sendDomeBean.getSuccess())) {
            ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this,R.string.send_code,Toast.LENGTH_SHORT),600);
            time.start();
        } else {
            ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this,"验证码发送失败",Toast.LENGTH_SHORT),600);
        }
        // Runs in both branches, so phone_code is overwritten even when the send was reported as
        // failed.
        phone_code = sendDomeBean.getPhone_code();
    }

    @Override
    public void SendFailed(Throwable throwable) {
        // On a request failure the dialog is closed and phone_code keeps its previous value.
        MyProgressDialog.closeDialog();
        ShowAll.showMyToast(Toast.makeText(Mine_Updata_Password_Activity.this,"验证码发送失败",Toast.LENGTH_SHORT),600);
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean updataPwdBean){
        // Only three literal messages are handled, each shown as a toast. Only the success message
        // closes the screen; any other code_name shows nothing.
        String code_name = updataPwdBean.getCode_name();
        if ("验证码错误".equals(code_name)){
            ShowAll.showMyToast(Toast.makeText(this, code_name, Toast.LENGTH_SHORT),600);
        }else if ("与原密码一致请勿修改".equals(code_name)){
            ShowAll.showMyToast(Toast.makeText(this, code_name, Toast.LENGTH_SHORT),600);
        }else if ("修改成功请使用新密码登录".equals(code_name)){
            ShowAll.showMyToast(Toast.makeText(this, code_name, Toast.LENGTH_SHORT),600);
            finish();
        }
    }

    @Override
    public void UpdataPwdFailed(Throwable throwable) {

    }


    //CountDownTimer是一个抽象类，要使用它必须得写一个它的子类，然后覆写它的抽象方法
    //计时器
    class TimeCount extends CountDownTimer{
        /**
         * Passes the total duration and tick interval straight to CountDownTimer; onCreate uses
         * 60000 and 1000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            //设置总时间。及计时的时间间隔
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick greys out and disables the button, which blocks repeat sends for the
            // whole countdown. The label uses whole seconds, so 42500 ms left shows 42 before the
            // suffix.
            updataSendCode.setBackground(ContextCompat.getDrawable(Mine_Updata_Password_Activity.this,R.mipmap.icon_reg_code_hui));
            updataSendCode.setClickable(false);//防止重复点击
            updataSendCode.setText(millisUntilFinished / 1000 +"s重新发送");
        }

        @Override
        public void onFinish() {
            //倒计时结束后，让按钮恢复为初始状态
            updataSendCode.setText(R.string.again_code);
            updataSendCode.setClickable(true);//再次启用按钮，使之可以重新发送验证码
            updataSendCode.setBackground(ContextCompat.getDrawable(Mine_Updata_Password_Activity.this,R.mipmap.icon_bg_reg));
        }

    }
}
