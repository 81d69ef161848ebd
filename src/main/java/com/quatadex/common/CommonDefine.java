/*
 * Integer page-state codes for network, data, JSON and empty-coupon failures, plus the code that
 * marks a successful network data operation.
 */
package com.quatadex.common;

/**
 * 公共变量定义.
 */
public class CommonDefine {


    public final static int PAGE_STATE_NET_ERROR = 10086;   // 网络问题、服务器问题
    public final static int PAGE_STATE_NO_COUPON = 100101;  // 无优惠券
    public final static int PAGE_STATE_DATA_ERROR = 10010;  // 获取数据失败
    public final static int PAGE_STATE_JSON_ERROR = 10000;  // json解析错误

    public static final int NET_STATUS_SUCCESS = 2000; // 网络请求等数据操作成功标志
}
