/*
 * Callback contract for the home screen. Banner and hot-search results arrive as raw beans, while
 * page data and more items arrive BaseResponse-wrapped. Success and failure callbacks come in
 * several separate groups instead of sharing one error path.
 */
package com.quatadex.retrofitContral.IView.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeOutDoorBean;

import java.util.List;

public interface IHomeView {
    void onSuccess(HomeBannerBean response);

    void onFailed(Throwable e);

    void onHotSearchSuccess(HomeHotSearch response);

    void outDoorSuccess(BaseResponse<List<HomeDataPageBean>> response);

    void outDoorFailed(Throwable e);

    /**
     * Seven callbacks, from ouCybcSuccess through outWjbcSuccess, all receive the same
     * HomeOutDoorBean type, so an implementer tells those results apart only by which method is
     * called.
     */
    void ouCybcSuccess(HomeOutDoorBean response);

    void outBzcjSuccess(HomeOutDoorBean response);

    void outJjjfSuccess(HomeOutDoorBean response);

    void outGgfzSuccess(HomeOutDoorBean response);

    void outSmjdSuccess(HomeOutDoorBean response);

    void outPjxbSuccess(HomeOutDoorBean response);

    void outWjbcSuccess(HomeOutDoorBean response);

    void onHwMoreSuccess(BaseResponse<List<HomeMoreBean>> response);

    /**
     * jrfqonSuccess has its own failure callback, jrfqonFailed, separate from onFailed and
     * outDoorFailed.
     */
    void jrfqonSuccess(HomeBuyBean response);

    void jrfqonFailed(Throwable e);
}
