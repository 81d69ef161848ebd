/*
 * Runs the registration screen, which collects a phone number, a password entered twice and an SMS
 * code. It checks them locally and then asks LoginRegPresenter either to send a code or to
 * register; the presenter answers through the ILoginRegView callbacks on this activity. Asking for
 * a code locks the phone field and starts a 60-second TimeCount that greys out the send button; a
 * failure unlocks the field and resets the button. The phone_code returned by the send response is
 * stored and sent back with the registration request. On success the two login screens are
 * finished, the success screen is opened by its router path, and this screen closes.
 */
package com.quatadex.view.activity.main.login_reg;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.NumberKeyListener;
import android.text.method.PasswordTransformationMethod;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.quatadex.view.activity.main.login_reg.login.PresonLoginActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能：注册的页面
 */


public class ALIDDMMineregActivity extends AppCompatActivity implements ILoginRegView{

    /**
     * These fields are filled by the generated binder in onCreate, and they are null before bind
     * and after unbind.
     */
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_password)
    EditText regPassword;
    @BindView(R.id.reg_again_pwd)
    EditText regAgainPwd;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_send_code)
    Button regSendCode;
    @BindView(R.id.reg_btn)
    RelativeLayout regBtn;
    @BindView(R.id.reg_pwd1)
    ImageView regPwd1;
    @BindView(R.id.reg_pwd2)
    ImageView regPwd2;

    @BindView(R.id.reg_che)
    CheckBox regChe;

    /**
     * 0 means the text is masked and 1 means it is shown; each eye icon toggles its own field.
     */
    private int pwd1State = 0;
    private int pwd2State = 0;
    /**
     * The anchors make find() match the whole string: "13812345678" passes, while a 12-digit
     * number or one starting "12" fails.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";
    /**
     * Created once in onCreate and reused for every code request.
     */
    private TimeCount time;
    private LoginRegPresenter loginRegPresenter;
    /**
     * Stays 0 until a SendSuccess with a non-null body arrives.
     */
    private int pho_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_reg_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // The listener setup below reads bound fields, so it must follow bind.
        ButterKnife.bind(this);
        // Runs for 60000 ms in total and ticks every 1000 ms, refreshing the send button's
        // countdown label.
        time = new TimeCount(60000, 1000);
        loginRegPresenter = new LoginRegPresenter(this);
        regOnclick();
        onClick();
        nocopy();
    }

    /**
     * 功能：禁止所有文本输入框长按复制，粘贴
     */
    @SuppressLint("NewApi")
    private void nocopy() {
        // Turning off long-click and selection, along with the action-mode callback below, stops
        // the copy/paste menu from appearing on the password field.
        regPassword.setLongClickable(false);
        regPassword.setTextIsSelectable(false);
        // IME_FLAG_NO_EXTRACT_UI stops the full-screen extract editor, which would bring its own
        // copy UI in landscape.
        regPassword.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        regPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no text-selection menu is ever
                // shown.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // The confirm field gets the same treatment; the phone and code fields keep normal copy
        // and paste.
        regAgainPwd.setLongClickable(false);
        regAgainPwd.setTextIsSelectable(false);
        regAgainPwd.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        regAgainPwd.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

    }

    /**
     * 注册按钮的点击事件
     */
    private void regOnclick() {
        // Only digits are accepted, and TYPE_CLASS_PHONE brings up the phone keypad.
        regPhone.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });

        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping register runs every local check in reg() before any network call.
                reg();
            }
        });
    }

    private void onClick() {
        // The code field is limited to digits in the same way.
        regCode.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                return new char[]{'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        regSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = regPhone.getText().toString().trim();
                if ("".equals(phone)) {
                    ToastUtil.show(ALIDDMMineregActivity.this, R.string.phone_empty, 600);
                } else if (!isMatchered(PHONE_PATTERN, regPhone.getText().toString())) {
                    ToastUtil.show(ALIDDMMineregActivity.this, R.string.phone_fomat, 600);
                } else {
                    // The number is locked while a code is pending, and LoginFailed or a failing
                    // SendSuccess unlocks it.
                    regPhone.setEnabled(false);
                    MyProgressDialog.showDialog(ALIDDMMineregActivity.this, "正在发送验证码...");
                    // The countdown starts before the server replies, and SendSuccess calls
                    // start() again when the reply code is 1.
                    time.start();
                    loginRegPresenter.getSend(phone);
                }

            }
        });
        regPwd1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with pwd1State at 0 a tap shows the password and sets the state to
                // 1; the next tap masks it again and sets it back to 0.
                if (pwd1State == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(ALIDDMMineregActivity.this, R.mipmap.icon_eyes_open));
                    regPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd1State = 1;
                } else if (pwd1State == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(ALIDDMMineregActivity.this, R.mipmap.icon_eyes_close));
                    regPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd1State = 0;
                }
                // Keeps the cursor at the end of the text after the switch, or at position 0 when
                // the field is empty.
                regPassword.setSelection(TextUtils.isEmpty(regPassword.getText()) ? 0 : regPassword.length());
            }
        });
        regPwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pwd2State == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(ALIDDMMineregActivity.this, R.mipmap.icon_eyes_open));
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwd2State = 1;
                } else if (pwd2State == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(ALIDDMMineregActivity.this, R.mipmap.icon_eyes_close));
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwd2State = 0;
                }
                regAgainPwd.setSelection(TextUtils.isEmpty(regAgainPwd.getText()) ? 0 : regAgainPwd.length());
            }
        });


    }

    /* 判断手机号是否合规则的 */
    public static boolean isMatchered(String pattern, CharSequence input) {
        // The pattern is compiled on every call; since PHONE_PATTERN is anchored, find() amounts
        // to a whole-string match.
        Pattern patten = Pattern.compile(pattern);
        Matcher matcher = patten.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * 注册的方法
     */
    private void reg() {
        String phone = regPhone.getText().toString().trim();
        String pwd1 = regPassword.getText().toString().trim();
        String pwd2 = regAgainPwd.getText().toString().trim();
        String regcode = regCode.getText().toString().trim();
        // The checks run in this order and only the first failure shows a toast; with both phone
        // and password empty, only phone_empty appears.
        if ("".equals(regPhone.getText().toString().trim())) {
            ToastUtil.show(ALIDDMMineregActivity.this, R.string.phone_empty, 600);
        } else if ("".equals(regPassword.getText().toString().trim())) {
            ToastUtil.show(ALIDDMMineregActivity.this, R.string.pwd_empty, 600);
        } else if ("".equals(regAgainPwd.getText().toString().trim())) {
            ToastUtil.show(ALIDDMMineregActivity.this, R.string.pwd_empty, 600);
        } else if ("".equals(regCode.getText().toString().trim())) {
            ToastUtil.show(ALIDDMMineregActivity.this, R.string.code_empty, 600);
        } else if (!isMatchered(PHONE_PATTERN, regPhone.getText().toString())) {
            ToastUtil.show(ALIDDMMineregActivity.this, R.string.phone_fomat, 600);
        } else if (!pwd1.equals(pwd2)) {
            ToastUtil.show(ALIDDMMineregActivity.this, R.string.two_pwd_wrong, 600);
        } else if (regPassword.length() <= 5 && regAgainPwd.length() <= 5) {
            ToastUtil.show(ALIDDMMineregActivity.this, R.string.pwd_less, 600);
        } else {
            MyProgressDialog.showDialog(this, "注册中...");
            // pho_code is sent as its decimal text, which is "0" if no send response has arrived
            // yet.
            loginRegPresenter.getReg(phone, pwd1, pwd2, regcode, "" + pho_code + "");
        }
    }


    @OnClick(R.id.reg_close)
    public void onViewClicked(View view) {
        // Only reg_close is bound to this method; the other buttons use the listeners set up
        // above.
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
        }
    }

    /**
     * 注册验证码的倒计时
     */
    class TimeCount extends CountDownTimer {

        /**
         * The countdown updates regSendCode, so it must only run once the views are bound.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long l) {
            // Each tick greys out and disables the button; with 42500 ms left, integer division
            // gives the label "42s重新发送".
            regSendCode.setBackground(ContextCompat.getDrawable(ALIDDMMineregActivity.this, R.mipmap.icon_reg_code_hui));
            regSendCode.setClickable(false);//防止重复点击
            regSendCode.setText(l / 1000 + "s重新发送");
        }

        @Override
        public void onFinish() {
            // onFinish restores the label, the clickable state and the normal background, and
            // LoginFailed also calls it directly.
            regSendCode.setText(R.string.again_code);
            regSendCode.setClickable(true);//防止重复点击
            regSendCode.setBackground(ContextCompat.getDrawable(ALIDDMMineregActivity.this, R.mipmap.icon_bg_reg));
        }
    }

    @Override
    public void LoginSuccess(MineLoginBean body) {

    }


    @Override
    public void LoginFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        // cancel() does not trigger onFinish, so the method is called by hand to reset the send
        // button.
        time.cancel();
        time.onFinish();
        regPhone.setEnabled(true);
        ToastUtil.show(ALIDDMMineregActivity.this, getString(R.string.server_errors), 600);
    }

    @Override
    public void RegSuccess(MineRegBean body) {
        // Only a non-null body is handled, and the progress dialog is closed before the code is
        // checked.
        if (body != null) {
            MyProgressDialog.closeDialog();
            String code_name = body.getCode_name();
            String code = body.getCode();
            // Code "10000" finishes the login screens through their static instance fields, opens
            // the success screen by its router path and closes this screen.
            if ("10000".equals(code)) {
                ALIDDMMineloginActivity.instance.finish();
                PresonLoginActivity.instance.finish();
                ARouter.getInstance().build("/com/ALIDDMMineRegSuccessActivity").navigation();
                finish();
            } else if ("10002".equals(code)) {
                ToastUtil.show(this, code_name, 600);

            } else if ("10001".equals(code)) {
                ToastUtil.show(this, code_name, 600);

            }
        }

    }

    @Override
    public void SendSuccess(SendDomeBean body) {

        if (body != null) {
            String success = body.getSuccess();
            int code = body.getCode();
            // When the code is 1, the dialog closes, the message is shown and the countdown
            // restarts; otherwise the phone field is unlocked so the user can try again.
            if (code == 1) {
                MyProgressDialog.closeDialog();
                ToastUtil.show(this, success, 600);
                time.start();
            } else {
                MyProgressDialog.closeDialog();
                ToastUtil.show(this, success, 600);
                regPhone.setEnabled(true);
            }
            // The phone code is stored whatever the reply code is.
            pho_code = body.getPhone_code();
        }
    }

    /**
     * The callbacks below are required by ILoginRegView and do nothing on this screen.
     */
    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {

    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {

    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {

    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {

    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {

    }

    private void window() {
        // Setting FLAG_TRANSLUCENT_STATUS and then clearing it leaves only
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the window paints the status bar itself.
        Window window = getWindow();
        //标明要设置透明的是STATUS_BAR
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //必须清除该flag才能使修改statusBar颜色有效
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加要全透明的flag，和上面清除的statusBar对应
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
