/*
 * Drives the home screen. Banner, flash-sale, outdoor, hot-search and more-list requests go to
 * HomeModel with this presenter as the callback. Each callback relays to IHomeView only while the
 * view reference is non-null. After onDeteach clears it, late replies are dropped rather than
 * delivered to a view that has gone away.
 */
package com.quatadex.retrofitContral.presenter.home;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.home.IHomePresenter;
import com.quatadex.retrofitContral.IView.home.IHomeView;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeOutDoorBean;
import com.quatadex.retrofitContral.model.home.HomeModel;

import java.util.List;

public class HomePresenter implements IHomePresenter {
    /**
     * Set once in the constructor and cleared by onDeteach. It is not final, because detaching has
     * to be able to null it.
     */
    private IHomeView iHomeView;
     private HomeModel homeModel;
    /**
     * A null view here is allowed: every relay checks it, so all results would then be discarded.
     */
    public HomePresenter(IHomeView iHomeView) {
        this.iHomeView = iHomeView;
        homeModel =new HomeModel();
    }

    public void getBanner(String id) {
                 homeModel.getBanner(id,this);
    }

    public void getJrqg(String id) {
              homeModel.getJrqg(id,this);
    }

    /**
     * baseUrl is passed through as given, so the caller picks the address for the outdoor list.
     */
    public void getOutDoor(Context context, String baseUrl) {
            homeModel.getOutDoor(context,baseUrl,this);
    }

    public void getHotSearch() {
         homeModel.getHotSearch(this);
    }
    /**
     * The five strings reach getHwMore in the same order; the result comes back through
     * onHwMoreSuccess.
     */
    public void getHwMore(Context context,String url,String search,String keywords,String sort) {
          homeModel.getHwMore(context,url,search,keywords,sort,this);
    }
    /**
     * Each relay reads iHomeView twice, once for the null check and once for the call.
     */
    @Override
    public void onSuccess(HomeBannerBean body) {
         if (iHomeView != null) iHomeView.onSuccess(body);
    }

    @Override
    public void onFailed(Throwable t) {
         if (iHomeView != null) iHomeView.onFailed(t);
    }

    @Override
    public void jrfqonSuccess(HomeBuyBean body) {
        if (iHomeView != null) iHomeView.jrfqonSuccess(body);
    }

    @Override
    public void jrfqonFailed(Throwable t) {
           if (iHomeView != null) iHomeView.jrfqonFailed(t);
    }

    @Override
    public void outDoorSuccess(BaseResponse<List<HomeDataPageBean>> body) {
                 if (iHomeView != null) iHomeView.outDoorSuccess(body);
    }

    @Override
    public void outDoorFailed(Throwable t) {
              if (iHomeView != null) iHomeView.outDoorFailed(t);
    }

    /**
     * The seven relays from here onward all take HomeOutDoorBean. Each goes to its own same-named
     * view method, so the view tells the sections apart by which method is called, not by the
     * bean's contents.
     */
    @Override
    public void outPjxbSuccess(HomeOutDoorBean body) {
        if (iHomeView != null) iHomeView.outPjxbSuccess(body);
    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean body) {
                if (iHomeView != null) iHomeView.outBzcjSuccess(body);
    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean body) {
        if (iHomeView != null) iHomeView.outWjbcSuccess(body);
    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean body) {
                  if (iHomeView != null) iHomeView.outGgfzSuccess(body);
    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean body) {
            if (iHomeView != null) iHomeView.ouCybcSuccess(body);
    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean body) {
                     if (iHomeView != null) iHomeView.outJjjfSuccess(body);
    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean body) {
                     if (iHomeView != null) iHomeView.outSmjdSuccess(body);
    }

    @Override
    public void onHotSearchSuccess(HomeHotSearch body) {
        if (iHomeView != null) iHomeView.onHotSearchSuccess(body);
    }

    @Override
    public void onHwMoreSuccess(BaseResponse<List<HomeMoreBean>> listBaseResponse) {
                 if (iHomeView != null) iHomeView.onHwMoreSuccess(listBaseResponse);
    }

    /**
     * Drops the view reference. Every relay method checks iHomeView, so a reply that arrives
     * afterwards is dropped.
     */
    public void onDeteach(){
        if(iHomeView!=null){
            iHomeView=null;
        }
    }
}
