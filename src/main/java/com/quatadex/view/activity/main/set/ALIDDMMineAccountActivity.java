/*
 * Account page of the settings section. onCreate sets the layout, publishes the instance, applies
 * screen adaptation and the status bar flags, and binds the views. It then wires the two rows and
 * fills the rank name and masked phone from shared preferences. Binding must come before onclick
 * and value, since both use the bound views.
 */
package com.quatadex.view.activity.main.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.main.set.forgetpwd.MineAccountPwdCodeActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * Account page: shows the stored rank name and masked dealer phone, and opens the tips page and
 * the change-password-by-SMS page.
 */
@Route(path = "/com/Mine_account_Activity")
public class ALIDDMMineAccountActivity extends AppCompatActivity {

    @BindView(R.id.account_phone)
    TextView accountPhone;
    @BindView(R.id.minge_about3)
    RelativeLayout mingeAbout3;
    /**
     * Holds the stored dealer phone, unmasked, after value runs.
     */
    private String name;
    @BindView(R.id.acc_tips)
    RelativeLayout accTips;
    @BindView(R.id.user_name)
    TextView userName;
    /**
     * Overwritten by every new instance in onCreate.
     */
    public static ALIDDMMineAccountActivity instance = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_account_);

        instance = this;

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        //消息栏设置颜色
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Because the flag is set and then cleared, translucent status ends up off, while the
        // added flag lets the window draw the status bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        ButterKnife.bind(this);

        onclick();

        value();
    }

    private void value() {
        // Reads with a null default, so a missing rank name leaves the text view blank.
        String name = PingApplication.sp.getString("rank_name", null);
        userName.setText(name);
        this.name = PingApplication.sp.getString("dearler_phone", null);
        // Keeps characters 0 to 2 and 7 to 10 and puts four stars between them: for example,
        // 13812345678 becomes 138****5678. The stored phone must have at least 11 characters.
        String replace = this.name.substring(0, 3) + "****" + this.name.substring(7, 11);
        accountPhone.setText(replace);
    }

    /**
     * The two rows get plain listeners set here rather than annotated handlers; only the back
     * button goes through the binding.
     */
    private void onclick() {
        accTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ALIDDMMineAccountActivity.this, MineTipsActivity.class);
                startActivity(intent);
            }
        });

        mingeAbout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ALIDDMMineAccountActivity.this, MineAccountPwdCodeActivity.class);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.account_back)
    public void onViewClicked() {
        finish();
    }
}
