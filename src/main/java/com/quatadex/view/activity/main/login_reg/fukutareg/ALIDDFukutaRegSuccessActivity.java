/*
 * Final registration screen. It reads the member type and user name from the launching intent,
 * shows a matching message with the name, and closes on the gohome button. On creation it tells
 * the home fragment it is visible again, and before closing it writes "flag" = "1" to shared
 * preferences.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.view.activity.base.BaseNewActivity;
import com.quatadex.view.fragment.aliddtab.ALIDDMHomeFragment;

public class ALIDDFukutaRegSuccessActivity extends BaseNewActivity {

    @BindView(R.id.user_text)
    TextView userText;
    @BindView(R.id.user_mobile)
    TextView userMobile;
    @BindView(R.id.gohome)
    Button gohome;

    @Override
    public int initLayout() {
        return R.layout.activity_aliddfukuta_reg_success;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initView() {
        // Calls onHiddenChanged(false) on the home fragment's static instance as soon as this
        // screen's views are set up.
        ALIDDMHomeFragment.instance.onHiddenChanged(false);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("GOHOMETYPE");
        String stringExtra1 = intent.getStringExtra("USERNAME");
        // "3", "2" and "1" are the type values the password screen sends. Any other value, or a
        // missing extra, leaves both text views with their layout text.
        if ("3".equals(stringExtra)) {
            userText.setText("您已经注册为个人会员请记住您的账号为：");
            userMobile.setText(stringExtra1);
        } else if ("2".equals(stringExtra)) {
            userText.setText("您已经注册为经销商会员请记住您的账号为：");
            userMobile.setText(stringExtra1);
        } else if ("1".equals(stringExtra)) {
            userText.setText("您已经注册为企业会员请记住您的账号为：");
            userMobile.setText(stringExtra1);
        }


    }

    @Override
    public void initListener() {
        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the flag is stored before finish closes the
                // screen.
                PingApplication.edit.putString("flag", "1");
                PingApplication.edit.commit();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
    }

}
