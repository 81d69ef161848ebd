/*
 * Shared string constants for the app. Some are key or parameter names for the session, the login
 * token and user state. Others are user-facing prompt and loading texts, input validation regexes,
 * a request parameter suffix, and order-status and button labels. The class has no behaviour:
 * callers read its fields directly.
 */
package com.quatadex.baseUtils.common;

/**
 * 应用常量
 */
public class AppConstants {

    /**
     * These values are key names under which data is stored or sent, not the data itself.
     */
    public static final String APP_SESSIONID = "session_id"; // 上送中sessionID
    public static final String APP_SESSIONID_STATU = "session_statu"; // 上送中sessionID 状态

    public static final String APP_LOGIN_TOKEN = "token"; // tokenID
    public static final String APP_LOGIN_STATE = "state"; // 登录状态
    public static final String APP_LOGIN_QIYETYPE = "IS_TYPEQIYE"; // 是否企业经销商标志
    public static final String FIRST_OPEN = "first_open"; // 第一次启动APP
    /**
     * Names the key that token encryption uses, so anything derived from the token depends on this
     * exact value.
     */
    public static final String APP_TOKEN_KEY = "YOUR_TOKEN_KEY"; // TOKEN 加密KEY
    public static final String APP_LOGIN_TOKEN_TEXT = "身份已过期，请重新登录"; // TOKEN 过期提示
    public static final String APP_USER_NAME = "APP"; // 默认用户名


    /**
     * Key names under which the account phone and password are kept, not the credentials
     * themselves.
     */
    public static final String APP_USER_PHONE = "token_user_phone"; // 账号
    public static final String APP_USER_PASSWORD = "token_user_password"; // 密码
    public static final String APP_LOGIN_ISSTATUS = "IS_STATUS"; // 登录入口识别


    public static final String APP_GOODS_ID = "goods_id"; // 商品ID 头部
    public static final String APP_VERSION_HITE = "发现新版本！请及时更新"; // 发现新版本！请及时更新
    public static final String APP_NO_NETWORESTATE = "网络中断，请检查网络连接";//网络中断，请检查网络连接

    public static final String APP_LOGIN_KEFU_TEL = "KEFU_TEL"; // 客服电话


    /*
     * 支付订单
     */
    public static final String ORDER_CANCLE_TEXT = "确认要取消订单吗？"; // 取消订单


    public static final String ALIDDAPPSP = "Quatadex";


    /**
     * Accepts 6 to 16 ASCII letters or digits. The two lookaheads reject strings made only of
     * digits or only of letters: "abc123" passes, while "123456" and "abcdef" fail, and "abc_12"
     * fails on the underscore.
     */
    public static final String APP_PHONE_PASSWORD = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$"; // 必须包含密码正则

    /**
     * Matches 11 digits starting with 1 followed by one character from the class. For example,
     * "13812345678" is 1, then 3, then the nine digits 812345678.
     */
    public static final String APP_PHONE_FORMAT = "^(1[3,4,5,7,8,9])\\d{9}$";//手机号正则

    public static final String APP_LOADING = "正在加载..."; // 提交数据

    public static final String APP_LOADING_REG = "注册中..."; // 注册中..
    public static final String APP_LOADING_SEND_CODE = "正在发送验证码..."; // 发送验证码
    public static final String APP_LOADING_LOGIN = "登录中..."; // 登录


    public static final String ORDER_TAKE_GOODS_TEXT = "确认收货吗？"; // 确认收货提示

    public static final String APP_ORDER_LOGISTICS = "物流正在派件中，请耐心等待";//物流正在派件中，请耐心等待


    /**
     * Starts with "&", so it must follow an existing query parameter, e.g. "...?a=1" + this gives
     * "...?a=1&port=android".
     */
    public static final String ALIDD_APP_PROT = "&port=android";// 请求端口参数


    /**
     * 商品底部显示
     */
    public static final String SERVICE_CALL_TEXT = "拨打客服热线：";


    /**
     * 订单状态及操作按钮文字
     */

    public static final String ORDER_DFK_TEXT1 = "取消订单";

    /**
     * The order labels are grouped by the prefixes DFK, DFH, DSH, DPJ and ALLA and numbered from 1
     * within each group. A group holds a status line, action button texts, or both.
     */
    public static final String ORDER_DFK_TEXT2 = "立即支付";

    public static final String ORDER_DFH_TEXT1 = "买家已付款";
    public static final String ORDER_DFH_TEXT2 = "提醒发货";

    public static final String ORDER_DSH_TEXT1 = "卖家已发货";
    public static final String ORDER_DSH_TEXT2 = "查看物流";
    public static final String ORDER_DSH_TEXT3 = "延长收货";
    public static final String ORDER_DSH_TEXT4 = "确认收货";


    public static final String ORDER_DPJ_TEXT1 = "交易成功";
    public static final String ORDER_DPJ_TEXT2 = "查看发票";
    public static final String ORDER_DPJ_TEXT3 = "评价晒单";
    public static final String ORDER_DPJ_TEXT4 = "查看商品";

    public static final String ORDER_ALLA_TEXT1 = "交易关闭";
}
