/*
 * Connects order screens to a MineOrderModel. It covers placing an order, totals for a selection
 * or a single item, details, lists, counts, lists by status and passing an order. Each get method
 * passes its arguments plus this presenter to the model. Each callback hands the response to the
 * view method of the same name, and all failures arrive at onOrderFailed.
 */
package com.quatadex.retrofitContral.presenter.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.IMineOrderPresenter;
import com.quatadex.retrofitContral.IView.mine.IMineOrderView;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.model.mine.MineOrderModel;

import java.util.List;

public class MineOrderPresenter implements IMineOrderPresenter {
    private IMineOrderView iMineOrderView;
    private MineOrderModel mineOrderModel;

    public MineOrderPresenter(IMineOrderView iMineOrderView) {
        this.iMineOrderView = iMineOrderView;
        mineOrderModel = new MineOrderModel();
    }

    @Override
    public void onOrderSuccess(BaseResponse<List<String>> body) {
        iMineOrderView.onOrderSuccess(body);
    }
    public void getOrder(Context context, String user_id,String str,String prices,String isExchangeSel,String isGefExchangeSel,String user_token) {
        // The prices and the two exchange flags are strings and are forwarded to the model
        // unchanged.
        mineOrderModel.getOrder(context, user_id, str, prices, isExchangeSel, isGefExchangeSel,user_token, this);
    }

    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> body) {
        iMineOrderView.onOrderTotalSuccess(body);
    }
    public void getOrderTotal(Context context, String user_id,String rec_str) {
        mineOrderModel.getOrderTotal(context, user_id,rec_str, this);
    }

    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> body) {
        iMineOrderView.onOrderTotalCartSuccess(body);
    }
    public void getOrderTotalCart(Context context, String user_id,String goods_id,String num) {
        // Calls the model's getOrderTotalBuy with one goods id and a quantity string.
        mineOrderModel.getOrderTotalBuy(context, user_id, goods_id, num,this);
    }

    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> body) {
        iMineOrderView.onOrderDeaileSuccess(body);
    }
    public void getOrderDeails(Context context, String user_id,String rec_id) {
        // The model method is getOrderDetaile. The callback here types its result as a list of
        // OrderDealisBean.
        mineOrderModel.getOrderDetaile(context, user_id, rec_id, this);
    }

    @Override
    public void onOrderFailed(Throwable t) {
        iMineOrderView.onOrderFailed(t);
    }


    @Override
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> body) {
        iMineOrderView.onOrderListSuccess(body);
    }
    public void getOrderList(Context context, String id, String order_id) {
        mineOrderModel.getOrderList(context, id, order_id, this);
    }

    @Override
    public void onOrderPassSuccess(OrderPassBean body) {
        iMineOrderView.onOrderPassSuccess(body);
    }

    public void getOrderCount(String user_id) {
        // Takes no Context, unlike most requests here. The only callback in this class typed with
        // OrderCountBean is onDfkSuccess.
        mineOrderModel.getOrderCount(user_id, this);
    }

    @Override
    public void onDfkSuccess(OrderCountBean body) {
        iMineOrderView.onDfkSuccess(body);
    }

    public void getOrderDpj(Context context, String user_id, String status) {
        // The status string is passed on unchanged. Besides onOrderListSuccess, onDpjSuccess is
        // the other callback here typed as an OrderListBean list.
        mineOrderModel.getOrderDpj(context, user_id, status, this);
    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> body) {
        iMineOrderView.onDpjSuccess(body);
    }

    public void getOrderPass(String id, String order_sn, String s) {
        // The model method is getPassOrder, and the only OrderPassBean callback in this class is
        // onOrderPassSuccess.
        mineOrderModel.getPassOrder(id,order_sn,s,this);
    }

}
