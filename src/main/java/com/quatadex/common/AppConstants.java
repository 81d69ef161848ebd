/*
 * Shared constants: the preferences file name and keys, the Chinese texts shown for loading,
 * network and order states, and a mobile-number pattern.
 */
package com.quatadex.common;

public class AppConstants {


    public static final String ALIDDAPPSP = "Quatadex";//共享参数文件名
    public static final String FIRST_OPEN = "first_open";// 第一次打开应用程序标志





    public static final String APP_LOGIN_STATE = "state";           // 保存登录状态的key
    public static final String APP_VERSION_HITE = "发现新版本！请及时更新";
    public static final String APP_NO_NETWORESTATE = "网络中断，请检查网络连接";
    public static final String APP_LOADING = "加载中...";
    public static final String APP_LOADING_REG = "注册中...";
    public static final String APP_LOADING_SEND_CODE = "正在发送验证码...";
    public static final String APP_LOADING_LOGIN = "登录中...";
    /**
     * Anchored at both ends, so the whole string must be 11 digits: a three-character prefix from
     * the listed ranges, then exactly 8 digits. For example, 13812345678 matches as 138 plus
     * 12345678, while 15412345678 fails because the 15 group excludes a 4.
     */
    public static final String APP_PHONE_FORMAT = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
    public static final String APP_GOODS_ID = "goods_id";
    public static final String APP_ORDER_LOGISTICS = "物流正在派件中，请耐心等待";
    public static final String SERVICE_CALL_TEXT = "拨打客服热线：";
    /**
     * Most ORDER_ groups begin with a status label followed by texts for that state's actions; the
     * DFK group holds only action texts.
     */
    public static final String ORDER_DPJ_TEXT1 = "交易成功";
    public static final String ORDER_DPJ_TEXT2 = "查看发票";
    public static final String ORDER_DPJ_TEXT3 = "评价晒单";
    public static final String ORDER_DPJ_TEXT4 = "查看商品";
    public static final String ORDER_DSH_TEXT1 = "卖家已发货";
    public static final String ORDER_DSH_TEXT2 = "查看物流";
    public static final String ORDER_DSH_TEXT3 = "延长收货";
    public static final String ORDER_DSH_TEXT4 = "确认收货";
    public static final String ORDER_DFH_TEXT1 = "买家已付款";
    public static final String ORDER_DFH_TEXT2 = "提醒发货";
    public static final String ORDER_DFK_TEXT1 = "取消订单";
    public static final String ORDER_DFK_TEXT2 = "立即支付";
    public static final String ORDER_ALLA_TEXT1 = "交易关闭";
    /**
     * These two are confirmation prompts rather than labels.
     */
    public static final String ORDER_CANCLE_TEXT = "确认要取消订单吗？";
    public static final String ORDER_TAKE_GOODS_TEXT = "确认收货吗？";

}
