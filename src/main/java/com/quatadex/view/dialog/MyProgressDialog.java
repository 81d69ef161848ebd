/*
 * Manages one app-wide loading spinner through static state. showDialog closes any dialog still
 * showing, makes a new one and remembers the tip text, and show() then runs onCreate, which reads
 * that tip into the layout. closeDialog, or a timer 10000 ms after showDialog, dismisses the
 * current dialog and clears the static reference.
 */
package com.quatadex.view.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyProgressDialog extends ProgressDialog {
    /**
     * Static, so it points to the text view of the dialog created most recently.
     */
    private static TextView dialog_txt;
    private static ProgressDialog progressDialog;
    private static String loadingTip;
    private static int index;

    public MyProgressDialog(Context context) {
        super(context);
    }

    public MyProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);

        // The layout is inflated with no parent, and only its inner ll_dialog_view becomes the
        // content, set at full width and height.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View convertView = inflater.inflate(R.layout.item_live_myprogressdialog, null);
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        hideSystemUI(convertView);
        LinearLayout ll_dialog_view = convertView.findViewById(R.id.ll_dialog_view);
        ImageView dialog_img = convertView.findViewById(R.id.dialog_img);
        dialog_txt = convertView.findViewById(R.id.dialog_txt);

        // loadingTip must be set before show(), since show() is what runs this onCreate.
        dialog_txt.setText(loadingTip);
//        让图片转起来
        dialog_img.setBackgroundResource(R.drawable.loading);
        final AnimationDrawable drawable = (AnimationDrawable) dialog_img.getBackground();
        // Repeating the frames (not one-shot) keeps the spinner turning until the dialog is
        // dismissed.
        drawable.setOneShot(false);
        if (drawable.isRunning()) {
            drawable.stop();
        }
        drawable.start();

        // An empty BitmapDrawable and zero dim leave only the spinner visible over the screen
        // behind.
        getWindow().setBackgroundDrawable(new BitmapDrawable());// 透明窗口
        getWindow().setDimAmount(0);//背景透明，只显示转圈
        setContentView(ll_dialog_view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

    }

    public static void showDialog(Context context, String tip) {
        // A new call first closes a dialog still showing from an earlier call, then replaces the
        // reference.
        closeDialog();
        progressDialog = new MyProgressDialog(context, R.style.dialogBoxTheme);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        loadingTip = tip;
        progressDialog.show();

        /**
         * 10秒后自动关闭progressdialog
         */
        Handler handler = new Handler();
        // The runnable reads the static field when it fires, so it dismisses whatever dialog is
        // current at that moment, which may be a newer one.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }, 10000);
    }

    public static void closeDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Clearing the reference lets the next showDialog start fresh.
            progressDialog = null;
        }
    }

    //    隐藏虚拟按键
    public void hideSystemUI(View view) {
        // Only API level 19 exactly gets the immersive flags; every other version leaves system UI
        // unchanged.
        if (Build.VERSION.SDK_INT == 19) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }
}
