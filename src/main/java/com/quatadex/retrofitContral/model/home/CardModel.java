/*
 * Issues gift-card requests for a merchant card list, a banner header and a paged gift list. Each
 * request posts a form-encoded body built from instance fields and passes the decoded reply to an
 * ICardPresenter. The request methods store their arguments in the fields first, then call the
 * matching builder that reads them. Only the gift-list request also forwards failures to the
 * presenter; the other two override success alone and leave other outcomes to BaseCallback.
 */
package com.quatadex.retrofitContral.model.home;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.towmethod.BaseCallbackTwoMethod;
import com.quatadex.retrofitContral.IPresenter.home.ICardPresenter;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

//礼品卡
public class CardModel {

    /**
     * Shared by the request methods and builders; the same field is reused under different form
     * keys, for instance names is sent as act by the card list and as cat_id by the gift list.
     */
    private String names;
    private String user_id;
    private String type;
    private String statu;//排序
    private String brand_id;
    private String goods;

    public void getLiCard() {
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
    }

    //商家卡片请求
    public void getShopCard(Context context,String names, String user_id, String types, ICardPresenter iCardPresenter) {
        // Example: names list, user_id 5 and types 1 produce act=list&user_id=5&type=1.
        this.names=names;
        this.user_id=user_id;
        this.type=types;
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<BaseResponse<List<CardShopListBean>>> call=service.getShopCard(getShopCardPram());
        call.enqueue(new BaseCallback<List<CardShopListBean>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<CardShopListBean>> response) {
                iCardPresenter.onShopCardSuccess(response);
            }
        });
    }

    //获取卡片头部数据
    public void getCardBanner(Context context, ICardPresenter iCardPresenter) {
        // No arguments are stored; the body built by getCardBannerParm is empty.
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<BaseResponse<CardShopBannerBean>> call=service.getCardBanner(getCardBannerParm());
        call.enqueue(new BaseCallback<CardShopBannerBean>(context) {
            @Override
            public void onSuccess(BaseResponse<CardShopBannerBean> response) {
                iCardPresenter.onShopBannerSuccess(response);
            }
        });
    }

    //获取商家卡礼品列表
    public void getCardGifts(Context context, String names, String goods, String types, String statu, String user_id, String brand_id, ICardPresenter iCardPresenter) {
        // All six fields read by getCardGiftsPram are assigned here, so no earlier call's values
        // carry into this body.
        this.names=names;
        this.goods=goods;
        this.type=types;
        this.statu=statu;
        this.user_id=user_id;
        this.brand_id=brand_id;
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create((ApiService.class));
        Call<BaseResponse<List<CardShopGiftsBean>>> call=service.getCardGifts(getCardGiftsPram());
        // BaseCallbackTwoMethod lets this request report failures, which go to the presenter's
        // onFailed.
        call.enqueue(new BaseCallbackTwoMethod<List<CardShopGiftsBean>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<CardShopGiftsBean>> response) {
                iCardPresenter.onCardGiftListSuccess(response);
            }

            @Override
            public void onFailed(Throwable t) {
                iCardPresenter.onFailed(t);
            }
        });
    }

    /**
     * The keys go in the order cat_id, page, type, order, user_id, brand_id; goods fills page and
     * statu fills order, so goods 3 sends page=3.
     */
    public RequestBody getCardGiftsPram() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "cat_id=" + names + "&page=" + goods + "&type=" + type + "&order=" + statu + "&user_id=" + user_id + "&brand_id=" + brand_id);
    }

    public RequestBody getLiCardPram() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "cat_name=" + "");
    }

    public RequestBody getCardBannerParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "");
    }

    /**
     * Reads names, user_id and type, which getShopCard sets; brand_id, goods and statu play no
     * part here.
     */
    public RequestBody getShopCardPram() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "act=" + names + "&user_id=" + user_id + "&type=" + type);
    }






}
