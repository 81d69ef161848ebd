/*
 * Declares callbacks for two payment result beans and two BaseResponse payloads, with onPayFailed
 * as the single error method.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.pay.WxPayBean;
import com.quatadex.retrofitContral.bean.mine.pay.ZfbPayBean;

import java.util.List;

public interface IMinePayPresenter {
    void onPaySuccess(ZfbPayBean payBean);
    void onWxPaySuccess(WxPayBean payBean);
    void onPayFailed(Throwable throwable);
    /**
     * The payload is a raw List, so its elements come back untyped.
     */
    void onPayStateSuccess(BaseResponse<List> baseResponse);
    void onPayBackSuccess(BaseResponse<List<String>> baseResponse);
}
