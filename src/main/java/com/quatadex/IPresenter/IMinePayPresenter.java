/*
 * Payment callbacks with ZfbPayBean and WxPayBean successes, and onPayFailed as the only failure
 * method declared.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.pay.WxPayBean;
import com.quatadex.bean.pay.ZfbPayBean;

public interface IMinePayPresenter {

    void onPaySuccess(ZfbPayBean forgetBean);

    void onPayFailed(Throwable e);

    void onWxPaySuccess(WxPayBean bean);
}
