/*
 * Shows the top-up record screen with the same screen adaptation and status-bar flags as the other
 * screens here; its only action is the back control, which finishes the activity.
 */
package com.quatadex.view.activity.login_reg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 充值记录页面
 */
public class Mine_Machine_Record_Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__machine__record_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves it off; the window draws the
        // system bar backgrounds itself.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Binding connects the back control to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.machine_record_back)
    public void onViewClicked() {
        finish();
    }
}
