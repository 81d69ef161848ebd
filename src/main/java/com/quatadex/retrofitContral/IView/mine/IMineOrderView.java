/*
 * Callback contract for order screens. Details and lists arrive as BaseResponse-wrapped lists and
 * totals as a BaseResponse around OrderTotalBean, while the pass and count results arrive as raw
 * beans. Failures go to onOrderFailed.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;

import java.util.List;

public interface IMineOrderView {
    void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> response);

    void onOrderListSuccess(BaseResponse<List<OrderListBean>> response);

    void onOrderSuccess(BaseResponse<List<String>> response);

    void onOrderPassSuccess(OrderPassBean response);

    void onOrderFailed(Throwable e);

    void onOrderTotalSuccess(BaseResponse<OrderTotalBean> response);

    void onDfkSuccess(OrderCountBean response);

    /**
     * Receives the same OrderListBean list type as onOrderListSuccess, so both can be handled with
     * the same element type.
     */
    void onDpjSuccess(BaseResponse<List<OrderListBean>> response);

    /**
     * Unlike onOrderTotalSuccess, this receives an untyped List rather than an OrderTotalBean.
     */
    void onOrderTotalCartSuccess(BaseResponse<List> response);
}
