/*
 * Base activity that prepares a StatusHandler for the window before the superclass's onCreate
 * runs, then gives subclasses helpers for the screen around them. The three setSecondaryTitleBar
 * overloads chain into one. That one finds a PwSecondaryTitleBar either by id or by walking the
 * decor view, fills in its text and makes its navigation button finish the activity. finish(int)
 * pairs finishing with one of two exit animations. setFitStatus pushes a view below the status
 * bar. getStatusHandler shares the same handler that onCreate creates, and builds one on demand if
 * it is called before onCreate.
 */
package com.quatadex.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.quatadex.R;
import com.quatadex.view.PwSecondaryTitleBar;
import com.quatadex.view.StatusHandler;
import com.generallibrary.base.DifBaseActivity;
import com.generallibrary.utils.DifWindowUtils;
import com.generallibrary.utils.Logger;

public abstract class AppBaseActivity extends DifBaseActivity {

    protected static final int FINISH_STYLE_FADE = 0xc9;   //淡入淡出效果
    protected static final int FINISH_STYLE_PUSH = 0xca;   //推出效果

    protected int mSystemUiVisibility;
    private   boolean isSlide = true;
    private   boolean mIsDialogShown;
    private   StatusHandler  mStatusHandler;
    private   SensorManager   mSensorManager;
    private   ObjectAnimator  mOjAnimStatusBg;
    private   View            mViewStatusBg;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The handler and the optional status-bar setup come before super.onCreate, so they run
        // ahead of anything the superclass does in its own onCreate.
        mStatusHandler = new StatusHandler(getWindow());
        if (isAutoSetStatusBar()) {
            mStatusHandler.initNormalStatusBar(getWindow());
        }
        super.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    protected boolean isInitWithSlidr() {
        return true;
    }

    /**
     * Hook for subclasses: returning false skips initNormalStatusBar in onCreate, although the
     * StatusHandler is still created.
     */
    protected boolean isAutoSetStatusBar() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected void onLoginWindowOk() {
        Logger.i(1, "onLoginWindowOk");
    }

    protected void disableSlideBack() {
        isSlide = false;
    }

    protected PwSecondaryTitleBar setSecondaryTitleBar(String title) {
        return setSecondaryTitleBar(title, null);
    }

    protected PwSecondaryTitleBar setSecondaryTitleBar(String title, @Nullable String itemText) {
        return setSecondaryTitleBar(title, itemText, 0);
    }

    protected PwSecondaryTitleBar setSecondaryTitleBar(String title, @Nullable String itemText, int titleBarId) {
        // There is no null check, so titleBarId must name a PwSecondaryTitleBar in the current
        // layout, or be 0 to use the first PwSecondaryTitleBar found in the layout.
        PwSecondaryTitleBar barTitle = titleBarId == 0 ? findTitleBar(getWindow().getDecorView())
                : (PwSecondaryTitleBar) findViewById(titleBarId);
        barTitle.setFit(true);
        barTitle.setTitle(title);
        barTitle.setItemText(itemText);
        // The navigation button uses the plain finish(), so it gets the default transition rather
        // than one of the FINISH_STYLE animations.
        barTitle.setOnNavigationBtnClickListener(new PwSecondaryTitleBar.OnNavigationBtnClickListener() {
            @Override
            public void onNavigationClick(View v) {
                finish();
            }
        });
        return barTitle;
    }

    /**
     * Depth-first, parent before children, in child index order: the first PwSecondaryTitleBar met
     * is returned even if the tree holds several, and null is returned when it holds none.
     */
    private PwSecondaryTitleBar findTitleBar(View view) {
        if (view instanceof PwSecondaryTitleBar) {
            return (PwSecondaryTitleBar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                PwSecondaryTitleBar bar = findTitleBar(group.getChildAt(i));
                if (bar != null) {
                    return bar;
                }
            }
        }
        return null;
    }

    /**
     * Any value other than the two FINISH_STYLE constants matches no case, so the activity is not
     * finished at all; for example, finish(0) leaves it open.
     */
    protected void finish(int finishStyle) {
        switch (finishStyle) {
            case FINISH_STYLE_FADE:
                finish();
                // overridePendingTransition is called right after finish() so the animations apply
                // to this exit: the incoming screen holds still while this one fades or pushes
                // out.
                overridePendingTransition(R.anim.trans_hold, R.anim.trans_fade_out);
                break;
            case FINISH_STYLE_PUSH:
                finish();
                overridePendingTransition(R.anim.trans_hold, R.anim.trans_push_out);
                break;
        }
    }

    /**
     * Lazy creation covers calls made before onCreate has assigned mStatusHandler.
     */
    public StatusHandler getStatusHandler() {
        if (mStatusHandler == null) {
            mStatusHandler = new StatusHandler(getWindow());
        }
        return mStatusHandler;
    }

    protected void setFitStatus(View view) {
        // This replaces all of the view's padding: the top becomes the status bar height and the
        // left, right and bottom become 0, dropping any padding set before.
        view.setPadding(0, DifWindowUtils.getStatusBarHeight(this), 0, 0);
    }
}
