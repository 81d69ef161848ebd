/*
 * Binds search results into the shared goods cell layout and sends a tap to one of two screens
 * depending on the result's type. Each HomeSearchBean.DataBean supplies a name, price, thumbnail,
 * id and type. A type of "2" opens OptionalShopXqActivity, and any other type opens the goods
 * detail screen. Both screens receive the id under goods_id.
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
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 首页 查询 列表 适配器
 */
public class HomeSearchAdapter extends RecyclerView.Adapter<HomeSearchAdapter.ViewHolder> {

    private Context context;
    /**
     * Search results in display order; position n binds list.get(n).
     */
    private List<HomeSearchBean.DataBean> list;

    public HomeSearchAdapter(Context context, List<HomeSearchBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getGoods_name());
        holder.price.setText("¥" + list.get(position).getShop_price());
        // Here the thumbnail value is loaded without the fixed base address that the other goods
        // adapters prepend. The square error logo covers loading and failure.
        Glide.with(context).load("" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling equals on the literal avoids a failure when getType returns null; a null
                // type falls through to the goods detail branch.
                if ("2".equals(list.get(position).getType())) {
                    //优选店铺详情
                    Intent intent=new Intent(context, OptionalShopXqActivity.class);
                    // Here the id is concatenated into a String before it is sent, while the other
                    // branch passes the value of getGoods_id as it is.
                    intent.putExtra("goods_id",""+list.get(position).getGoods_id());
                    context.startActivity(intent);
                } else {
                    //列表详情界面
                    Intent intent=new Intent(context, ALIDDMGoodsDetailsActivity.class);
                    intent.putExtra("goods_id",list.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing on size().
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price;
        /**
         * Container of the whole cell; its click chooses the target screen by type.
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
