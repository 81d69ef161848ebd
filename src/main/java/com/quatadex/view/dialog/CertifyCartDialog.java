/*
 * A cancelable dialog with one text field and two buttons. The views are looked up in onCreate,
 * which a Dialog runs on its first show(). So every setter and getHintText must be called after
 * show(), or the fields are still null.
 */
package com.quatadex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class CertifyCartDialog extends Dialog {
    protected EditText hintTv;
    protected Button doubleLeftBtn;
    protected Button doubleRightBtn;


    /**
     * CustomDialogStyle is applied through the Dialog theme constructor.
     */
    public CertifyCartDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.dialog_certify_job_cart);
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        hintTv = findViewById(R.id.tv_content);
        doubleLeftBtn = findViewById(R.id.tv_cancle);
        doubleRightBtn = findViewById(R.id.tv_choose_job);
    }

    /**
     * Sets the listener before the label; the caller's listener decides whether the dialog closes.
     */
    public void setRightButton(String rightBtnStr, View.OnClickListener rightBtnListener) {
            this.doubleRightBtn.setOnClickListener(rightBtnListener);
            this.doubleRightBtn.setText(rightBtnStr);
    }

    public void setLeftButton(String leftBtnStr, View.OnClickListener leftBtnListener) {
            this.doubleLeftBtn.setOnClickListener(leftBtnListener);
       this.doubleLeftBtn. setText(leftBtnStr);
    }
    //只能填写数字
    public void setEditButton(){
        this.hintTv.setKeyListener(new NumberKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
                char[] numberChars = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return numberChars;
            }
            @Override
            public int getInputType() {
                return android.text.InputType.TYPE_CLASS_PHONE;
            }
        });
    }

    public void setHintText(String hintText) {
        this.hintTv.setText(hintText);
        this.hintTv.setVisibility(View.VISIBLE);
    }
//获取EditText中的值
    public  String getHintText(){
        this.hintTv.setVisibility(View.VISIBLE);
        return this.hintTv.getText().toString();
    }

    /**
     * Changes only the labels; listeners set earlier stay in place.
     */
    public void setBtnText(String left, String right) {
        this.doubleLeftBtn.setText(left);
        this.doubleRightBtn.setText(right);
    }
}
