/*
 * Shown after a successful Alipay payment. It offers three exits: viewing orders opens
 * Mine_Fahuo_Activity, while going home and going back each only finish this screen. ButterKnife
 * binds the two buttons and the back view, and the button listeners are attached by hand after
 * binding.
 */
package com.quatadex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.activity.login_reg.Mine_Fahuo_Activity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class PaymentSuccessActivity extends AppCompatActivity {

    /**
     * 查看订单
     */
    @BindView(R.id.look_order)
    Button lookOrder;
    /**
     * 返回首页
     */
    @BindView(R.id.go_home)
    Button goHome;

    /**
     * The decor view is adapted and made opaque, and the window flags are set, before binding.
     * Only after binding can look() and home() attach their listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        // 设置透明状态栏,这样才能让 ContentView 向上
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ButterKnife.bind(this);
        look();
        home();
    }

    private void home() {
        goHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes this screen; no home screen is started, so the user lands on
                // whatever activity is below it.
                finish();
            }
        });
    }

    private void look() {
        lookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(PaymentSuccessActivity.this, Mine_Fahuo_Activity.class);
                // The "nnn" extra tells Mine_Fahuo_Activity which order state to show; this screen
                // finishes right after starting it, so back from the order list skips the success
                // page.
                intent.putExtra("nnn","待发货");
                startActivity(intent);
                finish();
            }
        });
    }


    @OnClick(R.id.payment_back)
    public void onViewClicked() {
        // Bound to the same payment_back id that PaymentOrderActivity uses in its own layout; here
        // it only closes this screen.
        finish();
    }
}
