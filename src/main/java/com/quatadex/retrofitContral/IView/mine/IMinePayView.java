/*
 * Callback contract for payment: ZfbPayBean and WxPayBean results arrive raw, the pay-back and
 * state results come BaseResponse-wrapped, and onPayFailed takes errors.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.pay.WxPayBean;
import com.quatadex.retrofitContral.bean.mine.pay.ZfbPayBean;

import java.util.List;

public interface IMinePayView {
    void onPaySuccess(ZfbPayBean response);

    void onWxPaySuccess(WxPayBean response);

    void onPayFailed(Throwable e);

    void onPayBackSuccess(BaseResponse<List<String>> response);

    void onPayStateSuccess(BaseResponse<List> response);
}
