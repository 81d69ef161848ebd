/*
 * Controls a window's status bar: it lays content under a transparent bar and switches the icons
 * between dark and light through system UI flags and, where present, a MIUI window flag. It also
 * manages a white overlay as tall as the status bar. setStatusBarActive or createIndeStatusBg
 * creates that overlay and its fade animator, and until one of them runs, setStatusBarBgVisible
 * does nothing. setStatusBgTarget then hooks a scroll listener that fades the overlay in, with
 * dark icons, once the target scrolls past 500 px, and out again below that.
 */
package com.quatadex.view.other;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.generallibrary.utils.DifWindowUtils;
import com.generallibrary.utils.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @ClassName StatusHandler
 * @Des 状态栏切换 状态栏扩展类
 **/
public class StatusHandler {
    private Window mWindow;
    private View mViewStatusBg;
    private View mViewTarget;

    /**
     * Turned off for good by the first failed MIUI reflection call so later calls skip it; the
     * two-argument constructor leaves it false, disabling the MIUI path from the start.
     */
    private boolean mIsMIUIStatusEnable;
    private boolean mIsStatusLightEnable;

    private ViewTreeObserver.OnScrollChangedListener mViewScrollListener;
    private RecyclerView.OnScrollListener mRvScrollListener;
    /**
     * Fades alpha from 0 to 1 in 300 ms and targets whichever overlay was created last.
     */
    private ObjectAnimator mOjAnimStatusBg;

