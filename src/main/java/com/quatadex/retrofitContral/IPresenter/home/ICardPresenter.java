/*
 * Declares callbacks for list, banner and gift payloads wrapped in BaseResponse, one success
 * signal with no argument, and a shared onFailed.
 */
package com.quatadex.retrofitContral.IPresenter.home;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;

import java.util.List;

public interface ICardPresenter {


    void onShopCardSuccess(BaseResponse<List<CardShopListBean>> baseResponse);

    void onShopBannerSuccess(BaseResponse<CardShopBannerBean> baseResponse);


    void onFailed(Throwable throwable);
    /**
     * Takes no payload, so it can only signal that the request finished.
     */
    void onLiCardSuccess();

    void onCardGiftListSuccess(BaseResponse<List<CardShopGiftsBean>> listBaseResponse);
}
