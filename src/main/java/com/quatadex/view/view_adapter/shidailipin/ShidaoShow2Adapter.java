/*
 * Shows ResBean items as cells with an image, a name and a price. Tapping a cell opens
 * Goods_xq_Activity with that item's goods_id. ShidaiAdapter uses it for the grid in row 0. It
 * mirrors LipinShowAdapter over a different item type, and its count is zero when the list is
 * null.
 */
package com.quatadex.view.view_adapter.shidailipin;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.home.HomeShidaiBean;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 时代生活第一个图片的。的适配器
 */

public class ShidaoShow2Adapter extends RecyclerView.Adapter<ShidaoShow2Adapter.ViewHolder> {
    private Context context;
    private List<HomeShidaiBean.DataBean.ResBean> list;

    public ShidaoShow2Adapter(Context context, List<HomeShidaiBean.DataBean.ResBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ShidaoShow2Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout for every cell, and viewType is ignored.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShidaoShow2Adapter.ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getGoods_name());
        // A yen sign is placed before the raw shop price string.
        holder.price.setText("¥"+list.get(position).getShop_price());

        // The thumbnail path is appended to a fixed base address, and a square drawable covers
        // both the loading and the error states.
        Glide.with(context)
                .load("http://www.mall.example/"+list.get(position).getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(holder.img);

        // The listener is replaced on every bind and reads the position captured at that bind.
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Goods_xq_Activity.class);
                // The detail screen reads the item id from the "goods_id" extra.
                intent.putExtra("goods_id",list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells, so onBindViewHolder is never called for it.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
        RelativeLayout item_search_rl;

        public ViewHolder(View view) {
            super(view);
            img =  view.findViewById(R.id.item_outdoor_img);
            name =  view.findViewById(R.id.item_outdoor_name);
            price =  view.findViewById(R.id.item_outdoor_price);
            item_search_rl =  view.findViewById(R.id.item_outdoor_rl);
        }
    }
}
