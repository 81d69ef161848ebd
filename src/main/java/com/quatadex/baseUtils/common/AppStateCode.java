/*
 * Response status codes held as strings, for comparison with the code a server response carries.
 * Most are four-digit numeric strings, and one is a descriptive text code. Because they are String
 * values, compare them with equals rather than ==, since a code parsed from a response is a
 * different object.
 */
package com.quatadex.baseUtils.common;

/**
 * 响应状态类
 */
public class AppStateCode {
	/**
	 * 成功
	 */
	public static final String CODE_SUCCESS = "0000";

	/**
	 * 数据为空
	 */
	public static final String CODE_EMPTY = "0001";

	/************** 账号登录的异常 ***********************/
	/**
	 * app版本过低
	 */
	public static final String CODE_APP_MAINTAIN = "0037";

	/**
	 * 秘钥错误
	 */
	public static final String CODE_SECRET_ERROR = "0003";
	/**
	 * 手机号已注册
	 */
	public static final String CODE_REGMOBILE_IS = "0057";
	/**
	 * 验证码错误
	 */
	public static final String CODE_TOKEN_PASS = "0058";

	/**
	 * 暂无分配代金券
	 */
	public static final String CODE_DUIHUAN_NOMORE = "0022";


	/**
	 * 代金码已经下载过
	 */
	public static final String CODE_NO_DOWMLANTERN = "0101";
	/**
	 * TOKEN失效，请重新登录
	 */
	public static final String CODE_TOKEN_LOST_EFFICACY = "0015";

	/**
	 * 获取地址失败
	 */
	public static final String CODE_NO_DEFAULT_ADDRESS = "ERROR_DEFAULT_ADDRESS_FAIL";

	/**
	 * 商品售空
	 */
	public static final String CODE_APP_GOODS_SOLD = "0038";

	/************** 账号异常 ***********************/
	public static final String CODE_DEL_USER_AUDIT = "0114";
	/**
	 * Every value in this class is distinct, so a received code matches at most one constant here.
	 */
	public static final String CODE_DEL_USER = "0116";


	/************** 无货异常 ***********************/
	/**
	 * 无货异常
	 */
	public static final String CODE_NO_REPERTORY = "0030";
	/**
	 * 部分无货
	 */
	public static final String CODE_NO_REPERTORY_PAIL = "0031";
	/**
	 * 无默认地址异常
	 */
	public static final String CONDE_NO_DEFAULT_ADDRESS = "0029";

	/************** 提交订单异常 ***********************/
	public static final String CODE_ORDER_ERROR = "0035";

}
