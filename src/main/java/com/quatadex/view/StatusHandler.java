/*
 * Controls how a window's status bar looks. Light mode (dark icons) is switched with system UI
 * visibility flags on API 23 and up, and on MIUI also with an extra window flag reached by
 * reflection. A white view as tall as the status bar can be added to the decor view or to a given
 * parent, and its alpha is animated from 0 to 1 over 300 ms. Scroll listeners on a target view
 * show that view once the scroll passes 500 px. setStatusBarActive or createIndeStatusBg must run
 * first, because setStatusBarBgVisible does nothing until mViewStatusBg exists.
 */
package com.quatadex.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.quatadex.PingApplication;
import com.quatadex.R;
import com.generallibrary.utils.DifWindowUtils;
import com.generallibrary.utils.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusHandler {
    private Window mWindow;
    private boolean mIsStatusLightEnable;

    private ViewTreeObserver.OnScrollChangedListener mViewScrollListener;
    private RecyclerView.OnScrollListener mRvScrollListener;

    private View mViewTarget;
    private View mViewStatusBg;
    private ObjectAnimator mOjAnimStatusBg;

    public static int FLAG_TRANSE_LIGHT = 1024;
    public static int FLAG_NORMAL_TRANS = 1024;
    public static int FLAG_TRANSE_DARK = 1024;
    /**
     * Only the one-argument constructor sets this to true; the two-argument constructor leaves it
     * false, so the MIUI reflection is never tried from that instance.
     */
    private boolean mIsMIUIStatusEnable;

    //window 最好是activity的

    public StatusHandler(Window window) {
        this.mWindow = window;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.mIsStatusLightEnable = true;
        } else {
            this.mIsStatusLightEnable = false;
        }
        this.mIsMIUIStatusEnable = true;
        init();
    }

    public StatusHandler(Window window, boolean isStatusLightEnable) {
        this.mWindow = window;
        this.mIsStatusLightEnable = isStatusLightEnable;
        init();
    }

    public void setStatusLightEnable(boolean mIsStatusLightEnable) {
        this.mIsStatusLightEnable = mIsStatusLightEnable;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void init() {
        mRvScrollListener = new RecyclerView.OnScrollListener() {
            // The offset adds up the dy values from the moment the listener is attached, so it is
            // relative to that point and not read from the view.
            int scrollY = 0;

            public void reset() {
                scrollY = 0;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // Example: dy values of 300 then 250 give 550, which is past 500, so the
                // background is shown; a later dy of -100 gives 450 and hides it.
                if (scrollY > 500) {
                    setStatusBarBgVisible(mWindow, true);
                } else {
                    setStatusBarBgVisible(mWindow, false);
                }
            }
        };
        mViewScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (mViewTarget != null) {
                    // Plain views report an absolute scroll offset, so no running total is needed
                    // here.
                    if (mViewTarget.getScrollY() > 500) {
                        setStatusBarBgVisible(mWindow, true);
                    } else {
                        setStatusBarBgVisible(mWindow, false);
                    }
                }
            }
        };
    }


    public void initNormalStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The layout extends under the status bar and the bar colour is set to transparent
            // (0), so the content shows through; below M a translucent status bar is used instead.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            setStatusBarLightMode(window, true);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 设置状态栏是否为浅色模式（深色字体）
     *
     * @param window
     * @param isLight
     */
    public void setStatusBarLightMode(Window window, boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reading the current flags and changing only the light-status bit keeps the other
            // visibility flags, such as the layout-fullscreen flag set above.
            int status = window.getDecorView().getSystemUiVisibility();
            if (isLight) {
                status |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                status &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(status);
            MIUISetStatusBarLightMode(window, isLight);
        }
    }

    //状态栏是否为浅色模式（深色字体）
    public boolean isStatusBarLight(Window window) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        } else {
            int vis = window.getDecorView().getSystemUiVisibility();
            // This is true only when the light-status bit is set, because only then does clearing
            // the bit change the value.
            return vis != (vis & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    //小米特有适配
    private boolean MIUISetStatusBarLightMode(Window window, boolean darkmode) {
        if (!mIsMIUIStatusEnable) return false;
        boolean result = false;
        try {
            Class<?> layoutParams = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The flag is a static field, so the object passed to getInt is ignored.
            int darkModeFlag = field.getInt(layoutParams);
            Method m = window.getClass().getMethod("setExtraFlags", int.class,
                    int.class);
            // setExtraFlags takes a value and a mask; passing the flag as the mask sets or clears
            // only that bit. Here darkmode carries the isLight value from setStatusBarLightMode.
            m.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
            mIsMIUIStatusEnable = true;
            result = true;
        } catch (Exception e) {
            Logger.i(1, "not MI");
            mIsMIUIStatusEnable = false;
        }
        return result;
    }

    /**
     * 独立管理不依托windo状态栏
     *
     * @param parent
     */
    public void createIndeStatusBg(View parent) {
        // If the view is already present, mViewStatusBg and the animator keep whatever this
        // instance last held.
        if (parent.findViewById(R.id.id_indie_status_bg) != null) {
            return;
        }
        mViewStatusBg = new View(PingApplication.getInstance());
        mViewStatusBg.setId(R.id.id_indie_status_bg);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DifWindowUtils.getStatusBarHeight(PingApplication.getInstance()));
        mViewStatusBg.setLayoutParams(lp);
        mViewStatusBg.setAlpha(0f);
        // A tag keyed by the view's own id stores the shown state; false means hidden.
        mViewStatusBg.setTag(mViewStatusBg.getId(), false);
        mViewStatusBg.setBackgroundColor(0xFFFFFFFF);
        ((ViewGroup) parent).addView(mViewStatusBg);
        mOjAnimStatusBg = ObjectAnimator.ofFloat(mViewStatusBg, "alpha", 0f, 1f).setDuration(300);
    }

    public void setStatusBarActive(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarLightMode(window, true);
            // Below M nothing is created, so isStatusActive stays false and every visibility call
            // returns early.
            if (window.getDecorView().findViewById(R.id.id_status_bg) != null) {
                return;
            }
            mViewStatusBg = new View(PingApplication.getInstance());
            mViewStatusBg.setId(R.id.id_status_bg);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DifWindowUtils.getStatusBarHeight(PingApplication.getInstance()));
            mViewStatusBg.setLayoutParams(lp);
            mViewStatusBg.setAlpha(0f);
            mViewStatusBg.setTag(mViewStatusBg.getId(), false);
            mViewStatusBg.setBackgroundColor(0xFFFFFFFF);
            ((ViewGroup) window.getDecorView()).addView(mViewStatusBg);
            mOjAnimStatusBg = ObjectAnimator.ofFloat(mViewStatusBg, "alpha", 0f, 1f).setDuration(300);
        }
    }

    public void setStatusBarBgVisible(Window window, boolean isShow) {
        // Ties icon colour to visibility: while the white background is shown, dark icons are
        // used.
        setStatusBarBgVisible(window, isShow, isShow);
    }

    public void setStatusBarBgVisible(Window window, boolean isShow, boolean isLightStatus) {
        if (!isStatusActive()) {
            return;
        }
        // Light mode is applied on every call, even when the visibility below turns out to be
        // unchanged.
        setStatusBarLightMode(window, isLightStatus);
        // Repeated scroll events that ask for the state already shown return here, so the
        // animation does not restart on every pixel of scroll.
        if (mViewStatusBg.getTag(mViewStatusBg.getId()) != null && ((boolean) mViewStatusBg.getTag(mViewStatusBg.getId())) == isShow) {
            return;
        }
        mViewStatusBg.setTag(mViewStatusBg.getId(), isShow);
        if (mViewStatusBg == null || mOjAnimStatusBg == null) return;
        if (isShow) {
            mOjAnimStatusBg.start();
        } else {
            // reverse plays the fade back toward alpha 0 from the animator's current position.
            mOjAnimStatusBg.reverse();
        }
    }

    public void setStatusBgTarget(Window window, View viewTarget) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        this.mViewTarget = viewTarget;
        // A RecyclerView reports scroll deltas through its own listener; other views are watched
        // through the view tree observer.
        if (viewTarget instanceof RecyclerView) {
            // Removing the listener before adding it keeps a repeated call for the same view from
            // registering it twice.
            if (mRvScrollListener != null) {
                ((RecyclerView) viewTarget).removeOnScrollListener(mRvScrollListener);
            }
            ((RecyclerView) viewTarget).addOnScrollListener(mRvScrollListener);
        } else {
            // The tree observer fires for any scroll in the hierarchy, and the handler then reads
            // the scroll of mViewTarget.
            viewTarget.getViewTreeObserver().removeOnScrollChangedListener(mViewScrollListener);
            viewTarget.getViewTreeObserver().addOnScrollChangedListener(mViewScrollListener);
        }
    }

    public boolean isStatusActive() {
        return mViewStatusBg != null;
    }
}
