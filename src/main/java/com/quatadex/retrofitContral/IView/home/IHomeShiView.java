/*
 * Callback contract for three home results: two arrive as raw beans and one as a
 * BaseResponse-wrapped list, with a single onFailed for errors.
 */
package com.quatadex.retrofitContral.IView.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;

import java.util.List;

public interface IHomeShiView {
    void onShidaiSuccess(HomeShidaiBean response);

    void onStrategSuccess(BaseResponse<List<HomeStrategBean>> response);

    void onLipinSuccess(HomeLipinBean response);

    void onFailed(Throwable e);
}
