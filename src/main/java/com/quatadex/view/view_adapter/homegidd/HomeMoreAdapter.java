/*
 * Lists goods from HomeMoreBean.DataBean entries as cards with name, ¥-prefixed price and
 * thumbnail, using the same card layout and view ids as HomeGiddSwAdapter. Tapping a card opens
 * Goods_xq_Activity with that entry's goods_id.
 */
package com.quatadex.view.view_adapter.homegidd;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class HomeMoreAdapter extends RecyclerView.Adapter<HomeMoreAdapter.ViewHolder> {

    private List<HomeMoreBean.DataBean> list;
    private Context context;

    public HomeMoreAdapter(Context context, List<HomeMoreBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, then reset and scaled by the screen-adaptation singleton in
        // that order.
        View view = View.inflate(context, R.layout.item_live_outdoor,null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewholder, final int position) {
        viewholder.name.setText(list.get(position).getGoods_name());
        // No number formatting is applied: a shop price of 8 shows as ¥8.
        viewholder.price.setText("¥"+list.get(position).getShop_price());
        // getGoods_thumb() is joined to the site root as is, so a relative path such as img/a.jpg
        // is placed right after the root.
        Glide.with(context).load("http://www.giftshop.example/"+list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square).into(viewholder.img);
        // The click looks up the goods id using the position captured at bind time.
        viewholder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Goods_xq_Activity.class);
                intent.putExtra("goods_id",list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than an exception.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
        /**
         * Bound to the item_outdoor_rl view, the same card root that HomeGiddSwAdapter calls rl.
         */
        RelativeLayout item_search_rl;
        public ViewHolder(View view) {
            super(view);
            img=view.findViewById(R.id.item_outdoor_img);
            name=view.findViewById(R.id.item_outdoor_name);
            price=view.findViewById(R.id.item_outdoor_price);
            item_search_rl=view.findViewById(R.id.item_outdoor_rl);
        }
    }

}
