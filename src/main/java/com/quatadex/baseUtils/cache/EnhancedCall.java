/*
 * Wraps a Retrofit Call so a failed request can fall back to the last successful body seen for the
 * same request. enqueue builds a key from the URL plus the request body text and stores each
 * successful non-null body under it in a static map shared by all instances. On failure it passes
 * the cached body to onGetCache if it is an instance of the class given to dataClassName, and
 * otherwise reports onFailure. The fallback therefore needs dataClassName set, and the cache lives
 * only in process memory.
 */
package com.quatadex.baseUtils.cache;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okio.Buffer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 带缓存的请求：包装 Retrofit 的 Call，成功的返回体按请求地址+请求体保存在内存中；
 * 请求失败时若有缓存，把最近一次成功的返回体交给 onGetCache，否则交给 onFailure。
 */
public class EnhancedCall<T> {
    /**
     * 请求地址+请求体 -> 最近一次成功的返回体，进程内共享。
     */
    private static final Map<String, Object> CACHE = new HashMap<>();

    private final Call<T> mCall;
    private Class<T> dataClassName;

    public EnhancedCall(Call<T> call) {
        this.mCall = call;
    }

    /**
     * 缓存数据的类型。
     */
    public EnhancedCall<T> dataClassName(Class<T> className) {
        this.dataClassName = className;
        return this;
    }

    public void enqueue(final EnhancedCallback<T> enhancedCallback) {
        // The key is computed once, on the caller's thread, before the request is sent.
        final String key = cacheKey(mCall.request());
        mCall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The map is shared by all instances and callbacks, so access is synchronized;
                    // a later success for the same key replaces the earlier body.
                    synchronized (CACHE) {
                        CACHE.put(key, response.body());
                    }
                }
                // HTTP error codes arrive here and are passed on unchanged; only Retrofit's
                // onFailure path, for transport errors, consults the cache.
                enhancedCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Object cache;
                synchronized (CACHE) {
                    cache = CACHE.get(key);
                }
                // isInstance is false for null, so a missing entry or an unset dataClassName both
                // lead to onFailure.
                if (dataClassName != null && dataClassName.isInstance(cache)) {
                    enhancedCallback.onGetCache(dataClassName.cast(cache));
                } else {
                    enhancedCallback.onFailure(call, t);
                }
            }
        });
    }

    private static String cacheKey(Request request) {
        // A request without a body is keyed by its URL alone; one with body text "a=1" is keyed by
        // the URL, a newline, then "a=1".
        String key = request.url().toString();
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            try {
                request.body().writeTo(buffer);
                key += "\n" + buffer.readUtf8();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return key;
    }
}
