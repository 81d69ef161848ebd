/*
 * Fills a grid of goods cards from a list of HomeGiddBean.DataBean: each card shows the goods
 * name, the price with a ¥ prefix and a thumbnail, and a tap opens Goods_xq_Activity for that
 * entry's goods_id. GiddingInsideAdapter builds one of these for each section row it binds.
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
import com.quatadex.bean.home.HomeGiddBean;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class HomeGiddSwAdapter extends RecyclerView.Adapter<HomeGiddSwAdapter.ViewHolder> {

    private List<HomeGiddBean.DataBean> list;
    private Context context;


    public HomeGiddSwAdapter(Context context, List<HomeGiddBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without a parent, then the screen-adaptation singleton is reset with this
        // context before loadView scales the card.
        View view = View.inflate(context, R.layout.item_live_outdoor,null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeGiddSwAdapter.ViewHolder viewholder, final int position) {
        viewholder.name.setText(list.get(position).getGoods_name());
        // The price is shown as the bean gives it with ¥ in front, so a shop price of 12.50 reads
        // ¥12.50.
        viewholder.price.setText("¥"+list.get(position).getShop_price());
        // The thumbnail path is appended directly to the fixed site root with no separator added,
        // and the square error icon covers both loading and failure.
        Glide.with(context).load("http://www.giftshop.example/"+list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square).into(viewholder.img);
        // The listener uses the position captured at bind time to look up which goods id to send.
        viewholder.rl.setOnClickListener(new View.OnClickListener() {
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
        // A null list counts as empty, so the grid shows no cards instead of failing.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
        RelativeLayout rl;
        public ViewHolder(View view) {
            super(view);
            img=view.findViewById(R.id.item_outdoor_img);
            name=view.findViewById(R.id.item_outdoor_name);
            price=view.findViewById(R.id.item_outdoor_price);
            rl=view.findViewById(R.id.item_outdoor_rl);
        }
    }
}
