/*
 * Matches IGoodsPresenter method for method: search and goods-detail results each have success and
 * Throwable failure callbacks, sample submission only success.
 */
package com.quatadex.IView;

import com.quatadex.bean.GoodsSampleBean;
import com.quatadex.bean.home.GoodsIdBean;
import com.quatadex.bean.home.HomeSearchBean;

public interface IGoodsView {

    void onSearchSuccess(HomeSearchBean homeLipinBean);

    void onSearchFailed(Throwable e);

    //商品详情
    void onGoodsSuccess(GoodsIdBean goodsIdBean);

    void onGoodsFailed(Throwable e);

    //提交样品
    void onSampleSuccess(GoodsSampleBean sampleBean);
}
