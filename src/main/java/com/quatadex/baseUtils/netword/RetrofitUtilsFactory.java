/*
 * Hands out one Retrofit per effective base URL, all sharing one OkHttpClient, Gson conversion and
 * main-thread callbacks. If the system property named by SERVER_PROPERTY is set, serverBase
 * rewrites each base URL to that server's scheme, host and port before the lookup. Instances are
 * therefore cached under the rewritten address.
 */
package com.quatadex.baseUtils.netword;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 商城接口的 Retrofit 工厂：每个地址只建一个 Retrofit。
 * 系统属性 quatadex.server（如 http://127.0.0.1:8899）设置后，所有地址都指向该服务器（只换协议、主机和端口，路径不变）；
 * 未设置时使用代码中写的地址。
 */
public class RetrofitUtilsFactory {
    /**
     * 指向同一服务器的系统属性名。
     */
    public static final String SERVER_PROPERTY = "quatadex.server";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Keyed by the rewritten base, filled lazily and never cleared.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    public static Retrofit getRetrofit(String baseUrl) {
        return retrofitFor(baseUrl);
    }

    /**
     * 按 quatadex.server 改写地址，并返回该地址对应的 Retrofit（三个工厂共用）。
     * 不是 http(s) 地址的 base 原样交给 Retrofit。
     */
    static synchronized Retrofit retrofitFor(String baseUrl) {
        // Rewriting before the lookup means base URLs differing only in host share one Retrofit
        // once the property is set.
        String base = serverBase(baseUrl);
        Retrofit retrofit = RETROFITS.get(base);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(CLIENT)
                    // 回调在主线程执行
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            RETROFITS.put(base, retrofit);
        }
        return retrofit;
    }

    /**
     * 设置了 quatadex.server 时，用它的协议、主机和端口替换 baseUrl 的，保留 baseUrl 的路径。
     */
    static String serverBase(String baseUrl) {
        // Read on every call, so changing the property affects later lookups, though entries
        // already cached stay.
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl url = HttpUrl.parse(baseUrl);
        if (server == null || server.isEmpty() || url == null) {
            // Without the property, or when baseUrl does not parse as an http(s) URL, the string
            // goes to Retrofit unchanged.
            return baseUrl;
        }
        // HttpUrl.get throws IllegalArgumentException if the property is not a valid http or https
        // URL; its port is the scheme default when none is written.
        HttpUrl target = HttpUrl.get(server);
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }
}
