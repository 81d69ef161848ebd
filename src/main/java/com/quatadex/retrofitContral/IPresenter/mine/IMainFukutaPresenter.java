/*
 * Declares four success callbacks, each receiving a BaseResponse that wraps a single bean rather
 * than a list, and one onFailed error method that they share. Implementers tell the results apart
 * by which method is invoked.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;

public interface IMainFukutaPresenter {
    void onMyPointSuccess(BaseResponse<MainFukutaMyPointsBean> mainFukutaMyPointsBeanBaseResponse);
    void onMyChargeSuccess(BaseResponse<MainFukutaChargeBean> mainFukutaMyPointsBeanBaseResponse);

    void onMyIntegalSuccess(BaseResponse<MainFukutaSubJifenBean> mainFukutaSubJifenBeanBaseResponse);
    void onMySubsidiSuccess(BaseResponse<MainFukutaSubFensiBean> mainFukutaSubFensiBeanBaseResponse);

    /**
     * This is the only method that takes an error.
     */
    void onFailed(Throwable throwable);
}
