/*
 * Builds the home screen: a RecyclerView fed by HomePresenter, inside a pull-to-refresh layout,
 * under a top search bar that changes its look as the list scrolls. onActivityCreated wires the
 * views, sends nine presenter requests (one banner, eight section lists) and sets a first adapter.
 * The IHomeView callbacks then append each section bean to its own list, and the banner and
 * first-section callbacks rebuild the adapter from all the lists. Pull-to-refresh repeats the
 * requests and, three seconds later, ends the animation and reports the network state.
 */
package com.quatadex.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.IHomeView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.home.HomeAdapter;
import com.quatadex.presenter.HomePresenter;
import com.quatadex.utils.netutil.NetUtil;
import com.quatadex.view.LoadMoreBallPulseView;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.refresh.RefreshHeaderOne;
import com.quatadex.view.refresh.RefreshLayoutSetUpHandler;
import com.quatadex.view.refresh.TwinklingRefreshDelayLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements IHomeView
{
    /**
     * Banner category sent to getBanner on the first load and on every refresh.
     */
    private String type="index_ads";
    /**
     * Scroll distance in pixels past which the top bar turns opaque; see the scroll listener
     * below.
     */
    private int imageHeight = 100;
    /**
     * Passed unchanged to every HomeAdapter built here; nothing in this class changes it.
     */
    private int toload=1;
    private RecyclerView mRecyclerView;
    /**
     * Filled by jrfqonSuccess but never handed to an adapter.
     */
    private List<HomeBuyBean> homeBuyBeans=new ArrayList<>();
    /**
     * Banner strings; onSuccess replaces its whole contents on each reply.
     */
    private List<String> homeBannerBeans=new ArrayList<>();
    private HomePresenter homePresenter;
    /**
     * One list per section request: home takes outDoorSuccess beans, and home1 to home7 take the
     * seven other section callbacks in the order they are declared below. None of them is cleared,
     * so every reply, including those after a refresh, appends one more bean.
     */
    private List<HomeOutDoorBean> home=new ArrayList<>();
    private List<HomeOutDoorBean> home1=new ArrayList<>();
    private List<HomeOutDoorBean> home2=new ArrayList<>();
    private List<HomeOutDoorBean> home3=new ArrayList<>();
    private List<HomeOutDoorBean> home4=new ArrayList<>();
    private List<HomeOutDoorBean> home5=new ArrayList<>();
    private List<HomeOutDoorBean> home6=new ArrayList<>();
    private List<HomeOutDoorBean> home7=new ArrayList<>();
    private TwinklingRefreshDelayLayout mRefreshDelayLayout;
    private ImageView home_search_onclick,home_top_news_onclick;
    private RelativeLayout myTop;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; ScreenAdapterTools is reset for this context before loadView
        // scales the new view tree.
        View view= View.inflate(getContext(), R.layout.fragment_home,null);
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must exist before the nine requests below, which all go through it; this fragment is
        // passed as its IHomeView.
        homePresenter=new HomePresenter(this);
        // findID assigns myTop and the refresh layout, so it has to run before either is used on
        // the following lines.
        findID();
        myTop.setVisibility(View.VISIBLE);
        mRecyclerView=getView().findViewById(R.id.recycler_view);
        new RefreshHeaderOne(getContext(),false);
        RefreshLayoutSetUpHandler.setUp(mRefreshDelayLayout, true, false, null, new LoadMoreBallPulseView(getContext()));
        // If replies come later, the adapter built below starts from the lists as they are now,
        // empty on first launch, and onSuccess or outDoorSuccess rebuild it once data arrives.
        homePresenter.getBanner(type);
        homePresenter.getOutDoor();
        homePresenter.getOutpjxb();
        homePresenter.getOutbzcj();
        homePresenter.getOutwjbc();
        homePresenter.getOutggfz();
        homePresenter.getOutcycx();
        homePresenter.getOutjjjf();
        homePresenter.getOutsmjd();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeAdapter homeAdapter=new HomeAdapter(getContext(),homeBannerBeans,home,home1,home2,home3,home4,home5,home6,home7,toload);
        mRecyclerView.setAdapter(homeAdapter);
        mRecyclerView.setHasFixedSize(true);//设置固定大小
        homeAdapter.notifyDataSetChanged();
        mRefreshDelayLayout.setEnableOverScroll(false);//取消刷新反馈
        mRefreshDelayLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Hides the top bar while the header is pulled; onFinishRefresh shows it again.
                myTop.setVisibility(View.GONE);
                // Same nine requests as the first load.
                homePresenter.getBanner(type);
                homePresenter.getOutDoor();
                homePresenter.getOutpjxb();
                homePresenter.getOutbzcj();
                homePresenter.getOutwjbc();
                homePresenter.getOutggfz();
                homePresenter.getOutcycx();
                homePresenter.getOutjjjf();
                homePresenter.getOutsmjd();
                // Rebuilt at once from the current lists, before any of the new replies arrive.
                HomeAdapter homeAdapter=new HomeAdapter(getContext(),homeBannerBeans,home,home1,home2,home3,home4,home5,home6,home7,toload);
                mRecyclerView.setAdapter(homeAdapter);
                mRecyclerView.setHasFixedSize(true);//设置固定大小
                homeAdapter.notifyDataSetChanged();
                // The refresh animation ends after a fixed 3000 ms rather than when replies
                // arrive, so it still closes when requests fail, whose callbacks do nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefreshing();
                        // The fragment can be detached during those three seconds; getContext()
                        // then returns null and the dialog and toasts below would have no context,
                        // so the method stops here.
                        if (getContext()==null) {
                            return;
                        }
                        // Per the case comments, -1 means offline, 1 Wi-Fi and 0 mobile data; any
                        // other value shows nothing.
                        switch (NetUtil.getNetWorkState(getContext())){
                            case -1://网络断开
                                final CertifyJobDialog dialog=new CertifyJobDialog(getContext());
                                dialog.show();
                                dialog.setHintText("网络中断，请检查网络连接");
                                dialog.setLeftButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setRightButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");//直接进入手机中wifi网络设置界面
                                        startActivityForResult(intent,0);
                                        dialog.dismiss();
                                    }
                                });
                                // Back presses cannot close the dialog, so only its two buttons
                                // dismiss it.
                                dialog.setCancelable(false);
                                break;
                            case 1://wifi网络
                                Toast.makeText(getContext(), R.string.network, Toast.LENGTH_SHORT).show();
                                break;
                            case 0://移动网络
                                Toast.makeText(getContext(), R.string.move_network, Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                }, 3000);
            }

            @Override
            public void onFinishRefresh() {
                super.onFinishRefresh();
                // Restores the top bar hidden in onRefresh.
                myTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Nothing is fetched on load-more; the footer simply closes after 2000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                },2000);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Sum of every dy received, in pixels; scrolling up adds negative values, so it
            // follows the offset from where scrolling began.
            private int totalDy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                // Example: scrolls of 60 and then 50 give 110, above 100, so the bar turns white
                // with the second icon pair; a scroll back up of 20 gives 90 and restores the
                // transparent bar and first icons.
                if (totalDy <= imageHeight) {
                    // Alpha 0 makes the bar fully transparent, so the RGB values have no visible
                    // effect.
                    myTop.setBackgroundColor(Color.argb(0, 227, 29, 26));//AGB有透明度
                    home_search_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.bg_search));
                    home_top_news_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.icon_message));

                } else {
                    myTop.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.white));
                    home_search_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.icon_bg_seach));
                    home_top_news_onclick.setImageDrawable(ContextCompat.getDrawable(getContext(),R.mipmap.icon_message_hui));
                }
            }

        });


    }

    private void findID()
    {
        mRefreshDelayLayout=getView().findViewById(R.id.tr_refresh);
        home_search_onclick=getView().findViewById(R.id.home_search_onclick);//顶部搜索框
        ImageView home_search_img_click=getView().findViewById(R.id.home_search_img_click);//顶部搜索图标
        TextView home_search_text_click=getView().findViewById(R.id.home_search_text_click);//顶部字
        home_top_news_onclick=getView().findViewById(R.id.home_top_news_onclick);//顶部消息
        myTop=getView().findViewById(R.id.search_relativelayout);//顶部
        // The search box, search icon and search text all open the same search route.
        home_search_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/com/Home_Search_Activity").navigation();
            }
        });
        home_search_img_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/com/Home_Search_Activity").navigation();
            }
        });
        home_search_text_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/com/Home_Search_Activity").navigation();
            }
        });
        // Hidden from the start, so its click listener below only fires if something makes the
        // view visible again.
        home_top_news_onclick.setVisibility(View.GONE);
        home_top_news_onclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "state" flag in the app's shared preferences, false when missing, chooses
                // between starting the Sobot chat and opening the login route.
                if (PingApplication.sp.getBoolean("state",false))
                {
                    Information Information1 = new Information();
                    Information1.setAppkey("YOUR_SOBOT_APP_KEY");
                    SobotApi.startSobotChat(getContext(), Information1);
                }else{
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                }
            }
        });
    }
    @Override
    public void onSuccess(HomeBannerBean bean) {
        bean.getStatus().getSucceed();
        // This local list shadows the field: the field is cleared and refilled from it, while the
        // adapter below receives the local list itself. A null getData() makes addAll throw a
        // NullPointerException.
        List<String> homeBannerBeans=bean.getData();
        this.homeBannerBeans.clear();
        this.homeBannerBeans.addAll(homeBannerBeans);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeAdapter homeAdapter=new HomeAdapter(getContext(),homeBannerBeans,home,home1,home2,home3,home4,home5,home6,home7,toload);
        mRecyclerView.setAdapter(homeAdapter);
        mRecyclerView.setHasFixedSize(true);//设置固定大小
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public void jrfqonSuccess(HomeBuyBean bean) {
        // Appends every reply; since this list never reaches HomeAdapter, nothing on screen
        // changes.
        homeBuyBeans.add(bean);
    }

    /**
     * Failures are ignored: the lists keep what they held and no message is shown.
     */
    @Override
    public void jrfqonFailed(Throwable e) {

    }

    @Override
    public void outDoorSuccess(HomeOutDoorBean bean) {
        // A null reply is skipped and the current adapter is left in place.
        if (null!=bean) {
            bean.getData();
            home.add(bean);
            // Of the eight section callbacks, only this one rebuilds the adapter; the other seven
            // append without notifying, so their beans show at the latest with the next rebuild
            // here or in onSuccess.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            HomeAdapter homeAdapter=new HomeAdapter(getContext(),homeBannerBeans,home,home1,home2,home3,home4,home5,home6,home7,toload);
            mRecyclerView.setAdapter(homeAdapter);
            mRecyclerView.setHasFixedSize(true);//设置固定大小
            homeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean bean) {
        // Same pattern through outSmjdSuccess: a non-null bean is appended to its list, with no
        // adapter update.
        if (null!=bean)
            home1.add(bean);
    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean bean) {
        if (null!=bean)
            home2.add(bean);
    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean bean) {
        if (null!=bean)
            home3.add(bean);
    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean bean) {
        if (null!=bean)
            home4.add(bean);
    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean bean) {
        if (null!=bean)
            home5.add(bean);
    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean bean) {
        if (null!=bean)
            home6.add(bean);
    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean bean) {
        if (null!=bean)
            home7.add(bean);
    }

    /**
     * Ignored like the other failure callbacks; the refresh still ends through its timer.
     */
    @Override
    public void outDoorFailed(Throwable e) {

    }


    @Override
    public void onFailed(Throwable e) {

    }
    @Override
    public void onHwMoreSuccess(HomeMoreBean bean) {

    }
    @Override
    public void onHotSearchSuccess(HomeHotSearch bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter before the adapter is released.
        homePresenter.onDeteach();
        // Releases the adapter, which stops its countdown thread.
        mRecyclerView.setAdapter(null);
    }
}
