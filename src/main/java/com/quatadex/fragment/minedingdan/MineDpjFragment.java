/*
 * Shows the user's orders for status "4" in a list, or an empty-state panel when there are none.
 * Each time the fragment becomes visible to the user, or when refresh is called, it builds a fresh
 * MineOrderPresenter and requests the list for the stored user id. The result comes back through
 * onOrderListSuccess, the only IMineOrderView callback here with a body. The views it updates are
 * bound in onCreateView and cleared in onDestroyView.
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
import com.quatadex.view.view_adapter.orderadapter.MineDpjAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;
import java.util.List;

public class MineDpjFragment extends Fragment implements IMineOrderView{

    /**
     * Set to the most recently created view, so other code can reach this fragment, for example to
     * call refresh.
     */
    public static MineDpjFragment instance;
    @BindView(R.id.mine_order_rc)
    RecyclerView mineDpjRc;
    Unbinder unbinder;
    @BindView(R.id.mine_order_no)
    RelativeLayout mineOrderNo;
    private MineOrderPresenter mineOrderPresenter;
    private String id;

    /**
     * Puts the number into the arguments under key "ONE" as its decimal string, so 5 becomes "5"
     * and a null argument becomes the text "null".
     */
    public static MineDpjFragment newInstance(BigInteger integer) {
        Bundle bundle = new Bundle();
        bundle.putString("ONE", integer + "");
        MineDpjFragment fragment = new MineDpjFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.item_live_mine_all, null);
        // Publishes this fragment through the static field only once its view exists.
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
    public void onOrderListSuccess(OrderListBean bean) {
        // The views are null before binding and after unbind, so a result that arrives once the
        // view is gone is dropped.
        if (bean != null && mineDpjRc != null && mineOrderNo != null) {
            int code = bean.getCode();
            String code_name = bean.getCode_name();
            // With code 10000 the list is shown with a new adapter over goods_desc, using status
            // 4. When code_name is the no-goods message, the empty panel is shown instead. Any
            // other response leaves both views as they were.
            if (code == 10000) {
                mineOrderNo.setVisibility(View.GONE);
                mineDpjRc.setVisibility(View.VISIBLE);
                List<OrderListBean.GoodsDescBean> goods_desc = bean.getGoods_desc();
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                mineDpjRc.setLayoutManager(manager);
                MineDpjAdapter	mineDfkAdapter = new MineDpjAdapter(getContext(), goods_desc, 4);
                mineDpjRc.setAdapter(mineDfkAdapter);
                mineDpjRc.setHasFixedSize(true);
                mineDfkAdapter.notifyDataSetChanged();
            } else if ("暂无商品".equals(code_name)) {
                mineOrderNo.setVisibility(View.VISIBLE);
                mineDpjRc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOrderListFailed(Throwable e) {

    }

    @Override
    public void onDfkSuccess(OrderListBean bean) {

    }

    @Override
    public void onDfhSuccess(OrderListBean bean) {

    }

    @Override
    public void onDshSuccess(OrderListBean bean) {

    }

    @Override
    public void onDpjSuccess(OrderListBean bean) {

    }

    @Override
    public void onOrderSuccess(GenerateOrderBean bean) {

    }

    @Override
    public void onOrderFailed(Throwable e) {

    }

    @Override
    public void onOrderPassSuccess(OrderPassBean bean) {

    }

    @Override
    public void onOrderPassFailed(Throwable e) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView, so the reply may arrive while the views are still
        // null; the guard in onOrderListSuccess covers that case.
        if (getUserVisibleHint()) {
            //相当于Fragment的onResume
            mineOrderPresenter = new MineOrderPresenter(this);
            // If no "id" is stored, null is passed on to the request.
            id = PingApplication.sp.getString("id", null);
            mineOrderPresenter.getOrderList(id, "4");
        }
    }

    //刷新的方法
    public void refresh(){
            // Works like becoming visible: a new presenter is built and the same status "4"
            // request is sent again.
            mineOrderPresenter = new MineOrderPresenter(this);
            id = PingApplication.sp.getString("id", null);
            mineOrderPresenter.getOrderList(id, "4");
        }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, so later list results are ignored.
        unbinder.unbind();
    }

}
