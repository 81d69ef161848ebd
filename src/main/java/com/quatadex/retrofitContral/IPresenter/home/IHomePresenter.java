/*
 * Declares result callbacks for many separate requests. Some receive unwrapped beans and others
 * receive BaseResponse lists. Errors are split across three methods: jrfqonFailed, outDoorFailed
 * and a general onFailed.
 */
package com.quatadex.retrofitContral.IPresenter.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeOutDoorBean;

import java.util.List;

public interface IHomePresenter {
    void onHotSearchSuccess(HomeHotSearch homeHotSearch);



    void onSuccess(HomeBannerBean homeBannerBean);
    /**
     * These seven callbacks all take HomeOutDoorBean, so the method that is invoked, not the
     * payload type, tells which request produced the data.
     */
    void ouCybcSuccess(HomeOutDoorBean homeOutDoorBean);
    void outSmjdSuccess(HomeOutDoorBean homeSmjdBean);
    void outPjxbSuccess(HomeOutDoorBean homePjxbBean);
    void outJjjfSuccess(HomeOutDoorBean homeJjjfBean);
    void outBzcjSuccess(HomeOutDoorBean homeBzcjBean);
    void outGgfzSuccess(HomeOutDoorBean homeGgfzBean);
    void outWjbcSuccess(HomeOutDoorBean homeWjbcBean);




    void jrfqonSuccess(HomeBuyBean homeBuyBean);
    void jrfqonFailed(Throwable throwable);



    void onHwMoreSuccess(BaseResponse<List<HomeMoreBean>> baseResponse);


    void onFailed(Throwable throwable);


    /**
     * Paired with outDoorFailed below, which is separate from the general onFailed.
     */
    void outDoorSuccess(BaseResponse<List<HomeDataPageBean>> baseResponse);
    void outDoorFailed(Throwable throwable);
}
