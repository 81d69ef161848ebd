/*
 * Shows one filtered order list for the signed-in user in a RecyclerView, or an empty-state layout
 * when the server reports nothing to show. Each time the fragment becomes visible, or refresh() is
 * called, it builds a new MineOrderPresenter, reads the user id from PingApplication.sp and
 * requests the list with status "2". The presenter reports back through the IMineOrderView
 * callbacks, and only onOrderListSuccess does anything here. ButterKnife binds the two views in
 * onCreateView and clears them in onDestroyView, which is why the success callback checks both
 * views for null.
 */
package com.quatadex.fragment.minedingdan;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.IView.IMineOrderView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.order_form.GenerateOrderBean;
import com.quatadex.bean.order_form.OrderListBean;
import com.quatadex.bean.order_form.OrderPassBean;
import com.quatadex.presenter.MineOrderPresenter;
import com.quatadex.view.view_adapter.orderadapter.MineDshAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;
import java.util.List;

public class MineDshFragment extends Fragment implements IMineOrderView {
    /**
     * Set in onCreateView to the fragment whose view was created most recently, so it changes each
     * time any instance inflates its view.
     */
    public static MineDshFragment instance;
    @BindView(R.id.mine_order_rc)
    RecyclerView mineDshRc;
    @BindView(R.id.mine_order_no)
    RelativeLayout mineOrderNo;
    Unbinder unbinder;
    private MineOrderPresenter mineOrderPresenter;
    private String id;

    /**
     * Stores the number's decimal text under the "ONE" argument key, so 42 is stored as "42" and a
     * null argument is stored as "null".
     */
    public static MineDshFragment newInstance(BigInteger i) {
        Bundle args = new Bundle();
        args.putString("ONE", i + "");
        MineDshFragment fragment = new MineDshFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout params are not resolved against the
        // container; ScreenAdapterTools rescales the tree before ButterKnife binds the fields into
        // it.
        View view = View.inflate(getContext(), R.layout.item_live_mine_all, null);
        instance = this;
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView when a pager pre-creates pages, so the request
        // may finish while the bound views are still null; onOrderListSuccess guards against that.
        if (getUserVisibleHint()) {
            mineOrderPresenter = new MineOrderPresenter(this);
            id = PingApplication.sp.getString("id", null);
            mineOrderPresenter.getOrderList(id, "2");
        }
    }

    /**
     * Repeats the visibility-triggered load without checking visibility, replacing the presenter
     * each call.
     */
    public void refresh() {
        mineOrderPresenter = new MineOrderPresenter(this);
        id = PingApplication.sp.getString("id", null);
        mineOrderPresenter.getOrderList(id, "2");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onOrderListSuccess(OrderListBean orderListBean) {
        // Skips the result when the fragment's views are unbound, either before onCreateView or
        // after onDestroyView has cleared them.
        if (orderListBean != null && mineDshRc != null && mineOrderNo != null) {
            int code = orderListBean.getCode();
            String code_name = orderListBean.getCode_name();
            // Only code 10000 shows the list; any other code shows the empty layout only when
            // code_name equals the exact text below, and otherwise leaves both views as they were.
            if (code == 10000) {
                mineOrderNo.setVisibility(View.GONE);
                mineDshRc.setVisibility(View.VISIBLE);
                List<OrderListBean.GoodsDescBean> goods_desc = orderListBean.getGoods_desc();
                // A new layout manager and adapter are built on every result, so an earlier list
                // is replaced rather than merged with the new one.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                mineDshRc.setLayoutManager(linearLayoutManager);
                MineDshAdapter dshAdapter = new MineDshAdapter(getContext(), goods_desc, 2);
                mineDshRc.setAdapter(dshAdapter);
                mineDshRc.setHasFixedSize(true);
                dshAdapter.notifyDataSetChanged();
            } else {
                if ("暂无商品".equals(code_name)) {
                    mineOrderNo.setVisibility(View.VISIBLE);
                    mineDshRc.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onOrderListFailed(Throwable e) {

    }

    @Override
    public void onOrderSuccess(GenerateOrderBean generateOrderBean) {

    }

    @Override
    public void onOrderFailed(Throwable e) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mineDshRc and mineOrderNo through the generated binding; calling it a second time
        // would throw IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onOrderPassSuccess(OrderPassBean orderPassBean) {

    }

    @Override
    public void onOrderPassFailed(Throwable e) {

    }

    @Override
    public void onDfkSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void onDfhSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void onDshSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void onDpjSuccess(OrderListBean orderListBean) {

    }
}
