/*
 * Base activity that sets up the status bar and the secondary title bar for its subclasses.
 * onCreate builds a StatusHandler for the window and applies its normal status-bar setup before
 * the parent onCreate runs, unless isAutoSetStatusBar returns false. After the parent onCreate,
 * the window draws a white status-bar background. Subclasses call setSecondaryTitleBar once their
 * layout is set; it finds the bar, fills in its texts and makes its navigation button close the
 * activity.
 */
package com.quatadex.view.activity.base;

import android.animation.ObjectAnimator;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.quatadex.R;
import com.quatadex.view.other.PwSecondaryTitleBar;
import com.quatadex.view.other.StatusHandler;
import com.generallibrary.base.DifBaseActivity;
import com.generallibrary.utils.DifWindowUtils;
import com.generallibrary.utils.Logger;

public abstract class AppBaseActivity extends DifBaseActivity {
    //业务
    private SensorManager mSensorManager;//传感器管理
    private StatusHandler mStatusHandler;
    private boolean mIsDialogShown;
    private ObjectAnimator mOjAnimStatusBg;
    private View mViewStatusBg;
    protected int mSystemUiVisibility;
    protected static final int FINISH_STYLE_FADE = 201;
    protected static final int FINISH_STYLE_PUSH = 202;
    private boolean isSlide = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler is created before super.onCreate, so the status bar is configured before the
        // parent onCreate runs.
        mStatusHandler = new StatusHandler(getWindow());
        if (isAutoSetStatusBar()) {
            mStatusHandler.initNormalStatusBar(getWindow());
        }
        super.onCreate(savedInstanceState);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        //透明状态栏
        Window window = getWindow();
        // The translucent-status flag is set and then cleared, so the window ends up without it;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect, painting
        // the bar white.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onLoginWindowOk() {
        Logger.i(1, "onLoginWindowOk");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * 禁用滑动返回
     */
    protected void disableSlideBack() {
        isSlide = false;
    }

    /**
     * 设置二级标题栏
     *
     * @param title 居中标题
     *
     * @return PwSecondaryTitleBar
     *
     */
    protected PwSecondaryTitleBar setSecondaryTitleBar(String title) {
        // With no right text and no view id, the bar is found by searching the decor view tree.
        return setSecondaryTitleBar(title, null);
    }

    /**
     * 设置二级标题栏
     *
     * @param title 居中标题
     * @param itemText  右标题
     *
     * @return PwSecondaryTitleBar
     *
     */
    protected PwSecondaryTitleBar setSecondaryTitleBar(String title, String itemText ) {
        // An id of 0 makes the three-argument version search the layout for the first title bar
        // instead of using findViewById.
        return setSecondaryTitleBar(title, itemText,  0);
    }

    protected PwSecondaryTitleBar setSecondaryTitleBar(String title, String itemText, int title_bar) {
        // title_bar is a view id, or 0 to use the first PwSecondaryTitleBar in the layout. The bar
        // must exist in the current layout, because the result is used straight away.
        PwSecondaryTitleBar titleBar = title_bar != 0 ? findViewById( title_bar)
                : findTitleBar(getWindow().getDecorView());
        titleBar.setFit(true);
        titleBar.setTitle(title);
        titleBar.setItemText(itemText);
        // The navigation button only finishes this activity.
        titleBar.setOnNavigationBtnClickListener(new PwSecondaryTitleBar.OnNavigationBtnClickListener() {
            @Override
            public void onNavigationClick( View view) {
                finish();
            }
        });

        return titleBar;
    }

    /**
     * Depth-first search in child order: it returns the view itself if it is a title bar,
     * otherwise the first match among its descendants, or null when the tree has none.
     */
    private static PwSecondaryTitleBar findTitleBar(View view) {
        if (view instanceof PwSecondaryTitleBar) {
            return (PwSecondaryTitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PwSecondaryTitleBar found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Both known styles end in the plain finish(); any other value leaves the activity open.
     */
    protected void finish(int finish_style_fade) {
        switch (finish_style_fade) {
            case FINISH_STYLE_FADE:
                this.finish();
                break;
            case FINISH_STYLE_PUSH:
                finish();
                break;
        }
    }

    /**
     * Creates the handler lazily if onCreate has not yet run, so the result is never null.
     */
    public StatusHandler getStatusHandler() {
        if (mStatusHandler == null) {
            mStatusHandler = new StatusHandler(getWindow());
        }
        return mStatusHandler;
    }

    /**
     * Replaces the view's padding with a top padding equal to the status-bar height and zero on
     * every other side, so its content clears the status bar.
     */
    protected void setFitStatus(View view) {
        view.setPadding(0, DifWindowUtils.getStatusBarHeight(this), 0, 0);
    }

    /**
     * Subclasses return false to skip initNormalStatusBar in onCreate; the handler itself is still
     * created.
     */
    protected boolean isAutoSetStatusBar() {
        return true;
    }

    protected boolean isInitWithSlidr() {
        return true;
    }
}
