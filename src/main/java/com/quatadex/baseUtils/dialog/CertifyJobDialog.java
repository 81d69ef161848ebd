/*
 * Shows a cancellable confirm dialog in a custom style, with a hint text and two buttons whose
 * labels and click listeners callers supply. The views are looked up in onCreate, which Dialog
 * runs on the first show(), so the setters throw NullPointerException if called earlier. Clicks go
 * only to the passed listeners; nothing here dismisses the dialog on click.
 */
package com.quatadex.baseUtils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * Confirmation dialog: a hint text with a left and a right button. The views are looked up in
 * onCreate, so every setter here must be called after show().
 */
public class CertifyJobDialog extends Dialog {
    protected TextView hintTv;
    protected Button doubleLeftBtn;
    protected Button doubleRightBtn;

    public CertifyJobDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setContentView(R.layout.dialog_certify_job);
        // Called after setContentView so the decor view already contains the inflated layout when
        // it is passed to loadView.
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        hintTv = findViewById(R.id.tv_content);
        doubleLeftBtn = findViewById(R.id.tv_cancle);
        // The left button takes the tv_cancle view and the right one tv_choose_job.
        doubleRightBtn = findViewById(R.id.tv_choose_job);
    }

    public void setRightButton(String rightBtnStr, View.OnClickListener rightBtnListener) {
        // Replaces any earlier listener on the right button; passing null leaves it without one.
        this.doubleRightBtn.setOnClickListener(rightBtnListener);
        this.doubleRightBtn.setText(rightBtnStr);
    }

    public void setLeftButton(String leftBtnStr, View.OnClickListener leftBtnListener) {
        this.doubleLeftBtn.setOnClickListener(leftBtnListener);
        this.doubleLeftBtn.setText(leftBtnStr);
    }

    public void setHintText(String hintText) {
        this.hintTv.setText(hintText);
        // Forces the hint visible whatever state the layout gave it.
        this.hintTv.setVisibility(View.VISIBLE);
    }
}
