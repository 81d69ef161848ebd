/*
 * Shows the enterprise registration form with name, user name, password and repeat-password
 * fields, checks them when the register button is pressed, and lets the user reveal or hide each
 * password. onCreate must inflate the layout before ButterKnife.bind and screen adaptation run,
 * since both work on the inflated views. window and click then style the status bar and attach the
 * register check. Each visibility toggle has its own 0/1 state field, which flips together with
 * its eye icon and its field's transformation method.
 */
package com.quatadex.view.activity.main.login_reg.tworeg;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class EnterpriseRegPrefaceActivity extends AppCompatActivity {
    @BindView(R.id.reg_name)
    EditText regName;
    @BindView(R.id.reg_user_name)
    EditText regUserName;
    @BindView(R.id.reg_pwd)
    EditText regPwd;
    @BindView(R.id.reg_again_pwd)
    EditText regAgainPwd;
    @BindView(R.id.reg_btn)
    RelativeLayout regBtn;
    @BindView(R.id.reg_pwd1)
    ImageView regPwd1;
    @BindView(R.id.reg_pwd2)
    ImageView regPwd2;
    /**
     * 0 means the matching password field is masked with the closed-eye icon, and 1 means it shows
     * plain text with the open-eye icon. Only onViewClicked changes them.
     */
    private int pwdState1 = 0, pwdState2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_reg_preface);
        // Binding must follow setContentView because it searches the views just inflated; a
        // missing or mistyped view makes it throw here.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        // Adaptation runs over the fully inflated decor view, which is why it comes after
        // setContentView and binding.
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        window();
        click();
    }

    private void click() {
        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = regName.getText().toString();
                String user_name = regUserName.getText().toString();
                String pwd = regPwd.getText().toString();
                String again_pwd = regAgainPwd.getText().toString();
                // The checks run in a fixed order and only the first failure shows a message. For
                // example, an empty name with mismatched passwords reports only the name.
                if ("".equals(name)) {
                    ToastUtil.show(EnterpriseRegPrefaceActivity.this, "企业名称不能为空", 600);
                } else if ("".equals(user_name)) {
                    ToastUtil.show(EnterpriseRegPrefaceActivity.this, "用户名不能为空", 600);
                } else if ("".equals(pwd)) {
                    ToastUtil.show(EnterpriseRegPrefaceActivity.this, R.string.pwd_empty, 600);
                } else if ("".equals(again_pwd)) {
                    ToastUtil.show(EnterpriseRegPrefaceActivity.this, R.string.pwd_empty, 600);
                } else if (pwd.length() <= 5) {
                    ToastUtil.show(EnterpriseRegPrefaceActivity.this, "请设置6-20位密码", 600);
                } else if (!again_pwd.equals(pwd)) {
                    ToastUtil.show(EnterpriseRegPrefaceActivity.this, R.string.two_pwd_wrong, 600);
                }
            }
        });
    }

    private void window() {
        Window window = getWindow();
        int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setFlags(flagTranslucentStatus, flagTranslucentStatus);
        // Translucency ends up cleared. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS then lets the window
        // paint the status bar itself, in the white set on the next line.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }


    /**
     * reg_close, reg_pwd1 and reg_pwd2 share this handler and are told apart by view id. reg_btn
     * is not listed because click sets its listener directly.
     */
    @OnClick({R.id.reg_close, R.id.reg_pwd1, R.id.reg_pwd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.reg_pwd1:
                // The first tap shows the text and the open-eye icon and the next tap masks it
                // again, so the state cycles 0 → 1 → 0.
                if (pwdState1 == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(EnterpriseRegPrefaceActivity.this, R.mipmap.icon_eyes_open));
                    regPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdState1 = 1;
                } else if (pwdState1 == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(EnterpriseRegPrefaceActivity.this, R.mipmap.icon_eyes_close));
                    regPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdState1 = 0;
                }
                // Puts the cursor back at the end after the switch, for example at position 8 for
                // an 8-character password, or at 0 when the field is empty, so typing continues
                // where it left off.
                regPwd.setSelection(!TextUtils.isEmpty(regPwd.getText()) ? regPwd.length() : 0);
                break;
            case R.id.reg_pwd2:
                if (pwdState2 == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(EnterpriseRegPrefaceActivity.this, R.mipmap.icon_eyes_open));
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdState2 = 1;
                } else if (pwdState2 == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(EnterpriseRegPrefaceActivity.this, R.mipmap.icon_eyes_close));
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdState2 = 0;
                }
                // Same cursor handling for the repeat field. It is driven only by pwdState2, so
                // the two toggles are independent of each other.
                regAgainPwd.setSelection(!TextUtils.isEmpty(regAgainPwd.getText()) ? regAgainPwd.length() : 0);
                break;
        }
    }
}
