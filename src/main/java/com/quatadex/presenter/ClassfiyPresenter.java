/*
 * Forwards requests to ClassfiyModel and hands each result back to the IClassfiyView given at
 * construction. Each request method passes its strings to the model unchanged, along with this
 * presenter, and each overridden hook gives the returned bean or Throwable straight to the view.
 * The presenter keeps nothing but these two references, so its methods can be called in any order
 * and any number of times.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IClassfiyPresenter;
import com.quatadex.IView.IClassfiyView;
import com.quatadex.bean.classfiy.ClassfiyMoreBean;
import com.quatadex.bean.classfiy.ClassifyRightBean;
import com.quatadex.bean.classfiy.ScreenShowBean;
import com.quatadex.model.ClassfiyModel;

public class ClassfiyPresenter implements IClassfiyPresenter {
    /**
     * Set once in the constructor and read by every hook without a null check, so it must be
     * non-null by the time any reply is delivered.
     */
    private IClassfiyView iClassfiyView;
    private ClassfiyModel classfiyModel;

    public ClassfiyPresenter(IClassfiyView iClassfiyView) {
        this.iClassfiyView = iClassfiyView;
        classfiyModel = new ClassfiyModel();
    }

    public void getClassfiyItem(String id) {
        classfiyModel.getClassfiyItem(id, this);
    }

    public void getScreenShow(String cateID, String sort) {
        classfiyModel.getScreenShow(cateID, sort, this);
    }

    /**
     * Calls the model's getScreenPriceShow; the price bounds stay strings and are neither parsed
     * nor range-checked here.
     */
    public void getPriceShow(String cateID, String minPrice, String maxPrice, String sort) {
        classfiyModel.getScreenPriceShow(cateID, minPrice, maxPrice, sort, this);
    }

    public void getMore(String id) {
        classfiyModel.getMore(id, this);
    }

    @Override
    public void classfiyItemSuccess(ClassifyRightBean classifyRightBean) {
        iClassfiyView.classfiyItemSuccess(classifyRightBean);
    }

    @Override
    public void classfiyItemFailed(Throwable e) {
        iClassfiyView.classfiyItemFailed(e);
    }

    @Override
    public void screenSuccess(ScreenShowBean screenShowBean) {
        iClassfiyView.screenSuccess(screenShowBean);
    }

    @Override
    public void moreSuccess(ClassfiyMoreBean classfiyMoreBean) {
        iClassfiyView.moreSuccess(classfiyMoreBean);
    }
}
