/*
 * When jdtNext is pressed, reads six text fields, stops at the first empty one or at a malformed
 * phone number, and reports it with a toast. The Next listener is attached in onclick, not through
 * ButterKnife, so it relies on ButterKnife.bind having filled the fields earlier in onCreate. The
 * phone format is tested with isMatchered against PHONE_PATTERN.
 */
package com.quatadex.view.activity.main.set;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form with six text fields. Next checks them in order and, when all pass, only logs that they passed.
 */
public class MineAptitudeActivity extends AppCompatActivity {

    /**
     * The fields are filled by MineAptitudeActivity_ViewBinding; they are null before
     * ButterKnife.bind and again after unbind.
     */
    @BindView(R.id.jdt_unit)
    EditText jdtUnit;
    @BindView(R.id.jdt_paytakes)
    EditText jdtPaytakes;
    @BindView(R.id.jdt_address)
    EditText jdtAddress;
    @BindView(R.id.jdt_phone)
    EditText jdtPhone;
    @BindView(R.id.jdt_bank)
    EditText jdtBank;
    @BindView(R.id.jdt_account)
    EditText jdtAccount;
    @BindView(R.id.jdt_next)
    Button jdtNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_aptitude);

        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        // bind must come before onclick(), which dereferences jdtNext.
        ButterKnife.bind(this);
        window();
        onclick();
    }

    private void onclick() {
        jdtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are not trimmed, so a field holding only spaces passes its emptiness
                // check.
                String unit = jdtUnit.getText().toString();
                String paytakes = jdtPaytakes.getText().toString();
                String address = jdtAddress.getText().toString();
                String phone = jdtPhone.getText().toString();

                String bank = jdtBank.getText().toString();
                String account = jdtAccount.getText().toString();
                if ("".equals(unit)) {
                    ToastUtil.show(MineAptitudeActivity.this, "单位名称不能为空", 600);

                } else if ("".equals(paytakes)) {
                    ToastUtil.show(MineAptitudeActivity.this, "纳税人识别号不能为空", 600);

                } else if ("".equals(address)) {
                    ToastUtil.show(MineAptitudeActivity.this, "注册地址不能为空", 600);

                } else if ("".equals(phone)) {
                    ToastUtil.show(MineAptitudeActivity.this, "注册电话不能为空", 600);

                } else if (!isMatchered(MineAptitudeActivity.PHONE_PATTERN, phone)) {

                    ToastUtil.show(MineAptitudeActivity.this, "注册电话格式不正确", 600);

                } else if ("".equals(bank)) {
                    ToastUtil.show(MineAptitudeActivity.this, "开户银行不能为空", 600);

                } else if ("".equals(account)) {
                    ToastUtil.show(MineAptitudeActivity.this, "银行账户不能为空", 600);

                } else {
                    // Only the outcome is logged under "tag"; the entered values are not.
                    Log.i("tag", "aptitude form validated");
                }
            }
        });
    }

    /**
     * Bound by the binding class to insall_back; it closes the form.
     */
    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Anchored at both ends, so the whole text must be 1, one character from the bracket class,
     * then nine digits. "13812345678" matches, "12812345678" fails at the second character, and "
     * 13812345678" fails on its untrimmed leading space.
     */
    public final static String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    /**
     * 校验格式
     */
    public static boolean isMatchered(String pattern, CharSequence matcherStr) {
        // The pattern is compiled on every call; find() acts as a whole-string match only because
        // PHONE_PATTERN is anchored, and an unanchored pattern would accept any matching
        // substring.
        Pattern compile = Pattern.compile(pattern);
        Matcher matcher = compile.matcher(matcherStr);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    /**
     * Net effect: the translucent status flag is cleared and system bar background drawing is
     * turned on.
     */
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
