/*
 * Connects the home "shidai" view to HomeShiModel. shidai, strategy and lipin requests go to the
 * model with this presenter as the callback. Each answer is passed unchanged to the view, and all
 * three share one onFailed relay.
 */
package com.quatadex.retrofitContral.presenter.home;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.home.IHomeShiPresenter;
import com.quatadex.retrofitContral.IView.home.IHomeShiView;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;
import com.quatadex.retrofitContral.model.home.HomeShiModel;

import java.util.List;

public class HomeShiPresenter implements IHomeShiPresenter {
    private IHomeShiView iHomeShiView;
    private HomeShiModel homeShiModel;
    public HomeShiPresenter(IHomeShiView iHomeShiView) {
        this.iHomeShiView=iHomeShiView;
        homeShiModel=new HomeShiModel();
    }

    public void getShidai(String url) {
                  homeShiModel.getShidai(url,this);
    }

    public void getStrateg(Context context) {
           homeShiModel.getStrateg(context,this);
    }

    /**
     * lipinBody is a preformed string handed to the model unchanged, along with base_url.
     */
    public void getLipin(String base_url,String lipinBody) {
                  homeShiModel.getLipin(base_url,lipinBody,this);
    }

    @Override
    public void onShidaiSuccess(HomeShidaiBean body) {
                 iHomeShiView.onShidaiSuccess(body);
    }

    @Override
    public void onLipinSuccess(HomeLipinBean body) {
             iHomeShiView.onLipinSuccess(body);
    }

    /**
     * Only the strategy result is wrapped in BaseResponse. The shidai and lipin results arrive as
     * bare beans.
     */
    @Override
    public void onStrategSuccess(BaseResponse<List<HomeStrategBean>> listBaseResponse) {
                iHomeShiView.onStrategSuccess(listBaseResponse);
    }

    @Override
    public void onFailed(Throwable t) {
            iHomeShiView.onFailed(t);
    }
}
