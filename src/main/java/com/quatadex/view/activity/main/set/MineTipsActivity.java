/*
 * Shows a fixed layout, applies the same screen adaptation, background opacity and status bar
 * setup as the other settings screens, and closes on back.
 */
package com.quatadex.view.activity.main.set;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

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
        // Net effect: the translucent status flag is cleared and system bar background drawing is
        // turned on; this is done inline here, not in a window() helper.
        window.setFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams. FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Binding runs last, after the window setup; it is what routes back clicks to
        // onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        finish();
    }
}
