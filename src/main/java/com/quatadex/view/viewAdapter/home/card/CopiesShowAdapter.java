/*
 * Fills a fixed three-item grid of sample gift card cells whose name and price are built from the
 * position, with a logo icon standing in for the image. CardCopiesAdapter creates it for the
 * nested two-column grid in each of its card rows. It holds no data beyond the Context.
 */
package com.quatadex.view.viewAdapter.home.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class CopiesShowAdapter extends RecyclerView.Adapter<CopiesShowAdapter.ViewHolder> {
    private Context context;

    public CopiesShowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same item_live_outdoor cell layout as CardShopRc2Adapter, with the same screen-scaling
        // pair after inflation.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Name and price depend only on the position; for example position 2 shows 测试礼卡2 and
        // ¥0.02.
        holder.name.setText("测试礼卡" + position);
        holder.price.setText("¥0.0" + position);
        //图片
        Glide.with(context).load("").placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 3, independent of any data; in a two-column grid that gives two
        // rows.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_outdoor_img);
            name = itemView.findViewById(R.id.item_outdoor_name);
            price = itemView.findViewById(R.id.item_outdoor_price);
            rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
