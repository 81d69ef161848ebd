package com.quatadex.baseUtils.cache;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 增强的回调接口，支持缓存和网络数据
 */
public interface EnhancedCallback<T> {
    /**
     * 获取缓存数据
     * @param cache 缓存数据
     */
    void onGetCache(T cache);
    
    /**
     * 网络响应成功
     * @param response 网络响应
     */
    void onResponse(Call<T> call, Response<T> response);
    
    /**
     * 网络请求失败
     * @param t 异常信息
     */
    void onFailure(Call<T> call, Throwable t);
}
