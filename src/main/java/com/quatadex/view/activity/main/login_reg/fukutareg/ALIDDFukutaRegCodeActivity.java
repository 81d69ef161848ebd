/*
 * Checks a verification code typed by the user against the one passed in by the previous screen,
 * then moves on to the password step. initView reads user_mobile and user_code from the launching
 * Intent and stores this activity in the static instance field. initListener wires the submit
 * button, and that button depends on those extras having been read first.
 */
package com.quatadex.view.activity.main.login_reg.fukutareg;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.activity.base.BaseNewActivity;

public class ALIDDFukutaRegCodeActivity extends BaseNewActivity {

    @BindView(R.id.code_text)
    EditText codeText;
    @BindView(R.id.code_error_text)
    TextView codeErrorText;
    @BindView(R.id.code_submit)
    Button codeSubmit;

    private String user_mobile;
    private String user_code;

    /**
     * Static reference to this activity, so the dealer screen can finish it once registration
     * completes.
     */
    public static ALIDDFukutaRegCodeActivity instance;

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_aliddfukuta_reg_code;
    }

    @Override
    public void initView() {
        instance = this;
        Intent intent = getIntent();
        user_mobile = intent.getStringExtra("user_mobile");
        user_code = intent.getStringExtra("user_code");
    }

    @Override
    public void initToolBar() {

    }

    @Override
    public void initListener() {
        codeSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check trims the input but the match against user_code does not, so "
                // 1234" passes the empty test yet fails against "1234".
                if ("".equals(codeText.getText().toString().trim())) {
                    codeErrorText.setVisibility(View.VISIBLE);
                    codeErrorText.setText("* " + getString(R.string.code_empty));
                } else if (!user_code.equals(codeText.getText().toString())) {
                    codeErrorText.setVisibility(View.VISIBLE);
                    codeErrorText.setText("* 请输入正确的验证码");
                } else {
                    codeErrorText.setVisibility(View.GONE);
                    Intent intent = new Intent(ALIDDFukutaRegCodeActivity.this, ALIDDFukutaRegPasswordActivity.class);
                    intent.putExtra("user_mobile", user_mobile);
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.sel_back)
    public void onViewClicked() {
        finish();
    }

}
