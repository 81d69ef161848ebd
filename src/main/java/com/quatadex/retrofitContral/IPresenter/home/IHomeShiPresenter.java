/*
 * Declares callbacks for three results, two as unwrapped beans and one as a BaseResponse list,
 * with onFailed as the only error method.
 */
package com.quatadex.retrofitContral.IPresenter.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;

import java.util.List;

public interface IHomeShiPresenter {
    void onShidaiSuccess(HomeShidaiBean homeShidaiBean);
    void onLipinSuccess(HomeLipinBean homeLipinBean);
    void onFailed(Throwable throwable);

    /**
     * Unlike the first two success callbacks, this payload is wrapped in BaseResponse.
     */
    void onStrategSuccess(BaseResponse<List<HomeStrategBean>> baseResponse);
}
