/*
 * Connects the card screen's view to CardModel for shop cards, the banner and gift lists. Most
 * request methods forward a context, the filter strings and this presenter, then relay the model's
 * answer to the view. All of them share one onFailed.
 */
package com.quatadex.retrofitContral.presenter.home;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.home.ICardPresenter;
import com.quatadex.retrofitContral.IView.home.ICardView;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.retrofitContral.model.home.CardModel;

import java.util.List;

public class CardPresenter implements ICardPresenter {
    private CardModel cardModel;
    private ICardView iCardView;
    public CardPresenter(ICardView iCardView) {
        this.iCardView=iCardView;
        cardModel=new CardModel();
    }

    /**
     * Passes neither a context nor this presenter to the model, so no answer comes back through
     * this object from this call.
     */
    public void getLiCard() {
          cardModel.getLiCard();
    }

    public void getShopCard(Context context,String type,String status,String channel) {
            cardModel.getShopCard(context,type,status,channel,this);
    }

    public void getCardBanner(Context context) {
            cardModel.getCardBanner(context,this);
    }

    /**
     * The seven arguments go to the model in this exact order.
     */
    public void getCardGifts(Context context,String store_id,String store_type,String is_shelves,String get_column,String orderby,String orderbyName) {
        cardModel.getCardGifts(context,store_id,store_type,is_shelves,get_column,orderby,orderbyName,this);
    }

    /**
     * The body is empty, so the view is not called from here.
     */
    @Override
    public void onLiCardSuccess() {
    }

    @Override
    public void onShopCardSuccess(BaseResponse<List<CardShopListBean>> body) {
         iCardView.onShopCardSuccess(body);
    }

    @Override
    public void onShopBannerSuccess(BaseResponse<CardShopBannerBean> body) {
                    iCardView.onShopBannerSuccess(body);
    }

    @Override
    public void onCardGiftListSuccess(BaseResponse<List<CardShopGiftsBean>> body) {
          iCardView.onCardGiftListSuccess(body);
    }

    @Override
    public void onFailed(Throwable throwable) {
                iCardView.onFailed(throwable);
    }

}
