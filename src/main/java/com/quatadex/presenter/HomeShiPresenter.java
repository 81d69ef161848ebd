/*
 * Fetches two sections through HomeShiModel and passes each result to IHomeShiView. The two
 * requests share one onFailed hook, so the view receives failures from either one without being
 * told which.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IHomeShiPresenter;
import com.quatadex.IView.IHomeShiView;
import com.quatadex.bean.home.HomeLipinBean;
import com.quatadex.bean.home.HomeShidaiBean;
import com.quatadex.model.HomeShiModel;

public class HomeShiPresenter implements IHomeShiPresenter {
    private IHomeShiView iHomeShiView;
    private HomeShiModel homeShiModel;

    public HomeShiPresenter(IHomeShiView iHomeShiView) {
        this.iHomeShiView = iHomeShiView;
        homeShiModel = new HomeShiModel();
    }
    public void getShidai(){
        // Takes no arguments; which data is requested is left entirely to the model.
        homeShiModel.getShidai(this);
    }
    public void getLipin(){
        homeShiModel.getLipin(this);
    }

    @Override
    public void onShidaiSuccess(HomeShidaiBean shidaiBean) {
        iHomeShiView.onShidaiSuccess(shidaiBean);
    }

    @Override
    public void onLipinSuccess(HomeLipinBean lipinBean) {
        iHomeShiView.onLipinSuccess(lipinBean);
    }

    @Override
    public void onFailed(Throwable e) {
        iHomeShiView.onFailed(e);
    }
}
