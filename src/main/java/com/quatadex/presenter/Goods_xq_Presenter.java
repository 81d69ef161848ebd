/*
 * Sends goods requests for samples, goods and search to Goods_xq_model and relays each reply to
 * the IGoodsView given at construction. The three request methods pass their arguments to the
 * model unchanged, along with this presenter. The five hooks give each bean or Throwable straight
 * to the view, with no transformation or caching between request and reply.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IGoodsPresenter;
import com.quatadex.IView.IGoodsView;
import com.quatadex.bean.GoodsSampleBean;
import com.quatadex.bean.home.GoodsIdBean;
import com.quatadex.bean.home.HomeSearchBean;
import com.quatadex.model.Goods_xq_model;

public class Goods_xq_Presenter implements IGoodsPresenter {
    private IGoodsView iGoodsView;
    private Goods_xq_model goods_xq_model;

    public Goods_xq_Presenter(IGoodsView iGoodsView) {
        this.iGoodsView = iGoodsView;
        goods_xq_model = new Goods_xq_model();
    }

    public void getSample(String goodsId, String attr1, String attr2, String attr3, String attr4) {
        // The four attribute strings are passed by position, so callers must keep them in the same
        // order as the model's parameters.
        goods_xq_model.getSample(goodsId, attr1, attr2, attr3, attr4, this);
    }

    public void getGoods(String goodsId, String userId) {
        goods_xq_model.getGoods(goodsId, userId, this);
    }

    public void getSearch(String arg) {
        goods_xq_model.getSearch(arg, this);
    }

    @Override
    public void onGoodsSuccess(GoodsIdBean goodsIdBean) {
        iGoodsView.onGoodsSuccess(goodsIdBean);
    }

    @Override
    public void onGoodsFailed(Throwable e) {
        iGoodsView.onGoodsFailed(e);
    }

    @Override
    public void onSearchSuccess(HomeSearchBean homeSearchBean) {
        iGoodsView.onSearchSuccess(homeSearchBean);
    }

    @Override
    public void onSearchFailed(Throwable e) {
        iGoodsView.onSearchFailed(e);
    }

    @Override
    public void onSampleSuccess(GoodsSampleBean goodsSampleBean) {
        iGoodsView.onSampleSuccess(goodsSampleBean);
    }
}
