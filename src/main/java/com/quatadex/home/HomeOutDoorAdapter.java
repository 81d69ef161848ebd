/*
 * Shows a list of product entries as RecyclerView rows and opens the product detail screen when a
 * row is tapped. onCreateViewHolder inflates a row and runs it through ScreenAdapterTools, and
 * ViewHolder looks up its image, name, price and container views once. onBindViewHolder fills
 * those views from the entry at the row's position. The list is kept by reference, so the row
 * count always reflects its current size.
 */
package com.quatadex.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class HomeOutDoorAdapter extends RecyclerView.Adapter<HomeOutDoorAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    private List<HomeOutDoorBean.DataBean> data;
    public HomeOutDoorAdapter(Context context, List<HomeOutDoorBean.DataBean> data){
        this.mInflater=LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_live_outdoor,parent,false);
        // Each new row goes through ScreenAdapterTools before it is wrapped, so recycled holders
        // reuse a view that has already been adjusted.
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeOutDoorAdapter.ViewHolder holder, final int position) {
        holder.name.setText(data.get(position).getGoods_name());
        // The price gets a ¥ prefix with no formatting, so a shop price of "12.50" shows as
        // "¥12.50".
        holder.price.setText("¥"+data.get(position).getShop_price());
        // The relative thumbnail path is appended to the site root, and the same square logo shows
        // while loading and on a load error.
        Glide.with(context)
                .load("http://www.mall.example/"+data.get(position).getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(holder.img);
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Goods_xq_Activity.class);
                // The bound entry's goods_id is passed to the detail activity as the intent extra
                // "goods_id".
                intent.putExtra("goods_id",data.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data!=null?data.size():0;
    }

    /**
     * Looks up the four child views once per inflated row, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView name,price;
        RelativeLayout rl;
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_outdoor_img);
            name = itemView.findViewById(R.id.item_outdoor_name);
            price = itemView.findViewById(R.id.item_outdoor_price);
            rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
