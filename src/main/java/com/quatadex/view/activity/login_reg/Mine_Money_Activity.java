/*
 * Shows the wallet screen. After inflating and adapting the layout, it binds the views and wires
 * two rows that open the machine and machine-record screens. It then shows a notice dialog
 * straight away. The back control, wired through the matching binding class, closes the activity.
 */
package com.quatadex.view.activity.login_reg;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.quatadex.view.dialog.NoMoreDialog;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 我的钱包
 */
@Route(path = "/com/Mine_Money_Activity")
public class Mine_Money_Activity extends AppCompatActivity {

    @BindView(R.id.money_machine)
    RelativeLayout moneyMachine;
    @BindView(R.id.money_machine_record)
    RelativeLayout moneyMachineRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__money_);
        // Screen adaptation runs after setContentView so that the inflated view tree under the
        // decor view is there to be adjusted.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own background drawable, so setting full opacity (255)
        // does not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        // The three flag calls below leave the translucent-status flag cleared and make the window
        // draw the system bar background itself.
        Window window = getWindow();
        // 设置系统状态栏的透明度
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        // Must run before onclick(), which uses the bound RelativeLayout fields.
        ButterKnife.bind(this);
        onclick();
        hint();

    }

    //提示类
    private void hint(){
        // Shown every time the screen is created. Its only button just dismisses it, and because
        // it is cancelable the back key also closes it.
        NoMoreDialog dialog = new NoMoreDialog(this);
        dialog.show();

        dialog.setCancelable(true);
        dialog.setHintText("该功能正在开发中，给您带来的不便，请谅解");

        dialog.setRightButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //跳转
    private void onclick(){

        // Each row starts a new activity without finishing this one, so pressing back returns to
        // the wallet.
        moneyMachine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到我的机器
                Intent intent = new Intent(Mine_Money_Activity.this, Mine_Machine_Activity.class);
                startActivity(intent);
            }
        });

        moneyMachineRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到机器记录
                Intent intent = new Intent(Mine_Money_Activity.this, Mine_Machine_Record_Activity.class);
                startActivity(intent);
            }
        });

    }



    @OnClick(R.id.money_back)
    public void onViewClicked() {
        finish();
    }
}
