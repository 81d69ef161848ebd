/*
 * Shows the news screen, whose only action is a back view that closes it. onCreate sets the
 * layout, applies screen adaptation, makes the background fully opaque (alpha 255) and sets the
 * window flags. It then binds the back view's click handler.
 */
package com.quatadex.view.activity.home;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class HomeNewsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__news_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        //设置布局背景透明度
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();

        // Setting and then clearing translucent status leaves it off before system bar backgrounds
        // are enabled.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Binding must follow setContentView, because the back view is looked up under the decor
        // view.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.home_news_back)
    public void onViewClicked() {
        finish();
    }
}
