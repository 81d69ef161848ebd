/*
 * Reports whether an HTTP proxy is set for the app, reading it from JVM system properties on Ice
 * Cream Sandwich and later and from android.net.Proxy with the application context before that.
 */
package com.quatadex.baseUtils.netword.agency;

import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;

import com.quatadex.baseUtils.rthttp.ContextUtils;

public class AppAgencyUtils {
    /**
     * 检测当前网络状态是否使用wifi代理
     *
     * @return boolean
     */
    public static boolean isWifiProxy() {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, the same value Proxy.getPort gives when no proxy
            // is set; a non-numeric value makes parseInt throw NumberFormatException.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(ContextUtils.getApp());
            proxyPort = Proxy.getPort(ContextUtils.getApp());
        }
        // True only when the host is non-empty and the port is not -1.
        return !(TextUtils.isEmpty(proxyAddress) || proxyPort == -1);
    }
}
