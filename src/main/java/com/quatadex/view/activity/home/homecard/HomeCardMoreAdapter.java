/*
 * Shows gift goods as RecyclerView rows, each with a thumbnail, name and price, and opens
 * OptionalShopXqActivity for a tapped row with its goods id in the "goods_id" extra. The list
 * given to the constructor is held, not copied, so changes made to it later show only after the
 * usual RecyclerView notify calls. A null list yields zero rows.
 */
package com.quatadex.view.activity.home.homecard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class HomeCardMoreAdapter extends RecyclerView.Adapter<HomeCardMoreAdapter.ViewHolder>{

    private Context context;
    private List<CardShopGiftsBean> list;

    public HomeCardMoreAdapter(Context context,List<CardShopGiftsBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public HomeCardMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        // Rescales the new row's dimensions to the screen before the holder caches its child
        // views.
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new HomeCardMoreAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeCardMoreAdapter.ViewHolder holder, final int position) {
        // Concatenating with a string makes a null name render as the text "null" instead of
        // throwing.
        holder.name.setText(""+list.get(position).getGoods_name());
        holder.price.setText(""+list.get(position).getShop_price());


        // The same square logo image shows while loading and when the load fails.
        Glide.with(context).load(""+list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);

        // Set on every bind, so a recycled row's earlier listener is replaced by one for its new
        // position.
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OptionalShopXqActivity.class);
                // The id is sent as a string extra.
                intent.putExtra("goods_id", "" + list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list!=null?list.size():0;
    }

    /**
     * Resolves the four child views once per inflated row so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView  name;
        TextView  price;
        RelativeLayout  item_search_rl;
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_outdoor_img);
            name = itemView.findViewById(R.id.item_outdoor_name);
            price = itemView.findViewById(R.id.item_outdoor_price);
            item_search_rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
