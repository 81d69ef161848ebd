/*
 * Checks a top-up form. The button reports, by toast, the first of the card number and the code
 * that is empty. The back control finishes the screen, and its listener is set by the binding
 * class.
 */
package com.quatadex.view.activity.login_reg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 充值页面
 */
public class Mine_Machine_Activity extends AppCompatActivity {

    @BindView(R.id.mach_card_number)
    EditText machCardNumber;
    @BindView(R.id.mach_up_code)
    EditText machUpCode;
    @BindView(R.id.mach_top_btn)
    Button machTopBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__machine_);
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

        // Must come before onclick(), which uses the bound button.
        ButterKnife.bind(this);
        onclick();
    }

    private void onclick() {
        machTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are compared exactly to the empty string, so a field that holds only
                // spaces passes the check.
                String card_number = machCardNumber.getText().toString();
                String up_code = machUpCode.getText().toString();
                // The card number is checked first, so when both fields are empty only its message
                // appears.
                if ("".equals(card_number)) {
                    // The toast and the value 600 are handed to ShowAll.showMyToast, which shows
                    // the message.
                    ShowAll.showMyToast(Toast.makeText(Mine_Machine_Activity.this, "充值卡号不能为空", Toast.LENGTH_SHORT), 600);
                } else if ("".equals(up_code)) {
                    ShowAll.showMyToast(Toast.makeText(Mine_Machine_Activity.this, "充值码不能为空", Toast.LENGTH_SHORT), 600);
                }

            }
        });
    }

    /**
     * The back control closes the screen.
     */
    @OnClick(R.id.machine_back)
    public void onViewClicked() {
        finish();
    }
}
