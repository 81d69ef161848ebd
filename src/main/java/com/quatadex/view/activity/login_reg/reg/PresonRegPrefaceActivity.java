/*
 * Runs the second personal-registration screen, reached from the phone step, where the user picks
 * a user name and enters a password twice. onCreate inflates and binds the layout, applies screen
 * adaptation and a white status bar, and then attaches the register listener in click. That
 * listener validates the three fields in a fixed order and shows one toast for the first failure.
 * onViewClicked closes the screen or toggles the visibility of either password field, using p1 and
 * p2 to remember which mode each field is in.
 */
package com.quatadex.view.activity.login_reg.reg;

import android.annotation.SuppressLint;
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

/**
 * 个人注册
 */
@Route(path = "/com/PresonRegPrefaceActivity")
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
     * A value of 0 selects the show branch on the next eye tap and 1 selects the hide branch. Only
     * onViewClicked changes these fields.
     */
    private int p1 = 0;
    private int p2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preson_reg_preface);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        window();
        // click dereferences regBtn, so it must run after ButterKnife.bind.
        click();
    }

    /**
     * 点击注册后校验输入
     */
    private void click() {
        regBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = regUserName.getText().toString();
                String pwd = regPwd.getText().toString();
                String againPwd = regAgainPwd.getText().toString();

                // Order matters: each field is checked for emptiness first, then the password
                // length, then equality, so the user sees only the earliest problem.
                if ("".equals(userName)) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegPrefaceActivity.this, "用户名不能为空", Toast.LENGTH_SHORT), 600);
                } else if ("".equals(pwd)) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegPrefaceActivity.this, "登录密码不能为空", Toast.LENGTH_SHORT), 600);
                } else if ("".equals(againPwd)) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegPrefaceActivity.this, "再次输入密码不能为空", Toast.LENGTH_SHORT), 600);
                } else if (pwd.length() <= 5) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegPrefaceActivity.this, "请设置6-20位密码", Toast.LENGTH_SHORT), 600);
                } else if (!againPwd.equals(pwd)) {
                    ShowAll.showMyToast(Toast.makeText(PresonRegPrefaceActivity.this, "两次输入密码不一致", Toast.LENGTH_SHORT), 600);
                } else {

                    // Reached only when every check passes; the user name is written to the log
                    // under the tag regzhuce.
                    Log.i("regzhuce", "" + userName);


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
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //取消设置透明状态栏，使 ContentView 内容不再覆盖状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @OnClick({R.id.reg_close, R.id.reg_pwd1, R.id.reg_pwd2})
    public void onViewClicked(View view) {
        // i is shared by both toggle branches and is always assigned before setSelection reads it.
        int i;
        switch (view.getId()) {
            case R.id.reg_close:
                finish();
                break;
            case R.id.reg_pwd1:
                //登录密码
                if (p1 == 0) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    //显示我的密码
                    regPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p1 = 1;
                } else if (p1 == 1) {
                    regPwd1.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    //隐藏我的密码
                    regPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p1 = 0;
                }

                // 切换后将EditText光标置于末尾
                CharSequence charSequence = regPwd.getText();
                // The cursor is placed after the last character so typing continues at the end
                // after the mode change. An empty field gives position 0, which equals its length
                // anyway.
                if (!TextUtils.isEmpty(charSequence)) {
                    i = regPwd.length();
                } else {
                    i = 0;
                }
                regPwd.setSelection(i);
                break;
            case R.id.reg_pwd2:
                //再次输入密码
                if (p2 == 0) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_open));
                    //显示我的密码
                    regAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    p2 = 1;
                } else if (p2 == 1) {
                    regPwd2.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_eyes_close));
                    //隐藏我的密码
                    regAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    p2 = 0;
                }

                // 切换后将EditText光标置于末尾
                CharSequence charSequence1 = regAgainPwd.getText();
                if (!TextUtils.isEmpty(charSequence1)) {
                    i = regAgainPwd.length();
                } else {
                    i = 0;
                }
                regAgainPwd.setSelection(i);

                break;
        }
    }
}
