/*
 * Declares result callbacks whose payloads arrive either as unwrapped beans or wrapped in
 * BaseResponse. Only two of its methods accept a Throwable.
 */
package com.quatadex.retrofitContral.IPresenter;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;

import java.util.List;

public interface IGoodsPresenter {
    void onGoodsSuccess(GoodsIdBean baseResponse);
    /**
     * Pairs with onGoodsSuccess. The sample, evaluate and banner results have no error callback of
     * their own.
     */
    void onGoodsFailed(Throwable throwable);


    void onSampleSuccess(GoodsSampleBean goodsSampleBean);


    void onEvaluateSuccess(BaseResponse<GoodsEvalauteBean> baseResponse);



    void onBannerSuccess(BaseResponse<List<String>> baseResponse);

        void onSearchSuccess(HomeSearchBean goodsSampleBean);
    void onSearchFailed(Throwable throwable);

}
