/*
 * Collects a phone number and a verification code for enterprise registration, then opens the
 * enterprise preface screen once both are filled and the number fits the mobile pattern. The
 * send-code button runs a 60-second countdown that greys out and relabels it each second, and
 * restores it when done. Bound clicks close the screen, or switch to the dealer or personal
 * registration screens and finish this one. The flow matches the dealer screen apart from the
 * layout, the routes and the setup order.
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

public class EnterpriseRegActivity extends AppCompatActivity {

    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_send_code)
    Button regSendCode;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;

    /**
     * Shared countdown, created in onCreate and started only from the send-code listener.
     */
    private TimeCount time;
    /**
     * Accepts eleven digits starting with 1: 15912345678 passes, while 2591234567 fails on both
     * its first digit and its length.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_reg);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // Window setup reads no bound views, so it can run before binding.
        window();
        // Created before binding; this is fine because its callbacks read regSendCode only after a
        // click has started it.
        time = new TimeCount(60000, 1000);
        // Must precede nextOnclick and sendCode, which dereference regSendCode, nextBtn and the
        // text fields.
        ButterKnife.bind(this);
        nextOnclick();
        sendCode();
    }

    private void sendCode() {
        regSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = regPhone.getText().toString();
                if ("".equals(phone)) {
                    ToastUtil.show(EnterpriseRegActivity.this, R.string.phone_empty, 600);
                    return;
                } else if (!isMatchered(PHONE_PATTERN, phone)) {
                    ToastUtil.show(EnterpriseRegActivity.this, R.string.phone_fomat, 600);
                    return;
                } else {
                    // Starts the countdown only; nothing in this method sends a request.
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
                if ("".equals(phone)) {
                    ToastUtil.show(EnterpriseRegActivity.this, R.string.phone_empty, 600);
                    return;
                } else if ("".equals(code)) {
                    ToastUtil.show(EnterpriseRegActivity.this, R.string.code_empty, 600);
                    return;
                } else if (!isMatchered(PHONE_PATTERN, phone)) {
                    ToastUtil.show(EnterpriseRegActivity.this, R.string.phone_fomat, 600);
                    return;
                } else {
                    //这里写点击下一步的操作逻辑
                    ARouter.getInstance().build("/com/EnterpriseRegPrefaceActivity").navigation();
                }
            }
        });
    }

    @OnClick({R.id.reg_close, R.id.text1_btn, R.id.text2_btn})
    public void onViewClicked(View view) {
        // The dealer and personal targets finish this activity after routing, so back does not
        // return to it; reg_close just finishes.
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.text1_btn:
                ARouter.getInstance().build("/com/DealerRegActivity").navigation();
                this.finish();
                break;
            case R.id.text2_btn:
                ARouter.getInstance().build("/com/PresonRegActivity").navigation();
                this.finish();
                break;
        }
    }

    /**
     * Compiles the regex on every call; because of the ^ and $ anchors, find() acts as a
     * whole-string match.
     */
    public static boolean isMatchered(String regex, CharSequence chars) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(chars);
        return matcher.find();
    }

    /**
     * Net effect: translucent status bar cleared, system bar background drawing enabled, and a
     * white status bar.
     */
    private void window() {
        Window window = this.getWindow();
        //设置半透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个flag才能设置状态栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏背景颜色
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Non-static inner class so the callbacks can reach this activity's regSendCode.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long l, long l1) {
            super(l, l1);
        }

        @Override
        public void onTick(long l) {
            regSendCode.setBackground(ContextCompat.getDrawable(EnterpriseRegActivity.this, R.mipmap.icon_reg_code_hui));
            regSendCode.setClickable(false);
            // Whole seconds by truncating division: 1,999 ms remaining shows as "1s".
            regSendCode.setText(l / 1000 + "s重新发送");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores the normal background so another code can be
            // requested.
            regSendCode.setText("重新获取验证码");
            regSendCode.setClickable(true);
            regSendCode.setBackground(ContextCompat.getDrawable(EnterpriseRegActivity.this, R.mipmap.icon_bg_reg));

        }
    }
}
