/*
 * Declares two callbacks: onSwSuccess receives a BaseResponse list of HomeGiddBean, and onFailed
 * receives the error.
 */
package com.quatadex.retrofitContral.IPresenter.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;

import java.util.List;

public interface IHomeGiddPresenter {

    void onFailed(Throwable throwable);
    void onSwSuccess(BaseResponse<List<HomeGiddBean>> baseResponse);

}
