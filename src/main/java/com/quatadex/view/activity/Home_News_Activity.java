/*
 * Shows a layout that the screen-adaptation tool adapts and whose back view closes the activity.
 * onCreate sets the layout, adapts it, makes the background opaque, adjusts window flags and binds
 * views so the back click reaches onViewClicked.
 */
package com.quatadex.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * Other code can open this activity through the router by this exact path string, so changing it
 * breaks those callers.
 */
@Route(path = "/com/Home_News_Activity")
public class Home_News_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__news_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() keeps the alpha change on this window's own drawable state instead of shared
        // state.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        // Setting and then clearing the translucent-status flag leaves it off, with system bar
        // background drawing turned on.
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //清除透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.home_news_back)
    public void onViewClicked() {
        finish();
    }
}
