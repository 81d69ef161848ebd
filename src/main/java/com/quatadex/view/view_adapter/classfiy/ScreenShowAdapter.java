/*
 * Shows product cards with a name, a price and a thumbnail for each entry in the list. Tapping a
 * card's layout starts Goods_xq_Activity with that product's goods_id. Navigation happens directly
 * in the adapter, and no click listener is exposed.
 */
package com.quatadex.view.view_adapter.classfiy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.classfiy.ScreenShowBean;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ScreenShowAdapter extends RecyclerView.Adapter<ScreenShowAdapter.ViewHolder> {

    private Context context;
    private List<ScreenShowBean.DataBean> list;

    public ScreenShowAdapter(Context context, List<ScreenShowBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root leaves the row's root layout_* attributes with no parent to
        // resolve against.
        View view = View.inflate(context, R.layout.item_live_outdoor,null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getGoods_name());
        // The currency sign is prefixed to the raw price value, so a price of 12.50 shows as
        // ¥12.50.
        holder.price.setText("¥" + list.get(position).getShop_price());
        // The thumbnail path is appended to the site base path, and one drawable serves as both
        // the loading placeholder and the error image.
        Glide.with(context).load("http://www.mall.example/" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);

        // Only the item_outdoor_rl layout responds to taps, not the whole itemView.
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context,Goods_xq_Activity.class);
                // The position captured at bind time selects the product whose goods_id is sent
                // under the "goods_id" key.
                intent.putExtra("goods_id",list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero cards.
        return list != null ? list.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img;
        TextView name,price;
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
