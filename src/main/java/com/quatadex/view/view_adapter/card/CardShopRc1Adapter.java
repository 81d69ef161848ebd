/*
 * Supplies four image-only cells for the horizontal strip inside each CardShopAdapter section row.
 * Each cell is bound through Glide with the square error icon as both the placeholder and the
 * error drawable.
 */
package com.quatadex.view.view_adapter.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quatadex.R;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class CardShopRc1Adapter extends RecyclerView.Adapter<CardShopRc1Adapter.ViewHolder> {
    private Context context;
    public CardShopRc1Adapter(Context contexts){
        this.context=contexts;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_live_shoprc1_show,null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Glide.with(context).load("")
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(viewHolder.shop_show_img);
    }
    @Override
    public int getItemCount() {
        // Always four cells, which CardShopAdapter lays out side by side with a one-row horizontal
        // GridLayoutManager.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView shop_show_img;
        public ViewHolder(View itemView) {
            super(itemView);
            shop_show_img= (ImageView) itemView.findViewById(R.id.shop_show_img);
        }
    }
}
