/*
 * Shows a flat list of goods built from HomeMoreBean entries; each cell shows a name, a
 * yuan-prefixed price and a thumbnail. Tapping a cell opens the goods detail screen with that
 * item's goods_id. It reuses the item_live_outdoor cell layout and view ids that HomeGiddSwAdapter
 * uses for its goods cells.
 */
package com.quatadex.view.viewAdapter.home.homegidd;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 通用型  本页面  适配器
 */
public class HomeMoreAdapter extends RecyclerView.Adapter<HomeMoreAdapter.ViewHolder> {
    private Context context;
    /**
     * Entries in display order; position n binds list.get(n).
     */
    private List<HomeMoreBean> list;

    public HomeMoreAdapter(Context context, List<HomeMoreBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, then rescaled by the screen-adaptation tool after a reset with
        // this context.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getGoods_name());
        holder.price.setText("¥" + list.get(position).getShop_price());
        // The image URL is the fixed base address plus the goods_thumb path. The square error logo
        // shows while loading and on failure.
        Glide.with(context).load("https://www.shop.example/" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
        // The listener is set on every bind, replacing any listener left from the holder's earlier
        // position.
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, ALIDDMGoodsDetailsActivity.class);
                // Sends the tapped item's id under the key goods_id, the same key
                // HomeGiddSwAdapter uses for this screen.
                intent.putExtra("goods_id",list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing on size().
        return list != null ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price;
        /**
         * This is the item_outdoor_rl container of the shared cell layout, even though its name
         * mentions search.
         */
        RelativeLayout item_search_rl;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_outdoor_img);
            name = itemView.findViewById(R.id.item_outdoor_name);
            price = itemView.findViewById(R.id.item_outdoor_price);
            item_search_rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
