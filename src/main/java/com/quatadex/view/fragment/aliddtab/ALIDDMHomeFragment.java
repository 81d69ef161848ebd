/*
 * Shows the home tab: a RecyclerView of banners, categories and page data fetched through
 * HomePresenter, under a search bar whose look changes as the list scrolls. onActivityCreated
 * wires the views and the pull-to-refresh layout, then calls onHiddenChanged(false) to start the
 * first load. Each later showing of the tab and each pull-down repeats the banner and page
 * requests. Replies arrive through IHomeView callbacks, which refill the shared lists
 * homeBannerBeans, categoryList and homeData and rebuild the adapter from them. The index flag
 * marks a pending pull-to-refresh, so the first of outDoorSuccess or a failure callback to see it
 * closes the spinner.
 */
package com.quatadex.view.fragment.aliddtab;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.baseUtils.netutil.NetUtil;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.home.IHomeView;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeOutDoorBean;
import com.quatadex.retrofitContral.presenter.home.HomePresenter;
import com.quatadex.view.other.LoadMoreBallPulseView;
import com.quatadex.view.refresh.RefreshHeaderOne;
import com.quatadex.view.refresh.RefreshHeaderViewOne;
import com.quatadex.view.refresh.RefreshLayoutSetUpHandler;
import com.quatadex.view.refresh.TwinklingRefreshDelayLayout;
import com.quatadex.view.viewAdapter.home.homepage.HomeAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ALIDDMHomeFragment extends Fragment implements IHomeView {
    private HomePresenter homePresenter;

    private TwinklingRefreshDelayLayout mRefreshDelayLayout;
    private RecyclerView mRecyclerView;
    private RelativeLayout myTop;
    private ImageView home_search_onclick;
    private ImageView home_top_news_onclick;
    private String user_id;
    private String type = "index_ads";
    /**
     * Set to this fragment each time its view is created; it is public and static.
     */
    public static ALIDDMHomeFragment instance;
    /**
     * Scroll distance in pixels past which the search bar turns white.
     */
    private int imageHeight = 200;

    /**
     * Passed unchanged to every HomeAdapter built here; nothing in this class changes it.
     */
    private int toload = 1;
    /**
     * Running sum of vertical scroll deltas since the listener was last reset; it is compared with
     * imageHeight.
     */
    private int totalDy = 0;
    /**
     * 1 while a pull-to-refresh is pending, 0 otherwise; set in onRefresh and cleared by the
     * callbacks that call finishRefreshing.
     */
    private int index = 0;
    /**
     * The banner, category and page lists are shared by every adapter rebuild; callbacks clear and
     * refill them in place rather than swapping the reference.
     */
    private List<String> homeBannerBeans = new ArrayList<>();
    private List<HomeBannerBean.DataBean.CategoryBean> categoryList = new ArrayList<>();
    private List<HomeDataPageBean> homeData = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, then runs ScreenAdapterTools over the new view tree before it
        // is returned.
        View layout = View.inflate(getContext(), R.layout.fragment_home, null);
        instance = this;
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(layout);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the presenter, the views from findID and mRecyclerView must all exist
        // before onHiddenChanged(false) below, which uses all three.
        homePresenter = new HomePresenter(this);
        findID();
        myTop.setVisibility(View.VISIBLE);
        mRecyclerView = getView().findViewById(R.id.recycler_view);
        // The stored user id, or an empty string when none is saved; it is sent with the page
        // request.
        user_id = PingApplication.sp.getString("id", "");
        new RefreshHeaderOne(getContext(), false);
        new RefreshHeaderViewOne(getContext());
        SinaRefreshView sinaRefreshView = new SinaRefreshView(getContext());
        sinaRefreshView.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_ccc));
        mRefreshDelayLayout.setHeaderView(null);
        // The same AppAgencyUtils.isWifiProxy() check picks the layout setup here and, in
        // onHiddenChanged, whether data is requested at all; when it returns true, onHiddenChanged
        // skips loading.
        if (!AppAgencyUtils.isWifiProxy()) {
            RefreshLayoutSetUpHandler.setUp(mRefreshDelayLayout, true, false, null, new LoadMoreBallPulseView(getContext()));
        } else {
            RefreshLayoutSetUpHandler.setUp(mRefreshDelayLayout, false, false, null, new LoadMoreBallPulseView(getContext()));
        }
        // Called directly to run the first load and attach the scroll listener, since the system
        // calls it only on later hide or show changes.
        onHiddenChanged(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with the still-empty shared lists; the reply callbacks replace this adapter once
        // data arrives.
        HomeAdapter homeAdapter = new HomeAdapter(getContext(), homeBannerBeans, homeData, categoryList, toload);
        mRecyclerView.setAdapter(homeAdapter);
        mRecyclerView.smoothScrollToPosition(0);
        homeAdapter.notifyDataSetChanged();
        mRefreshDelayLayout.setEnableOverScroll(false);
        mRefreshDelayLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullingDown(refreshLayout, fraction);
                // The bar is hidden during the pull; onPullDownReleasing and onFinishRefresh show
                // it again.
                myTop.setVisibility(View.GONE);
            }

            @Override
            public void onPullDownReleasing(TwinklingRefreshLayout refreshLayout, float fraction) {
                super.onPullDownReleasing(refreshLayout, fraction);
                myTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                myTop.setVisibility(View.GONE);
                homePresenter.getBanner(type);
                homePresenter.getOutDoor(getActivity(), user_id);
                // Set right after both requests start; the first of outDoorSuccess, onFailed,
                // jrfqonFailed or outDoorFailed that sees it closes the spinner and resets it to
                // 0.
                index = 1;
                // With no network, a non-cancelable dialog offers to close or to open the Wi-Fi
                // settings screen; the requests above have already been sent either way.
                if (NetUtil.getNetWorkState(getContext()) == NetUtil.NETWORK_NONE) {//没网
                    final CertifyJobDialog dialog = new CertifyJobDialog(getContext());
                    dialog.show();
                    dialog.setHintText("网络中断，请检查网络连接");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 0);
                            dialog.dismiss();
                        }
                    });
                    dialog.setCancelable(false);
                }
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                myTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // No more data is fetched; the load-more footer just closes after 2000 ms via a
                // Handler on the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });
    }

    private void findID() {
        mRefreshDelayLayout = getView().findViewById(R.id.tr_refresh);
        home_search_onclick = getView().findViewById(R.id.home_search_onclick);
        ImageView home_search_img_click = getView().findViewById(R.id.home_search_img_click);
        TextView home_search_text_click = getView().findViewById(R.id.home_search_text_click);
        home_top_news_onclick = getView().findViewById(R.id.home_top_news_onclick);
        myTop = getView().findViewById(R.id.search_relativelayout);
        // The search icon, image and text all open the same search route.
        home_search_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/com/ALIDDMHomeSearchActivity").navigation();
            }
        });
        home_search_img_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/com/ALIDDMHomeSearchActivity").navigation();
            }
        });
        home_search_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/com/ALIDDMHomeSearchActivity").navigation();
            }
        });
        // The message button is hidden but still gets its handler: a true saved "state" flag opens
        // the SobotApi chat, otherwise the login route.
        home_top_news_onclick.setVisibility(View.GONE);
        home_top_news_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PingApplication.sp.getBoolean("state", false)) {
                    Information information = new Information();
                    information.setAppkey("YOUR_SOBOT_APP_KEY");
                    SobotApi.startSobotChat(getContext(), information);
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
    }


    @Override
    public void onSuccess(HomeBannerBean bean) {
        if (bean != null) {
            // Assumes getData() and both lists are non-null whenever bean is; a null list would
            // throw at addAll.
            List<String> beans = bean.getData().getBanner();
            List<HomeBannerBean.DataBean.CategoryBean> category = bean.getData().getCategory();
            categoryList.clear();
            categoryList.addAll(category);
            homeBannerBeans.clear();
            homeBannerBeans.addAll(beans);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The new adapter also takes the current homeData, so whichever of this and
            // outDoorSuccess replies last shows both banner and page data.
            HomeAdapter homeAdapter = new HomeAdapter(getContext(), beans, homeData, category, toload);
            mRecyclerView.setAdapter(homeAdapter);
            mRecyclerView.smoothScrollToPosition(0);
            // Restarts the scroll sum and replaces any earlier listener, since a new adapter is
            // shown and scrolled back to the top.
            totalDy = 0;
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    totalDy += dy;
                    // Example: scrolls of 150 and 80 give 230, over 200, so the bar turns white;
                    // scrolling back 50 gives 180 and the transparent style returns. Unlike the
                    // copy in onHiddenChanged, this one also forces myTop visible.
                    if (totalDy <= imageHeight) {
                        // Alpha 0 makes the bar fully transparent whatever the RGB values.
                        myTop.setBackgroundColor(Color.argb(0, 227, 29, 26));
                        home_search_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bg_search));
                        home_top_news_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_message));
                    } else {
                        myTop.setVisibility(View.VISIBLE);
                        myTop.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                        home_search_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_bg_seach));
                        home_top_news_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_message_hui));
                    }
                }
            });
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * These IHomeView callbacks have empty bodies, so any such reply is dropped without changing
     * the screen.
     */
    @Override
    public void onHotSearchSuccess(HomeHotSearch body) {

    }

    @Override
    public void onHwMoreSuccess(BaseResponse<List<HomeMoreBean>> body) {

    }

    @Override
    public void jrfqonSuccess(HomeBuyBean body) {

    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible and the proxy check is false; the user id is
        // reread so that a login since the last showing is used.
        if (!hidden && !AppAgencyUtils.isWifiProxy()) {
            user_id = PingApplication.sp.getString("id", "");
            homePresenter.getBanner(type);//banner图
            homePresenter.getOutDoor(getActivity(), user_id);
            totalDy = 0;
            // Each run replaces the listener, so one listener adds each scroll to totalDy.
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    totalDy += dy;
                    // Same threshold logic as in onSuccess, but without changing the bar's
                    // visibility.
                    if (totalDy <= imageHeight) {
                        myTop.setBackgroundColor(Color.argb(0, 227, 29, 26));
                        home_search_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.bg_search));
                        home_top_news_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_message));
                    } else {
                        myTop.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                        home_search_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_bg_seach));
                        home_top_news_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.icon_message_hui));
                    }
                }
            });
        }
    }

    @Override
    public void onFailed(Throwable s) {
        // The spinner closes only if a pull-to-refresh is pending, but the toast appears for every
        // failure; a null message shows as the text null because of the string concatenation.
        if (index == 1) {
            mRefreshDelayLayout.finishRefreshing();
            index = 0;
        }
        ToastUtil.showCenterToast(s.getMessage() + "");
    }

    @Override
    public void jrfqonFailed(Throwable s) {
        // Ends a pending refresh like onFailed, but shows no toast.
        if (index == 1) {
            mRefreshDelayLayout.finishRefreshing();
            index = 0;
        }
    }

    @Override
    public void outDoorSuccess(BaseResponse<List<HomeDataPageBean>> body) {
        // Every reply ends a pull-to-refresh; any errorid other than "0000" leaves the list
        // unchanged.
        if (index == 1) {
            mRefreshDelayLayout.finishRefreshing();
            index = 0;
        }
        // Putting the constant first makes a null errorid count as failure instead of throwing;
        // vdata is assumed non-null on success.
        if ("0000".equals(body.getErrorid())) {
            List<HomeDataPageBean> vdata = body.getVdata();
            homeData.clear();
            homeData.addAll(vdata);
            // Rebuilt from the shared fields, so the banner and category lists from the latest
            // onSuccess are kept.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(linearLayoutManager);
            HomeAdapter homeAdapter = new HomeAdapter(getContext(), homeBannerBeans, homeData, categoryList, toload);
            mRecyclerView.setAdapter(homeAdapter);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.smoothScrollToPosition(0);
            homeAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void outDoorFailed(Throwable t) {
        // Silent counterpart of onFailed for the page request.
        if (index == 1) {
            mRefreshDelayLayout.finishRefreshing();
            index = 0;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the presenter created in onActivityCreated.
        homePresenter.onDeteach();
    }
}
