/*
 * Shows a list of goods followed by one trailing "more" cell. getItemCount reports the goods count
 * plus one, and getItemViewType gives the Theme type only to the position equal to that count, so
 * the last row uses the more layout and every earlier row uses the goods layout. onBindViewHolder
 * fills each goods row from the list entry at the same index and makes it open the goods detail
 * screen with its goods_id. The trailing cell opens HomeMoreActivity with the text and cat_id
 * passed to the constructor. A null list still yields the single more cell.
 */
package com.quatadex.view.viewAdapter.home.homepage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.HomeMoreActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class HomeOutDoorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater mInflater;

    /**
     * May be null; every count and type check treats null as an empty list, so only the more cell
     * appears.
     */
    private List<HomeDataPageBean.GoodsBean> data;
    /**
     * text and cat_id are not shown in any row; they are only forwarded as extras when the more
     * cell is tapped.
     */
    private String text;
    private String cat_id;

    public HomeOutDoorAdapter(Context context, List<HomeDataPageBean.GoodsBean> homeOutDoorBeans, String text, String cat_id) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = homeOutDoorBeans;
        this.text = text;
        this.cat_id = cat_id;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types come from getItemViewType as enum ordinals, Video being 1 and Theme being 0;
        // no other value is produced there.
        if (viewType == ITEM_TYPE.ITEM_TYPE_Video.ordinal()) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_outdoor, parent, false);
            // Each new row view goes through ScreenAdapterTools reset with the adapter's context
            // and then loadView before a holder wraps it; the same pair is repeated for the more
            // layout.
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new HomeOutDoorAdapter.ViewHolder(view);
        }
        if (viewType == HomeOutDoorAdapter.ITEM_TYPE.ITEM_TYPE_Theme.ordinal()) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_more, parent, false);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new HomeOutDoorAdapter.ThemeVideoHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // With 4 goods, positions 0 to 3 are Video rows and position 4 is Theme; with null data
        // the only position, 0, is Theme.
        if (position == (data == null ? 0 : data.size())) {
            return HomeOutDoorAdapter.ITEM_TYPE.ITEM_TYPE_Theme.ordinal();
        }
        return HomeOutDoorAdapter.ITEM_TYPE.ITEM_TYPE_Video.ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class. Reading data at this position is in range because the
        // trailing position always gets a ThemeVideoHolder instead.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (HomeOutDoorAdapter.ViewHolder) holder;
            holder1.name.setText(data.get(position).getGoods_name());
            // Shows the raw getShop_price value prefixed with the yuan sign.
            holder1.price.setText("¥" + data.get(position).getShop_price());
            // The thumbnail path is appended to a fixed base address; Glide shows the square error
            // logo while loading and also if loading fails.
            Glide.with(context).load("https://www.store.example/" + data.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder1.img);

            holder1.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail screen opens only when PreventOnclickUtils.isFastClick() returns
                    // true.
                    if (PreventOnclickUtils.isFastClick()){
                        Intent intent = new Intent(context, ALIDDMGoodsDetailsActivity.class);
                        // Uses the position captured when this row was bound, not the row's
                        // current adapter position.
                        intent.putExtra("goods_id", data.get(position).getGoods_id());
                        context.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof ThemeVideoHolder) {
            ((HomeOutDoorAdapter.ThemeVideoHolder) holder).item_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The more screen receives text under "more" and cat_id under "catid".
                    Intent intent = new Intent(context, HomeMoreActivity.class);
                    intent.putExtra("more", text);
                    intent.putExtra("catid", cat_id);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Only the ordinals are used as view types, so both onCreateViewHolder and getItemViewType
     * stay consistent if the order changes.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_Theme,
        ITEM_TYPE_Video
    }

    @Override
    public int getItemCount() {
        int len = 0;
        if (data != null) {
            len = data.size();
        }
        // The extra 1 is the trailing more cell.
        return len + 1;
    }

    /**
     * Binds the views of the goods layout; rl is the whole row's click target.
     */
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


    /**
     * Holds only the clickable container of the more layout.
     */
    public class ThemeVideoHolder extends RecyclerView.ViewHolder {

        RelativeLayout item_rl;

        public ThemeVideoHolder(View itemView) {
            super(itemView);

            item_rl = itemView.findViewById(R.id.item_rl);
        }
    }
}
