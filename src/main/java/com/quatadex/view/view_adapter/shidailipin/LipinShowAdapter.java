/*
 * Shows one group of category items as cells with an image, a name and a price. Tapping a cell
 * opens Goods_xq_Activity with that item's goods_id. LipinAdapter uses it as the adapter of each
 * titled grid. The item count follows the list size and is zero when the list is null.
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
import com.quatadex.bean.home.HomeLipinBean;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 时代礼品的详情放的图片适配器
 */

public class LipinShowAdapter extends RecyclerView.Adapter<LipinShowAdapter.ViewHolder> {
    private Context context;
    private List<HomeLipinBean.DataBean.CategoryBean> dataAll;

    public LipinShowAdapter(Context context, List<HomeLipinBean.DataBean.CategoryBean> dataAll) {
        this.context = context;
        this.dataAll = dataAll;
    }

    @Override
    public LipinShowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout, and viewType is ignored.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LipinShowAdapter.ViewHolder holder, final int position) {
        holder.name.setText(dataAll.get(position).getGoods_name());
        // The price is prefixed with a yen sign, so a shop price of "99.00" shows as "¥99.00".
        holder.price.setText("¥"+dataAll.get(position).getShop_price());

        // The thumbnail path is appended to a fixed base address, and a square drawable serves as
        // both placeholder and error image.
        Glide.with(context)
                .load("http://www.mall.example/"+dataAll.get(position).getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(holder.img);

        // A new listener is set on every bind, replacing the one a recycled cell had before. It
        // reads the position captured at bind time.
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Goods_xq_Activity.class);
                // The detail screen receives the item's id under the "goods_id" extra.
                intent.putExtra("goods_id",dataAll.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataAll != null ? dataAll.size() : 0;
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
