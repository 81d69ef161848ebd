/*
 * Runs the first step of personal registration. The user enters a phone number and a code, asks
 * for a code with the send button, and moves to the next step once the inputs pass the checks. The
 * send button starts a 60-second TimeCount that greys the button out and shows the seconds left,
 * then restores it. Other taps close the screen or switch to the enterprise or dealer registration
 * routes through ARouter, finishing this screen. onCreate must create time before sendCode
 * attaches the listener that starts it.
 */
package com.quatadex.view.activity.main.login_reg.tworeg;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PresonRegActivity extends AppCompatActivity {
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_send_code)
    Button regSendCode;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;
    /**
     * Anchored pattern: a 1, one character from the bracket set, then exactly nine digits, eleven
     * characters in all. For example, "13800000000" matches while a 10-digit number does not.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    /**
     * Created once in onCreate and reused for every send.
     */
    private TimeCount time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preson_reg);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        window();
        // 60000 ms in total with a tick every 1000 ms gives the 60-second lock on the send button.
        time = new TimeCount(60000, 1000);
        nextOnclick();
        sendCode();
    }

    private void sendCode() {
        regSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = regPhone.getText().toString();
                // Empty is checked before format, so an empty field gets the empty-phone message
                // rather than the format one.
                if ("".equals(phone)) {
                    ToastUtil.show(PresonRegActivity.this, R.string.phone_empty, 600);
                } else if (!isMatchered(PHONE_PATTERN, phone)) {
                    ToastUtil.show(PresonRegActivity.this, R.string.phone_fomat, 600);
                } else {
                    // A valid number starts the countdown, and onTick then disables the button.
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
                // Order is empty phone, then empty code, then phone format. The code is only
                // required to be non-empty; its content is not checked.
                if ("".equals(phone)) {
                    ToastUtil.show(PresonRegActivity.this, R.string.phone_empty, 600);
                } else if ("".equals(code)) {
                    ToastUtil.show(PresonRegActivity.this, R.string.code_empty, 600);
                } else if (!isMatchered(PHONE_PATTERN, phone)) {
                    ToastUtil.show(PresonRegActivity.this, R.string.phone_fomat, 600);
                } else {
                    // Navigation goes by route string, so this path must match the one the target
                    // activity is registered under. This screen stays open underneath, unlike the
                    // switches in onViewClicked.
                    ARouter.getInstance().build("/com/PresonRegPrefaceActivity").navigation();
                }
            }
        });
    }


    private void window() {
        Window window = getWindow();
        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setFlags(flagTranslucentStatus, flagTranslucentStatus);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Compiles the pattern on every call and reports whether any match is found. With the anchored
     * PHONE_PATTERN this means the whole input must match.
     */
    public static boolean isMatchered(String patternStr, CharSequence input) {
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    @OnClick({R.id.reg_close, R.id.text1_btn, R.id.text2_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.text1_btn:
                // Calling finish() after navigating replaces this screen instead of stacking the
                // other registration type on top of it.
                ARouter.getInstance().build("/com/EnterpriseRegActivity").navigation();
                finish();
                break;
            case R.id.text2_btn:
                ARouter.getInstance().build("/com/DealerRegActivity").navigation();
                finish();
                break;
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores clickability and the original background, and sets the label to a
            // request-again text.
            regSendCode.setText("重新获取验证码");
            regSendCode.setClickable(true);
            regSendCode.setBackground(ContextCompat.getDrawable(PresonRegActivity.this, R.mipmap.icon_bg_reg));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick greys the button and disables clicks, so repeat presses do nothing until
            // onFinish.
            regSendCode.setBackground(ContextCompat.getDrawable(PresonRegActivity.this, R.mipmap.icon_reg_code_hui));
            regSendCode.setClickable(false);
            // Integer division truncates, so for example 59 400 ms left shows 59 followed by the
            // resend text.
            regSendCode.setText(millisUntilFinished / 1000 + "s重新发送");
        }
    }

}
