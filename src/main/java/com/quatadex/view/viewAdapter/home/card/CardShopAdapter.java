/*
 * Builds the card shop home screen as four fixed rows: an auto-playing banner, a category grid, a
 * nested product list and a footer. Banner and category data come from the CardShopBannerBean
 * passed to the constructor, and the product row hands the CardShopListBean list on to
 * MyHomeCardAdapter. onCreateViewHolder inflates and screen-scales each row type, and
 * onBindViewHolder fills it according to its holder class. Banner clicks and category taps both
 * open HomeCardGiftsListActivity, with a category id and a brand id as string extras.
 */
package com.quatadex.view.viewAdapter.home.card;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.view.activity.home.homecard.HomeCardGiftsListActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CardShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Product sections are handed unchanged to MyHomeCardAdapter when the third row binds.
     */
    private List<CardShopListBean> vdata;
    /**
     * Supplies the banner images and the category list; binding rows 0 and 1 dereferences it
     * without a null check, so it has to be set before those rows bind.
     */
    private CardShopBannerBean vdataBeans;

    public CardShopAdapter(Context context, List<CardShopListBean> vdata, CardShopBannerBean vdataBeans) {
        this.context = context;
        this.vdata = vdata;
        this.vdataBeans = vdataBeans;
    }

    //将item按照数据类型分不同的类别，进行渲染，返回不同的type值，在onCreateViewHolder中通过type值来辨别ViewHolder
    @Override
    public int getItemViewType(int position) {
        // Each of positions 0 to 2 gets its own type, and everything after that gets type 3; with
        // four rows, only position 3 is a footer.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        }
        return 3;
    }

    @Override
    public int getItemCount() {
        // Always four rows, however many banners, categories or products the beans hold.
        return 4;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //判断不同的类型，渲染不同的view
        if (viewType == 0) {
            // Holder class names do not follow position order: position 0 gets ViewHolder1
            // (banner), 1 gets ViewHolder7 (categories), 2 gets ViewHolder2 (products) and 3 gets
            // ViewHolder6 (footer).
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_banner, null);
            // The inflated view tree goes through reset and then loadView, the same pair used
            // after each inflation in these adapters.
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder1(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_gidding_rc, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder7(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_home_item, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder2(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder6(itemView);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //对组件进行赋值
        if (holder instanceof ViewHolder1) {
            //顶部图片
            List<CardShopBannerBean.BannerBean> banner = vdataBeans.getBanner();
            // URLs are collected in the same order as banner because the click handler indexes
            // banner with the slide position it receives.
            List<String> images = new ArrayList<>();
            //banner指示图片文件
            ((ViewHolder1) holder).mBanner.setImageLoader(new MyLoader());
            ((ViewHolder1) holder).mBanner.isAutoPlay(true);
            //动画
            ((ViewHolder1) holder).mBanner.setBannerAnimation(Transformer.Default);
            //轮播时间
            ((ViewHolder1) holder).mBanner.setDelayTime(5000);
            images.clear();
            // One URL is collected per BannerBean, so an empty banner list leaves images empty.
            for (int i = 0; i < banner.size(); i++) {
                images.add(banner.get(i).getImage());
            }
            ((ViewHolder1) holder).mBanner.setImages(images);
            ((ViewHolder1) holder).mBanner.start();
            ((ViewHolder1) holder).mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int ps) {
                    // Navigation happens when either id differs from an empty string and is
                    // skipped only when both are empty; the "" + concatenation below turns a null
                    // id into the text "null".
                    if (!"".equals(banner.get(ps).getCat_id()) || !"".equals(banner.get(ps).getBrand_id())) {
                        Intent intent = new Intent(context, HomeCardGiftsListActivity.class);
                        // HomeCardGiftsListActivity receives the category id under card_gifts_list
                        // and the brand id under brand_id, both as Strings.
                        intent.putExtra("card_gifts_list", "" + banner.get(ps).getCat_id());
                        intent.putExtra("brand_id", "" + banner.get(ps).getBrand_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof ViewHolder7) {
            // 列数至少为1，空分类列表时GridLayoutManager不接受0列
            ((ViewHolder7) holder).home_rc.setLayoutManager(new GridLayoutManager(context, Math.max(1, vdataBeans.getCategory().size())));
            // The adapter starts with no data and load-more off, and setNewData supplies the
            // categories; since the span count equals the category count, all categories sit in
            // one row, for example 4 categories give 4 columns.
            MyAdapter myAdapter = new MyAdapter(context, null, false);
            ((ViewHolder7) holder).home_rc.setAdapter(myAdapter);
            myAdapter.setNewData(vdataBeans.getCategory());
            myAdapter.notifyDataSetChanged();
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).home_item_rc.setFocusable(false);
            ((ViewHolder2) holder).home_item_rc.setHasFixedSize(true);
            ((ViewHolder2) holder).home_item_rc.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            // Each bind creates a new MyHomeCardAdapter over the same vdata list, and the
            // single-column vertical grid lays it out as a plain vertical list.
            MyHomeCardAdapter homeCardAdapter = new MyHomeCardAdapter(context, vdata);
            ((ViewHolder2) holder).home_item_rc.setAdapter(homeCardAdapter);
        } else {
            // The footer has nothing to bind; the cast throws ClassCastException if any other
            // holder type reaches this branch.
            ViewHolder6 viewHolder6 = (ViewHolder6) holder;
        }
    }

    //顶部图片
    class ViewHolder1 extends RecyclerView.ViewHolder {
        /**
         * Looked up from the banner id in item_live_banner and configured fully on each bind.
         */
        Banner mBanner;

        public ViewHolder1(View itemView) {
            super(itemView);
            mBanner = itemView.findViewById(R.id.banner);
        }
    }

    class ViewHolder7 extends RecyclerView.ViewHolder {
        RecyclerView home_rc;

        public ViewHolder7(View itemView) {
            super(itemView);
            // The field name differs from the yxlp_rc id it is found by in item_live_gidding_rc.
            home_rc = itemView.findViewById(R.id.yxlp_rc);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        RecyclerView home_item_rc;

        public ViewHolder2(View itemView) {
            super(itemView);
            home_item_rc = itemView.findViewById(R.id.home_item_rc);
        }
    }

    /**
     * The footer holder keeps no view references.
     */
    class ViewHolder6 extends RecyclerView.ViewHolder {
        public ViewHolder6(View itemView) {
            super(itemView);
        }
    }

    /**
     * adapter
     */
    public class MyAdapter extends CommonBaseAdapter<CardShopBannerBean.CategoryBean> {
        /**
         * onBindViewHolder passes null data and false for isOpenLoadMore here; categories arrive
         * afterwards through setNewData.
         */
        public MyAdapter(Context context, List<CardShopBannerBean.CategoryBean> datas, boolean isOpenLoadMore) {
            super(context, datas, isOpenLoadMore);
        }

        @Override
        protected int getItemLayoutId() {
            // Each category cell uses item_live_shop_gidding, whose yxlp_img view shows the
            // category image.
            return R.layout.item_live_shop_gidding;
        }

        @Override
        protected void convert(ViewHolder holder, CardShopBannerBean.CategoryBean data, final int position) {
            ImageView myimg = holder.getView(R.id.yxlp_img);
            // DiskCacheStrategy.NONE keeps category images out of Glide's disk cache, so any image
            // not held in memory is fetched again.
            Glide.with(mContext).load("" + data.getImg()).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(myimg);
            myimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Category taps send the category id with brand_id as an empty string, whereas
                    // banner clicks send both ids from the BannerBean.
                    Intent intent = new Intent(context, HomeCardGiftsListActivity.class);
                    intent.putExtra("card_gifts_list", "" + data.getCat_id());
                    intent.putExtra("brand_id", "");
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * banner图片加载器
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // FIT_XY stretches each slide to fill the banner without keeping its aspect ratio;
            // path is whatever was put into images, here the strings from getImage.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(path).placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(imageView);
        }
    }
}
