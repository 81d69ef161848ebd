/*
 * Fills the cells of one gift section's two-column grid: each cell shows the goods name, price and
 * thumbnail, and tapping it opens the goods detail screen with that goods_id. The row count is the
 * list size, or 0 when the list is null.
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
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class LipinShowAdapter extends RecyclerView.Adapter<LipinShowAdapter.ViewHolder> {

    private Context context;
    private List<HomeLipinBean.DataBean.CategoryBean> dataAll;

    public LipinShowAdapter(Context context, List<HomeLipinBean.DataBean.CategoryBean> dataAll) {
        this.context = context;
        this.dataAll = dataAll;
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

        holder.name.setText(dataAll.get(position).getGoods_name());
        // The price is turned into text by string concatenation with no currency sign.
        holder.price.setText("" + dataAll.get(position).getShop_price());

        // The thumbnail value is loaded as given, with no base address prefixed; the square error
        // logo covers loading and failure.
        Glide.with(context).load(dataAll.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);

        // Every tap opens the detail screen at once, using the position captured at bind time to
        // look up goods_id.
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,ALIDDMGoodsDetailsActivity.class);
                intent.putExtra("goods_id",dataAll.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataAll!=null){
            return dataAll.size();
        }
        return 0;
    }

    /**
     * Uses the same view ids as the goods layout in HomeOutDoorAdapter; item_search_rl is the
     * cell's click target.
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
