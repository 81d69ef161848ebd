/*
 * Sends app HTTP calls through a dynamic proxy, which adds shared parameters and a signature
 * before HttpUtils performs the request. initInstance creates the single instance, and getInstance
 * returns it, or null if initInstance has not run. Each public method swaps a null parameter map
 * for an empty one and forwards to the proxy. The proxy's invoke fills the first Map argument
 * through initParams, then calls the same method on the HttpUtils target.
 */
package com.quatadex.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quatadex.PingApplication;
import com.generallibrary.net.HttpUtils;
import com.generallibrary.net.IHttpUtils;
import com.generallibrary.okhttp.callback.Callback;
import com.generallibrary.utils.DifDateUtils;
import com.generallibrary.utils.DifStrConverter;
import com.generallibrary.utils.Logger;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Description: 处理http业务的类
 */
public class HttpHandler implements IHttpUtils {
    private Context mContext;
    private static HttpHandler mHttpHandler;
    private IHttpUtils mHttpUtilProxy;

    private HttpHandler(Context context) {
        this.mContext = context;
        HttpUtilProxy httpProxy = new HttpUtilProxy(new HttpUtils());
        mHttpUtilProxy = (IHttpUtils) Proxy.newProxyInstance(IHttpUtils.class.getClassLoader(), new Class[]{IHttpUtils.class}, httpProxy);
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static synchronized HttpHandler initInstance(Context context) {
        if (mHttpHandler == null) {
            mHttpHandler = new HttpHandler(context);
        }
        return mHttpHandler;
    }

    public static synchronized HttpHandler getInstance() {
        return mHttpHandler;
    }

    @Override
    public void get(String url, final Callback callback) {
        get(url, new HashMap<String, String>(), callback);
    }

    @Override
    public void get(final String url, Map<String, String> params, final Callback callback) {
        // Replacing null matters because the proxy only signs a Map it finds among the arguments,
        // so a null map would reach HttpUtils without the shared parameters.
        if (params == null) {
            params = new HashMap<>();
        }

        mHttpUtilProxy.get(url, params, callback);
    }

    @Override
    public void post(final String url, Map<String, String> params, final Callback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        mHttpUtilProxy.post(url, params, callback);
    }

    @Override
    public void postFile(String url, Map<String, String> params, String fileKey, File file, Callback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        mHttpUtilProxy.postFile(url, params, fileKey, file, callback);
    }

    @Override
    public void postFile(String url, Map<String, String> params, Callback callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        mHttpUtilProxy.postFile(url, params, callback);
    }

    /**
     * 统一在请求接口时增加的参数
     * time 请求时间
     * platform 请求平台
     * app_version 请求版本
     * auth 按键排序后的参数值的SHA256签名
     *
     * @param params
     */
    private void initParams(Map<String, String> params) {
        // Writes into the caller's map, so the added entries remain there after the call. Values
        // are then joined in sorted key order, leaving out auth. For example, with a="1", b="2"
        // and version "1.0", the keys sort as a, app_version, b, platform, time, and the signed
        // text is "1" + "1.0" + "2" + "android" + the time value.
        params.put("time", DifDateUtils.getCurrentTime());
        params.put("platform", "android");
        params.put("app_version", getVersionName());
        StringBuilder sb = new StringBuilder();
        Set<String> paramsKeys = params.keySet();
        TreeSet<String> treeSet = new TreeSet<>(paramsKeys);
        for (String key : treeSet) {
            // Any auth value from the caller is left out of the signed text and is overwritten
            // below.
            if ("auth".equals(key)) {
                continue;
            }
            // Null values are stored as empty strings, so the map that is sent matches the text
            // that was signed.
            if (params.get(key) == null) {
                params.put(key, "");
            }
            sb.append(params.get(key));
        }
        String paramsStr = sb.toString();
        String auth = DifStrConverter.SHA256(paramsStr);
        Logger.i(1, "auth:" + paramsStr + "," + auth);
        params.put("auth", auth);
        Logger.i(1, "params", params.toString());
    }

    /**
     * 获取版本号名称
     *
     * @return VersionName
     */
    private static String getVersionName() {
        // This stays empty if the package cannot be found, and app_version is then sent as an
        // empty string.
        String versionName = "";
        PackageManager pm = PingApplication.getInstance().getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(PingApplication.getInstance().getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 代理类
     * 增加在用户参数的初始化
     */
    private class HttpUtilProxy implements InvocationHandler {
        private Object target;

        HttpUtilProxy(Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Only the first Map argument is filled, which for every method here is the params
            // map.
            for (Object param : args) {
                if (param instanceof Map) {
                    initParams((Map<String, String>) param);
                    break;
                }
            }
            return method.invoke(target, args);
        }
    }


}
