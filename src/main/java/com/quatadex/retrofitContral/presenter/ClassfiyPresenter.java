/*
 * Connects the classify screen's view to ClassfiyModel. Each request method forwards its context
 * and arguments to the model and passes this presenter as the callback. The model later calls one
 * of the interface methods, and each one hands the response unchanged to the view given at
 * construction.
 */
package com.quatadex.retrofitContral.presenter;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.IClassfiyPresenter;
import com.quatadex.retrofitContral.IView.IClassfiyView;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;
import com.quatadex.retrofitContral.model.ClassfiyModel;

import java.util.List;

public class ClassfiyPresenter implements IClassfiyPresenter {
    private IClassfiyView iClassfiyView;
    private ClassfiyModel   classfiyModel;
    /**
     * The view is stored as given and the relays call it with no null check, so a null view makes
     * each relay throw NullPointerException.
     */
    public ClassfiyPresenter(IClassfiyView iClassfiyView) {
        this.iClassfiyView=iClassfiyView;
        classfiyModel=new ClassfiyModel();
    }
    public void getClassfiyItem(Context context,String id) {
        classfiyModel.getClassfiyItem(context,id,this);
    }

    /**
     * The six arguments reach getScreenPriceShow in the same order. price_min, price_max and
     * isStock stay strings here, with no parsing or range check.
     */
    public void getPriceShow(Context context,String cat_id,String goods_id,String isStock,String price_min,String price_max) {
        classfiyModel.getScreenPriceShow(context,cat_id,goods_id,isStock,price_min,price_max, this);

    }

    public void getMore(Context context,String id) {
        classfiyModel.getMore(context,id,this);
    }
    @Override
    public void classfiyItemSuccess(BaseResponse<ClassifyRightBean> body) {
        iClassfiyView.classfiyItemSuccess(body);
    }

    @Override
    public void classfiyItemFailed(Throwable t) {
        iClassfiyView.classfiyItemFailed(t);
    }

    @Override
    public void screenSuccess(BaseResponse<List<ScreenShowBean>> body) {
        iClassfiyView.screenSuccess(body);
    }

    @Override
    public void moreSuccess(BaseResponse<List<ClassfiyMoreBean>> body) {
        iClassfiyView.moreSuccess(body);
    }
}
