/*
 * Lets the user fill in company invoice details, checks that each required field is filled, and
 * returns the details to the calling activity as a result. onCreate sets the layout, adapts the
 * screen, makes the window background opaque and clears the translucent status flag. It then binds
 * the views and calls success(), which installs the phone key filter and the submit listener. On
 * submit, every input is copied into fields and the first empty required field stops the flow with
 * a toast. Otherwise callBack() returns six values under result code 201 and finishes. The back
 * view finishes without setting a result.
 */
package com.quatadex.view.activity.main.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ALIDDMGoodsInvoiceActivity extends AppCompatActivity {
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
    /**
     * Anchored at both ends, so a match needs exactly 11 digits starting with 1. For example,
     * "13812345678" is 1, then 3 from the class, then nine digits, so it matches. "12345678901"
     * fails on its second digit.
     */
    public static final String PHONE_PATTERN = "^(1[3,4,5,7,8,9])\\d{9}$";

    private int index = 4;
    private String invoiceUnit;
    private String invoicePaytakes;
    private String unit;
    private String paytakes;
    private String address;
    private String phone;
    private String bank;
    private String account;
    private String s2;
    private String s3;
    private String unit_check;
    private String unit_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_invoice);
        //屏幕适配方案初始化
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable before the change, so
        // the alpha of 255 (fully opaque) does not alter other users of that drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Must come before success(), which uses jdtPhone and invoiceSuccessBtn.
        ButterKnife.bind(this);
        preson();
        unit();
        success();
    }
    //获取输入框的内容
    private void success() {
        // Accepts only digits and '-', so any other character typed or pasted is filtered out. The
        // phone input type asks for a phone keypad.
        jdtPhone.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars={'1','2','3','4','5','6','7','8','9','0','-'};
                return numberChars;
            }

            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_PHONE;
            }
        });
        invoiceSuccessBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All eight inputs are read on each tap, so the fields hold the latest text. Only
                // the six jdt values are checked and sent back.
                invoiceUnit=invoiceUnitText.getText().toString();
                invoicePaytakes=invoicePaytakesText.getText().toString();
                unit=jdtUnit.getText().toString();
                paytakes=jdtPaytakes.getText().toString();
                address=jdtAddress.getText().toString();
                phone=jdtPhone.getText().toString();
                bank=jdtBank.getText().toString();
                account=jdtAccount.getText().toString();
                //那里面有空就提示
                if ("".equals(unit)){
                    // The checks run in screen order and return at the first empty field, so the
                    // user sees one toast per tap. A field holding only spaces is not empty here
                    // and passes.
                    ToastUtil.show(ALIDDMGoodsInvoiceActivity.this,"单位名称不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                if ("".equals(paytakes)){
                    ToastUtil.show(ALIDDMGoodsInvoiceActivity.this,"纳税人识别号不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                if ("".equals(address)){
                    ToastUtil.show(ALIDDMGoodsInvoiceActivity.this,"注册地址不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                if ("".equals(phone)){
                    ToastUtil.show(ALIDDMGoodsInvoiceActivity.this,"注册电话不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                if ("".equals(bank)){
                    ToastUtil.show(ALIDDMGoodsInvoiceActivity.this,"开户银行不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                if ("".equals(account)){
                    ToastUtil.show(ALIDDMGoodsInvoiceActivity.this,"银行账户不能为空", Toast.LENGTH_SHORT);
                    return;
                }else {
                    // Reached only when all six checks have passed.
                    callBack();
                }
            }


        });
    }

    /**
     * 返回数据给发票
     */
    private void callBack() {
        //首先创建一个Intent对象
        final Intent intent = new Intent();
        //利用Intent来封装数据
        intent.putExtra("unit_name",unit);
        // The caller reads the values under these six keys. Each value is the raw field text,
        // spaces included.
        intent.putExtra("pay_number",paytakes);
        intent.putExtra("user_address",address);
        intent.putExtra("user_phone",phone);
        intent.putExtra("user_bank",bank);
        intent.putExtra("user_account",account);
        //最后利用setResult到发票
        setResult(201,intent);
        finish();
    }

    /**
     * 清空数据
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
     * Uses find(), so a pattern without anchors matches anywhere in the input. With PHONE_PATTERN,
     * the ^ and $ anchors make it test the whole string. The pattern is compiled again on each
     * call.
     */
    public static boolean isMatchered(String patternStr, final CharSequence input) {
        final Pattern pattern = Pattern.compile(patternStr);
        final Matcher matcher = pattern.matcher(input);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    //设置沉浸式状态栏
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Setting and then clearing the translucent status flag leaves it off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets the window draw the status bar background itself. No color is set here, so the
        // window keeps its current status bar color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    private void unit() {
    }

    private void preson() {
    }

    /**
     * Finishing here leaves the result unset, so the caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.invoice_back)
    public void onViewClicked() {
        finish();
    }
}
