/*
 * Sends error and info messages to Logcat under one fixed tag so all of them can be filtered
 * together.
 */
package com.quatadex.baseUtils.logprint;

import android.util.Log;

/**
 * 日志输出（android.util.Log，统一 TAG）。
 */
public class LogUtils {
    private static final String TAG = "quatadex";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