    public StatusHandler(Window window) {
        mWindow = window;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            mIsStatusLightEnable = true;
        }else{
            mIsStatusLightEnable = false;
        }
        mIsMIUIStatusEnable = true;
        init();
    }

    public StatusHandler(Window window,boolean isStatusLightEnable) {
        mWindow = window;
        mIsStatusLightEnable = isStatusLightEnable;
        init();
    }

    public void setStatusLightEnable(boolean isEnable){
        mIsStatusLightEnable = isEnable;
    }

    private void init() {
        mRvScrollListener = new RecyclerView.OnScrollListener() {
            // RecyclerView reports only deltas, so dy is summed from when the listener was made;
            // e.g. scrolling down 300 then 250 gives 550 and shows the background, then back 100
            // gives 450 and hides it.
            int scrollY = 0;

            public void reset() {
                scrollY = 0;
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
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
                // Fires for a scroll anywhere in the observed view tree, but only the target's own
                // getScrollY decides visibility.
                if(mViewTarget !=null) {
                    if (mViewTarget.getScrollY() > 500) {
                        setStatusBarBgVisible(mWindow, true);
                    } else {
                        setStatusBarBgVisible(mWindow, false);
                    }
                }
            }
        };
    }

    // ============== 设置状态栏属性 ================

    /**
     * @Des 设置普通模式下状态栏
     **/
    public static int FLAG_NORMAL_TRANS = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    public static int FLAG_TRANSE_DARK = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    public static int FLAG_TRANSE_LIGHT = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    public void initNormalStatusBar(Window window){
        // 清除全屏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // 设置为全屏，Activity显示在状态栏上方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // 修改状态栏图标的颜色
            setStatusBarLightMode(window,true);
            // 由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }else {
            // Below M only the translucent status flag is applied, leaving icon and bar colors to
            // the system.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    /**
     * 设置状态栏图标的颜色：黑色：isLight = true，白色：isLight = false
     **/
    public void setStatusBarLightMode(Window window,boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Reads the current flags and toggles only the light bit, so flags set elsewhere, such
            // as LAYOUT_FULLSCREEN from initNormalStatusBar, survive; writing the bit alone would
            // wipe them.
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            if (isLight) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility &= (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);

            MIUISetStatusBarLightMode(window,isLight);
        }
    }

    public boolean isStatusBarLight(Window window){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // The value differs from itself with the light bit cleared only when that bit is set,
            // so this is true exactly when the icons are dark.
            return window.getDecorView().getSystemUiVisibility() != (window.getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        }else {
            return false;
        }
    }

    private boolean MIUISetStatusBarLightMode(Window window,boolean dark) {
        if(!mIsMIUIStatusEnable){
            return false;
        }
        boolean result = true;
        try {
            // Looks up MIUI's dark-mode extra flag and calls the window's setExtraFlags(value,
            // mask) with that flag as the mask, so only that bit is set (dark true) or cleared
            // (dark false).
            Class<?> clazz = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = clazz.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(clazz);
            Method m = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            m.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            // Any failure, such as the class being absent on other systems, returns false and
            // turns the MIUI path off for later calls.
            result = false;
            Logger.i(1,"not MI");
            mIsMIUIStatusEnable = false;
            return result;
        }
        try {
            mIsMIUIStatusEnable = true;
            return result;
        } catch (Exception e) {
        }
        Logger.i(1,"not MI");
        mIsMIUIStatusEnable = false;
        return result;

    }



    /**
     * @Des 在指定根布局中创建独立的状态栏背景
     **/
    public void createIndeStatusBg(View viewGroup) {

        // The id check means a second call on the same root adds nothing and leaves mViewStatusBg
        // as it was.
        if (viewGroup.findViewById(R.id.id_indie_status_bg) == null) {
            mViewStatusBg = new View(PingApplication.getInstance());
            mViewStatusBg.setId(R.id.id_indie_status_bg);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DifWindowUtils.getStatusBarHeight(PingApplication.getInstance()));

            // Starts invisible, with its visibility tag false to match what setStatusBarBgVisible
            // compares against; the root is cast to ViewGroup, so any other view throws
            // ClassCastException.
            mViewStatusBg.setLayoutParams(params);
            mViewStatusBg.setAlpha(0);
            mViewStatusBg.setTag(mViewStatusBg.getId(), false);
            mViewStatusBg.setBackgroundColor(0xFFFFFFFF);
            ((ViewGroup) viewGroup).addView(mViewStatusBg);
            mOjAnimStatusBg = ObjectAnimator.ofFloat(mViewStatusBg, "alpha", 0, 1).setDuration(300);


        }
    }

    /**
     * @Des 激活状态栏
     **/
    public void setStatusBarActive(Window window) {
        // Does nothing below M; otherwise sets dark icons and, once per decor view (checked by
        // id_status_bg), adds the same kind of invisible white overlay to the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setStatusBarLightMode(window,true);
            View contentView = window.getDecorView().findViewById(R.id.id_status_bg);
            if (contentView == null) {
                mViewStatusBg = new View(PingApplication.getInstance());
                mViewStatusBg.setId(R.id.id_status_bg);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DifWindowUtils.getStatusBarHeight(PingApplication.getInstance()));

                mViewStatusBg.setLayoutParams(params);
                mViewStatusBg.setAlpha(0);
                mViewStatusBg.setTag(mViewStatusBg.getId(), false);
                mViewStatusBg.setBackgroundColor(0xFFFFFFFF);
                ((ViewGroup) window.getDecorView()).addView(mViewStatusBg);
                mOjAnimStatusBg = ObjectAnimator.ofFloat(mViewStatusBg, "alpha", 0, 1).setDuration(300);


            }
        }
    }

    public void setStatusBarBgVisible(Window window, boolean visible) {
        // Ties icon mode to visibility: showing the white background gives dark icons, and hiding
        // it gives light ones.
        setStatusBarBgVisible(window,visible,visible);
    }

    public void setStatusBarBgVisible(Window window, boolean visible,boolean isLightStatus) {
        // 如果状态栏没有激活，则返回
        if (!isStatusActive()) {
            return;
        }
        // 改变状态栏状态
        setStatusBarLightMode(window, isLightStatus);


        // 如果状态没有改变则不处理
        if (mViewStatusBg.getTag(mViewStatusBg.getId()) != null && (boolean) mViewStatusBg.getTag(mViewStatusBg.getId()) == visible) {
            return;
        }
        mViewStatusBg.setTag(mViewStatusBg.getId(), visible);
        if (mViewStatusBg != null && mOjAnimStatusBg != null) {
            if (visible) {
                mOjAnimStatusBg.start();
            } else {
                mOjAnimStatusBg.reverse();
            }
        }
    }

    public void setStatusBgTarget(final Window window, final View viewTarget) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        mViewTarget = viewTarget;
        // 如果目标View是RecyclerView
        if(viewTarget instanceof RecyclerView) {

            // Removing before adding keeps a repeated call on the same target from registering the
            // listener twice.
            if (mRvScrollListener != null) {
                ((RecyclerView) viewTarget).removeOnScrollListener(mRvScrollListener);
            }
            ((RecyclerView) viewTarget).addOnScrollListener(mRvScrollListener);
        }else{
            viewTarget.getViewTreeObserver().removeOnScrollChangedListener(mViewScrollListener);
            viewTarget.getViewTreeObserver().addOnScrollChangedListener(mViewScrollListener);
            // 其他目标直接监听OnScrollChangedListener
        }

    }

    public boolean isStatusActive(){
        return mViewStatusBg !=null;
    }
}
