/*
 * Callback contract for the card shop view: the list, banner and gift recommendations arrive
 * wrapped in BaseResponse, while claiming a card signals success with no data.
 */
package com.quatadex.retrofitContral.IView.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;

import java.util.List;

/**
 * The single failure callback, onFailed, carries the Throwable; its public modifier is redundant
 * because interface methods are already public.
 */
public interface ICardView {
    //显示购物卡车页面
    void onShopCardSuccess(BaseResponse<List<CardShopListBean>> response);

    //获取购物卡banner
    void onShopBannerSuccess(BaseResponse<CardShopBannerBean> response);

    //礼品卡推荐
    void onCardGiftListSuccess(BaseResponse<List<CardShopGiftsBean>> response);

    //领取购物卡/激活领取礼品卡
    void onLiCardSuccess();

    //failed
    public void onFailed(Throwable e);
}
