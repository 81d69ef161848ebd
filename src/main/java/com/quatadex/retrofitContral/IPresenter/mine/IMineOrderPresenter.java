/*
 * Declares callbacks for order-related results. Most receive a BaseResponse, either typed or raw,
 * while onDfkSuccess and onOrderPassSuccess receive unwrapped beans. onOrderFailed is the only
 * error method.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;

import java.util.List;

public interface IMineOrderPresenter {
    void onOrderTotalSuccess(BaseResponse<OrderTotalBean> baseResponse);
    /**
     * The payload is a raw List, so its elements need casting.
     */
    void onOrderTotalCartSuccess(BaseResponse<List> baseResponse);
    void onOrderSuccess(BaseResponse<List<String>> baseResponse);
    void onDfkSuccess(OrderCountBean orderCountBean);
    /**
     * Shares its payload type with onOrderListSuccess, so the method that is invoked distinguishes
     * the two results.
     */
    void onDpjSuccess(BaseResponse<List<OrderListBean>> baseResponse);
    void  onOrderListSuccess(BaseResponse<List<OrderListBean>> baseResponse);
    void onOrderPassSuccess(OrderPassBean orderPassBean);
    void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> baseResponse);
    void onOrderFailed(Throwable throwable);
}
