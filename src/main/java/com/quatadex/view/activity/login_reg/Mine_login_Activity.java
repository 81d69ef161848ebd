/*
 * Shows a login-choice screen whose buttons open the personal login screen, open the dealer login
 * screen, or close this screen. onCreate sets the layout and scales it, makes the window
 * background opaque, adjusts the status-bar flags, binds the views, and then attaches the
 * listeners. The views must be bound before onclick() runs, because onclick() uses the bound
 * buttons. The screen also keeps itself in a static field so that the registration screen can
 * close it after a successful sign-up.
 */
package com.quatadex.view.activity.login_reg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.quatadex.presenter.LoginRegPresenter;
import com.quatadex.view.activity.login_reg.login.DealerLoginActivity;
import com.quatadex.view.activity.login_reg.login.PresonLoginActivity;
import com.quatadex.view.dialog.MyProgressDialog;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

@Route(path = "/com/Mine_login_Activity")
public class Mine_login_Activity extends AppCompatActivity {

    private boolean isRemenber;
    private RelativeLayout login_btn;
    private int index = 0;
    @BindView(R.id.preson_login)
    Button presonLogin;
    @BindView(R.id.dealer_login)
    Button dealerLogin;
    @BindView(R.id.pass_login)
    Button passLogin;

    /**
     * Set in onCreate and read by Mine_reg_Activity.RegSuccess, which calls finish() on it. It
     * stays null until this screen has been created at least once.
     */
    public static Mine_login_Activity instance;

    private LoginRegPresenter loginRegPresenter;
    private MyProgressDialog dialog;
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_login_);

        instance = this;

        // The screen-adaptation tool is reset for this activity before it scales the inflated view
        // tree, so it must run after setContentView.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        // mutate() gives this window its own copy of the background drawable, so forcing full
        // opacity here does not change other drawables that share the same state.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        window();

        // Must come before onclick(), which uses presonLogin, dealerLogin and passLogin; before
        // binding they are null.
        ButterKnife.bind(this);

        onclick();
    }

    /**
     * Each button starts its screen on top of this one and leaves this screen in place. The one
     * exception is passLogin, which closes this screen without logging in.
     */
    private void onclick() {
        //个人登录
        presonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Mine_login_Activity.this, PresonLoginActivity.class);
                startActivity(intent);
            }
        });
        //经销商登录
        dealerLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mine_login_Activity.this, DealerLoginActivity.class);
                startActivity(intent);
            }
        });
        //免登录
        passLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.login_close)
    public void onViewClicked() {
        finish();
    }

    /**
     * Translucent status is set and then cleared, so the net result is that it is off.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status-bar background itself.
     */
    private void window() {
        //消息栏设置颜色
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
