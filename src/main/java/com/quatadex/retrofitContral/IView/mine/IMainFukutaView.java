/*
 * Callback contract whose four success methods each receive a BaseResponse wrapping a distinct
 * MainFukuta bean type, with one shared failure callback for errors.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;

public interface IMainFukutaView {
    //充值
    void onMyChargeSuccess(BaseResponse<MainFukutaChargeBean> response);

    //我的积分
    void onMyIntegalSuccess(BaseResponse<MainFukutaSubJifenBean> response);

    //我的积点
    void onMyPointSuccess(BaseResponse<MainFukutaMyPointsBean> response);

    //sub附卡我的积分
    void onMySubsidiSuccess(BaseResponse<MainFukutaSubFensiBean> response);

    /**
     * This is a single failure callback, and its Throwable parameter alone does not identify which
     * of the four requests failed.
     */
    void onFailed(Throwable e);
}
