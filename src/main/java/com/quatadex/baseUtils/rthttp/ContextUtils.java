/*
 * Returns the Application instance that PingApplication.onCreate stores; before that has run, the
 * result is null.
 */
package com.quatadex.baseUtils.rthttp;

import android.app.Application;

import com.quatadex.helloAlidd.PingApplication;

/**
 * 全局取得应用的 Context。
 */
public class ContextUtils {

    public static Application getApp() {
        return PingApplication.getInstance();
    }
}
