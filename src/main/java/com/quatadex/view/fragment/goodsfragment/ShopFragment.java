/*
 * Shows one goods item: its picture banner, name, market price and shop price. The goods id comes
 * from the hosting activity's intent, and onActivityCreated asks the presenter for that item and
 * starts the banner with an empty list. onGoodsSuccess fills the banner with the small picture
 * URLs on its first call, sets the texts and gives the add button a click handler that shows a
 * toast.
 */
package com.quatadex.view.fragment.goodsfragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quatadex.R;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IView.IGoodsView;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.quatadex.retrofitContral.presenter.Goods_xq_Presenter;
import com.quatadex.view.banner.GlideImageLoader;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.example.greendaodemo.database.AddGoodsDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends Fragment implements IGoodsView {

	private Banner banner;
	private List<String> images = new ArrayList<>();
	private TextView shop_price;
	private TextView shop_shi_price;
	private TextView shop_name;
	private Button addcar;
	private String goods_id;
	private Goods_xq_Presenter goods_xq_presenter;
	/**
	 * Zero until the first goods response has filled the banner, then 1, so later responses do not
	 * add the pictures again.
	 */
	private int index=0;

	private View view;
	private AddGoodsDao addGoodsDao;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = View.inflate(getContext(), R.layout.fragment_shop, null);
		// Resets the screen adaptation state, then applies it to the freshly inflated view before
		// its children are looked up.
		ScreenAdapterTools.getInstance().reset(getContext());
		ScreenAdapterTools.getInstance().loadView(view);

		banner = view.findViewById(R.id.banner);
		shop_price = view.findViewById(R.id.shop_price);
		shop_shi_price = view.findViewById(R.id.shop_shi_price);
		shop_name = view.findViewById(R.id.shop_name);
		addcar = view.findViewById(R.id.shop_addgoods);

		// Read from the activity's intent rather than fragment arguments; it is null if the extra
		// "goods_id" is absent.
		goods_id = getActivity().getIntent().getStringExtra("goods_id");

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		goods_xq_presenter = new Goods_xq_Presenter(this);
		goods_xq_presenter.getGoods(goods_id,"");
		addGoodsDao = GreenDaoUtils.getDaoSession().getAddGoodsDao();

		// The banner starts with the still-empty images list and is restarted once the pictures
		// arrive.
		banner.setImageLoader(new GlideImageLoader());
		banner.setImages(images);
		banner.start();
	}
	@Override
	public void onGoodsSuccess(GoodsIdBean body) {
		List<GoodsIdBean.DataBean.PicturesBean> pictures = body.getData().getPictures();
		// For example, a first response with 3 pictures adds 3 URLs and sets index to 1; a second
		// response leaves the list at 3, not 6.
		if (index==0){
			for (int i = 0; i < pictures.size(); i++) {
				String small = pictures.get(i).getSmall();
				images.add(small);
			}
			index=1;
			banner.setImages(images);
			banner.start();
		}

		shop_name.setText(body.getData().getGoods_name());
		shop_shi_price.setText("市场价格："+body.getData().getMarket_price());
		// Draws a line through the market price text.
		shop_shi_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		shop_price.setText("¥"+body.getData().getShop_price());

		addcar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Toast.makeText(getContext(), "添加成功", Toast.LENGTH_LONG).show();
			}
		});
	}

	@Override
	public void onBannerSuccess(BaseResponse<List<String>> body) {}

	@Override
	public void onEvaluateSuccess(BaseResponse<GoodsEvalauteBean> body) {}

	@Override
	public void onSearchSuccess(HomeSearchBean body) {}

	@Override
	public void onSampleSuccess(GoodsSampleBean body) {}

	@Override
	public void onGoodsFailed(Throwable t) {}

	@Override
	public void onSearchFailed(Throwable t) {}
}
