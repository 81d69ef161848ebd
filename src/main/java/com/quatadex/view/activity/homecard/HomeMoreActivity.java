/*
 * Shows a paged two-column grid of items for the category text passed in the launching intent
 * under the key "more", fetched through HomePresenter with the type "class_more" and ten items per
 * page. onCreate sends the first page request and shows a progress dialog. The presenter answers
 * through the IHomeView callbacks, and only onHwMoreSuccess and onFailed act on them here. Pulling
 * up to load more waits 500 ms, checks connectivity, then raises the page counter and requests the
 * next page. Every successful non-empty page is appended to the shared loadData list, so the grid
 * holds all pages loaded so far.
 */
package com.quatadex.view.activity.homecard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.IHomeView;
import com.quatadex.R;
import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.presenter.HomePresenter;
import com.quatadex.utils.netutil.NetUtil;
import com.quatadex.view.LoadMoreBallPulseView;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.refresh.RefreshHeaderOne;
import com.quatadex.view.refresh.RefreshLayoutSetUpHandler;
import com.quatadex.view.refresh.TwinklingRefreshDelayLayout;
import com.quatadex.view.toast.ShowAll;
import com.quatadex.view.view_adapter.homegidd.HomeMoreAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreActivity extends AppCompatActivity implements IHomeView {

    /**
     * Category text from the intent, used both as the title and as a request argument on every
     * page fetch.
     */
    private String more;
    @BindView(R.id.home_search_rc)
    RecyclerView homeSearchRc;
    private HomeMoreAdapter homeMoreAdapter;
    private String types = "class_more";
    /**
     * Page number sent with each request, starting at 1; it is only ever incremented, just before
     * a load-more request.
     */
    private int page = 1;
    private int num = 10;
    @BindView(R.id.tr_refresh)
    TwinklingRefreshDelayLayout mRefreshDelayLayout;
    /**
     * Collects the items from every successful page; each new adapter is built over this same
     * list.
     */
    private List<HomeMoreBean.DataBean> loadData = new ArrayList<>();
    @BindView(R.id.more_text)
    TextView moreText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_more);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so the alpha change
        // does not spread to other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        more = getIntent().getStringExtra("more");
        moreText.setText(more);
        // The presenter is a local variable; the load-more listener below captures it, so later
        // pages go through this same instance.
        HomePresenter homePresenter = new HomePresenter(this);
        // Page and size are sent as strings, for example "1" and "10" on the first call.
        homePresenter.getHwMore(types, more, page + "", num + "");
        // The dialog is closed in onHwMoreSuccess or onFailed.
        MyProgressDialog.showDialog(this, "加载中...");
        RefreshHeaderOne header = new RefreshHeaderOne(this, false);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setTextColor(0xFF745D5C);
        RefreshLayoutSetUpHandler.setUp(mRefreshDelayLayout, false, true, header, new LoadMoreBallPulseView(this));
        mRefreshDelayLayout.setEnableOverScroll(false);
        mRefreshDelayLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The new Handler is bound to the calling thread's looper, so run() executes on
                // that thread after a 500 ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A state of -1 takes the offline branch: the user sees a hint dialog that
                        // can open the Wi-Fi settings, the load-more footer is stopped, and the
                        // page counter is left unchanged.
                        if (NetUtil.getNetWorkState(HomeMoreActivity.this) == -1) {
                            CertifyJobDialog dialog = new CertifyJobDialog(HomeMoreActivity.this);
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
                                    Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                                    startActivityForResult(intent, 0);
                                    dialog.dismiss();
                                }
                            });
                            // This early exit must also end the load-more state, because nothing
                            // else on this path does.
                            refreshLayout.finishLoadmore();
                            return;
                        }
                        // After the first page, for example, page becomes 2 and the request asks
                        // for page "2" with size "10".
                        page = page + 1;
                        homePresenter.getHwMore(types, more, page + "", num + "");
                        // The footer is closed right after the request is sent, not when the
                        // response arrives.
                        refreshLayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onHwMoreSuccess(HomeMoreBean homeMoreBean) {
        // The dialog is closed first so it disappears even when the response is rejected below.
        MyProgressDialog.closeDialog();
        if (homeMoreBean != null) {
            // Only a succeed status of 1 is handled; a null bean or any other status is silently
            // ignored.
            if (homeMoreBean.getStatus().getSucceed() == 1) {
                List<HomeMoreBean.DataBean> data = homeMoreBean.getData();
                // An empty page means there is nothing more to load: a short toast is shown and
                // the grid is left as it is.
                if (data.size() > 0) {
                    loadData.addAll(data);
                    // The layout manager and the adapter are replaced on every page, and both are
                    // bound to the full loadData list.
                    homeSearchRc.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
                    homeMoreAdapter = new HomeMoreAdapter(this, loadData);
                    homeSearchRc.setAdapter(homeMoreAdapter);
                    homeSearchRc.setNestedScrollingEnabled(false);
                    homeSearchRc.setHasFixedSize(true);
                    // Scrolls to three items before the first new one: with 10 earlier items and
                    // 10 new ones, the position is 20 - 10 - 3 = 7.
                    homeSearchRc.scrollToPosition(homeMoreAdapter.getItemCount() - data.size() - 3);
                    homeMoreAdapter.notifyDataSetChanged();
                } else {
                    Toast toast = Toast.makeText(this, R.string.no_load_more, Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 1000);
                }
            }
        }
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the window draw the status bar background itself.
     */
    private void window() {
        Window window = getWindow();
        //透明状态栏
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * The back control closes the screen.
     */
    @OnClick(R.id.home_search_back_click)
    public void onViewClicked() {
        finish();
    }

    /**
     * The remaining IHomeView callbacks have empty bodies, because this screen only calls
     * getHwMore.
     */
    @Override
    public void onSuccess(HomeBannerBean homeBannerBean) {

    }

    /**
     * Any request failure, on the first page or a later one, closes the progress dialog and shows
     * a short failure toast; items already loaded stay in place.
     */
    @Override
    public void onFailed(Throwable e) {
        MyProgressDialog.closeDialog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void outDoorSuccess(HomeOutDoorBean outDoorBean) {

    }

    @Override
    public void outDoorFailed(Throwable e) {

    }

    @Override
    public void jrfqonSuccess(HomeBuyBean homeBuyBean) {

    }

    @Override
    public void jrfqonFailed(Throwable e) {

    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean homeOutDoorBean) {

    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean HomeOutDoorBean) {

    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean HomeOutDoorBean) {

    }

    @Override
    public void onHotSearchSuccess(HomeHotSearch homeHotSearch) {

    }
}
