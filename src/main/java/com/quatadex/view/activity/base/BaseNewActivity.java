/*
 * Base activity that fixes the startup order for its subclasses. onCreate inflates the layout
 * returned by initLayout, binds ButterKnife views and ARouter fields, and adjusts the window. It
 * then calls initIntent, initView, initListener, initData and initToolBar in that order. It also
 * hides the soft keyboard on touches outside the focused view and offers a shared loading dialog.
 */
package com.quatadex.view.activity.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.other.DisplayUtils;

public abstract class BaseNewActivity extends AppCompatActivity {
    protected final String TAG = this.getClass().getSimpleName();

    private static Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(initLayout());

        ButterKnife.bind(this);

        ARouter.getInstance().inject(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // mutate gives this window its own copy of the background drawable, so making it fully
        // opaque (alpha 255) does not change a drawable shared with other windows.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        initIntent();
        initView();
        initListener();
        initData();
        initToolBar();
    }


    public abstract int initLayout();

    /**
     * Optional hook, empty by default; it runs before initView, so intent extras are read before
     * the views are filled.
     */
    public void initIntent() { }

    public abstract void initView();

    public  abstract void initListener();

    public abstract void initData();

    public  abstract void initToolBar();




    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public boolean useEventBus() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the start of a touch is checked, and the event is always passed on to super
        // afterwards, so normal dispatch still happens.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // 点击EditText以外区域隐藏软键盘
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                View v = getCurrentFocus();
                if (DisplayUtils.isShouldHideKeyboard(v, ev)) {
                    DisplayUtils.hideKeyboard(this, v.getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void  showLoadingDialog(){
        MyProgressDialog.showDialog(this, "正在加载...");
    }
    public void  dismissLoadingDialog(){
        MyProgressDialog.closeDialog();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
