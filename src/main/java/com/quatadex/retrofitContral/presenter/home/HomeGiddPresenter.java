/*
 * Forwards one request to HomeGiddModel, keyed by user name and city name, with this presenter as
 * the callback. It then relays the list response, or the error through onFailed, to the view
 * passed at construction.
 */
package com.quatadex.retrofitContral.presenter.home;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.home.IHomeGiddPresenter;
import com.quatadex.retrofitContral.IView.home.IHomeGiddView;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;
import com.quatadex.retrofitContral.model.home.HomeGiddModel;

import java.util.List;

public class HomeGiddPresenter implements IHomeGiddPresenter {
    private IHomeGiddView iHomeGiddView;
    private HomeGiddModel homeGiddModel;
    public HomeGiddPresenter(IHomeGiddView iHomeGiddView) {
        this.iHomeGiddView=iHomeGiddView;
        homeGiddModel=new HomeGiddModel();
    }

    public void getShangwu(Context context, String user_name, String pid_city_name) {
           homeGiddModel.getShangwu(context,user_name,pid_city_name,this);
    }

    @Override
    public void onSwSuccess(BaseResponse<List<HomeGiddBean>> listBaseResponse) {
                   iHomeGiddView.onSwSuccess(listBaseResponse);
    }

    @Override
    public void onFailed(Throwable t) {
        iHomeGiddView.onFailed(t);
    }
}
