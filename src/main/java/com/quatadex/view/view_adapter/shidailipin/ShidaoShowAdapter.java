/*
 * Displays a list of goods entries as rows showing the name, the price prefixed with "¥" and a
 * thumbnail that Glide loads from a fixed host plus the entry's thumbnail path. Tapping a row
 * opens the goods detail activity with that entry's goods_id as an extra. Each row view is
 * inflated, scaled for the screen by ScreenAdapterTools, and then has its child views cached in a
 * ViewHolder.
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

public class ShidaoShowAdapter extends RecyclerView.Adapter<ShidaoShowAdapter.ViewHolder> {
    private Context context;
    private List<HomeShidaiBean.DataBean.ArrayBean.ArrBean> list;


    public ShidaoShowAdapter(Context context, List<HomeShidaiBean.DataBean.ArrayBean.ArrBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params on the XML root are not resolved against the
        // RecyclerView.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        // reset followed by loadView applies the library's screen scaling to every view in the
        // freshly inflated row.
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getGoods_name());
        holder.price.setText("¥"+list.get(position).getShop_price());
        // The placeholder and error image are the same resource, so a thumbnail that fails to load
        // looks the same as one still loading.
        Glide.with(context).load("http://www.shop.example/"+list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Goods_xq_Activity.class);
                // position is the final value captured at bind time, so the click reads the entry
                // at the index this row had when it was last bound.
                intent.putExtra("goods_id", list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list != null ? list.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView name, price;
        RelativeLayout item_search_rl;
        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_outdoor_img);
            name = itemView.findViewById(R.id.item_outdoor_name);
            price = itemView.findViewById(R.id.item_outdoor_price);
            item_search_rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }

}
