/*
 * Shows the user's collected goods in a list, fetched from a presenter when the tab becomes
 * visible and again on each resume. The presenter calls back into the IMineCollectView methods:
 * onSelCollect switches between the list and an empty-state view based on the response code, and
 * onFailed shows a toast. Views come from ButterKnife in onCreateView and are released in
 * onDestroyView. The presenter exists only after setUserVisibleHint(true) has run, so onResume
 * checks ITEM_INDEX before it uses the presenter. A tap on a row opens the goods detail screen
 * with that item's goods id.
 */
package com.quatadex.view.fragment.detailsCollect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineCollectView;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;
import com.quatadex.retrofitContral.presenter.mine.MineCollectPresenter;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.viewAdapter.mine.collect.CollectCommodityAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;
import java.util.List;

public class ALIDDMCommodityFragment extends Fragment implements IMineCollectView {
    /**
     * Static handle set in each onCreateView, so other code can reach the most recently created
     * instance, for example to call refresh().
     */
    public static ALIDDMCommodityFragment instance;
    @BindView(R.id.no_content)
    RelativeLayout noContent;
    Unbinder unbinder;
    @BindView(R.id.comm_rc)
    RecyclerView commRc;
    private MineCollectPresenter mineCollectPresenter;
    private String userid;
    /**
     * Becomes 1 once the tab has been visible. onResume uses it to know that mineCollectPresenter
     * has been created.
     */
    private int ITEM_INDEX = 0;


    /**
     * Stores text as a string under "ONE"; a null BigInteger becomes the string "null" through
     * string concatenation.
     */
    public static ALIDDMCommodityFragment newInstance(BigInteger text) {
        Bundle bundle = new Bundle();
        bundle.putString("ONE", "" + text);
        ALIDDMCommodityFragment fragment = new ALIDDMCommodityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own size parameters come from the inflated
        // XML rather than from container.
        View view = View.inflate(getContext(), R.layout.fragment_commodity, null);
        instance = this;
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);
        // Fills noContent and commRc. The returned Unbinder is kept so onDestroyView can release
        // them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until setUserVisibleHint has created the presenter, which would
        // otherwise still be null on the first resume.
        if (ITEM_INDEX == 1) {
            userid = PingApplication.sp.getString("id", null);
            mineCollectPresenter.getSelCollect(userid);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, a new presenter is built and the collection for the
        // stored user id is requested; userid is null if no "id" is saved in preferences.
        if (getUserVisibleHint()) {
            // 加载数据
            ITEM_INDEX = 1;
            mineCollectPresenter = new MineCollectPresenter(this);
            userid = PingApplication.sp.getString("id", null);
            mineCollectPresenter.getSelCollect(userid);
        }
    }

    /**
     * Reloads the list on demand, creating a fresh presenter, so it works even if the tab was
     * never made visible.
     */
    public void refresh() {
        // 加载数据
        mineCollectPresenter = new MineCollectPresenter(this);
        userid = PingApplication.sp.getString("id", null);
        mineCollectPresenter.getSelCollect(userid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAddCollect(CollectShopBean body) {
    }

    @Override
    public void onDelCollect(DelCollectShopBean body) {
    }

    @Override
    public void onSelCollect(SelCollectShopBean body) {
        // The views are null after onDestroyView has unbound them, so a response that arrives late
        // is dropped instead of touching views that are gone.
        if (body != null && noContent != null && commRc != null) {
            // Code "10000" shows the list and "10002" shows the empty view. Any other code leaves
            // both views unchanged.
            if ("10000".equals(body.getCode())) {
                noContent.setVisibility(View.GONE);
                commRc.setVisibility(View.VISIBLE);
                List<SelCollectShopBean.DataBean> data = body.getData();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                // Reverse layout together with stack-from-end draws the last element of data at
                // the top, anchored to the top edge. For data [A, B, C], the screen shows C, B, A,
                // and position still indexes into data.
                manager.setReverseLayout(true);//列表翻转
                manager.setStackFromEnd(true);//设置锚点
                commRc.setLayoutManager(manager);
                CollectCommodityAdapter adapter = new CollectCommodityAdapter(getContext(), data);
                commRc.setAdapter(adapter);
                commRc.setHasFixedSize(true);
                adapter.notifyDataSetChanged();
                // The click listener captures this response's data, so position maps to the same
                // list the adapter was built from.
                adapter.setOnItemClickListener(new CollectCommodityAdapter.OnItemClickListener() {
                    @Override
                    public void setOnItemClick(View view, int position) {
                        Intent intent = new Intent(getContext(), ALIDDMGoodsDetailsActivity.class);
                        intent.putExtra("goods_id", data.get(position).getGoods_id());
                        startActivity(intent);
                    }

                    @Override
                    public void setOnItemLongClick(View view, int position) {
                    }
                });
            } else if ("10002".equals(body.getCode())) {
                noContent.setVisibility(View.VISIBLE);
                commRc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailed(Throwable t) {
        // Only a non-null failure is reported, as a short toast showing the throwable's
        // toString().
        if (t != null) {
            Toast.makeText(getContext(), t.toString() + "", Toast.LENGTH_SHORT).show();
        }
    }
}
