/*
 * Decides whether a click may proceed by comparing the current time with one process-wide
 * timestamp that moves only when a click passes, so a burst of taps is always measured from the
 * last click that was accepted.
 */
package com.quatadex.baseUtils.onclick;

import android.os.SystemClock;

/**
 * 防重复点击：距上次放行不足 500 毫秒的点击不放行。
 */
public class PreventOnclickUtils {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starting at -500 lets the very first call pass, because elapsedRealtime is never negative:
     * now - (-500) is at least 500.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * 返回 true 表示这次点击放行（调用方只在 true 时处理点击），500 毫秒内的再次点击返回 false。
     */
    public static boolean isFastClick() {
        // elapsedRealtime counts from boot and does not follow wall-clock changes, so the gap
        // cannot go negative when the user sets the time.
        long now = SystemClock.elapsedRealtime();
        // Example: a click is accepted at 1000; a tap at 1300 is rejected and leaves the stamp at
        // 1000; a tap at 1500 is accepted because 1500 - 1000 = 500.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
