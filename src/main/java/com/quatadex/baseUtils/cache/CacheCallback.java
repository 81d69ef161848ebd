package com.quatadex.baseUtils.cache;

/**
 * 缓存回调接口
 */
public interface CacheCallback {
    /**
     * 缓存数据
     * @param data 缓存数据
     */
    void onGetCache(String data);

}
