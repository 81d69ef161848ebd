/*
 * Callbacks for home screen results: a banner bean, a buy-list bean, a more bean, a hot-search
 * bean, and eight outdoor-section methods that all take HomeOutDoorBean. Failures arrive as a
 * Throwable through just three methods, general, buy list and outdoor, so the outdoor sections
 * have no failure method each.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;

public interface IHomePresenter {

    void onSuccess(HomeBannerBean goodBean);

    void onFailed(Throwable e);

    void outDoorSuccess(HomeOutDoorBean homeOutDoorBean);

    // 大家都在买
    void jrfqonSuccess(HomeBuyBean homeBuyBean);

    void outWjbcSuccess(HomeOutDoorBean homeOutDoorBean);

    void outSmjdSuccess(HomeOutDoorBean homeOutDoorBean);

    void outBzcjSuccess(HomeOutDoorBean homeOutDoorBean);

    // 户外 广告服装
    void outGgfzSuccess(HomeOutDoorBean homeOutDoorBean);

    // 户外 产业布草
    void ouCybcSuccess(HomeOutDoorBean homeOutDoorBean);

    void outJjjfSuccess(HomeOutDoorBean homeOutDoorBean);

    void outPjxbSuccess(HomeOutDoorBean homeOutDoorBean);

    void jrfqonFailed(Throwable e);

    void outDoorFailed(Throwable e);

    void onHwMoreSuccess(HomeMoreBean homeMoreBean);

    void onHotSearchSuccess(HomeHotSearch search);


}
