/*
 * A dialog that cannot be cancelled, with a message and a single button. Views are found in
 * onCreate, which runs on the first show(), so the setters only work after show(). The button
 * listener given by the caller is the way to close it.
 */
package com.quatadex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class NoMoreDialog extends Dialog {
    protected TextView hintTv;
    protected Button doubleRightBtn;

    public NoMoreDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancel off, back presses do not close it; only code such as the button listener
        // can.
        setCancelable(false);
        setContentView(R.layout.dialog_no_more);
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        hintTv = findViewById(R.id.tv_content);
        doubleRightBtn = findViewById(R.id.tv_choose_job);
    }

    public void setRightButton(String rightBtnStr, View.OnClickListener rightBtnListener) {
        this.doubleRightBtn.setOnClickListener(rightBtnListener);
        this.doubleRightBtn.setText(rightBtnStr);
    }

    /**
     * Also makes the text view visible, in case the layout hides it at first.
     */
    public void setHintText(String hintText) {
        this.hintTv.setText(hintText);
        this.hintTv.setVisibility(View.VISIBLE);
    }

    /**
     * Only the right label is used, since this dialog has no left button; the left argument is
     * ignored.
     */
    public void setBtnText(String left, String right) {
        this.doubleRightBtn.setText(right);
    }
}
