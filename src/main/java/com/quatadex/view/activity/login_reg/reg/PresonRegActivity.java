/*
 * Runs the first personal-registration screen, where the user enters a phone number and a
 * verification code. onCreate inflates the layout, binds views through ButterKnife, applies screen
 * adaptation and a white status bar, and then attaches the send-code and next listeners, which
 * need the bound views. The send-code listener checks the phone against PHONE_PATTERN and starts
 * the shared TimeCount, which locks the button and shows the remaining seconds until it finishes.
 * The next listener repeats the phone checks, requires a code and routes to the preface screen.
 * onViewClicked closes the screen or switches to the enterprise or dealer registration routes.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.annotation.SuppressLint;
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

/**
 * 个人用户注册第一个界面
 */
@Route(path = "/com/PresonRegActivity")
public class PresonRegActivity extends AppCompatActivity {

    /**
     * 手机号码验证规则
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_send_code)
    Button regSendCode;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;
    /**
     * Single countdown shared by every send-code tap. It is created once in onCreate, and calling
     * start() again after onFinish reuses the same 60-second setup.
     */
    private TimeCount time;


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preson_reg);
        // Binding must follow setContentView, and nextOnclick and sendCode dereference the bound
        // views, so both must come after this call.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        window();
        // 60000 ms in total with a tick every 1000 ms gives the send-code button a lockout of
        // about 60 seconds, with one label update per second.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        nextOnclick();
        sendCode();
    }

    /**
     * 验证码
     */

    private void sendCode() {
        regSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = regPhone.getText().toString();

                // An empty field is reported before the format check, so the user gets the more
                // specific message.
                if ("".equals(phone)) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT), 600);
                } else if (isMatchered(PHONE_PATTERN, phone)) {
                    // Only a number matching the pattern starts the lockout. For example,
                    // 13812345678 matches (prefix 138 plus eight digits), while a ten-digit number
                    // fails at the $ anchor and gets the format toast.
                    time.start();//开始计时
                } else {
                    ShowAll.showMyToast(Toast.makeText(PresonRegActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT), 600);

                }
            }
        });
    }

    /**
     * 下一步
     */

    private void nextOnclick() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = regPhone.getText().toString();
                String code = regCode.getText().toString();
                // Checks run in this order and only the first failure is shown. Navigation happens
                // only when the phone is non-empty, the code is non-empty and the phone matches
                // the pattern.
                if ("".equals(phone)) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegActivity.this, "手机号码不能为空", Toast.LENGTH_SHORT), 600);
                } else if ("".equals(code)) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegActivity.this, "验证码不能为空", Toast.LENGTH_SHORT), 600);
                } else if (isMatchered(PHONE_PATTERN, phone)) {
                    ARouter.getInstance().build("/com/PresonRegPrefaceActivity").navigation();
                } else {
                    ShowAll.showMyToast(Toast.makeText(PresonRegActivity.this, "手机号码格式不正确", Toast.LENGTH_SHORT), 600);

                }
            }
        });
    }

    /**
     * 系统状态栏
     */

    @SuppressLint("WrongConstant")
    private void window() {
        //5.0以上可以直接用window.setStatusBarColor来设置statusBar的颜色
        Window window = getWindow();
        // The translucent flag is set and then cleared at once, so the net result is an opaque
        // status bar that this window paints white.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //取消设置透明状态栏，使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * 验证结果
     */

    public static boolean isMatchered(String regex, CharSequence text) {
        // PHONE_PATTERN is anchored with ^ and $, so find() succeeds here only when the whole text
        // matches. With an unanchored regex it would accept any matching substring.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 验证码倒计时
     */

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restores the button once the countdown ends: a new label, clickable again, and the
         * active background.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            regSendCode.setText("重新获取验证码");
            regSendCode.setClickable(true);
            regSendCode.setBackground(ContextCompat.getDrawable(PresonRegActivity.this, R.mipmap.icon_bg_reg));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程中显示
            // Each tick keeps the button unclickable on the grey background. The seconds come from
            // integer division, so 42500 ms left shows as 42s.
            regSendCode.setBackground(ContextCompat.getDrawable(PresonRegActivity.this, R.mipmap.icon_reg_code_hui));
            regSendCode.setClickable(false);
            regSendCode.setText(millisUntilFinished / 1000 + "s重新发送");
        }
    }

    @OnClick({R.id.reg_close, R.id.text1_btn, R.id.text2_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.text1_btn:
                // Switching registration type finishes this screen after routing, so Back from the
                // new screen does not return here.
                ARouter.getInstance().build("/com/EnterpriseRegActivity").navigation();
                finish();
                break;
            case R.id.text2_btn:
                ARouter.getInstance().build("/com/DealerRegActivity").navigation();
                finish();
                break;
        }
    }
}
