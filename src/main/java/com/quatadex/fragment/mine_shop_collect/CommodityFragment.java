/*
 * Shows the current user's collected goods as a list. When the fragment becomes visible, or when
 * refresh() is called, it builds a MineCollectPresenter with itself as the view, reads the user id
 * from PingApplication.sp and asks the presenter for the collection. The presenter answers through
 * onSelCollect or onFailed. onSelCollect switches between the list and the no_content placeholder
 * by the response's code name, and tapping an item opens Goods_xq_Activity for that goods id.
 */
package com.quatadex.fragment.mine_shop_collect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.IView.IMineCollectView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.collect.CollectShopBean;
import com.quatadex.bean.collect.DelCollectShopBean;
import com.quatadex.bean.collect.SelCollectShopBean;
import com.quatadex.presenter.MineCollectPresenter;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.quatadex.view.view_adapter.collect.CollectCommodityAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigInteger;
import java.util.List;

public class CommodityFragment extends Fragment implements IMineCollectView {
    Unbinder unbinder;
    @BindView(R.id.no_content)
    RelativeLayout noContent;
    @BindView(R.id.comm_rc)
    RecyclerView commRc;
    /**
     * Set in onCreateView each time a view is made, so it points at the fragment whose view was
     * created most recently; other code can reach refresh() through it.
     */
    public static CommodityFragment instance;
    private MineCollectPresenter mineCollectPresenter;

    private String userid;

    /**
     * Stores the number's decimal string under key "ONE", so newInstance(BigInteger.TEN) yields
     * the argument "10"; nothing in this class reads it back.
     */
    public static CommodityFragment newInstance(BigInteger one){
        Bundle args = new Bundle();
        args.putString("ONE",""+one);
        CommodityFragment fragment = new CommodityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, and ScreenAdapterTools processes the whole tree
        // before ButterKnife binds fields from it.
        View inflate = View.inflate(getContext(), R.layout.fragment_commodity, null);
        instance = this;
        //重置一个适配的基数
        ScreenAdapterTools.getInstance().reset(getContext());
        //加载这个view
        ScreenAdapterTools.getInstance().loadView(inflate);
        // The Unbinder is kept so onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the hint becomes true, a fresh presenter is built and the collection is
        // requested again; a false hint does nothing. If "id" is not stored, null is passed to the
        // presenter as is.
        if (getUserVisibleHint()){
            mineCollectPresenter = new MineCollectPresenter(this);
            userid = PingApplication.sp.getString("id", null);
            mineCollectPresenter.getSelCollect(userid);
        }
    }

    /**
     * Performs the same request as setUserVisibleHint, but without checking visibility.
     */
    public void   refresh(){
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
    public void onAddCollect(CollectShopBean collectShopBean) {
    }

    @Override
    public void onDelCollect(DelCollectShopBean delCollectShopBean) {

    }

    @Override
    public void onSelCollect(SelCollectShopBean selCollectShopBean) {
        if (selCollectShopBean!=null){
            // Only the exact code names "请求成功" and "请求失败" change the screen; any other code name,
            // or a null bean, leaves both views as they were.
            if ("请求成功".equals(selCollectShopBean.getCode_name())){
                noContent.setVisibility(View.GONE);
                commRc.setVisibility(View.VISIBLE);
                final List<SelCollectShopBean.DataBean> data = selCollectShopBean.getData();
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                // Together with stackFromEnd, items appear in reverse order of data from the top,
                // so data [A, B, C] shows C first and A last.
                layoutManager.setReverseLayout(true);//列表翻转
                layoutManager.setStackFromEnd(true);//列表在顶部开始展示
                commRc.setLayoutManager(layoutManager);
                // A new adapter and listener are built on every successful response, replacing the
                // previous ones.
                CollectCommodityAdapter collectCommodityAdapter = new CollectCommodityAdapter(getContext(),data);
                commRc.setAdapter(collectCommodityAdapter);
                commRc.setHasFixedSize(true);
                collectCommodityAdapter.notifyDataSetChanged();

                collectCommodityAdapter.setOnItemClickListener(new CollectCommodityAdapter.OnItemClickListener() {
                    @Override
                    public void setOnItemClick(View view, int position) {
                        Intent intent = new Intent(getContext(), Goods_xq_Activity.class);
                        intent.putExtra("goods_id",data.get(position).getGoods_id());
                        startActivity(intent);
                    }

                    @Override
                    public void setOnItemLongClick(View view, int postion) {

                    }
                });
            }else if ("请求失败".equals(selCollectShopBean.getCode_name())){
                noContent.setVisibility(View.VISIBLE);
                commRc.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        if (throwable!=null){
            // Shows the throwable's toString in a short toast; a null throwable shows nothing.
            Toast.makeText(getContext(),""+throwable.toString(),Toast.LENGTH_SHORT).show();
        }
    }
}
