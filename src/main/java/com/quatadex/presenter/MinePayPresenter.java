/*
 * Sends the two pay requests, Zfb and Wx, to MinePayModel and hands the resulting bean to
 * IMinePayView. Each has its own success hook, but both share onPayFailed, so the view cannot tell
 * from that hook alone which request failed.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IMinePayPresenter;
import com.quatadex.IView.IMinePayView;
import com.quatadex.bean.pay.WxPayBean;
import com.quatadex.bean.pay.ZfbPayBean;
import com.quatadex.model.MinePayModel;

public class MinePayPresenter implements IMinePayPresenter{
    private IMinePayView iMinePayView;
    private MinePayModel minePayModel;

    public MinePayPresenter(IMinePayView iMinePayView) {
        this.iMinePayView = iMinePayView;
        minePayModel = new MinePayModel();
    }
    public void getZfbPay(String order_id, String total_price, String body){
        // total_price stays a string, and body is sent only with this request; getWxPay has no
        // body argument.
        minePayModel.getZfb(order_id, total_price, body,this);
    }
    public void getWxPay(String order_id, String total_price){
        minePayModel.getWx(order_id, total_price,this);
    }

    @Override
    public void onPaySuccess(ZfbPayBean zfbPayBean) {
        iMinePayView.onPaySuccess(zfbPayBean);
    }

    @Override
    public void onWxPaySuccess(WxPayBean wxPayBean) {
        iMinePayView.onWxPaySuccess(wxPayBean);
    }

    @Override
    public void onPayFailed(Throwable e) {
        iMinePayView.onPayFailed(e);
    }

}
