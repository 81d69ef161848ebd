/*
 * Shows the shopping card list with a search box. On first visibility it opens a progress dialog
 * and asks the presenter for the banner. A successful banner response is kept and triggers the
 * shop card request with the stored user id. That list response closes the dialog and fills the
 * RecyclerView with an adapter given both the list and the banner. Pressing Enter in the search
 * box opens the search results activity, and any network failure closes the dialog and shows a
 * server error toast.
 */
package com.quatadex.view.fragment.exchangecardfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.home.ICardView;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.retrofitContral.presenter.home.CardPresenter;
import com.quatadex.view.activity.home.ALIDDMHomeSearchShowActivity;
import com.quatadex.view.fragment.loadFragment.BaseFragment;
import com.quatadex.view.viewAdapter.home.card.CardShopAdapter;

import java.math.BigInteger;
import java.util.List;

/**
 * 购物卡 fragment
 */

public class ALIDDMShoppingFragment extends BaseFragment implements ICardView {

    @BindView(R.id.home_gidd_rc_inside)
    RecyclerView cardRc;//购物卡show

    @BindView(R.id.home_search_text_click)
    EditText homeSearchTextClick;

    public static ALIDDMShoppingFragment instance;
    private CardPresenter cardPresenter;
    private CardShopBannerBean vdataBeans;
    Unbinder unbinder;

    /**
     * The number is stored as its decimal string under "TEN"; a null value becomes the string
     * "null".
     */
    public static ALIDDMShoppingFragment newInstance(BigInteger text) {
        Bundle bundle = new Bundle();
        bundle.putString("TEN", text + "");
        ALIDDMShoppingFragment fragment = new ALIDDMShoppingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        getUserVisibleHint();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_shoppingc, null);
        instance = this;
        // Fills cardRc and homeSearchTextClick; the returned unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after the bind in onCreateView, so homeSearchTextClick is already set.
        onclick();
    }

    private void onclick() {
        homeSearchTextClick.setOnKeyListener(new View.OnKeyListener() {


            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacts only to the key-down of Enter, so one press opens the search once and not
                // again on key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) { //修改回车键功能

                    // Whitespace-only input counts as empty; for example "  " is trimmed to "" and
                    // only shows the toast.
                    if ("".equals(homeSearchTextClick.getText().toString().trim())) {
                        ToastUtil.show(getContext(), "请输入您要搜索的礼品", Toast.LENGTH_SHORT);
                    } else {
                        Intent intent = new Intent(getContext(), ALIDDMHomeSearchShowActivity.class);
                        intent.putExtra("name", homeSearchTextClick.getText().toString().trim());
                        intent.putExtra("index", "00000");
                        getActivity().startActivity(intent);
                        getActivity().overridePendingTransition(
                                android.R.anim.fade_in,
                                android.R.anim.fade_out);

                    }

                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // own handling of Enter.
                return false;
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();

        // The presenter is created here, so the callbacks below run only after the fragment was
        // first shown; the dialog stays open until a list response or a failure closes it.
        cardPresenter = new CardPresenter(this);
        cardPresenter.getCardBanner(getActivity());
        MyProgressDialog.showDialog(getContext(), "正在加载...");
    }

    //network
    @Override
    public void onLiCardSuccess() {

    }

    @Override
    public void onCardGiftListSuccess(BaseResponse<List<CardShopGiftsBean>> body) {

    }

    @Override
    public void onShopCardSuccess(BaseResponse<List<CardShopListBean>> body) {

        if (body != null) {
            MyProgressDialog.closeDialog();
            // "0000" is the only error id treated as success; cardRc is null once the view has
            // been unbound, so a late response is ignored then.
            if ("0000".equals(body.getErrorid()) && cardRc != null) {
                List<CardShopListBean> vdata = body.getVdata();
                cardRc.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
                // vdataBeans was set by the banner response, which is what triggered this request.
                CardShopAdapter cardShopAdapter = new CardShopAdapter(getActivity(), vdata, vdataBeans);
                cardRc.setAdapter(cardShopAdapter);
                cardRc.setHasFixedSize(true);

                cardShopAdapter.notifyDataSetChanged();//适配器数据刷新

                cardRc.setFocusable(false);
            }
        }
    }

    @Override
    public void onShopBannerSuccess(BaseResponse<CardShopBannerBean> body) {
        // Only on the "0000" code is the list requested; otherwise the progress dialog stays open.
        if ("0000".equals(body.getErrorid())) {
            vdataBeans = body.getVdata();

            // Null when no "id" is saved in the shared preferences, and it is then passed on as
            // null.
            String id = PingApplication.sp.getString("id", null);//当前用户id
            cardPresenter.getShopCard(getActivity(), "home", id, "android");
        }
    }

    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(getContext(), getActivity().getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views so late network callbacks see cardRc as null.
        unbinder.unbind();
    }

    public void refrsh() {

    }

    private void webViewGoBack() {

    }
}
