/*
 * Gives EnhancedCall requests a Retrofit from the same per-address cache as RetrofitUtilsFactory,
 * so both return the same instance for the same address.
 */
package com.quatadex.baseUtils.netword;

import retrofit2.Retrofit;

/**
 * 带缓存请求（EnhancedCall）所用的 Retrofit；地址规则同 RetrofitUtilsFactory。
 */
public class RetrofitUtilsCache {

    public static Retrofit getRetrofit(String baseUrl) {
        return RetrofitUtilsFactory.retrofitFor(baseUrl);
    }
}
