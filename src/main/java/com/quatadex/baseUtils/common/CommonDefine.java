package com.quatadex.baseUtils.common;

/**
 * 通用静态变量
 */
public class CommonDefine {
    // 网络请求成功状态码
    public final static int NET_STATUS_SUCCESS = 2000;

    // UI状态码

    /**
     * JSON解析错误
     */
    public final static int PAGE_STATE_JSON_ERROR = 10000;

    /**
     * 网络错误
     */
    public final static int PAGE_STATE_NET_ERROR = 10086;
    /**
     * 数据错误
     */
    public final static int PAGE_STATE_DATA_ERROR = 10010;

    /**
     * 没有下载的优惠券
     */
    public final static int PAGE_STATE_NO_COUPON = 100101;


}
