/*
 * Builds a two-row home-screen list. Row 0 holds a nested vertical RecyclerView of species
 * categories, and row 1 is a fixed bottom layout. When row 0 is bound, the outer adapter hands its
 * whole HomeGiddBean list to the inner MyAdapter. MyAdapter binds one category per row: it loads
 * the category's title image and passes the category's goods, name and cat_id to
 * HomeGiddSwAdapter, which fills a two-column grid. Data therefore flows from the outer adapter to
 * MyAdapter to HomeGiddSwAdapter, and every level uses the same Context.
 */
package com.quatadex.view.viewAdapter.home.homegidd;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 首页 物种界面  适配器
 */
public class GiddingInsideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Category list held by reference and handed to each MyAdapter created in onBindViewHolder.
     * The outer adapter's own row count does not depend on it.
     */
    private List<HomeGiddBean> list;

    public GiddingInsideAdapter(Context context, List<HomeGiddBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 0 only for position 0, so this branch builds the row
        // holding the category list; every other position gets the bottom layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_home_item, null);
            // The screen-adaptation tool is reset with this context before loadView rescales the
            // freshly inflated view. Every inflate in these adapters is followed by this same pair
            // of calls.
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder4(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder1) {
            ViewHolder1 itemHolder = (ViewHolder1) holder;
            // Clearing focusability keeps the nested list from taking focus inside the outer list.
            itemHolder.home_item_rc.setFocusable(false);
            itemHolder.home_item_rc.setHasFixedSize(true);
            itemHolder.home_item_rc.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            // A new MyAdapter is built on every bind of row 0, so each rebind rebuilds the inner
            // list from the current contents of list.
            MyAdapter adapter = new MyAdapter(context, list);
            itemHolder.home_item_rc.setAdapter(adapter);
        } else if (holder instanceof ViewHolder4) {
            ViewHolder4 itemHolder = (ViewHolder4) holder;
        }
    }

    @Override
    public int getItemCount() {
        // There are always exactly two rows whatever the data: the category list at position 0 and
        // the bottom layout at position 1. An empty or null list still yields both rows; the inner
        // list simply shows nothing.
        return 2;
    }

    //第一项为列表，其余为底部
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {
        RecyclerView home_item_rc;

        public ViewHolder1(View itemView) {
            super(itemView);
            home_item_rc = itemView.findViewById(R.id.home_item_rc);
        }
    }

    class ViewHolder4 extends RecyclerView.ViewHolder {
        public ViewHolder4(View itemView) {
            super(itemView);
        }
    }

    /**
     * item 数据适配器
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder3> {
        private Context context;
        /**
         * Same list object the outer adapter was given; each entry becomes one category row.
         */
        private List<HomeGiddBean> list;

        public MyAdapter(Context context, List<HomeGiddBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public ViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_gidd_rcad, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder3(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder3 holder, int position) {
            // Loads the category title image, showing the error logo both while loading and if the
            // load fails.
            Glide.with(context).load(list.get(position).getTitleimg())
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(holder.home_gidd_img);
            // Goods are laid out two per row. HomeGiddSwAdapter adds a trailing tile after the
            // goods, so 3 goods plus 1 tile give 4 cells, filling two full rows.
            holder.home_rc.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
            List<HomeGiddBean.GoodsBean> goods = list.get(position).getGoods();
            // The category name and cat_id are passed along with the goods so the trailing tile
            // can open the more-items screen for this category.
            HomeGiddSwAdapter adapter = new HomeGiddSwAdapter(context, goods, list.get(position).getName(), list.get(position).getCat_id());
            holder.home_rc.setAdapter(adapter);
            holder.home_rc.setFocusable(false);
            holder.home_rc.setHasFixedSize(true);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, giving zero category rows.
            return list != null ? list.size() : 0;
        }

        class ViewHolder3 extends RecyclerView.ViewHolder {
            ImageView home_gidd_img;
            TextView home_gidd_view, home_gidd_text;
            RecyclerView home_rc;

            public ViewHolder3(View itemView) {
                super(itemView);
                home_gidd_img = itemView.findViewById(R.id.home_gidd_img);
                home_gidd_text = itemView.findViewById(R.id.home_gidd_text);
                home_gidd_view = itemView.findViewById(R.id.home_gidd_view);
                // The nested goods grid uses the id home_gidd_rc_inside, which is distinct from
                // the outer home_item_rc.
                home_rc = itemView.findViewById(R.id.home_gidd_rc_inside);
            }
        }
    }
}
