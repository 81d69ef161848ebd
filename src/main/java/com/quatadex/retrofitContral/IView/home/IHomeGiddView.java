/*
 * Callback contract delivering a BaseResponse-wrapped list of HomeGiddBean items, or the Throwable
 * when the request fails.
 */
package com.quatadex.retrofitContral.IView.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;

import java.util.List;

public interface IHomeGiddView {
    //新版新闻列表
    void onSwSuccess(BaseResponse<List<HomeGiddBean>> response);

    void onFailed(Throwable e);
}
