/*
 * Starts payments through a MinePayModel and reports the results to the view. Two payment requests
 * return their own beans, ZfbPayBean and WxPayBean. The pay-back and pay-state requests return
 * BaseResponse wrappers and take a Context and a user token. Every request passes this presenter
 * to the model, and all failures reach onPayFailed.
 */
package com.quatadex.retrofitContral.presenter.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.IMinePayPresenter;
import com.quatadex.retrofitContral.IView.mine.IMinePayView;
import com.quatadex.retrofitContral.bean.mine.pay.WxPayBean;
import com.quatadex.retrofitContral.bean.mine.pay.ZfbPayBean;
import com.quatadex.retrofitContral.model.mine.MinePayModel;

import java.util.List;

public class MinePayPresenter implements IMinePayPresenter {
    private IMinePayView iMinePayView;
    private MinePayModel minePayModel;

    public MinePayPresenter(IMinePayView iMinePayView) {
        this.iMinePayView = iMinePayView;
        minePayModel = new MinePayModel();
    }

    @Override
    public void onPaySuccess(ZfbPayBean body) {
        iMinePayView.onPaySuccess(body);
    }

    public void getZfbPay(String pay_name, String order_sn, String price) {
        // pay_name, order_sn and price go to the model's getZfb in that order, and the price stays
        // a string.
        minePayModel.getZfb(pay_name, order_sn, price, this);
    }

    @Override
    public void onWxPaySuccess(WxPayBean body) {
        iMinePayView.onWxPaySuccess(body);
    }
    public void getWxPay(String order_sn, String price){
        // Unlike getZfbPay, this passes no pay name, only the order number and the price.
        minePayModel.getWx(order_sn, price, this);
    }

    @Override
    public void onPayBackSuccess(BaseResponse<List<String>> body) {
        iMinePayView.onPayBackSuccess(body);
    }
    public void getPayBack(Context context, String user_id, String order_sn,String paystatu,String user_token) {
        // paystatu and the token are forwarded unchanged after the order number.
        minePayModel.getPayBack(context, user_id, order_sn, paystatu,user_token, this);
    }

    @Override
    public void onPayStateSuccess(BaseResponse<List> body) {
        iMinePayView.onPayStateSuccess(body);
    }

    public void getPayState(Context context, String pay_id, String user_order,String user_token){
        minePayModel.getPayState(context, pay_id, user_order,user_token,this);
    }

    @Override
    public void onPayFailed(Throwable t) {
        iMinePayView.onPayFailed(t);
    }
}
