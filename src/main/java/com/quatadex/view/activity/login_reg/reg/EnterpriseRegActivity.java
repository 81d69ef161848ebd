/*
 * Runs the first step of enterprise registration, where the user enters a phone number and a
 * verification code. The send-code button checks the phone number first. If it is valid, the
 * button starts a 60-second TimeCount that disables and relabels the same button until the
 * countdown ends. The next button repeats the phone checks, adds an empty-code check, and on
 * success routes to the preface screen. Both listener setups read fields filled by view binding,
 * so binding has to happen in onCreate before they are attached.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/com/EnterpriseRegActivity")
public class EnterpriseRegActivity extends AppCompatActivity {


    /**
     * Anchored eleven-digit pattern made of a listed three-character prefix plus eight digits, so
     * "13812345678" matches, while "1381234567" (ten digits) and "12812345678" (prefix 12) fail.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    /**
     * One countdown shared by every accepted send-code click; it is created once in onCreate.
     */
    private TimeCount time;
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_send_code)
    Button regSendCode;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_reg);
        ScreenAdapterTools.getInstance().reset(this);
        //将所有的子View进行带细节的转换
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        window();

        // 60000 ms total at 1000 ms steps gives about one onTick per second, after which onFinish
        // re-enables the button.
        time = new TimeCount(60000, 1000);
        // Must run before nextOnclick and sendCode, because they call setOnClickListener on fields
        // that stay null until binding fills them.
        ButterKnife.bind(this);

        nextOnclick();
        sendCode();
    }


    private void sendCode() {
        regSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = regPhone.getText().toString();

                // The first failing check shows its toast and returns, so an empty number never
                // reaches the pattern test.
                if ("".equals(phone)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT), 600);
                    return;
                } else if (!isMatchered(PHONE_PATTERN, phone)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT), 600);
                    return;
                } else {
                    //开始倒计时
                    time.start();

                }


            }
        });
    }

    private void nextOnclick() {

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = regPhone.getText().toString();
                String code = regCode.getText().toString();
                // The order decides which single toast appears: empty phone, then empty code, then
                // phone format. For example, a blank phone with a blank code shows only the
                // empty-phone message.
                if ("".equals(phone)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT), 600);
                    return;
                } else if ("".equals(code)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegActivity.this, "验证码不能为空", Toast.LENGTH_SHORT), 600);
                    return;
                } else if (!isMatchered(PHONE_PATTERN, phone)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT), 600);
                    return;

                } else {
                    //进入下一步
                    ARouter.getInstance().build("/com/EnterpriseRegPrefaceActivity").navigation();
                }
            }
        });
    }

    /**
     * Each route switch also finishes this screen, so leaving the next registration screen does
     * not come back here; the close button only finishes.
     */
    @OnClick({R.id.reg_close, R.id.text1_btn, R.id.text2_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.text1_btn:
                ARouter.getInstance().build("/com/DealerRegActivity").navigation();
                finish();
                break;

            case R.id.text2_btn:
                ARouter.getInstance().build("/com/PresonRegActivity").navigation();
                finish();
                break;
        }
    }


    /**
     * 匹配数据
     *
     * @param regex 正则表达式字符串
     * @param str   要匹配的字符串
     * @return 如果str 符合 regex的正则表达式格式, 返回true, 否则返回 false;
     */
    public static boolean isMatchered(String regex, CharSequence str) {
        // Compiles the regex on every call. find() searches anywhere in str, but with
        // PHONE_PATTERN's ^ and $ anchors that amounts to matching the whole string.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    /**
     * After these calls the status bar is not translucent, and the window draws the bar background
     * itself in white.
     */
    private void window() {

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

    }

    class TimeCount extends CountDownTimer {


        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长, 间隔时间
        }


        /**
         * Integer division turns 59400 ms left into "59s重新发送". The button is made unclickable on
         * each tick so clicks during the countdown are ignored.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            regSendCode.setBackground(ContextCompat.getDrawable(EnterpriseRegActivity.this, R.mipmap.icon_reg_code_hui));
            regSendCode.setClickable(false);
            regSendCode.setText(millisUntilFinished / 1000 + "s重新发送");
        }


        /**
         * Restores the label, clickability and normal background, so a new send-code click can
         * start the countdown again.
         */
        @Override
        public void onFinish() {
            regSendCode.setText("重新获取验证码");
            regSendCode.setClickable(true);
            regSendCode.setBackground(ContextCompat.getDrawable(EnterpriseRegActivity.this, R.mipmap.icon_bg_reg));
        }
    }

}
