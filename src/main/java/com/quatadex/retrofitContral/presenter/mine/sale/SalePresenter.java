/*
 * Passes sale-list requests and their results between a sale view and a SaleModel. The view
 * creates the presenter, and the presenter creates its own model. getSaleList forwards the
 * context, token, page and filter to the model and passes the presenter itself as the callback.
 * The model's later onSaleList or onFailed call then goes straight to the view, unchanged.
 */
package com.quatadex.retrofitContral.presenter.mine.sale;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.sale.ISalePresenter;
import com.quatadex.retrofitContral.IView.mine.sale.ISaleView;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleListBean;
import com.quatadex.retrofitContral.model.mine.sale.SaleModel;

import java.util.List;

public class SalePresenter implements ISalePresenter {
    private ISaleView iSaleView;
    private SaleModel saleModel;
    public SalePresenter(ISaleView iSaleView) {
        this.iSaleView=iSaleView;
        saleModel=new SaleModel();
    }

    public void getSaleList(Context context, String access_token,
                            String page,String filter){
        saleModel.getSaleList(context,access_token,page,filter,this);
    }

    @Override
    public void onSaleList(BaseResponse<List<AliddSaleListBean>> aliddSaleListBean) {
        iSaleView.onSaleList(aliddSaleListBean);
    }

    @Override
    public void onFailed(Throwable throwable) {
        iSaleView.onFailed(throwable);
    }

}
