/*
 * Collects a user name and a password typed twice for a personal registration step, checks them
 * when the button is tapped, and reports the first problem as a toast. onCreate inflates the
 * layout, binds the views through ButterKnife, applies screen adaptation, sets a white status bar
 * and then attaches the button listener, so the bound fields are set before click() reads them.
 * Each of the two eye icons flips one password field between masked and plain text, and an int
 * flag per field holds its current state. The close view finishes the activity.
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

public class PresonRegPrefaceActivity extends AppCompatActivity {

    @BindView(R.id.reg_user_name)
    EditText regUserName;
    @BindView(R.id.reg_pwd)
    EditText regPwd;
    @BindView(R.id.reg_pwd1)
    ImageView regPwd1;
    @BindView(R.id.reg_again_pwd)
    EditText regAgainPwd;
    @BindView(R.id.reg_pwd2)
    ImageView regPwd2;
    @BindView(R.id.reg_btn)
    RelativeLayout regBtn;
    /**
     * 0 means the password field is masked and its eye shows closed; 1 means plain text and the
     * eye shows open. onViewClicked flips it on each tap of regPwd1.
     */
    private int regPwdVisible = 0;
    /**
     * Same 0/1 state for the confirmation field, flipped by taps on regPwd2.
     */
    private int regAgainPwdVisible = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preson_reg_preface);
        // Binding must follow setContentView so the ids resolve in the inflated layout. It must
        // also come before click(), which uses regBtn.
        ButterKnife.bind(this);
        //屏幕适配方案初始化
        ScreenAdapterTools.getInstance().reset(this);
        // Works on the view tree that is already inflated, so it has to run after setContentView.
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        window();
        click();
    }

    private void click() {
        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: user name, password, confirmation, length, then match.
                // The first one that fails shows its toast and returns, so only one message
                // appears per tap.
                String uesrName = regUserName.getText().toString();
                String pwd = regPwd.getText().toString();
                String againPwd = regAgainPwd.getText().toString();
                if ("".equals(uesrName)) {
                    ToastUtil.show(PresonRegPrefaceActivity.this, "用户名不能为空", 600);
                    return;
                }
                if ("".equals(pwd)) {
                    ToastUtil.show(PresonRegPrefaceActivity.this, R.string.pwd_empty, 600);
                    return;
                }
                if ("".equals(againPwd)) {
                    ToastUtil.show(PresonRegPrefaceActivity.this, R.string.pwd_empty, 600);
                    return;
                }
                // Rejects passwords of 1 to 5 characters, since an empty one was caught above. For
                // example "abcde" (length 5) stops here, while "abcdef" (length 6) goes on to the
                // match check.
                if (pwd.length() <= 5) {
                    ToastUtil.show(PresonRegPrefaceActivity.this, "请设置6-20位密码", 600);
                    return;
                }
                // Compares the exact strings, so a trailing space in only one field counts as a
                // mismatch.
                if (!againPwd.equals(pwd)) {
                    ToastUtil.show(PresonRegPrefaceActivity.this, R.string.two_pwd_wrong, 600);
                }
            }
        });
    }

    //设置沉浸式状态栏
    private void window() {
        Window window = getWindow();
        // Setting and then clearing the translucent status flag leaves it cleared.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,                 WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect while the window draws system bar backgrounds, so
        // this flag is added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(PresonRegPrefaceActivity.this, R.color.white));
    }

    @OnClick({R.id.reg_close, R.id.reg_pwd1, R.id.reg_pwd2})
    public void onViewClicked(View view) {
        // One handler serves the three views bound through @OnClick, and the view id picks the
        // branch.
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.reg_pwd1:
                // Plain text uses HideReturnsTransformationMethod and masked mode uses
                // PasswordTransformationMethod. The icon, the transformation and the flag change
                // together so they stay in step.
                if (regPwdVisible == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(PresonRegPrefaceActivity.this, R.mipmap.                                                                      icon_eyes_open));
                    regPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    regPwdVisible = 1;
                } else if (regPwdVisible == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(PresonRegPrefaceActivity.this, R.mipmap.                                                                  icon_eyes_close));
                    regPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    regPwdVisible = 0;
                }
                // Changing the transformation method moves the cursor, so it is put back at the
                // end of the text, or at 0 when the field is empty.
                regPwd.setSelection(TextUtils.isEmpty(regPwd.getText()) ? 0 : regPwd.length());
                break;
            case R.id.reg_pwd2:
                if (regAgainPwdVisible == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(PresonRegPrefaceActivity.this, R.mipmap.                                                                  icon_eyes_open));
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    regAgainPwdVisible = 1;
                } else if (regAgainPwdVisible == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(PresonRegPrefaceActivity.this, R.mipmap.                                                                 icon_eyes_close));
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    regAgainPwdVisible = 0;
                }
                // Same cursor restore as above, for the confirmation field.
                regAgainPwd.setSelection(TextUtils.isEmpty(regAgainPwd.getText()) ? 0 : regAgainPwd.length());
                break;
        }
    }
}
