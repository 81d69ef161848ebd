/*
 * Renders one coloured event-planning card whose nested RecyclerView lists the goods of a single
 * category. The outer adapter always reports one item; it binds the category title, paints
 * backgrounds with the caller's colour string, and picks a nested adapter by com_type. A com_type
 * of "31" gives a two-column grid with a subtitle, and any other value gives a one-column list
 * without one. Both nested adapters are inner classes that read the outer mContext and strinColor.
 * A tap on a row or its buy button opens OptionalShopXqActivity when is_exc is "1" and
 * ALIDDMGoodsDetailsActivity otherwise, passing goods_id.
 */
package com.quatadex.view.viewAdapter.home.eventPlanning;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ALIDDMEventOneAdapter extends RecyclerView.Adapter<ALIDDMEventOneAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Compared with equals on this reference in onBindViewHolder, so it must not be null.
     */
    private String com_type;
    private HomeComPlanningBean.DataBean.CategoryBean data;
    /**
     * Passed to Color.parseColor on every bind, so it must be a form that method accepts, such as
     * "#RRGGBB" or "#AARRGGBB", or binding throws IllegalArgumentException.
     */
    private String strinColor;

    public ALIDDMEventOneAdapter(Context context, String com_type, HomeComPlanningBean.DataBean.CategoryBean data, String strinColor) {
        this.mContext = context;
        this.com_type = com_type;
        this.data = data;
        this.strinColor = strinColor;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // resolved against the RecyclerView, which then gives the view its own default layout
        // params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_event_planning_one, null);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.title.setText(data.getTitle());

        // getDimension returns pixels already scaled for the screen density, and
        // LayoutParams.height needs an int, so the value is rounded; for example, 82.5 px becomes
        // 83.
        float height = mContext.getResources().getDimension(R.dimen.dp_110);
        int h = Math.round(height);

        ViewGroup.LayoutParams lp = viewHolder.com_lin_bg.getLayoutParams();
        lp.height = h;
        // Setting the params again after changing the height makes the view request a new layout.
        viewHolder.com_lin_bg.setLayoutParams(lp);
        viewHolder.com_lin_bg.setBackgroundColor(Color.parseColor(strinColor));
        viewHolder.com_biglin.setBackgroundColor(Color.parseColor(strinColor));
        viewHolder.home_item_rc.setBackgroundColor(Color.parseColor(strinColor));
        // Exact string match, so "31 " or a null com_type does not reach the grid branch; a null
        // com_type throws here.
        if (com_type.equals("31")) {
            viewHolder.fu_title.setVisibility(View.VISIBLE);
            viewHolder.fu_title.setText(data.getSub_title());
            List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods = data.getGoods();

            // A span count of 2 lays the goods out two per row; LinearLayoutManager.VERTICAL is
            // the same orientation constant RecyclerView uses.
            viewHolder.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 2, LinearLayoutManager.VERTICAL, false));
            // A new nested adapter is built on each bind, but with only one outer item this
            // happens only when the card is bound again.
            MyAdapterGridLayout adapterGridLayout = new MyAdapterGridLayout(goods);
            viewHolder.home_item_rc.setAdapter(adapterGridLayout);

        } else {
            viewHolder.fu_title.setVisibility(View.GONE);
            List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods = data.getGoods();
            // A span count of 1 makes the grid behave as a plain vertical list of single rows.
            viewHolder.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 1, LinearLayoutManager.VERTICAL, false));
            MyAdapterLinearLayout adapterLinearLayout = new MyAdapterLinearLayout(goods);
            viewHolder.home_item_rc.setAdapter(adapterLinearLayout);

        }
        // With nested scrolling off, the inner list does not scroll by itself, so scrolling is
        // left to the enclosing scroll container.
        viewHolder.home_item_rc.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // The whole category is one card, so exactly one outer row is reported whatever the goods
        // count.
        return 1;
    }

    /**
     * Caches the card's views once per inflation so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView home_item_rc;
        TextView title;
        TextView fu_title;
        LinearLayout com_lin_bg;
        LinearLayout com_biglin;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);
            home_item_rc = itemView.findViewById(R.id.my_recyclerview);
            title = itemView.findViewById(R.id.title);
            fu_title = itemView.findViewById(R.id.fu_title);
            com_lin_bg = itemView.findViewById(R.id.com_lin_bg);
            com_biglin = itemView.findViewById(R.id.com_biglin);


        }
    }

    public class MyAdapterGridLayout extends RecyclerView.Adapter<MyAdapterGridLayout.ViewHolder> {

        /**
         * Held by reference and read at click time as well as bind time; a null list is allowed
         * and yields zero rows.
         */
        private List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods;

        public MyAdapterGridLayout(List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods) {
            this.goods = goods;
        }

        @NonNull
        @Override
        public MyAdapterGridLayout.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_context, null);
            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapterGridLayout.ViewHolder viewHolder, int i) {

            viewHolder.com_rl.setBackgroundColor(Color.parseColor(strinColor));
            // Prefixing "" turns a null thumbnail into the text "null" rather than a null model;
            // the square icon shows while loading and when loading fails.
            Glide.with(mContext).load("" + goods.get(i).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(viewHolder.com_img);
            // strike through the market price
            viewHolder.com_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            // The "" prefix shows "null" for a missing name, whereas the list adapter passes the
            // name unchanged.
            viewHolder.com_title_name.setText("" + goods.get(i).getGoods_name());
            viewHolder.com_show_price.setText(goods.get(i).getShop_price());
            viewHolder.com_line_price.setText(goods.get(i).getMarket_price());


            // The click handler captures the bind-time position i and reads goods.get(i) again
            // when tapped, so it relies on the list still matching that position.
            viewHolder.com_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String is_exc = goods.get(i).getIs_exc();
                    // Only the exact string "1" leads to OptionalShopXqActivity; any other value,
                    // including an empty string, opens the regular detail screen, and a null
                    // is_exc throws here.
                    if (is_exc.equals("1")) {
                        Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                        intent.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                        intent1.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent1);
                    }
                }
            });

            // The buy button routes the same way as the row tap, so both open the same screen for
            // the same product.
            viewHolder.com_buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String is_exc = goods.get(i).getIs_exc();
                    if (is_exc.equals("1")) {
                        Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                        intent.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                        intent1.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent1);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A missing goods list yields an empty grid instead of a crash.
            return goods != null ? goods.size() : 0;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout com_lin;
            ImageView com_img;
            RelativeLayout com_rl;
            TextView com_title_name;
            TextView com_show_price;
            TextView com_line_price;
            Button com_buy_btn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                com_lin = itemView.findViewById(R.id.com_lin);
                com_img = itemView.findViewById(R.id.com_img);

                com_rl = itemView.findViewById(R.id.com_rl);

                com_title_name = itemView.findViewById(R.id.com_title_name);
                com_show_price = itemView.findViewById(R.id.com_show_price);
                com_line_price = itemView.findViewById(R.id.com_line_price);
                com_buy_btn = itemView.findViewById(R.id.com_buy_btn);
            }
        }
    }


    /**
     * Same data flow and click routing as the grid adapter, but it uses a linear row layout and
     * shows no struck-through market price.
     */
    public class MyAdapterLinearLayout extends RecyclerView.Adapter<MyAdapterLinearLayout.ViewHolder> {

        private List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods;

        public MyAdapterLinearLayout(List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods) {
            this.goods = goods;
        }

        @NonNull
        @Override
        public MyAdapterLinearLayout.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Uses the linear row layout, which must provide com_lin, com_img, com_title_name,
            // com_show_price, com_buy_btn and com_rl, or the holder fields stay null.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_context_linear, null);
            return new ViewHolder(view);

        }

        @Override
        public void onBindViewHolder(@NonNull MyAdapterLinearLayout.ViewHolder viewHolder, int i) {
            // Each row repeats the card colour so that rows blend into the card background set by
            // the outer adapter.
            viewHolder.com_rl.setBackgroundColor(Color.parseColor(strinColor));
            Glide.with(mContext).load("" + goods.get(i).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(viewHolder.com_img);
            // Without the "" prefix, a null name is passed straight to setText.
            viewHolder.com_title_name.setText(goods.get(i).getGoods_name());
            viewHolder.com_show_price.setText(goods.get(i).getShop_price());


            viewHolder.com_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time, so a change to this product's is_exc after binding still
                    // changes which screen opens.
                    String is_exc = goods.get(i).getIs_exc();

                    if (is_exc.equals("1")) {
                        Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                        intent.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                        intent1.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent1);
                    }
                }
            });

            // Identical routing to the row tap at the same captured position.
            viewHolder.com_buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String is_exc = goods.get(i).getIs_exc();
                    if (is_exc.equals("1")) {
                        Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                        intent.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                        intent1.putExtra("goods_id", goods.get(i).getGoods_id());
                        mContext.startActivity(intent1);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // The same null guard as the grid adapter, so a card with no goods shows an empty
            // list.
            return goods != null ? goods.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout com_lin;
            ImageView com_img;
            TextView com_title_name;
            TextView com_show_price;
            Button com_buy_btn;
            RelativeLayout com_rl;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                com_lin = itemView.findViewById(R.id.com_lin);
                com_img = itemView.findViewById(R.id.com_img);
                com_title_name = itemView.findViewById(R.id.com_title_name);
                com_show_price = itemView.findViewById(R.id.com_show_price);
                com_buy_btn = itemView.findViewById(R.id.com_buy_btn);
                com_rl = itemView.findViewById(R.id.com_rl);
            }
        }
    }

}
