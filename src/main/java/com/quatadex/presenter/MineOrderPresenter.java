/*
 * Creates orders, fetches order lists and passes orders through MineOrderModel, relaying each
 * result to IMineOrderView. Five list requests take the same user_id and status pair and all
 * produce OrderListBean, but each one goes to its own model method and its own view hook, so the
 * view can fill a separate list for each request. Failure hooks exist for creation, the general
 * list and the pass operation.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IMineOrderPresenter;
import com.quatadex.IView.IMineOrderView;
import com.quatadex.bean.order_form.GenerateOrderBean;
import com.quatadex.bean.order_form.OrderListBean;
import com.quatadex.bean.order_form.OrderPassBean;
import com.quatadex.model.MineOrderModel;

public class MineOrderPresenter implements IMineOrderPresenter {
    private IMineOrderView iMineOrderView;
    private MineOrderModel mineOrderModel;

    public MineOrderPresenter(IMineOrderView iMineOrderView) {
        this.iMineOrderView = iMineOrderView;
        mineOrderModel = new MineOrderModel();
    }

    public void getOrder(String user_id, String goods_id, String sku_id, String num, String address_id, String form, String type, String message, String freight, String total_price, String consignee, String tel, String province,String detail) {
        // Fourteen strings are forwarded by position, ending with province and detail; nothing is
        // computed or validated here, freight and total_price included, so the caller must supply
        // the final figures.
        mineOrderModel.getOrder(user_id, goods_id, sku_id, num, address_id, form, type, message, freight, total_price, consignee, tel, province,detail, this);
    }

    public void getOrderList(String user_id, String status) {
        mineOrderModel.getOrderList(user_id, status, this);
    }

    public void getOrderDfk(String user_id, String status) {
        // The status argument is still passed through, even though each of these four methods
        // already targets its own model call.
        mineOrderModel.getOrderDfk(user_id, status, this);
    }

    public void getOrderDfh(String user_id, String status) {
        mineOrderModel.getOrderDfh(user_id, status, this);
    }

    public void getOrderDsh(String user_id, String status) {
        mineOrderModel.getOrderDsh(user_id, status, this);
    }

    public void getOrderDpj(String user_id, String status) {
        mineOrderModel.getOrderDpj(user_id, status, this);
    }
    public void getOrderPass(String user_id, String order_id){
        // Calls the model's getPassOrder, passing user_id before order_id.
        mineOrderModel.getPassOrder(user_id,order_id,this);
    }

    @Override
    public void onOrderSuccess(GenerateOrderBean generateOrderBean) {
        iMineOrderView.onOrderSuccess(generateOrderBean);
    }

    @Override
    public void onOrderFailed(Throwable e) {
        iMineOrderView.onOrderFailed(e);
    }

    @Override
    public void onOrderListSuccess(OrderListBean orderListBean) {
        iMineOrderView.onOrderListSuccess(orderListBean);
    }

    @Override
    public void onOrderListFailed(Throwable e) {
        iMineOrderView.onOrderListFailed(e);
    }

    @Override
    public void onOrderPassSuccess(OrderPassBean orderPassBean) {
        iMineOrderView.onOrderPassSuccess(orderPassBean);
    }

    @Override
    public void onOrderPassFailed(Throwable e) {
        iMineOrderView.onOrderPassFailed(e);
    }

    @Override
    public void onDfkSuccess(OrderListBean orderListBean) {
        iMineOrderView.onDfkSuccess(orderListBean);
    }

    @Override
    public void onDfhSuccess(OrderListBean orderListBean) {
        iMineOrderView.onDfhSuccess(orderListBean);
    }

    @Override
    public void onDshSuccess(OrderListBean orderListBean) {
        iMineOrderView.onDshSuccess(orderListBean);
    }

    @Override
    public void onDpjSuccess(OrderListBean orderListBean) {
        iMineOrderView.onDpjSuccess(orderListBean);
    }
}
