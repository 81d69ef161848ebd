/*
 * Shows one product: a picture banner, its name, its struck-out market price, its shop price and
 * an add-to-cart button. onCreateView inflates and adapts the layout, finds the widgets and reads
 * the product id from the hosting activity's intent. onActivityCreated builds a Goods_xq_Presenter
 * around this fragment, requests that product and starts the banner on an empty list.
 * onGoodsSuccess then fills the banner once and writes the texts on each response. The other
 * IGoodsView callbacks do nothing here.
 */
package com.quatadex.fragment.goodsfragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.quatadex.IView.IGoodsView;
import com.quatadex.R;
import com.quatadex.bean.GoodsSampleBean;
import com.quatadex.bean.home.GoodsIdBean;
import com.quatadex.bean.home.HomeSearchBean;
import com.quatadex.presenter.Goods_xq_Presenter;
import com.quatadex.view.banner.GlideImageLoader;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.example.greendaodemo.database.AddGoodsDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品
 */
public class ShopFragment extends Fragment implements IGoodsView {

    private View view;
    private Button addcar;
    private Banner banner;
    private TextView shop_price;
    private TextView shop_shi_price;
    private TextView shop_name;
    private Goods_xq_Presenter goods_xq_presenter;
    //轮播图
    private List<String> images = new ArrayList<String>();
    private String goods_id;
    /**
     * Stays 0 until the first goods response has loaded pictures, then becomes 1, so later
     * responses do not append the same pictures again.
     */
    private int index = 0;
    private AddGoodsDao addGoodsDao;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        view = View.inflate(getContext(), R.layout.fragment_shop,null);

        //适配
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);

        banner = view.findViewById(R.id.banner);
        shop_price = view.findViewById(R.id.shop_price);
        shop_shi_price = view.findViewById(R.id.shop_shi_price);
        shop_name = view.findViewById(R.id.shop_name);
        addcar = view.findViewById(R.id.shop_addgoods);
        // getStringExtra returns null when the activity was started without a "goods_id" extra;
        // that null is then passed to getGoods.
        goods_id = getActivity().getIntent().getStringExtra("goods_id");

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is given this fragment as its IGoodsView, so the goods reply is handled by
        // onGoodsSuccess or onGoodsFailed below.
        goods_xq_presenter = new Goods_xq_Presenter(this);
        goods_xq_presenter.getGoods(goods_id,"");

        addGoodsDao = GreenDaoUtils.getDaoSession().getAddGoodsDao();

        banner.setImageLoader(new GlideImageLoader());
        // The banner starts on the still-empty list; onGoodsSuccess fills the list and restarts
        // the banner.
        banner.setImages(images);
        banner.start();
    }

    @Override
    public void onGoodsSuccess(GoodsIdBean bean) {
        List<GoodsIdBean.DataBean.PicturesBean> pictures = bean.getData().getPictures();
        // With a response holding 3 pictures, the first call adds 3 small URLs and sets index to
        // 1; a second call skips the loop, so the list stays at 3.
        if (index == 0){
            for (int i  = 0;i < pictures.size();i++){
                String small = pictures.get(i).getSmall();
                images.add(small);
            }
            index = 1;
            banner.setImages(images);
            banner.start();
        }else if(index == index){
        }
        shop_name.setText(bean.getData().getGoods_name());
        shop_shi_price.setText("市场价格："+bean.getData().getMarket_price());
        //加上删除
        shop_shi_price.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        // The shop price is prefixed with the yuan sign, so a price of 99 shows as "¥99".
        shop_price.setText("¥"+bean.getData().getShop_price());

        // Each successful response installs a new click listener, replacing the previous one; a
        // click only shows a toast.
        addcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(),"添加成功",Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Empty, so a failed request leaves the inflated views and the empty banner unchanged.
     */
    @Override
    public void onGoodsFailed(Throwable e) {

    }

    @Override
    public void onSearchSuccess(HomeSearchBean bean) {
    }

    @Override
    public void onSearchFailed(Throwable e) {
    }

    @Override
    public void onSampleSuccess(GoodsSampleBean bean) {
    }


}
