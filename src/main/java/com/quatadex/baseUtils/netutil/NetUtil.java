/*
 * Reports the device's network state in several independent ways: a type code for the active
 * network, two yes/no connection checks, a shell ping to a public host, and a check for a network
 * that is connected but not validated. The methods are static and share no state, and each call
 * queries the system anew. All except isNetworkAvailable and the ping need a Context from the
 * caller. NetworkCapabilities is the only method that calls another in the class: it tries
 * getCurrentNetwork's reflective lookup first and falls back to the active network.
 */
package com.quatadex.baseUtils.netutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;

import com.quatadex.baseUtils.rthttp.ContextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 功 能：网络状态工具类
 */
public class NetUtil {
    /**
     * Codes returned by getNetWorkState; NETWORK_NONE also covers a connected network of any other
     * type.
     */
    public static final int NETWORK_NONE = -1;
    public static final int NETWORK_MOBILE = 0;
    public static final int NETWORK_WIFI = 1;

    /**
     * 功   能：获取网络状态
     */
    public static int getNetWorkState(Context context) {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return NETWORK_WIFI;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return NETWORK_MOBILE;
            }
        } else {
            return NETWORK_NONE;
        }
        // Reached when the active network is connected but is neither Wi-Fi nor mobile, e.g. an
        // Ethernet link, so it reports NETWORK_NONE just like having no connection.
        return NETWORK_NONE;
    }

    /**
     * 功   能    : 判断是否有网
     */
    public static boolean isNetAvailable(Context context) {
        //创建管理者对象
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取网络信息
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        //判断网络是否可用并返回结果
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }


    /**
     * 功 能  : 判断是否有已连接的网络
     */
    public static boolean isNetworkAvailable() {
        // Takes the application context from ContextUtils, so it needs no argument; returns true
        // as soon as any listed network, not only the active one, is CONNECTED.
        Context context = ContextUtils.getApp();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 功 能  : ping 百度 外网
     */
    public static final boolean pingIsInternetConnect() {
        String result = null;
        try {
            String ip = "www.baidu.com";// 除非百度挂了，否则用这个应该没问题~
            // -c 3 sends three echo requests and -w 100 caps the whole run at 100 seconds, so this
            // call can block its caller for that long.
            Process p = Runtime.getRuntime().exec(
                    "ping -c 3 -w 100 " + ip);// ping3次
            // 读取ping的内容，可不加。
            InputStream input = p.getInputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(input));
            StringBuffer stringBuffer = new StringBuffer();
            String content = "";
            // Reading all output before waitFor keeps ping from stalling on a full pipe; the lines
            // are joined with no separator and are used only for the log.
            while ((content = in.readLine()) != null) {
                stringBuffer.append(content);
            }
            Log.i("TTT", "result content : " + stringBuffer.toString());
            // ping的状态
            int status = p.waitFor();
            // Exit status 0 means at least one reply arrived; result is read only by the log call
            // in finally.
            if (status == 0) {
                result = "successful~";
                return true;
            } else {
                result = "failed~ cannot reach the IP address";
            }
        } catch (IOException e) {
            result = "failed~ IOException";
        } catch (InterruptedException e) {
            result = "failed~ InterruptedException";
        } finally {
            Log.i("TTT", "result = " + result);
        }
        return false;
    }

    /**
     * Returns true only when capabilities are found for the chosen network and they lack
     * NET_CAPABILITY_VALIDATED, i.e. connected but internet access not confirmed; a validated
     * network or null capabilities give false.
     */
    public static final boolean NetworkCapabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // If the reflective lookup fails, the active network is asked for instead (API 23 on).
        Network network = null;
        // Catching Exception also absorbs the NullPointerException that getCurrentNetwork throws
        // when the hidden method is absent, which leaves network null for the fallback.
        try {
            // getCurrentNetwork 是隐藏方法，需要反射
            network = getCurrentNetwork(context.getApplicationContext());
        } catch (Exception e) {
        }
        if (network == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            network = cm.getActiveNetwork();
        }

        NetworkCapabilities nc = cm.getNetworkCapabilities(network);
        // 判断是否已经连接，但无法上网
        if (nc != null && !nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            Log.d("1111", "已连接，但无法上网");
            return true;
        }
        return false;
    }


    public static final Network getCurrentNetwork(Context context) {

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        Method method = null;
        try {
            // If this lookup fails, method stays null, and the invoke below then throws a
            // NullPointerException that neither catch handles.
            method = wm.getClass().getMethod("getCurrentNetwork");
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        Network network = null;
        try {
            network = (Network) method.invoke(wm);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return network;

    }
}
