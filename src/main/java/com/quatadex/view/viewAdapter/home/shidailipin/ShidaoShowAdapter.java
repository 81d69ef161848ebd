/*
 * Shows goods as cards, each with an image, a name and a price, and opens the goods detail screen
 * for an item when its card is tapped. The list is kept by reference as passed in, and a null list
 * counts as empty.
 */
package com.quatadex.view.viewAdapter.home.shidailipin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout is inflated without a parent. ScreenAdapterTools is then reset to this
        // context and rescales the new view before the holder looks up its child views.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getGoods_name());//商品名字
        // The price is shown as returned, with a "¥" sign in front; for example, a price of 12.5
        // shows as ¥12.5.
        holder.price.setText("¥"+list.get(position).getShop_price());//商品价格
        // The thumbnail path is appended to a fixed host prefix. The same square logo image is
        // shown while the image loads and if loading fails.
        Glide.with(context).load("https://www.shop.example/"+list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);//商品图片
        //商品详情
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ALIDDMGoodsDetailsActivity.class);
                // The detail screen gets the tapped item's goods id under the "goods_id" extra
                // key.
                intent.putExtra("goods_id",list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });





    }

    @Override
    public int getItemCount() {
        return null==list? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
        RelativeLayout item_search_rl;

        /**
         * The four child views are looked up once per inflated item, so binding only has to set
         * their content.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_outdoor_img);
            name = itemView.findViewById(R.id.item_outdoor_name);
            price = itemView.findViewById(R.id.item_outdoor_price);
            item_search_rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
