/*
 * Relays goods-detail requests between IGoodsView and Goods_xq_model: sample, goods, banner,
 * evaluation and search. Each request method forwards its arguments plus this presenter to the
 * model. The model answers through the interface methods, and each passes its payload straight to
 * the stored view. Only the banner and evaluation requests take a Context.
 */
package com.quatadex.retrofitContral.presenter;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.IGoodsPresenter;
import com.quatadex.retrofitContral.IView.IGoodsView;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.quatadex.retrofitContral.model.Goods_xq_model;

import java.util.List;

public class Goods_xq_Presenter implements IGoodsPresenter {
    private Goods_xq_model goods_xq_model;
    private IGoodsView iGoodsView;
    /**
     * The model is created here, one per presenter. The view is used later without a null check.
     */
    public Goods_xq_Presenter(IGoodsView iGoodsView) {
        this.iGoodsView=iGoodsView;
        goods_xq_model=new Goods_xq_model();
    }
    public void getSample(String goods_id,String name,String contact,String company_name,String user_id) {
             goods_xq_model.getSample(goods_id,name,contact,company_name,user_id, this);
    }

    /**
     * url is handed to the model exactly as received, so the caller supplies the full address.
     */
    public void getGoods(String url,String userid) {
        goods_xq_model.getGoods(url,userid,this);
    }

    public void getGoodsBanner(Context  context ,String goods_id ,String more) {
        goods_xq_model.getGoodsBanner(context,goods_id,more,this);

    }

    public void getGoodsEva(Context context,String goods_id,String page,String perpage) {
        goods_xq_model.getEvaluate(context,goods_id,page,perpage, this);
    }

    public void getSearch(String search, String perpage) {
         goods_xq_model.getSearch(search,perpage,this);
    }

    /**
     * Goods, search and sample results arrive as their bean types. Evaluation and banner results
     * come wrapped in BaseResponse.
     */
    @Override
    public void onGoodsSuccess(GoodsIdBean body) {
             iGoodsView.onGoodsSuccess(body);
    }

    @Override
    public void onGoodsFailed(Throwable t) {
        iGoodsView.onGoodsFailed(t);
    }

    @Override
    public void onEvaluateSuccess(BaseResponse<GoodsEvalauteBean> body) {
        iGoodsView.onEvaluateSuccess(body);
    }

    @Override
    public void onBannerSuccess(BaseResponse<List<String>> body) {
          iGoodsView.onBannerSuccess(body);
    }

    @Override
    public void onSearchSuccess(HomeSearchBean body) {
        iGoodsView.onSearchSuccess(body);
    }

    @Override
    public void onSearchFailed(Throwable t) {
                 iGoodsView.onSearchFailed(t);
    }

    @Override
    public void onSampleSuccess(GoodsSampleBean body) {
        iGoodsView.onSampleSuccess(body);
    }
}
