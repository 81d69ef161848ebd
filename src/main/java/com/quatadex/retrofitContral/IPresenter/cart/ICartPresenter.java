/*
 * Declares four success callbacks, each given a BaseResponse, and one onFailed error callback that
 * they share.
 */
package com.quatadex.retrofitContral.IPresenter.cart;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;

import java.util.List;

public interface ICartPresenter {
    void onCartSelSuccess(BaseResponse<List<CartSelsctListBean>> baseResponse);

    void onCartAddSuccess(BaseResponse<List<String>> baseResponse);

    /**
     * The payload is a raw List, so its elements are untyped and implementers must cast them.
     */
    void onCartUpdateSuccess(BaseResponse<List> baseResponse);

    void onCartDelSuccess(BaseResponse<List> baseResponse);
    void onFailed(Throwable throwable);

}
