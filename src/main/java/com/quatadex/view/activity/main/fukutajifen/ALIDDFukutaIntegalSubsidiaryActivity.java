/*
 * Lists the logged-in user's points entries page by page, with a load-more footer at the bottom.
 * onCreate reads the user id from shared preferences and requests page index through the
 * presenter, which answers in onMyIntegalSuccess or onFailed. The request and the reply share the
 * index and positions fields. positions tells the reply whether it answers the first load or a
 * load-more, and index advances only after a page with rows arrives. The other IMainFukutaView
 * callbacks are empty, because this screen only issues getInteger requests.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netutil.BaseActivity;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMainFukutaView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;
import com.quatadex.retrofitContral.presenter.mine.MainFukutaPresenter;
import com.quatadex.view.refresh.RefreshHeaderOne;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ALIDDFukutaIntegalSubsidiaryActivity extends BaseActivity implements IMainFukutaView {

    @BindView(R.id.my_recyclerview)
    RecyclerView mRecyclerView;
    private GridListAdapter mAdapter;
    /**
     * The next page number to ask for, sent as a string. It starts at 1 and goes up once per
     * non-empty page, so the first load asks for "1" and the first load-more asks for "2".
     */
    private int index = 1;
    /**
     * Holds 1 while the first page is pending. The first load-more sets it to 2 and nothing resets
     * it, so from then on every reply and failure is handled as a load-more.
     */
    private int positions = 1;
    /**
     * Holds only the most recent page, because it is cleared before each addAll.
     */
    private List<MainFukutaSubJifenBean.DataBean> lists = new ArrayList<>();
    private boolean isFailed = true;
    private String id;
    private MainFukutaPresenter mainFukutaPresenter;
    private RefreshHeaderOne header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddfukuta_integal_subsidiary);
        ButterKnife.bind(this);

        ScreenAdapterTools.getInstance().reset(this);//注册工具
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());//加载视图
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        mainFukutaPresenter = new MainFukutaPresenter(this);
        window();
        // An empty string when no id is stored, and it is sent as is.
        id = PingApplication.sp.getString("id", "");
        mainFukutaPresenter.getInteger(this, id, index + "");

        // Shown while the first page loads, and onFailed closes it.
        MyProgressDialog.showDialog(this, "正在加载...");


        // Starts with no rows and with load-more switched on. The first page is put in place by
        // setNewData in the reply.
        mAdapter = new GridListAdapter(this, null, true);
        LayoutInflater.from(this).inflate(R.layout.item_live_empty_layout,
                (ViewGroup) mRecyclerView.getParent(), false);
        //设置loading样式
        mAdapter.setLoadingView(R.layout.item_live_load_loading_layout);
        //设置加载失败样式
        mAdapter.setLoadFailedView(R.layout.item_live_load_failed_layout);
        //设置加载完成样式
        mAdapter.setLoadEndView(R.layout.item_live_load_end_layout);

        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                positions = 2;
                // Reuses index, so a page whose request failed is asked for again with the same
                // number.
                mainFukutaPresenter.getInteger(ALIDDFukutaIntegalSubsidiaryActivity.this, id, index + "");

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onMyChargeSuccess(BaseResponse<MainFukutaChargeBean> body) {

    }

    @Override
    public void onMyPointSuccess(BaseResponse<MainFukutaMyPointsBean> body) {

    }

    @Override
    public void onMyIntegalSuccess(BaseResponse<MainFukutaSubJifenBean> body) {

        // Only "0000" is handled; any other code leaves the rows and the page number unchanged. On
        // load-more the footer then shows the failure, and a tap asks for the page again.
        if ("0000".equals(body.getErrorid())) {
            // Assumes getVdata() is non-null whenever the code is "0000".
            List<MainFukutaSubJifenBean.DataBean> data = body.getVdata().getData();

            // A null list is ignored completely: no rows, no end footer, and the page number stays
            // the same.
            if (data != null) {
                if (data.size() > 0) {
                    if (positions == 1) {
                        lists.clear();
                        lists.addAll(data);
                        // The first page replaces the adapter's contents with the reply's own
                        // list.
                        mAdapter.setNewData(data);
                        index++;
                    } else {
                        lists.clear();
                        lists.addAll(data);
                        // Passes the adapter only this page's rows, since lists was cleared just
                        // before. For example, page 2 hands over its own rows and not pages 1 and
                        // 2 together.
                        mAdapter.setLoadMoreData(lists);
                        index++;
                    }
                } else {
                    // An empty page means there are no more entries. The footer switches to the
                    // end view and index does not advance, so page 3 returning nothing leaves
                    // index at 3.
                    mAdapter.loadEnd();

                }
            }

        } else if (positions != 1) {
            mAdapter.loadFailed();
        }
    }

    @Override
    public void onMySubsidiSuccess(BaseResponse<MainFukutaSubFensiBean> body) {

    }

    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        isFailed = false;
        // A failed load-more shows the failure footer. A failed first load shows the exception
        // message in a toast instead, and appending "" turns a null message into the text "null".
        if (positions != 1) {
            mAdapter.loadFailed();
        }
        if (positions == 1)
            ToastUtil.showCenterToast(t.getMessage() + "");
    }

    /**
     * Row adapter for points entries. The loading, failure and end footers come from the base
     * class and are set up in onCreate.
     */
    public class GridListAdapter extends CommonBaseAdapter<MainFukutaSubJifenBean.DataBean> {
        private Context context;

        public GridListAdapter(Context context, List<MainFukutaSubJifenBean.DataBean> datas, boolean isOpenLoadMore)

        {
            super(context, datas, isOpenLoadMore);
            this.context = context;
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_live_main_mingxi;
        }

        @Override
        protected void convert(ViewHolder holder, MainFukutaSubJifenBean.DataBean data, int position) {
            // Appending "" turns each value into text, so a null field shows as "null".
            holder.setText(R.id.time, data.getAddtime() + "");
            holder.setText(R.id.text, data.getSource() + "");
            holder.setText(R.id.number, data.getIntegral() + "");
        }

    }

    private void window() {
        Window window = getWindow();
        // The translucent flag is set and then cleared, leaving it off, and the window then draws
        // its own status bar background.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.add_back)
    public void onViewClicked() {
        finish();
    }

}
