/*
 * Lets the user edit a name in one text field, with an icon that empties it and a confirm view
 * that validates it. onCreate lays out and scales the screen and binds the views. It then attaches
 * both listeners, which must come after ButterKnife.bind because they use the bound fields.
 * Validation shows one toast: an error for empty, too short or too long input, and otherwise the
 * entered name itself. Nothing else is done with the value here.
 */
package com.quatadex.view.activity.login_reg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * 用户名
 */
public class MineUpdateUserNameActivity extends AppCompatActivity {

    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_clear)
    ImageView userClear;
    @BindView(R.id.user_success_btn)
    TextView userSuccessBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_update_user_name);

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        // window() uses no bound views, so running it before bind makes no difference.
        window();
        ButterKnife.bind(this);


        userClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userName.setText("");
            }
        });

        userSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String user = userName.getText().toString();
                // Checks run in order and the first hit wins; only the exact empty string counts
                // as empty.
                if ("".equals(user)) {

                    ShowAll.showMyToast(Toast.makeText(MineUpdateUserNameActivity.this, "昵称不能为空", Toast.LENGTH_SHORT), 600);
                } else if (user.length() <= 3) {
                    ShowAll.showMyToast(Toast.makeText(MineUpdateUserNameActivity.this, "用户名太短了", Toast.LENGTH_SHORT), 600);
                } else if (user.length() >= 20) {
                    ShowAll.showMyToast(Toast.makeText(MineUpdateUserNameActivity.this, "不可以超过20个字符", Toast.LENGTH_SHORT), 600);
                } else {
                    // Echoes the accepted name in a toast; appending an empty string leaves the
                    // text unchanged.
                    ShowAll.showMyToast(Toast.makeText(MineUpdateUserNameActivity.this, user + "", Toast.LENGTH_SHORT), 600);

                }
            }
        });

    }

    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Sets and then clears translucent status, so only FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS remains
     * added.
     */
    private void window() {
        Window window = getWindow();
        // Translucent status bar
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }


}
