/*
 * Collects six text fields (unit name, taxpayer number, registered address, registered phone, bank
 * and account, per its messages) and checks them when the next button is tapped. onCreate sets the
 * layout, scales it with ScreenAdapterTools, and binds views with ButterKnife. Only then does it
 * attach the click listener, because the listener reads the bound fields. Validation stops at the
 * first failing field and shows one toast for it. If every field passes, only a log line is
 * written. The class is registered with ARouter under its route path.
 */
package com.quatadex.view.activity.login_reg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quatadex.R;
import com.quatadex.view.toast.ShowAll;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取所需资格
 */
@Route(path = "/com/MineAptitudeActivity")
public class MineAptitudeActivity extends AppCompatActivity {

    /**
     * Anchored with ^ and $, so the whole input must be 11 characters: a three-character prefix
     * from the listed groups, then eight digits. For example, 13812345678 passes (13[0-9] takes
     * 138, then \d{8} takes 12345678). 12812345678 fails because no group starts with 12.
     */
    public static final String PHONE_PATTERN =  "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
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

        // Rescales the inflated views by walking the decor view, so it has to run after
        // setContentView.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so setting full
        // opacity (255) does not alter other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        // Must follow setContentView so the ids exist in the view tree, and must precede
        // onclick(), which dereferences jdtNext.
        ButterKnife.bind(this);
        window();

        onclick();
    }


    /**
     * Reads all six fields on every tap and checks them in form order. The else-if chain reports
     * only the first problem: with both taxpayer and address empty, only the taxpayer message
     * appears.
     */
    private void onclick() {
        jdtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String unit = jdtUnit.getText().toString();
                String paytakes = jdtPaytakes.getText().toString();
                String address = jdtAddress.getText().toString();
                String phone = jdtPhone.getText().toString();
                String bank = jdtBank.getText().toString();
                String account = jdtAccount.getText().toString();

                // Only the exact empty string counts as empty, so input made of spaces passes this
                // check.
                if ("".equals(unit)) {
                    ShowAll.showMyToast(Toast.makeText(MineAptitudeActivity.this,"单位名称不能为空",Toast.LENGTH_SHORT),600);
                }else if ("".equals(paytakes)) {
                    ShowAll.showMyToast(Toast.makeText(MineAptitudeActivity.this,"纳税人识别号不能为空",Toast.LENGTH_SHORT),600);
                } else if ("".equals(address)) {
                    ShowAll.showMyToast(Toast.makeText(MineAptitudeActivity.this,"注册地址不能为空",Toast.LENGTH_SHORT),600);

                } else if ("".equals(phone)) {
                    ShowAll.showMyToast(Toast.makeText(MineAptitudeActivity.this,"注册电话不能为空",Toast.LENGTH_SHORT),600);
                } else if (!isMatchered(PHONE_PATTERN,phone)) {
                    ShowAll.showMyToast(Toast.makeText(MineAptitudeActivity.this,"注册电话格式不正确",Toast.LENGTH_SHORT),600);

                } else if ("".equals(bank)) {
                    ShowAll.showMyToast(Toast.makeText(MineAptitudeActivity.this,"开户银行不能为空",Toast.LENGTH_SHORT),600);

                } else if ("".equals(account)) {
                    ShowAll.showMyToast(Toast.makeText(MineAptitudeActivity.this,"银行账户不能为空",Toast.LENGTH_SHORT),600);

                }else {
                    // Only the outcome is logged under "tag"; the entered values are not.
                    Log.i("tag", "aptitude form validated");
                }
            }
        });
    }

    /**
     * Bound by ButterKnife to the insall_back view; finishing the activity discards whatever was
     * typed into the form.
     */
    @OnClick(R.id.insall_back)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Compiles the pattern on every call and returns whether find() locates a match. Because
     * find() accepts any matching substring, a full-string check depends on the pattern's own ^
     * and $ anchors, as PHONE_PATTERN has.
     */
    public static boolean isMatchered(String pattern, CharSequence input) {
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(input);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Sets FLAG_TRANSLUCENT_STATUS and then clears it, so afterwards that flag is off and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is the only flag this method leaves added.
     */
    private void window() {
        Window window = getWindow();
        // Translucent status bar
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }


}
