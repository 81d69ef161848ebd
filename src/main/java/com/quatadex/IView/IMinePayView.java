/*
 * Mirrors IMinePayPresenter: Zfb and Wx payment successes, with one Throwable failure method.
 */
package com.quatadex.IView;

import com.quatadex.bean.pay.WxPayBean;
import com.quatadex.bean.pay.ZfbPayBean;

public interface IMinePayView {

    void onPaySuccess(ZfbPayBean forgetBean);

    void onPayFailed(Throwable e);

    void onWxPaySuccess(WxPayBean bean);
}
