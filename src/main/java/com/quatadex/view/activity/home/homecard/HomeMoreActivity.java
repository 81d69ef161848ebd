/*
 * Shows one category of goods as a two-column grid that loads more pages as the user scrolls,
 * titled by the "more" intent extra and fetched by the "catid" extra and the stored user id.
 * onCreate sends the first page request through HomePresenter, which answers through this class's
 * IHomeView callbacks. onHwMoreSuccess builds the adapter for the first page and feeds it later
 * pages, and each later request comes from the adapter's load-more listener. index and page carry
 * the paging state. Requests go out only when AppAgencyUtils.isWifiProxy() is false.
 */
package com.quatadex.view.activity.home.homecard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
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
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.bumptech.glide.Glide;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class HomeMoreActivity extends AppCompatActivity implements IHomeView {

    @BindView(R.id.home_search_rc)
    RecyclerView mRecyclerView;
    @BindView(R.id.more_text)
    TextView moreText;
    private HomePresenter homePresenter;
    private String types="class_more";
    private String catid;
    private String user_id;
    private String more;

    /**
     * Next page number to request; it starts at 1 and advances only after a successful non-empty
     * page.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int num = 10;

    /**
     * 1 while the first page is loading and 2 once the load-more listener has fired; the failure
     * callbacks and onHwMoreSuccess choose first-load or load-more handling by it.
     */
    private int index = 1;
    /**
     * Holds only the most recent page, since it is cleared before each fill.
     */
    private List<HomeMoreBean> loadData = new ArrayList<>();
    private GridListAdapter mAdapter;
    private boolean isFailed=true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_more);
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate gives this window its own background drawable state, so setting the alpha to 255
        // (fully opaque) does not change other users of that drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();

        // Read from the app's stored preferences under the key "id".
        user_id = PingApplication.sp.getString("id", "");
        Intent intent=getIntent();
        more=intent.getStringExtra("more");
        catid=intent.getStringExtra("catid");

        moreText.setText(more);

        homePresenter = new HomePresenter(this);
        // When the check reports a proxy, no request is sent and no progress dialog appears, so
        // the grid stays empty.
        if(!AppAgencyUtils.isWifiProxy())
        {
            // The first request asks for page 1 with 10 items, both sent as strings.
            homePresenter.getHwMore(HomeMoreActivity.this,user_id,catid,page+"",num+"");

            MyProgressDialog.showDialog(HomeMoreActivity.this,"正在加载...");
        }

    }

    @Override
    public void onSuccess(HomeBannerBean homeBannerBean) {

    }

    @Override
    public void onFailed( Throwable s) {
        isFailed=false;
        // On a load-more failure the adapter exists and switches its footer to the failed view. On
        // a first-load failure there may be no adapter yet, so only a toast is shown.
        if (index != 1){
            mAdapter.loadFailed();
        }

        if (index == 1){
            ToastUtil.showCenterToast(s.getMessage()+"");
        }
    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void onHotSearchSuccess(HomeHotSearch body) {

    }

    @Override
    public void jrfqonSuccess(HomeBuyBean body) {

    }

    @Override
    public void jrfqonFailed(Throwable t) {
        // Unlike onFailed, this path closes the progress dialog before reporting the failure.
        MyProgressDialog.closeDialog();
        isFailed=false;
        if (index != 1){
            mAdapter.loadFailed();
        }

        if (index == 1){
            ToastUtil.show(HomeMoreActivity.this,getString(R.string.server_errors), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void outDoorSuccess(BaseResponse<List<HomeDataPageBean>> body) {

    }

    @Override
    public void outDoorFailed(Throwable t) {
        // Same handling as jrfqonFailed.
        MyProgressDialog.closeDialog();
        isFailed=false;
        if (index != 1){
            mAdapter.loadFailed();
        }

        if (index == 1){
            ToastUtil.show(HomeMoreActivity.this,getString(R.string.server_errors), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean body) {

    }
    @Override
    public void outJjjfSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void onHwMoreSuccess(BaseResponse<List<HomeMoreBean>> body) {

        // Only the "0000" error id is handled; any other response leaves the grid as it was.
        if ("0000".equals(body.getErrorid())) {
            List<HomeMoreBean> vdata = body.getVdata();
            // An empty page ends paging: the footer switches to its end view. If the very first
            // page is empty, no adapter exists yet and nothing is shown.
            if (vdata.size() <= 0) {
                if (mAdapter != null) {
                    mAdapter.loadEnd();
                }

            } else if (index == 1) {
                // On the first page, the adapter, its footers and its layout manager are created.
                loadData.clear();
                loadData.addAll(vdata);
                // Created with no data and load-more enabled; the rows come from setNewData once
                // the adapter is attached.
                mAdapter = new GridListAdapter(HomeMoreActivity.this, null, true);
                View emptyView = LayoutInflater.from(HomeMoreActivity.this)
                        .inflate(R.layout.item_live_empty_layout, (ViewGroup) mRecyclerView.getParent(), false);
                mAdapter.setLoadingView(R.layout.item_live_load_loading_layout);
                mAdapter.setLoadFailedView(R.layout.item_live_load_failed_layout);
                mAdapter.setLoadEndView(R.layout.item_live_load_end_layout);

                // Fires when the user reaches the footer. page is not advanced on failure, so a
                // reload asks again for the same page number.
                mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(boolean isReload) {
                        if (!AppAgencyUtils.isWifiProxy()) {
                            index = 2;
                            homePresenter.getHwMore(HomeMoreActivity.this,user_id,catid,page+"",num+"");
                        }
                    }
                });
                // Two cells per row, scrolling vertically.
                GridLayoutManager manager = new GridLayoutManager(HomeMoreActivity.this, 2);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.setNewData(vdata);
                // After page 1 arrives, page becomes 2, so the first load-more request asks for
                // page 2.
                page++;
            } else {
                // Only the newly received page is handed to the adapter's load-more path.
                loadData.clear();
                loadData.addAll(vdata);

                mAdapter.setLoadMoreData(loadData);
                page++;
            }
        }
    }


    /**
     * Fills one grid cell per goods item. The base adapter supplies the loading, failed and end
     * footers configured in onHwMoreSuccess.
     */
    public class GridListAdapter extends CommonBaseAdapter<HomeMoreBean> {
        private Context context;


        public GridListAdapter(Context mContext, List<HomeMoreBean> mData, boolean isOpenLoadMore) {
            super(mContext, mData, isOpenLoadMore);
            this.context=mContext;
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_live_outdoor;
        }

        @Override
        protected void convert(ViewHolder holder, final HomeMoreBean data, int position) {
            ImageView view = holder.getView(R.id.item_outdoor_img);
            // The thumbnail value is used as a path appended to a fixed base address.
            Glide.with(context).load("https://www.mall.example/" + data.getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square)
                    .into(view);
            holder.setText(R.id.item_outdoor_name,data.getGoods_name());
            // The price is prefixed with the yuan sign.
            holder.setText(R.id.item_outdoor_price,"¥"+data.getShop_price());

            holder.getView(R.id.item_outdoor_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the goods details screen for the tapped item, passing its id as the
                    // "goods_id" extra.
                    Intent intent = new Intent(context, ALIDDMGoodsDetailsActivity.class);
                    intent.putExtra("goods_id",data.getGoods_id());
                    context.startActivity(intent);
                }
            });

        }
    }

    // Lets the window draw the system bar backgrounds itself.
    private void window() {
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        Window window2 = getWindow();
        // getWindow returns the same Window object, so this clears the flag set just above. The
        // net state is translucent status off with system bar background drawing on.
        window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Wired to the back area by the view binding's click listener.
     */
    @OnClick({R.id.home_search_back_click})
    public void onViewClicked() {
        finish();
    }




}
