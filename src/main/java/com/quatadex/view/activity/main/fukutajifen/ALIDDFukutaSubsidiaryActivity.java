/*
 * Shows a paged list of entries with a registration date, company and mobile phone. The header
 * holds a title taken from the launching Intent, plus a date, company and phone taken from each
 * reply. onCreate reads the title extra and the stored user id, then requests page index through
 * the presenter, which answers in onMySubsidiSuccess or onFailed. The request and the reply share
 * the index and positions fields. positions marks the first load versus a load-more, and index
 * grows only after a non-empty page.
 */
package com.quatadex.view.activity.main.fukutajifen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMainFukutaView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;
import com.quatadex.retrofitContral.presenter.mine.MainFukutaPresenter;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.othershe.baseadapter.interfaces.OnLoadMoreListener;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ALIDDFukutaSubsidiaryActivity extends AppCompatActivity implements IMainFukutaView {

    @BindView(R.id.my_recyclerview)
    RecyclerView mRecyclerView;
    private GridListAdapter mAdapter;
    /**
     * The next page number to request. It starts at 1, so the first load sends "1", and after a
     * non-empty first page the first load-more sends "2".
     */
    private int index = 1;
    /**
     * Holds 1 until the first load-more sets it to 2, and nothing sets it back. It decides both
     * which adapter call a reply uses and how a failure is shown.
     */
    private int positions = 1;
    /**
     * Holds only the latest page, because it is cleared before each addAll.
     */
    private List<MainFukutaSubFensiBean.ResultBean.DataBean> lists = new ArrayList<>();
    private boolean isFailed = true;
    private String id;
    private MainFukutaPresenter mainFukutaPresenter;
    @BindView(R.id.sub_title)
    TextView subTitle;
    /**
     * These header views are rewritten from the title part of every successful reply, so any later
     * page can change them.
     */
    @BindView(R.id.mydata)
    TextView mydata;
    @BindView(R.id.mycompany)
    TextView mycompany;
    @BindView(R.id.myphone)
    TextView myphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddfukuta_subsidiary);
        ButterKnife.bind(this);

        ScreenAdapterTools.getInstance().reset(this);//注册工具
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());//加载视图
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);



        window();

        Intent intent = getIntent();
        // A missing extra gives null, which TextView shows as empty text.
        String subsidiary = intent.getStringExtra("SUBSIDIARY");
        subTitle.setText(subsidiary);

        // An empty string when no id is stored, and it is sent as is.
        id = PingApplication.sp.getString("id", "");
        MyProgressDialog.showDialog(this, "正在加载...");

        mainFukutaPresenter = new MainFukutaPresenter(this);
        mainFukutaPresenter.getSubsidiary(this, id, index + "");


        // Starts without rows and with load-more on, so the first reply fills it through
        // setNewData.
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
                // Sends the current index again. A page whose request failed is therefore retried
                // with the same number, because index only grows on success.
                mainFukutaPresenter.getSubsidiary(ALIDDFukutaSubsidiaryActivity.this, id, index + "");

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

    }

    @Override
    public void onMySubsidiSuccess(BaseResponse<MainFukutaSubFensiBean> body) {

        // Only "0000" is handled; other codes change neither the header, the rows nor the page
        // number. On load-more the footer then shows the failure, and a tap asks for the page again.
        if ("0000".equals(body.getErrorid())) {
            // The list and the title come from the same reply. getVdata(), getResult() and
            // getTitle() are all assumed non-null when the code is "0000".
            List<MainFukutaSubFensiBean.ResultBean.DataBean> data = body.getVdata().getResult().getData();
            MainFukutaSubFensiBean.TitleBean title = body.getVdata().getTitle();
            // The header is updated on every successful reply, including an empty page and a null
            // list, before the rows are examined.
            mydata.setText(title.getDate());
            mycompany.setText(title.getCompany());
            myphone.setText(title.getPhone());


            // A null list leaves the rows, the footer and index as they were, though the header
            // has already changed.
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
                        // Only this page's rows reach the adapter, because lists was just cleared.
                        mAdapter.setLoadMoreData(lists);
                        index++;
                    }
                } else {
                    // An empty page shows the end footer and keeps index unchanged.
                    mAdapter.loadEnd();

                }
            }

        } else if (positions != 1) {
            mAdapter.loadFailed();
        }

    }

    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        isFailed = false;
        // A failed load-more switches the footer to its failure view. A failed first load shows
        // the message in a toast instead, where + "" prints a null message as "null".
        if (positions != 1) {
            mAdapter.loadFailed();
        }
        if (positions == 1)
            ToastUtil.showCenterToast(t.getMessage() + "");
    }

    /**
     * Row adapter for the entries, with footers set up in onCreate and supplied by the base class.
     */
    public class GridListAdapter extends CommonBaseAdapter<MainFukutaSubFensiBean.ResultBean.DataBean> {
        private Context context;

        public GridListAdapter(Context context, List<MainFukutaSubFensiBean.ResultBean.DataBean> datas, boolean isOpenLoadMore)

        {
            super(context, datas, isOpenLoadMore);
            this.context = context;
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_live_main_fensi_mingxi;
        }

        @Override
        protected void convert(ViewHolder holder, MainFukutaSubFensiBean.ResultBean.DataBean data, int position) {
            // Appending "" turns each field into text, so a null field shows as "null" in its row.
            holder.setText(R.id.time, data.getReg_date() + "");
            holder.setText(R.id.text, data.getCompany() + "");
            holder.setText(R.id.number, data.getMobile_phone() + "");
        }

    }

    private void window() {
        Window window = getWindow();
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
