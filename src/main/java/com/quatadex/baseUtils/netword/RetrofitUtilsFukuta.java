/*
 * Hands the base URL to RetrofitUtilsFactory.retrofitFor, so the points-service calls build their
 * Retrofit under the same rules as every other client.
 */
package com.quatadex.baseUtils.netword;

import retrofit2.Retrofit;

/**
 * 积分接口所用的 Retrofit；地址规则同 RetrofitUtilsFactory。
 */
public class RetrofitUtilsFukuta {

    public static Retrofit getRetrofits(String baseUrl) {
        return RetrofitUtilsFactory.retrofitFor(baseUrl);
    }
}
