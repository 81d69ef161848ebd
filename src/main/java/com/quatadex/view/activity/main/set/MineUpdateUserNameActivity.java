/*
 * Lets the user edit a nickname: a clear icon empties the field, and the confirm button checks the
 * text length and reports the result in a toast. Valid input is only shown back to the user;
 * nothing here saves it. The back view closes the screen.
 */
package com.quatadex.view.activity.main.set;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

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
        window();
        // Binding must come before the listener setup below, which reads userClear, userName and
        // userSuccessBtn.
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
                String s = userName.getText().toString();
                // The untrimmed text is checked, so spaces count. 4 to 19 characters pass: for
                // example "abc" (3) is too short and a 20-character name is too long.
                if ("".equals(s)){
                    ToastUtil.show(MineUpdateUserNameActivity.this,"昵称不能为空", 600);
                }else if (s.length() <= 3){
                    ToastUtil.show(MineUpdateUserNameActivity.this,"用户名太短了", 600);
                }else if (s.length() >= 20){
                    ToastUtil.show(MineUpdateUserNameActivity.this,"不可以超过20个字符", 600);
                }else {
                    ToastUtil.show(MineUpdateUserNameActivity.this,""+s, 600);


                }
            }
        });
    }

    /**
     * Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves that flag off. The added flag makes
     * the window draw the system bar backgrounds itself.
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

    }

    /**
     * Bound to insall_back through MineUpdateUserNameActivity_ViewBinding.
     */
    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        finish();
    }
}
