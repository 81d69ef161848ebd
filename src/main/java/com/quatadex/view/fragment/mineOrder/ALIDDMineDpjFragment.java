/*
 * Shows one filtered list of the signed-in user's orders in a RecyclerView, or a placeholder
 * layout when the server reports none. When the page becomes visible, or when refresh is called,
 * it reads the stored user id and asks a new MineOrderPresenter for the order list with "4" as the
 * third argument. The presenter reports back through the IMineOrderView callbacks, and only
 * onOrderListSuccess and onOrderFailed act on them. ButterKnife binds the views in onCreateView
 * and onDestroyView clears them, so a reply that arrives after the view is gone finds null view
 * fields.
 */
package com.quatadex.view.fragment.mineOrder;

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
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineOrderView;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.presenter.mine.MineOrderPresenter;
import com.quatadex.view.viewAdapter.mine.orderadapter.MineAllAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;
import java.util.List;

/**
 * Implements IMineOrderView so that a presenter built with this fragment can deliver its results
 * here.
 */
public class ALIDDMineDpjFragment extends Fragment implements IMineOrderView {
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which sets both
     * bound views back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.mine_order_rc)
    RecyclerView mineOrderRc;
    @BindView(R.id.mine_order_no)
    RelativeLayout mineOrderNo;
    /**
     * Reassigned in each onCreateView, so it refers to the last instance of this class that
     * created its view.
     */
    public static ALIDDMineDpjFragment instance;
    /**
     * User id read from PingApplication.sp under key "id"; it is null when nothing is stored, and
     * it is passed to the presenter unchanged.
     */
    private String id;
    /**
     * Replaced by a fresh presenter on every load, so each request has its own presenter.
     */
    private MineOrderPresenter mineOrderPresenter;
    public ALIDDMineDpjFragment() {
    }
    /**
     * Stores the number's decimal text under "ONE"; a null argument becomes the string "null"
     * through the concatenation.
     */
    public static ALIDDMineDpjFragment newInstance(BigInteger text) {
        Bundle args = new Bundle();
        args.putString("ONE", text + "");
        ALIDDMineDpjFragment fragment = new ALIDDMineDpjFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root is not attached to or measured against
        // container.
        View view = View.inflate(getContext(), R.layout.item_live_mine_all, null);
        instance = this;
        ScreenAdapterTools.getInstance().reset(getContext());     //注意Activity/Fragment切换, 都需要reset
        ScreenAdapterTools.getInstance().loadView(view);
        // Must follow inflation and the screen adaptation, because it looks up mineOrderRc and
        // mineOrderNo inside this view through ALIDDMineDpjFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super, so a request is sent only when the page turns visible
        // and not when it is hidden.
        if (getUserVisibleHint()) {
            boolean wifiProxy = AppAgencyUtils.isWifiProxy();
            id = PingApplication.sp.getString("id", null);
            // When AppAgencyUtils.isWifiProxy() returns true, no request is sent and the list
            // keeps whatever it showed before.
            if (wifiProxy) {

            } else {
                // The hint may be set before onCreateView has run, which is one reason
                // onOrderListSuccess checks for unbound views.
                mineOrderPresenter = new MineOrderPresenter(this);
                mineOrderPresenter.getOrderList(getContext(), id, "4");

            }
        }
    }

    /**
     * Sends the same request as the visible-hint path, but skips the isWifiProxy check and ignores
     * visibility.
     */
    public void refresh() {

        mineOrderPresenter = new MineOrderPresenter(this);
        id = PingApplication.sp.getString("id", null);
        mineOrderPresenter.getOrderList(getContext(), id, "4");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onOrderSuccess(BaseResponse<List<String>> body) {

    }

    @Override
    public void onOrderFailed(Throwable throwable) {
        // Shows the generic server error string for every failure; the throwable itself is not
        // read.
        ToastUtil.show(
                getContext(),
                getActivity().getString(R.string.server_errors),
                Toast.LENGTH_SHORT
        );
    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> orderListBean) {

    }

    @Override
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> orderListBean) {
        // A null mineOrderRc means onDestroyView has already unbound the view, so the reply is
        // dropped.
        if (orderListBean != null && mineOrderRc != null) {
            // Branches on the error id string: "0000" fills the list, "0035" shows the
            // placeholder, and any other value, including null, shows the error description as a
            // toast.
            if ("0000".equals(orderListBean.getErrorid())) {
                mineOrderNo.setVisibility(View.GONE);
                mineOrderRc.setVisibility(View.VISIBLE);
                List<OrderListBean> vdata = orderListBean.getVdata();
                // A new layout manager and a new adapter are built for each reply, so the previous
                // list is replaced as a whole rather than updated.
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                mineOrderRc.setLayoutManager(manager);
                // The 4 passed here matches the "4" sent in getOrderList.
                MineAllAdapter adapter = new MineAllAdapter(getContext(), vdata, 4);
                mineOrderRc.setAdapter(adapter);
                mineOrderRc.setHasFixedSize(true);
                adapter.notifyDataSetChanged();
            } else if ("0035".equals(orderListBean.getErrorid())) {
                // show the empty-list placeholder
                mineOrderNo.setVisibility(View.VISIBLE);
                mineOrderRc.setVisibility(View.GONE);
            } else {
                // Concatenating "" turns a null description into the text "null" instead of
                // throwing.
                ToastUtil.show(
                        getContext(),
                        orderListBean.getErrordesc() + "",
                        Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onOrderPassSuccess(OrderPassBean orderPassBean) {

    }

    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> orderTotalBean) {

    }
    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> orderTotalCartBean) {

    }

    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> orderDealisBean) {

    }

    @Override
    public void onDfkSuccess(OrderCountBean orderCountBean) {

    }

}
