/*
 * Shows a company invoice form and hands the entered details back to the activity that opened it.
 * onCreate sets the layout, adapts it to the screen, adjusts window flags and binds the views,
 * then success() puts a digits-and-dash key filter on the phone field and a click handler on the
 * finish button. On each click the handler reads every field, checks six company fields in order
 * and toasts the first empty one. When none is empty, callBack returns them in an Intent with
 * result code 201 and closes the activity.
 */
package com.quatadex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.method.NumberKeyListener;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GoodsInvoiceActivity extends AppCompatActivity {

    @BindView(R.id.invoice_success_btn)
    Button invoiceSuccessBtn;
    @BindView(R.id.invoice_unit_text)
    EditText invoiceUnitText;
    @BindView(R.id.invoice_paytakes_text)
    EditText invoicePaytakesText;
    @BindView(R.id.invoice_added)
    Button invoiceAdded;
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

    private String unit_check;
    private String unit_name;
    /**
     * unit through account hold the six company field values read on the latest finish click, and
     * callBack copies exactly these into the result Intent.
     */
    private String unit;
    private String paytakes;
    private String address;
    private String phone;
    private String bank;
    private String account;
    private int index = 4;
    private String invoiceValue;
    private String invoiceTextValue;
    private String invoiceUnitValue;
    private String invoicePaytakesValue;

    /**
     * Anchored with ^ and $, so a match needs the whole input to be eleven characters: one of the
     * listed three-character prefixes followed by exactly eight digits.
     */
    public static final String PHONE_PATTERN = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_invoice);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own drawable state, so setting alpha to 255 (fully
        // opaque) does not change other views sharing the same background drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Binding has to follow setContentView, and must run before success(), because the bound
        // fields stay null until here and success() uses jdtPhone and invoiceSuccessBtn.
        ButterKnife.bind(this);
        preson();
        unit();
        success();
    }

    /**
     * 完成事件
     */
    private void success() {
        // The phone field accepts only 0-9 and '-', and reports the phone input type so the system
        // shows a phone keypad.
        jdtPhone.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1','2','3','4','5','6','7','8','9','0','-'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_PHONE;
            }
        });
        invoiceSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Values are read at click time, so edits made up to the moment of the tap are
                    // what gets checked and returned.
                    invoiceUnitValue = invoiceUnitText.getText().toString();
                    invoicePaytakesValue = invoicePaytakesText.getText().toString();
                    unit = jdtUnit.getText().toString();
                    paytakes = jdtPaytakes.getText().toString();
                    address = jdtAddress.getText().toString();
                    phone = jdtPhone.getText().toString();
                    bank = jdtBank.getText().toString();
                    account = jdtAccount.getText().toString();
                    // "".equals only catches an exactly empty field, so a field holding just
                    // spaces passes. For example, unit "A" with paytakes "" shows the
                    // taxpayer-number toast and returns nothing.
                    if ("".equals(unit)) {
                        ShowAll.showMyToast(Toast.makeText(GoodsInvoiceActivity.this, "单位名称不能为空", Toast.LENGTH_SHORT), 600);
                    } else if ("".equals(paytakes)) {
                        ShowAll.showMyToast(Toast.makeText(GoodsInvoiceActivity.this, "纳税人识别号不能为空", Toast.LENGTH_SHORT), 600);
                    } else if ("".equals(address)) {
                        ShowAll.showMyToast(Toast.makeText(GoodsInvoiceActivity.this, "注册地址不能为空", Toast.LENGTH_SHORT), 600);
                    }  else if ("".equals(phone)) {
                        ShowAll.showMyToast(Toast.makeText(GoodsInvoiceActivity.this, "注册电话不能为空", Toast.LENGTH_SHORT), 600);
                    } else if ("".equals(bank)) {
                        ShowAll.showMyToast(Toast.makeText(GoodsInvoiceActivity.this, "开户银行不能为空", Toast.LENGTH_SHORT), 600);
                    } else if ("".equals(account)) {
                        ShowAll.showMyToast(Toast.makeText(GoodsInvoiceActivity.this, "银行账户不能为空", Toast.LENGTH_SHORT), 600);
                    } else {
                            callBack();
                    }
            }
        });
    }

    /**
     * 返回接口
     */
    private void callBack() {
        // The caller reads these six extras by key in onActivityResult, paired with result code
        // 201.
        Intent intent = new Intent();
        intent.putExtra("unit_name",unit);
        intent.putExtra("pay_number",paytakes);
        intent.putExtra("user_address",address);
        intent.putExtra("user_phone",phone);
        intent.putExtra("user_bank",bank);
        intent.putExtra("user_account",account);
        setResult(201,intent);
        finish();
    }

    /**
     * 发票界面预留
     */
    private void preson() {


    }

    /**
     * 增值发票预留
     */
    private void unit() {

    }

    /**
     * 重置操作
     */
    private void clear() {
        invoiceUnitText.setText("");
        invoicePaytakesText.setText("");
        jdtUnit.setText("");
        jdtPaytakes.setText("");
        jdtAddress.setText("");
        jdtPhone.setText("");
        jdtBank.setText("");
        jdtAccount.setText("");
    }


    /**
     * Finishing without setResult leaves the caller with the default canceled result and no data.
     */
    @OnClick(R.id.invoice_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Compiles the regex on every call and returns whether find() locates a match anywhere in cs,
     * so an unanchored pattern also matches a substring. With PHONE_PATTERN the anchors make it a
     * whole-string test.
     */
    public static boolean isMatchered(String regex, CharSequence cs) {
        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(cs);

        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }


    private void window() {
        // The translucent-status flag is set and then cleared, so after this method it is off and
        // drawing of system bar backgrounds is on.
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //清除透明状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
