/*
 * Sends four list requests to HomeGiddModel and relays their results to IHomeGiddView. Each list
 * has its own success hook, but one onFailed serves every request, so the view cannot tell from
 * the error alone which request failed.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IHomeGiddPresenter;
import com.quatadex.IView.IHomeGiddView;
import com.quatadex.bean.home.HomeGiddBean;
import com.quatadex.model.HomeGiddModel;

public class HomeGiddPresenter implements IHomeGiddPresenter {
    private IHomeGiddView iHomeGiddView;
    private HomeGiddModel homeGiddModel;

    public HomeGiddPresenter(IHomeGiddView iHomeGiddView) {
        this.iHomeGiddView = iHomeGiddView;
        homeGiddModel = new HomeGiddModel();
    }

    public void getShangwu(String type) {
        homeGiddModel.getShangwu(type, this);
    }

    public void getHuiyi(String type) {
        homeGiddModel.getHuiyi(type, this);
    }

    public void getCuxiao(String type) {
        homeGiddModel.getCuxiao(type, this);
    }

    /**
     * Takes a page value rather than a type and calls the model's getSwMore.
     */
    public void getShangwuMore(String page) {
        homeGiddModel.getSwMore(page, this);
    }

    @Override
    public void onSwSuccess(HomeGiddBean homeGiddBean) {
        iHomeGiddView.onSwSuccess(homeGiddBean);
    }

    @Override
    public void onHySuccess(HomeGiddBean homeGiddBean) {
        iHomeGiddView.onHySuccess(homeGiddBean);
    }

    @Override
    public void onCxSuccess(HomeGiddBean homeGiddBean) {
        iHomeGiddView.onCxSuccess(homeGiddBean);
    }

    @Override
    public void onFailed(Throwable e) {
        iHomeGiddView.onFailed(e);
    }
}
