/*
 * Fills one category's goods grid with one cell per good, followed by a single trailing tile that
 * opens the category's more-items screen. getItemCount reports one more item than the goods list
 * holds. getItemViewType maps that extra last position to the Theme type, and the create and bind
 * methods choose the layout and click behaviour from that type. Tapping a goods cell opens the
 * goods detail screen with that item's goods_id. Tapping the tile passes the category name and id
 * that were given at construction.
 */
package com.quatadex.view.viewAdapter.home.homegidd;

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
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.HomeMoreActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 首页 物种界面  适配器  内层嵌套
 */
public class HomeGiddSwAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //视频类型
    public enum ITEM_TYPE {
        /**
         * Only the ordinals serve as view types: Theme (0) marks the trailing tile, and Video (1)
         * marks each goods cell.
         */
        ITEM_TYPE_Theme,
        ITEM_TYPE_Video
    }

    //定义一些变量
    private Context context;
    private List<HomeGiddBean.GoodsBean> list;
    /**
     * Category name and id, used only as extras when the trailing tile is tapped.
     */
    private String text,text_id;

    public HomeGiddSwAdapter(Context context, List<HomeGiddBean.GoodsBean> list,String text,String text_id) {
        this.context = context;
        this.list = list;
        this.text=text;
        this.text_id=text_id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_Video.ordinal()) {
            // Inflated against the parent without attaching, so the layout params from the item
            // XML apply inside the grid.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_outdoor, parent, false);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(inflate);
            return new ViewHolder(inflate);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_Theme.ordinal()) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_more, parent, false);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(inflate);
            return new ThemeVideoHolder(inflate);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.name.setText(list.get(position).getGoods_name());
            // The price is shown with a yuan sign in front of whatever getShop_price returns.
            holder1.price.setText("¥" + list.get(position).getShop_price());
            // The image URL is built by appending the goods_thumb path to a fixed base address.
            // The square error logo shows while loading and on failure.
            Glide.with(context).load("https://www.shop.example/" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder1.img);
            ((ViewHolder) holder).rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //列表详情界面
                    Intent intent=new Intent(context, ALIDDMGoodsDetailsActivity.class);
                    // Sends the id of the good at the position captured by this listener under the
                    // key goods_id.
                    intent.putExtra("goods_id",list.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof ThemeVideoHolder) {
            ((ThemeVideoHolder) holder).item_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //这里是最后一个，一旦点击展示数据界面
                    Intent intent = new Intent(context, HomeMoreActivity.class);
                    // The keys more and catid carry the category name and id, taken from the
                    // constructor, to HomeMoreActivity.
                    intent.putExtra("more",text);
                    intent.putExtra("catid",text_id);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 through size-1 are goods. Position size exists only because getItemCount
        // adds one, and it is the tile. For example, 4 goods give 5 items, and position 4 is the
        // tile.
        if (position == list.size()) {
            return ITEM_TYPE.ITEM_TYPE_Theme.ordinal();
        }
        return ITEM_TYPE.ITEM_TYPE_Video.ordinal();
    }

    @Override
    public int getItemCount() {
        // The extra one makes room for the tile. With an empty goods list, the tile is the only
        // item.
        return list.size() + 1;
    }

    public class ThemeVideoHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_rl;

        public ThemeVideoHolder(View itemView) {
            super(itemView);
            // The tile's clickable container, which gets its listener in onBindViewHolder.
            item_rl = itemView.findViewById(R.id.item_rl);
        }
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
            // Container whose click opens the goods detail screen.
            rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
