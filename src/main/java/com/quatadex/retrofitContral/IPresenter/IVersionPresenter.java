/*
 * Declares result callbacks whose payloads are either BaseResponse or a raw retrofit2 Response,
 * plus one Failed method for errors.
 */
package com.quatadex.retrofitContral.IPresenter;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineDelBean;
import com.quatadex.retrofitContral.bean.version.VersionVdataBean;

import java.util.List;

import retrofit2.Response;

public interface IVersionPresenter {
    /**
     * Callers must handle the checked Exception that an implementation may throw.
     */
    void onVersionSuccess(BaseResponse<List<VersionVdataBean>> baseResponse) throws Exception;

    void Failed(Throwable throwable);
    void onDelSuccessSuccess(Response<MineDelBean> baseResponse);

    void onPastLoginSuccess(BaseResponse<List> baseResponse);
}
