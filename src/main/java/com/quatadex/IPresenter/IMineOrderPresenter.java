/*
 * Order callbacks where generating an order, the order-pass step and the order list each have a
 * success and Throwable failure pair.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.order_form.GenerateOrderBean;
import com.quatadex.bean.order_form.OrderListBean;
import com.quatadex.bean.order_form.OrderPassBean;

public interface IMineOrderPresenter {


    void onOrderSuccess(GenerateOrderBean generateOrderBean);

    void onOrderFailed(Throwable e);

    void onOrderPassSuccess(OrderPassBean orderPassBean);

    void onOrderPassFailed(Throwable e);

    void onOrderListSuccess(OrderListBean orderListBean);

    void onOrderListFailed(Throwable e);

    /**
     * Dsh, Dfh, Dfk and Dpj all reuse OrderListBean and, unlike the methods above, have no failure
     * callback of their own.
     */
    void onDshSuccess(OrderListBean orderListBean);

    void onDfhSuccess(OrderListBean orderListBean);

    void onDfkSuccess(OrderListBean orderListBean);

    void onDpjSuccess(OrderListBean orderListBean);
}
