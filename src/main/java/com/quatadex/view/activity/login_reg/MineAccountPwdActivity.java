/*
 * First step of a password reset for the signed-in account. It shows the stored phone number
 * masked, asks the server to send a verification code, and moves on to MineAccountPwd2Activity
 * once the typed code equals the one the server returned. The send button calls the presenter.
 * SendSuccess stores the returned code in pho_code and starts a 60-second countdown that locks the
 * button, and the next button compares input against pho_code. A static instance field exposes the
 * running screen so the next step can finish it after the password changes.
 */
package com.quatadex.view.activity.login_reg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.ILoginRegView;
import com.quatadex.PingApplication;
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

public class MineAccountPwdActivity extends AppCompatActivity implements ILoginRegView {

    /**
     * Anchored mobile-number pattern: a listed three-digit prefix followed by exactly eight
     * digits. For example, 13812345678 matches through 13[0-9] followed by 12345678.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|" +
            "(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.send_code)
    Button sendCode;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;
    /**
     * The full stored phone number. This value, not the masked text in the phone field, is what is
     * sent to the server and passed on.
     */
    private String name;
    private LoginRegPresenter loginRegPresenter;
    /**
     * Countdown for the resend button, created once in onCreate and restarted on each successful
     * send.
     */
    private TimeCount time;
    /**
     * Code returned by the last send. It is 0 until one arrives, and the next button treats 0 as
     * no code.
     */
    private int pho_code;
    /**
     * Set in onCreate and read by MineAccountPwd2Activity to finish this screen; it holds the most
     * recently created instance.
     */
    public static MineAccountPwdActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_account_pwd);
        instance = this;
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        loginRegPresenter = new LoginRegPresenter(this);
        time = new TimeCount(60 * 1000, 1000);
        window();
        value();
        onclick();
        send();
    }

    private void send() {
        code.setKeyListener(new NumberKeyListener() {
            @Override

            protected char[] getAcceptedChars() {
                // Only the ten digits are accepted, so letters never reach the code field.
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field holds the masked number, so this only checks that it is non-empty; the
                // request itself uses name.
                String phone_num = phone.getText().toString().trim();
                if ("".equals(phone_num)) {
                    Toast toast = Toast.makeText(MineAccountPwdActivity.this, R.string.phone_empty, Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else {
                    MyProgressDialog.showDialog(MineAccountPwdActivity.this, "正在发送验证码...");
                    loginRegPresenter.getSend(name);
                }
            }
        });
    }

    @Override
    public void RegSuccess(MineRegBean loginRegBean) {

    }

    @Override
    public void RegFailed(Throwable e) {

    }

    @Override
    public void LoginSuccess(MineLoginBean loginResultBean) {

    }

    @Override
    public void LoginFailed(Throwable e) {

    }

    @Override
    public void SendSuccess(SendDomeBean sendDomeBean) {
        if (sendDomeBean != null) {
            MyProgressDialog.closeDialog();
            String success = sendDomeBean.getSuccess();
            // The countdown starts only for this exact success text, but pho_code below is taken
            // from any non-null bean.
            if ("发送成功".equals(success)) {
                Toast toast = Toast.makeText(this, R.string.send_code, Toast.LENGTH_SHORT);
                ShowAll.showMyToast(toast, 600);
                time.start();
            }
            pho_code = sendDomeBean.getPhone_code();
        }
    }

    @Override
    public void SendFailed(Throwable e) {
        // The dialog closes and the send button stays usable, because the timer was not started.
        MyProgressDialog.closeDialog();
        Toast toast = Toast.makeText(this, "验证码发送失败", Toast.LENGTH_SHORT);
        ShowAll.showMyToast(toast, 600);
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean updataPwd) {

    }

    @Override
    public void UpdataPwdFailed(Throwable e) {

    }

    /**
     * Masks the stored number, so 13812345678 becomes 138****5678. The dearler_phone preference
     * must hold at least 11 characters; a null or shorter value throws here during onCreate.
     */
    private void value() {
        name = PingApplication.sp.getString("dearler_phone", null);
        String phone2 = name.substring(0, 3) + "****" + name.substring(7, 11);
        phone.setText(phone2);
    }

    private void onclick() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone1 = phone.getText().toString();
                String code1 = code.getText().toString();
                // Compared as text: pho_code 4821 becomes "4821", and the typed code must equal it
                // exactly.
                String code2 = String.valueOf(pho_code);
                if ("".equals(phone1)) {
                    Toast toast = Toast.makeText(MineAccountPwdActivity.this, R.string.phone_empty, Toast.LENGTH_LONG);
                    ShowAll.showMyToast(toast, 600);
                } else if ("".equals(code1)) {
                    Toast toast = Toast.makeText(MineAccountPwdActivity.this, R.string.code_empty, Toast.LENGTH_LONG);
                    ShowAll.showMyToast(toast, 600);
                } else if (pho_code != 0 && code2.equals(code1)) {
                    Intent intent = new Intent(MineAccountPwdActivity.this, MineAccountPwd2Activity.class);
                    // Passes the full number, the typed code and the server code as text to the
                    // next step, which sends them along with the new password.
                    intent.putExtra("phone", name);
                    intent.putExtra("code", code1);
                    intent.putExtra("phone_code", code2);
                    startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(MineAccountPwdActivity.this, "验证码不正确", Toast.LENGTH_LONG);
                    ShowAll.showMyToast(toast, 600);
                }
            }
        });
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Called about once a second, with l as the remaining milliseconds, so 42300 shows 42s.
         * The button stays grey and unclickable for the whole run.
         */
        @Override
        public void onTick(long l) {//计时过程
            sendCode.setBackground(ContextCompat.getDrawable(MineAccountPwdActivity.this, R.mipmap.icon_reg_code_hui));
            sendCode.setClickable(false);//防止重复点击
            sendCode.setText(l / 1000 + "s重新发送");
        }

        @Override
        public void onFinish() {//计时完毕时触发

            sendCode.setText("重新获取验证码");
            sendCode.setClickable(true);
            sendCode.setBackground(ContextCompat.getDrawable(MineAccountPwdActivity.this, R.mipmap.icon_bg_reg));

        }
    }

    /**
     * Returns true if regex matches anywhere in input; with an anchored pattern such as
     * PHONE_PATTERN, that means the whole input must match.
     */
    public static boolean isMatchered(String regex, CharSequence input) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    private void window() {
        Window window = getWindow();
        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves the status bar non-translucent.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //让窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.account_back)
    public void onViewClicked() {
        finish();
    }
}
