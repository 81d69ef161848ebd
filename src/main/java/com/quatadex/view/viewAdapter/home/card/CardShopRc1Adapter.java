/*
 * Shows one image cell per CardShopListBean.BrandBean, loading the brand image with Glide. Tapping
 * a cell opens HomeCardGiftsListActivity with that brand's category id and brand id, and it does
 * so only when PreventOnclickUtils.isFastClick returns true.
 */
package com.quatadex.view.viewAdapter.home.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.view.activity.home.homecard.HomeCardGiftsListActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class CardShopRc1Adapter extends RecyclerView.Adapter<CardShopRc1Adapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero, so no bind reads it.
     */
    private List<CardShopListBean.BrandBean> list;
    public CardShopRc1Adapter(Context context, List<CardShopListBean.BrandBean> list) {
        this.context = context;
        this.list = list;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root, followed by the same ScreenAdapterTools reset and
        // loadView pair as the other card adapters.
        View view = View.inflate(context, R.layout.item_live_shoprc1_show, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,final int position) {
        //图片
        Glide.with(context).load("" + list.get(position).getBrand_img()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.shop_show_img);
        // The listener reads list.get(position) with the position captured at bind time, not the
        // holder's current adapter position.
        holder.shop_show_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is started only when isFastClick returns true, so that helper's
                // result gates each navigation from this list.
                if (PreventOnclickUtils.isFastClick()){
                    Intent intent = new Intent(context, HomeCardGiftsListActivity.class);
                    intent.putExtra("card_gifts_list", "" + list.get(position).getCat_id());
                    // The ids are concatenated with "" so both extras are Strings, matching the
                    // banner path in CardShopAdapter.
                    intent.putExtra("brand_id",""+list.get(position).getBrand_id());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items instead of an exception.
        return list!=null?list.size():0;
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shop_show_img;

        public ViewHolder(View itemView) {
            super(itemView);
            shop_show_img = itemView.findViewById(R.id.shop_show_img);
        }
    }
}
