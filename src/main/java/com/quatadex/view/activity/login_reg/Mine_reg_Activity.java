/*
 * Registers a new account with a phone number, a password entered twice, and an SMS code. The
 * send-code button checks the phone number, shows a progress dialog, starts a 60-second countdown
 * and asks LoginRegPresenter to send the code. The presenter answers through SendSuccess or
 * SendFailed, which close the dialog and store the returned phone_code. The register button runs
 * reg(), which validates the fields and passes them, together with that stored code, to getReg.
 * RegSuccess then either closes the login screens and opens the success route, or shows the
 * server's message. Views must be bound, and time and loginRegPresenter created, in onCreate
 * before any click can reach them.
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
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.ILoginRegView;
import com.quatadex.R;
import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;
import com.quatadex.presenter.LoginRegPresenter;
import com.quatadex.view.activity.login_reg.login.PresonLoginActivity;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/com/Mine_reg_Activity")
public class Mine_reg_Activity extends AppCompatActivity implements ILoginRegView {

    private LoginRegPresenter loginRegPresenter;
    /**
     * Created in onCreate as 60000 ms with 1000 ms ticks. While it runs, the send-code button is
     * grey and cannot be clicked.
     */
    private TimeCount time;
    /**
     * Password-visibility state for regPassword: 0 means masked and 1 means shown.
     */
    private int p1 = 0;
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_send_code)
    Button regSendCode;
    @BindView(R.id.reg_password)
    EditText regPassword;
    @BindView(R.id.reg_pwd1)
    ImageView regPwd1;
    @BindView(R.id.reg_again_pwd)
    EditText regAgainPwd;
    @BindView(R.id.reg_pwd2)
    ImageView regPwd2;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_che)
    CheckBox regChe;
    @BindView(R.id.reg_btn)
    RelativeLayout regBtn;
    /**
     * Same state for regAgainPwd. pho_code, declared next, holds the last phone_code from
     * SendSuccess; it is 0 until then, so getReg receives "0" if no code has come back.
     */
    private int p2 = 0;
    //验证码
    private int pho_code;
    /**
     * Needs exactly 11 characters. For example, "13812345678" matches "13[0-9]" and then eight
     * digits, while "14612345678" fails because after 14 only 5, 7 or 9 are allowed.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_reg_);

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        window();
        ButterKnife.bind(this);
        time = new TimeCount(60000, 1000);
        // The presenter receives this screen as its ILoginRegView, and its results arrive in the
        // callback methods below.
        loginRegPresenter = new LoginRegPresenter(this);

        regOnclick();

        onClick();

        nocopy();
    }

    /**
     * Disables long-press and text selection on both password fields, so cut, copy and paste never
     * appear. IME_FLAG_NO_EXTRACT_UI stops the keyboard from opening a full-screen edit box.
     */
    private void nocopy() {
        regPassword.setLongClickable(false);
        regPassword.setTextIsSelectable(false);
        regPassword.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        //禁止焦点进入编辑框时显示“剪切”、“拷贝”和“粘贴”按钮
        regPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            // Returning false here cancels the action mode before its menu is shown, which is what
            // keeps the clipboard menu away.
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });

        regAgainPwd.setLongClickable(false);
        regAgainPwd.setTextIsSelectable(false);
        regAgainPwd.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        //禁止焦点进入编辑框时显示“剪切”、“拷贝”和“粘贴”按钮
        regAgainPwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }
        });
    }



    private void regOnclick() {
        //这一句只是规定了输入的内容只可以是数字,不管你输入什么文字,他都不显示
        regPhone.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {
                        '1', '2', '3', '4', '5',
                        '6', '7', '8', '9', '0'};
                return numberChars;
            }

            // TYPE_CLASS_PHONE makes the keyboard show a phone keypad, while getAcceptedChars
            // still filters out anything that is not a digit.
            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        // All validation and the network request happen in reg().
        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reg();
            }
        });
    }

    private void onClick() {
        //这一句只是规定了输入的内容只可以是数字,不管你输入什么文字,他都不显示
        regCode.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {
                        '1', '2', '3', '4', '5',
                        '6', '7', '8', '9', '0'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        //获取验证码
        regSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim1 = regPhone.getText().toString().trim();
                if ("".equals(trim1)) {
                    ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.phone_empty, Toast.LENGTH_SHORT), 600);
                }
                else{
                    // The regex is checked against the untrimmed text, so a number with a leading
                    // or trailing space fails here, even though trim1 is the value that would be
                    // sent.
                    if (isMatchered(PHONE_PATTERN, regPhone.getText().toString())) {
                        // The dialog stays open until SendSuccess or SendFailed closes it.
                        MyProgressDialog.showDialog(Mine_reg_Activity.this, "正在发送验证码...");
                        // The countdown starts before the server answers. SendFailed stops it and
                        // restores the button.
                        time.start();
                        loginRegPresenter.getSend(trim1);
                    } else {
                        ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.phone_fomat, Toast.LENGTH_SHORT), 600);
                    }
                }
            }
        });
        //眼睛状态开关
        regPwd1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                if (p1 == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(Mine_reg_Activity.this, R.mipmap.icon_eyes_open));
                    regPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p1 = 1;
                } else if (p1 == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(Mine_reg_Activity.this, R.mipmap.icon_eyes_close));
                    regPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p1 = 0;
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text, or at 0 when the field is empty.
                CharSequence text = regPassword.getText();
                if (!TextUtils.isEmpty(text)) {
                    regPassword.setSelection(regPassword.length());
                } else {
                    int length = 0;
                    regPassword.setSelection(length);
                }
            }
        });
        regPwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (p2 == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(Mine_reg_Activity.this, R.mipmap.icon_eyes_open));
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p2 = 1;
                } else if (p2 == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(Mine_reg_Activity.this, R.mipmap.icon_eyes_close));
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p2 = 0;
                }
                CharSequence text = regAgainPwd.getText();
                if (!TextUtils.isEmpty(text)) {
                    regAgainPwd.setSelection(regAgainPwd.length());
                } else {
                    int length = 0;
                    regAgainPwd.setSelection(length);
                }
            }
        });
    }
    //号码正则验证
    public static boolean isMatchered(String regex, CharSequence input) {
        // The pattern is compiled on every call. Because PHONE_PATTERN is anchored with ^ and $,
        // find() succeeds only when the whole input matches.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }
        //注册
    private void reg() {
        String phone = regPhone.getText().toString().trim();
        String password = regPassword.getText().toString().trim();
        String againPwd = regAgainPwd.getText().toString().trim();
        String code = regCode.getText().toString().trim();
        // Empty fields are checked in a fixed order (phone, password, confirmation, code), and
        // only the first empty one gets a toast.
        if ("".equals(regPhone.getText().toString().trim())) {
            ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.phone_empty, Toast.LENGTH_SHORT), 600);
        }else if ("".equals(regPassword.getText().toString().trim())) {
            ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.pwd_empty, Toast.LENGTH_SHORT), 600);
        } else if ("".equals(regAgainPwd.getText().toString().trim())) {
            ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.pwd_empty, Toast.LENGTH_SHORT), 600);
        } else if ("".equals(regCode.getText().toString().trim())) {
            ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.code_empty, Toast.LENGTH_SHORT), 600);
        }else {
            if ((isMatchered(PHONE_PATTERN,regPhone.getText().toString()))){
                // The two passwords are compared after trimming.
                if (password.equals(againPwd)) {
                    // The lengths here are untrimmed, and the short-password toast shows only when
                    // both are 5 or less. For example, "abc" twice gives 3 and 3 and shows the
                    // toast, while "abcdef" twice gives 6 and goes on to register.
                    if (regPassword.length() <= 5 && regAgainPwd.length() <= 5) {
                        ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.pwd_less, Toast.LENGTH_SHORT), 600);
                    }else {
                        MyProgressDialog.showDialog(Mine_reg_Activity.this, "注册中...");
                        // pho_code is sent as a string alongside the code the user typed.
                        loginRegPresenter.getReg(phone, password, againPwd, code, pho_code + "");
                    }
                } else {
                    ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.two_pwd_wrong, Toast.LENGTH_SHORT), 600);
                }
            }else {
                ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.phone_fomat, Toast.LENGTH_SHORT), 600);
            }
        }

    }

    @OnClick(R.id.reg_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
        }
    }

    @Override
    public void LoginSuccess(MineLoginBean data) {

    }

    @Override
    public void LoginFailed(Throwable error) {

    }

    @Override
    public void RegSuccess(MineRegBean data) {
        // Only a non-null response closes the progress dialog and is checked.
        if (data != null) {
            MyProgressDialog.closeDialog();
            String code_name = data.getCode_name();
            if ("注册成功".equals(code_name)){
                // Relies on both static instance fields having been set, that is, on the
                // login-choice and personal-login screens having been created before this one.
                Mine_login_Activity.instance.finish();
                PresonLoginActivity.instance.finish();
                ARouter.getInstance().build("/com/Mine_reg_success_Activity").navigation();
                finish();
            }else if ("账号已存在".equals(code_name)){
                ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this,code_name, Toast.LENGTH_SHORT), 600);
            }else if ("验证码不正确".equals(code_name)){
                ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this,code_name, Toast.LENGTH_SHORT), 600);
            }

        }
    }

    @Override
    public void RegFailed(Throwable error) {
        Log.i("main", "注册-Failed----" + error.toString());
        MyProgressDialog.closeDialog();
        ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, "注册失败", Toast.LENGTH_SHORT), 600);
    }

    @Override
    public void SendSuccess(SendDomeBean data) {
        MyProgressDialog.closeDialog();
        // Only the success text shows the "code sent" toast. Any other text is shown as it is, and
        // phone_code is stored in either case.
        if ("发送成功".equals(data.getSuccess())) {
            ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, R.string.send_code, Toast.LENGTH_SHORT), 600);
            time.start();
        } else {
            ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, String.valueOf(data.getSuccess()), Toast.LENGTH_SHORT), 600);
        }
        pho_code = data.getPhone_code();

    }

    @Override
    public void SendFailed(Throwable error) {
        Log.i("main", "验证码-Failed----" + error.toString());
        MyProgressDialog.closeDialog();
        // cancel() does not call onFinish(), so it is called directly to restore the button's
        // text, its clickability and its background.
        time.cancel();
        time.onFinish();
        ShowAll.showMyToast(Toast.makeText(Mine_reg_Activity.this, "验证码发送失败", Toast.LENGTH_SHORT), 600);
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean data) {

    }

    @Override
    public void UpdataPwdFailed(Throwable error) {

    }

    //验证码时间
    class TimeCount extends CountDownTimer {

        /**
         * a is the total countdown in milliseconds and b is the tick interval; onCreate passes
         * 60000 and 1000.
         */
        public TimeCount(long a, long b) {
            super(a, b);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The label shows whole seconds left; for example, 59400 ms left shows as "59s"
            // followed by the resend text.
            regSendCode.setBackground(ContextCompat.getDrawable(Mine_reg_Activity.this, R.mipmap.icon_reg_code_hui));
            regSendCode.setClickable(false);
            regSendCode.setText(millisUntilFinished / 1000 + "s重新发送");
        }

        @Override
        public void onFinish() {
            regSendCode.setText(R.string.again_code);
            regSendCode.setClickable(true);
            regSendCode.setBackground(ContextCompat.getDrawable(Mine_reg_Activity.this, R.mipmap.icon_bg_reg));
        }
    }

    /**
     * The net effect is that translucent status ends up cleared, and the window draws the
     * system-bar backgrounds itself.
     */
    private void window() {
        //消息栏设置颜色
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
