/*
 * Cart callback contract: selection yields typed cart items, update and delete an untyped List,
 * and add a list of strings, while failures reach onFailed.
 */
package com.quatadex.retrofitContral.IView.cart;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;

import java.util.List;

public interface ICartView {
    void onCartSelSuccess(BaseResponse<List<CartSelsctListBean>> response);

    void onCartUpdateSuccess(BaseResponse<List> response);

    void onCartAddSuccess(BaseResponse<List<String>> response);

    void onCartDelSuccess(BaseResponse<List> response);

    void onFailed(Throwable e);
}
