/*
 * Supplies three product-style cells for the two-column grid in each CardShopAdapter section. Each
 * cell shows the same fixed name and price text, plus a Glide image slot that uses the square
 * error icon as placeholder and error drawable. It uses the same layout and view ids as
 * CopiesShowAdapter.
 */
package com.quatadex.view.view_adapter.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class CardShopRc2Adapter extends RecyclerView.Adapter<CardShopRc2Adapter.ViewHolder> {
    private Context context;
    public CardShopRc2Adapter(Context contexts){
        this.context=contexts;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent and passed through ScreenAdapterTools before the holder finds
        // its views.
        View view = View.inflate(context, R.layout.item_live_shui_show,null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.name.setText("测试商城");
        viewHolder.price.setText("¥0.00");
        Glide.with(context).load("")
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(viewHolder.img);
    }
    @Override
    public int getItemCount() {
        // Three cells in two columns fill two rows, and the second row has one cell.
        return 3;
    }

    /**
     * Finds the image, name, price and container views by their item_search ids in
     * item_live_shui_show.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        RelativeLayout item_search_rl;
        ImageView img;
        TextView name;
        TextView price;
        public ViewHolder(View itemView) {
            super(itemView);
            img= (ImageView) itemView.findViewById(R.id.item_search_img);
            name= (TextView) itemView.findViewById(R.id.item_search_name);
            price= (TextView) itemView.findViewById(R.id.item_search_price);
            item_search_rl= (RelativeLayout) itemView.findViewById(R.id.item_search_rl);
        }
    }
}
