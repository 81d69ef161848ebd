package com.quatadex.view.fragment.mineOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
 * Lists orders for status "1" in a MineAllAdapter.
 */
public class ALIDDMineDfhFragment extends Fragment implements IMineOrderView{

    /**
     * Reassigned in every onCreateView, so it holds the last instance whose view was created.
     */
    public static ALIDDMineDfhFragment instance;
    @BindView(R.id.mine_order_rc)
    RecyclerView mineDfhRc;
    Unbinder unbinder;
    @BindView(R.id.mine_order_no)
    RelativeLayout mineOrderNo;
    private MineOrderPresenter mineOrderPresenter;
    private String id;

    /**
     * Stored as decimal text under "ONE"; a null argument becomes the text "null".
     */
    public static ALIDDMineDfhFragment newInstance(BigInteger integer) {
        Bundle bundle = new Bundle();
        bundle.putString("ONE", integer + "");
        ALIDDMineDfhFragment fragment = new ALIDDMineDfhFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same layout as the other order pages, so it must contain mine_order_rc and
        // mine_order_no.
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
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> bean) {
        if (bean != null && mineDfhRc != null && mineOrderNo != null) {
            // "0000" shows the list and "0035" shows the placeholder. Any other code toasts the
            // server description.
            if ("0000".equals(bean.getErrorid())) {
                mineOrderNo.setVisibility(View.GONE);
                mineDfhRc.setVisibility(View.VISIBLE);
                List<OrderListBean> vdata = bean.getVdata();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                mineDfhRc.setLayoutManager(manager);
                // A local adapter is rebuilt for each response. The 1 must match the status sent
                // in setUserVisibleHint and refresh.
                MineAllAdapter	mineDfkAdapter = new MineAllAdapter(getContext(), vdata, 1);
                mineDfhRc.setAdapter(mineDfkAdapter);
                mineDfhRc.setHasFixedSize(true);
                mineDfkAdapter.notifyDataSetChanged();
            } else if ("0035".equals(bean.getErrorid())) {
                mineOrderNo.setVisibility(View.VISIBLE);
                mineDfhRc.setVisibility(View.GONE);
            } else {
                ToastUtil.show(getContext(), bean.getErrordesc() + "", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onDfkSuccess(OrderCountBean bean) {

    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> bean) {

    }

    @Override
    public void onOrderSuccess(BaseResponse<List<String>> bean) {

    }

    @Override
    public void onOrderFailed(Throwable e) {
        ToastUtil.show(getContext(), getActivity().getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onOrderPassSuccess(OrderPassBean bean) {

    }

    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> bean) {

    }

    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> bean) {

    }

    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> bean) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the hint turns true, a new presenter requests the list again. The id is null
        // if none is stored.
        if (getUserVisibleHint()) {
            //相当于Fragment的onResume
            // While a Wi-Fi proxy is detected, no request is made and the list keeps its last
            // state.
            if (!AppAgencyUtils.isWifiProxy()) {
                mineOrderPresenter = new MineOrderPresenter(this);
                id = PingApplication.sp.getString("id", null);
                mineOrderPresenter.getOrderList(getContext(), id, "1");
            }
        }
    }

    //刷新的方法
    public void refresh(){
            // Leaves both views untouched; they change only when the response arrives.
            mineOrderPresenter = new MineOrderPresenter(this);
            id = PingApplication.sp.getString("id", null);
            mineOrderPresenter.getOrderList(getContext(), id, "1");
        }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called once per bind; a second unbind throws.
        unbinder.unbind();
    }
}
