/*
 * Forwards HomeModel requests, attaching this presenter to each, and relays every bean or error to
 * IHomeView through the overridden hooks. Each hook checks the view reference first, and onDeteach
 * clears that reference, so replies that arrive after detaching are discarded and never reach a
 * released view. Apart from outDoor, the out* sections have only success hooks here and share
 * HomeOutDoorBean as their result type. The failure paths are onFailed, jrfqonFailed and
 * outDoorFailed. There is no setter, so once onDeteach has run this presenter stays detached for
 * good.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IHomePresenter;
import com.quatadex.IView.IHomeView;
import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.model.HomeModel;

public class HomePresenter implements IHomePresenter {
    /**
     * The constructor assigns this field and onDeteach clears it; these are the only writes, and
     * every hook reads it.
     */
    private IHomeView iHomeView;
    private HomeModel homeModel;

    /**
     * The parameter name differs from the field, but the value is stored in iHomeView; passing
     * null here turns every hook into a no-op from the start.
     */
    public HomePresenter(IHomeView iHomeBeanView) {
        this.iHomeView = iHomeBeanView;
        homeModel = new HomeModel();
    }

    public void getBanner(String type) {
        homeModel.getBanner(type, this);
    }

    public void getJrqg() {
        homeModel.getJrqg(this);
    }

    public void getOutDoor() {
        homeModel.getOutDoor(this);
    }

    public void getOutpjxb() {
        homeModel.getOutpjxb(this);
    }

    public void getOutbzcj() {
        homeModel.getOutbzcj(this);
    }

    public void getOutwjbc() {
        homeModel.getOutwjbc(this);
    }

    public void getOutggfz() {
        homeModel.getOutggfz(this);
    }

    public void getOutcycx() {
        homeModel.getOutcycx(this);
    }

    public void getOutjjjf() {
        homeModel.getOutjjjf(this);
    }
    public void getOutsmjd() {
        homeModel.getOutsmjd(this);
    }
    public void getHotSearch(){
        homeModel.getHotSearch(this);
    }
    public void getHwMore(String page,String pagesize,String type,String classfiyId){
        // All four values, page and pagesize included, stay strings and go to the model unchanged;
        // no paging arithmetic happens here.
        homeModel.getHwMore(page,pagesize,type,classfiyId,this);
    }

    @Override
    public void onSuccess(HomeBannerBean homeBannerBean) {
        if (iHomeView != null) iHomeView.onSuccess(homeBannerBean);
    }

    @Override
    public void onFailed(Throwable e) {
        if (iHomeView != null) iHomeView.onFailed(e);
    }

    @Override
    public void jrfqonSuccess(HomeBuyBean homeBuyBean) {
        if (iHomeView != null) iHomeView.jrfqonSuccess(homeBuyBean);
    }

    @Override
    public void jrfqonFailed(Throwable e) {
        if (iHomeView != null) iHomeView.jrfqonFailed(e);
    }

    @Override
    public void outDoorSuccess(HomeOutDoorBean homeOutDoorBean) {
        if (iHomeView != null) iHomeView.outDoorSuccess(homeOutDoorBean);
    }

    @Override
    public void outDoorFailed(Throwable e) {
        if (iHomeView != null) iHomeView.outDoorFailed(e);
    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean homeOutDoorBean) {
        if (iHomeView != null) iHomeView.outPjxbSuccess(homeOutDoorBean);
    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean homeOutDoorBean) {
        if (iHomeView != null) iHomeView.outBzcjSuccess(homeOutDoorBean);
    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean homeOutDoorBean) {
        if (iHomeView != null) iHomeView.outWjbcSuccess(homeOutDoorBean);
    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean homeOutDoorBean) {
        if (iHomeView != null) iHomeView.outGgfzSuccess(homeOutDoorBean);
    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean homeOutDoorBean) {
        // The spelling ouCybcSuccess must match both the interface method it overrides and the
        // view method it calls, so any rename has to change all three together.
        if (iHomeView != null) iHomeView.ouCybcSuccess(homeOutDoorBean);
    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean homeOutDoorBean) {
        if (iHomeView != null) iHomeView.outJjjfSuccess(homeOutDoorBean);
    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean homeOutDoorBean) {
        if (iHomeView != null) iHomeView.outSmjdSuccess(homeOutDoorBean);
    }

    @Override
    public void onHotSearchSuccess(HomeHotSearch homeHotSearch) {
        if (iHomeView != null) iHomeView.onHotSearchSuccess(homeHotSearch);
    }

    @Override
    public void onHwMoreSuccess(HomeMoreBean homeMoreBean) {
        if (iHomeView != null) iHomeView.onHwMoreSuccess(homeMoreBean);
    }

    /**
     * Drops the view reference so the view can be released. The hooks above skip iHomeView once it
     * is null, so a reply that arrives after detach is dropped.
     */
    public void onDeteach(){
        // A second call finds the field already null and does nothing, so detaching more than once
        // does no harm.
        if (iHomeView != null) {
            iHomeView = null;
        }
    }
}
