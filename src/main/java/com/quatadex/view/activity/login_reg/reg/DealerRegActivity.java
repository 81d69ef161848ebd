/*
 * Runs the first step of dealer registration: the user enters a phone number and a code, a send
 * button starts a 60-second countdown, and a next button checks the input before routing to the
 * following screen. onCreate binds the views, applies screen adaptation, builds the shared
 * TimeCount and styles the status bar. Only then does it attach the send and next listeners, which
 * rely on that binding. Both listeners use isMatchered with PHONE_PATTERN for the phone format
 * check. Clicks on close and on the two sibling registration links go through onViewClicked, which
 * leaves this screen.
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

@Route(path = "/com/DealerRegActivity")
public class DealerRegActivity extends AppCompatActivity {
    @BindView(R.id.reg_phone)
    EditText regPhone;
    @BindView(R.id.reg_code)
    EditText regCode;
    @BindView(R.id.reg_send_code)
    Button regSendCode;
    @BindView(R.id.next_btn)
    RelativeLayout nextBtn;

    /**
     * One countdown shared by every click of the send button, created once in onCreate. Only the
     * button's disabled state during ticks keeps it from being started again mid-run.
     */
    private TimeCount time;
    //倒计时
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            regSendCode.setBackground(ContextCompat.getDrawable(DealerRegActivity.this, R.mipmap.icon_reg_code_hui));
            regSendCode.setClickable(false);
            // Integer division gives whole seconds left; for example 59400 ms shows as 59s.
            regSendCode.setText(millisUntilFinished / 1000 + "s重新发送");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            regSendCode.setText("重新获取验证码");
            // Re-enabling the button here is what allows another countdown, since onTick disables
            // it on every tick.
            regSendCode.setClickable(true);
            regSendCode.setBackground(ContextCompat.getDrawable(DealerRegActivity.this, R.mipmap.icon_bg_reg));

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_reg);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        //loadView加载需要适配的View或ViewGroup
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // A total of 60000 ms with 1000 ms ticks gives about sixty updates of the button text.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象
        window();
        nextOnclick();
        sendCode();
    }

    /**
     * Checks for an empty number first, then the format, and only a number that passes both starts
     * the countdown. Nothing else happens on success in this listener.
     */
    private void sendCode() {

        regSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = regPhone.getText().toString();

                if ("".equals(phone)) {
                    Toast toast = Toast.makeText(DealerRegActivity.this,
                            "手机号码不能为空", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if (!isMatchered(PHONE_PATTERN, phone)){
                    Toast toast = Toast.makeText(DealerRegActivity.this,
                            "手机号码格式不正确", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else {
                    time.start();//开始计时

                }


            }
        });
    }

    /**
     * Checks run in this order: empty phone, empty code, then phone format, and only the first
     * failure is toasted. The code only has to be non-empty. On success it routes to the preface
     * step without finishing, so back returns here.
     */
    private void nextOnclick() {
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = regPhone.getText().toString();
                String code = regCode.getText().toString();
                if ("".equals(phone)) {
                    Toast toast = Toast.makeText(DealerRegActivity.this,
                            "手机号码不能为空", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if ("".equals(code)) {
                    Toast toast = Toast.makeText(DealerRegActivity.this,
                            "验证码不能为空", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else if (!isMatchered(PHONE_PATTERN, phone)) {
                    Toast toast = Toast.makeText(DealerRegActivity.this,
                            "手机号码格式不正确", Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);
                } else {
                    //下一步
                    ARouter.getInstance().build("/com/DealerRegPrefaceActivity").navigation();
                }

            }
        });
    }
    private void window() {
        Window window = this.getWindow();
        //透明的效果
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //取消设置Window半透明的Flag
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏为白色
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));

    }
    /**
     * A three-digit prefix followed by exactly eight digits, eleven in total. For example,
     * 13812345678 matches through 13[0-9], while 12812345678 fails at the prefix.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";//手机号
    //开始匹配
    public static boolean isMatchered(final String REGEX, final CharSequence SOURCE) {
        Pattern pat = Pattern.compile(REGEX);
        Matcher mat = pat.matcher(SOURCE);
        return mat.find();
    }
    /**
     * Close just finishes. Each of the other two links opens its route and then finishes this
     * screen, so it is not left on the back stack.
     */
    @OnClick({R.id.reg_close, R.id.text2_btn, R.id.text1_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_close:
                this.finish();
                break;
            case R.id.text2_btn:
                ARouter.getInstance().build("/com/PresonRegActivity").navigation();
                finish();
                break;
            case R.id.text1_btn:
                ARouter.getInstance().build("/com/EnterpriseRegActivity").navigation();
                finish();
                break;
        }
    }
}
