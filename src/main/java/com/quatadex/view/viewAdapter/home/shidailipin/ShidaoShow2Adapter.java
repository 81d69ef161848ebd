/*
 * Fills the cells of the top goods grid on the ShidaiAdapter page. Each cell shows the goods name,
 * a price with the yuan sign and a thumbnail loaded from a fixed base address plus the goods path;
 * tapping it opens the goods detail screen with that goods_id. The row count is the list size, or
 * 0 when the list is null.
 */
package com.quatadex.view.viewAdapter.home.shidailipin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ShidaoShow2Adapter extends RecyclerView.Adapter<ShidaoShow2Adapter.ViewHolder> {

    private Context context;
    private List<HomeShidaiBean.DataBean.ResBean> list;

    public ShidaoShow2Adapter(Context context, List<HomeShidaiBean.DataBean.ResBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the shared goods cell layout with no parent and passes it through
        // ScreenAdapterTools reset and loadView.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);//自动处理

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getGoods_name());
        // Shows the raw getShop_price value prefixed with the yuan sign.
        holder.price.setText("¥" + list.get(position).getShop_price());

        // The thumbnail path is appended to a fixed base address; Glide shows the square error
        // logo while loading and if loading fails.
        Glide.with(context).load("https://www.store.example/" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
        // Every tap opens the detail screen directly, with the goods_id at the position captured
        // when this cell was bound.
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ALIDDMGoodsDetailsActivity.class);
                intent.putExtra("goods_id",list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Binds the goods layout's image, name, price and its clickable container.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price;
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
