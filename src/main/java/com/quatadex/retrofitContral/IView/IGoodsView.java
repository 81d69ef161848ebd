/*
 * Callback contract for a goods view. Goods, search and sample results arrive as raw beans, while
 * the evaluation and the banner strings arrive wrapped in BaseResponse. Goods and search each have
 * their own failure callback taking a Throwable.
 */
package com.quatadex.retrofitContral.IView;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;

import java.util.List;

public interface IGoodsView {
    void onGoodsSuccess(GoodsIdBean response);


    void onGoodsFailed(Throwable e);

    void onEvaluateSuccess(BaseResponse<GoodsEvalauteBean> response);

    void onBannerSuccess(BaseResponse<List<String>> response);

    void onSearchSuccess(HomeSearchBean response);

    void onSearchFailed(Throwable e);

    void onSampleSuccess(GoodsSampleBean response);
}
