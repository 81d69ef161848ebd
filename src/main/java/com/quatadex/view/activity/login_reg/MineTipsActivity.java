/*
 * Displays a static tips layout whose only behaviour is the back view, bound through ButterKnife,
 * which finishes the activity. Before binding, onCreate sets the layout, scales it with
 * ScreenAdapterTools, forces the decor background to full opacity and adjusts the window flags.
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

public class MineTipsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_tips);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        // Translucent status bar
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing right after setting leaves FLAG_TRANSLUCENT_STATUS off; only the
        // system-bar-background flag stays.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Attaches the @OnClick handler below; this class has no bound fields.
        ButterKnife.bind(this);


    }

    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        this.finish();
    }
}
