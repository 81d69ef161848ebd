/*
 * Shows the screen that follows a successful registration and lets the user either go on to log in
 * or just close it. onCreate inflates the layout, scales it with ScreenAdapterTools, makes the
 * status bar draw its own background, and then calls ButterKnife.bind, which routes both buttons
 * to onViewClicked.
 */
package com.quatadex.view.activity.main.login_reg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ALIDDMMineRegSuccessActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_reg_success_);
        // reset then loadView on the decor view scales the inflated layout, so this must come
        // after setContentView.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so the alpha change
        // does not reach other users of that drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        //标明要设置透明的是STATUS_BAR
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //必须清除该flag才能使修改statusBar颜色有效
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //添加要全透明的flag，和上面清除的statusBar对应
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Binding comes last because the generated binder looks the buttons up in the already
        // inflated decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.reg_btn, R.id.reg_success_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_btn:
                Intent intent = new Intent(ALIDDMMineRegSuccessActivity.this, ALIDDMMineloginActivity.class);
                startActivity(intent);
                // Finishing after starting the login screen keeps Back from returning to this
                // success page.
                finish();
                break;
            case R.id.reg_success_close:
                finish();
                break;
        }
    }
}
