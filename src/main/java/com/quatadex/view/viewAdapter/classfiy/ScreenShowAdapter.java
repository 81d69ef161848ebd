/*
 * Lists goods from ScreenShowBean entries, each with a name, a yen-prefixed price and a thumbnail
 * loaded through Glide. A tap on a row opens a detail screen chosen by the item's type string.
 * Type "2" opens OptionalShopXqActivity, while "1" and any other value open
 * ALIDDMGoodsDetailsActivity, each with a goods_id extra. Unlike the category adapters, it exposes
 * no listener: navigation starts directly from the context passed in.
 */
package com.quatadex.view.viewAdapter.classfiy;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ScreenShowAdapter extends RecyclerView.Adapter<ScreenShowAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is kept by reference, not copied, and a null list shows no rows.
     */
    private List<ScreenShowBean> list;

    public ScreenShowAdapter(Context context, List<ScreenShowBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ScreenShowAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        // Screen adaptation runs once per inflated row, not on each bind.
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ScreenShowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScreenShowAdapter.ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getGoods_name());
        // The shop price is joined after the yen sign unchanged, so a price of 19.90 shows as
        // ¥19.90.
        holder.price.setText("¥"+list.get(position).getShop_price());
        // The thumbnail path is appended to a fixed base address, and one icon serves as both the
        // placeholder and the error image.
        Glide.with(context)
                .load("https://www.mall-host.example/" + list.get(position).getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)//图片加载出来前，显示的图片
                .error(R.mipmap.icon_logo_error_square)//图片加载失败后，显示的图片
                .into(holder.img);

        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read from the list at tap time. A switch on a String compares with
                // equals, so "01" does not match "1" and falls to the default branch.
                switch (list.get(position).getType()) {
                    case "1":
                        Intent intent = new Intent(context, ALIDDMGoodsDetailsActivity.class);
                        intent.putExtra("goods_id", list.get(position).getGoods_id());
                        context.startActivity(intent);
                        break;
                    case "2":
                        Intent intent1 = new Intent(context, OptionalShopXqActivity.class);
                        // Appending "" turns the id into a String extra, so an id of 42 is sent as
                        // "42". The other branches pass getGoods_id() with its own type, so the
                        // two screens receive goods_id in different forms.
                        intent1.putExtra("goods_id", list.get(position).getGoods_id() + "");
                        context.startActivity(intent1);
                        break;
                    // This branch repeats the "1" branch, so an unknown or empty type still opens
                    // the goods detail screen.
                    default:
                        Intent intent2 = new Intent(context, ALIDDMGoodsDetailsActivity.class);
                        intent2.putExtra("goods_id", list.get(position).getGoods_id());
                        context.startActivity(intent2);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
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
