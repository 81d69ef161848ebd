/*
 * Runs the second enterprise registration step, collecting a company name, a user name, a password
 * and its repeat. The register button validates them in a fixed order: each failed check shows one
 * toast and stops, and passing every check only logs the name and user name. Two eye icons each
 * switch their own password field between hidden and visible, tracked by pwdState1 and pwdState2.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

@Route(path = "/com/EnterpriseRegPrefaceActivity")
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
     * 0 means the matching field hides its text and shows the closed-eye icon; 1 means the text is
     * shown in clear with the open-eye icon. Both start at 0, matching fields that begin hidden.
     */
    private int pwdState1 = 0;
    private int pwdState2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_reg_preface);
        // Binding has to precede click(), which attaches a listener to the bound regBtn.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        //将所有的子View进行带细节的转换
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        window();

        click();
    }


    private void click() {
        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String name = regName.getText().toString();
                String userName = regUserName.getText().toString();
                String pwd = regPwd.getText().toString();
                String againPwd = regAgainPwd.getText().toString();

                if ("".equals(name)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegPrefaceActivity.this, "企业名称不能为空", Toast.LENGTH_SHORT), 600);
                    return;

                } else if ("".equals(userName)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegPrefaceActivity.this, "用户名不能为空", Toast.LENGTH_SHORT), 600);
                    return;
                } else if ("".equals(pwd)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegPrefaceActivity.this, "登录密码不能为空", Toast.LENGTH_SHORT), 600);
                    return;

                } else if ("".equals(againPwd)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegPrefaceActivity.this, "再次输入密码不能为空", Toast.LENGTH_SHORT), 600);
                    return;
                } else if (pwd.length() <= 5) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegPrefaceActivity.this, "请设置6-20位密码", Toast.LENGTH_SHORT), 600);
                    return;

                } else if (!againPwd.equals(pwd)) {
                    ShowAll.showMyToast(Toast.makeText(EnterpriseRegPrefaceActivity.this, "两次输入密码不一致", Toast.LENGTH_SHORT), 600);
                    return;

                } else {
                    // 密码不写入日志
                    Log.i("regzhuce", name + "--" + userName);
                }


            }
        });
    }

    /**
     * Same status-bar setup as the first registration step: not translucent, with the bar
     * background drawn by the window in white.
     */
    private void window() {

        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));


    }

    @OnClick({R.id.reg_close, R.id.reg_pwd1, R.id.reg_pwd2})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.reg_pwd1:
                // Swapping the transformation method changes only how the text is drawn, not the
                // text, so toggling never loses input.
                if (pwdState1 == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    regPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdState1 = 1;
                } else if (pwdState1 == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    regPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdState1 = 0;
                }
                // Puts the cursor after the last character once the display mode changes. For
                // example, 8 typed characters put it at position 8, and an empty field puts it at
                // 0.
                regPwd.setSelection(TextUtils.isEmpty(regPwd.getText()) ? 0 : regPwd.length());
                break;
            // Same toggle for the repeat field, with its own state so each field can be shown or
            // hidden independently.
            case R.id.reg_pwd2:
                if (pwdState2 == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pwdState2 = 1;
                } else if (pwdState2 == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pwdState2 = 0;
                }
                regAgainPwd.setSelection(TextUtils.isEmpty(regAgainPwd.getText()) ? 0 : regAgainPwd.length());
                break;
        }
    }
}
