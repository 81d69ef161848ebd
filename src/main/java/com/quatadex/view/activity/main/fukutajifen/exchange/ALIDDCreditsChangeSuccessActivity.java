/*
 * Confirms a finished points exchange. onCreate binds the views, applies ScreenAdapterTools
 * scaling to the decor view, sets the window flags and wires the two buttons. It then writes the
 * amount and the points from the "USERAMOUNT" and "USERINTEGRAL" extras into one sentence. Both
 * buttons finish this screen and also close the exchange screen through its static instance field.
 * Only the home button stores "flag" = "1" in shared preferences and plays a fade transition.
 */
package com.quatadex.view.activity.main.fukutajifen.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 积分兑换成功
 */
public class ALIDDCreditsChangeSuccessActivity extends AppCompatActivity {

    @BindView(R.id.main_change_text_id)
    TextView mainChangeTextId;
    @BindView(R.id.main_go_main_id)
    Button mainGoMainId;
    @BindView(R.id.main_go_home_id)
    Button mainGoHomeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddcredits_change_success);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);//0~255透明度值
        window();
        onclick();
        Intent intent = getIntent();
        String userAmount = intent.getStringExtra("USERAMOUNT");
        String userIntegral = intent.getStringExtra("USERINTEGRAL");

        // A missing extra is concatenated as the text "null".
        mainChangeTextId.setText("本次兑换余额￥" + userAmount + "，消耗" + userIntegral + "积分");
    }

    private void onclick() {
        mainGoHomeId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingApplication.edit.putString("flag", "1");
                // commit writes the preference synchronously, before the screens close.
                PingApplication.edit.commit();
                // This also closes the exchange screen through its static instance. If
                // that instance is null, it is skipped.
                if (ALIDDCreditsExchangeActivity.instance != null) {
                    ALIDDCreditsExchangeActivity.instance.finish();
                }
                finish();
                // This must come right after finish to replace the default exit animation with a
                // fade.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });
        // Unlike the home button, this path leaves the "flag" preference untouched and keeps the
        // default animation.
        mainGoMainId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ALIDDCreditsExchangeActivity.instance != null) {
                    ALIDDCreditsExchangeActivity.instance.finish();
                }
                finish();
            }
        });
    }

    private void window() {
        Window window = getWindow();
        //透明状态栏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        // This clears the flag set just above, leaving only the system-bar background flag added
        // next.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }
}
