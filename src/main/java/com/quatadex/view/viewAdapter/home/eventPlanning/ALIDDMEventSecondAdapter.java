/*
 * Renders an event-planning section as a fixed two-row list. Row 0 is a banner image, and row 1
 * holds a nested list of categories. Each category nests its own list of goods, and com_type
 * chooses how those goods are laid out. The layouts are a two-column grid with a struck-through
 * market price when com_type is "33", or otherwise a single column under a header strip of fixed
 * height. Every level reads the shared mContext, com_type and data, and paints the section color
 * from data.getClassX().getColor(). Tapping a goods row or its buy button opens one of two detail
 * screens, chosen by getIs_exc and given goods_id.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The nested adapters are inner (non-static) classes, so each one reaches this instance's
 * mContext, com_type and data rather than taking them as arguments.
 */
public class ALIDDMEventSecondAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * This is compared with "33" in MyAdapterFirst via com_type.equals, so it must be non-null. It
     * is fixed for the adapter's lifetime, so every category row takes the same layout branch.
     */
    private String com_type;
    /**
     * This supplies the banner image, the section color and the category list. Each value is read
     * when a row is bound, not at construction.
     */
    private HomeComPlanningBean.DataBean data;

    public ALIDDMEventSecondAdapter(Context context, String com_type, HomeComPlanningBean.DataBean data) {
        mContext = context;
        this.com_type = com_type;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType below, so position 0 gets the banner holder and
        // position 1 gets the category-list holder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_img, null);
            return new ViewHolderImg(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_home_event_second, null);
            return new ViewHolderContext(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderImg) {
            ViewHolderImg holderImg = (ViewHolderImg) holder;
            // The "" + prefix turns a null image value into the string "null", so Glide always
            // receives a string. The icon_logo_error drawable shows while loading and again if the
            // load fails.
            Glide.with(mContext).load("" + data.getClassX().getImg()).placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(holderImg.img);
        } else if (holder instanceof ViewHolderContext) {
            ViewHolderContext holderContext = (ViewHolderContext) holder;
            //设置控件和对应内容
            holderContext.home_item_rc.setFocusable(false);
            // The inner list does not change size with its contents, which lets RecyclerView skip
            // re-measuring it on item changes.
            holderContext.home_item_rc.setHasFixedSize(true);
            List<HomeComPlanningBean.DataBean.CategoryBean> category = data.getCategory();
            // A one-column vertical GridLayoutManager behaves like a vertical linear list. A new
            // manager and a new MyAdapterFirst are built on every bind of this row.
            holderContext.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
            MyAdapterFirst myAdapterFirst = new MyAdapterFirst(category);
            holderContext.home_item_rc.setAdapter(myAdapterFirst);
            //设置背景
            holderContext.home_item_rc.setBackgroundColor(Color.parseColor(data.getClassX().getColor()));
        }
    }

    @Override
    public int getItemCount() {
        // The count is always 2 whatever data holds: one banner row and one content row. An empty
        // category list still yields both rows, with the inner list showing nothing.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position other than 0 maps to type 1. With a count of 2, that is only position 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    //中布局
    class ViewHolderContext extends RecyclerView.ViewHolder {
        RecyclerView home_item_rc;

        public ViewHolderContext(View itemView) {
            super(itemView);
            // home_item_rc is the nested list that MyAdapterFirst fills with one row per category.
            home_item_rc = itemView.findViewById(R.id.home_item_rc);
        }
    }

    //顶部布局
    class ViewHolderImg extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolderImg(View itemView) {
            super(itemView);
            // The banner ImageView has the id li_img in item_live_common_event_planning_img.
            img = itemView.findViewById(R.id.li_img);
        }
    }

    //中布局分类列表
    public class MyAdapterFirst extends RecyclerView.Adapter<MyAdapterFirst.ViewHolder> {
        private List<HomeComPlanningBean.DataBean.CategoryBean> category;

        /**
         * This adapter shows one row per category. Each row builds its own goods adapter, so the
         * goods lists are three levels deep.
         */
        public MyAdapterFirst(List<HomeComPlanningBean.DataBean.CategoryBean> category) {
            this.category = category;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each category row is inflated from item_live_event_planning_one. That layout holds a
            // title, a header strip (com_lin_bg), an outer container (com_biglin) and the goods
            // list.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_event_planning_one, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //二级
            holder.title.setText("" + category.get(position).getTitle());
            // This category's goods go to whichever goods adapter the branch below picks. A null
            // goods list gives that adapter zero rows.
            List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods = category.get(position).getGoods();
            // For "33" the header strip turns white and goods appear two per row. Its height is
            // left as the layout sets it.
            if (com_type.equals("33")) {
                //背景颜色
                holder.com_lin_bg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                holder.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                MyAdapterShowGridLayout myAdapterShowGridLayout = new MyAdapterShowGridLayout(goods);
                holder.home_item_rc.setAdapter(myAdapterShowGridLayout);
                holder.home_item_rc.setFocusable(false);
                holder.home_item_rc.setHasFixedSize(true);
            } else {
                //默认背景颜色
                float dimension = mContext.getResources().getDimension(R.dimen.dp_110);
                // getDimension returns dp_110 already converted to pixels for the screen density,
                // as a float. Rounding gives the int that LayoutParams needs, so for example
                // 110.4f becomes 110 and 110.5f becomes 111. Because com_type never changes, a
                // recycled holder never needs this height reset for the "33" branch.
                int px = Math.round(dimension);
                ViewGroup.LayoutParams layoutParams = holder.com_lin_bg.getLayoutParams();
                layoutParams.height = px;
                holder.com_lin_bg.setLayoutParams(layoutParams);
                // In this branch the header strip takes the section color instead of white.
                holder.com_lin_bg.setBackgroundColor(Color.parseColor(data.getClassX().getColor()));
                // One column gives a vertical list, and MyAdapterShowLinearLayout shows no market
                // price.
                holder.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.VERTICAL, false));
                MyAdapterShowLinearLayout myAdapterShow = new MyAdapterShowLinearLayout(goods);
                holder.home_item_rc.setAdapter(myAdapterShow);
                holder.home_item_rc.setFocusable(false);
                holder.home_item_rc.setHasFixedSize(true);
            }
            //背景颜色
            holder.home_item_rc.setBackgroundColor(Color.parseColor(data.getClassX().getColor()));
            holder.com_biglin.setBackgroundColor(Color.parseColor(data.getClassX().getColor()));

        }

        @Override
        public int getItemCount() {
            // A null category list is treated as empty, giving zero rows.
            return category != null ? category.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RecyclerView home_item_rc;
            TextView title;
            TextView fu_title;
            LinearLayout com_lin_bg;
            LinearLayout com_biglin;

            /**
             * The ids are looked up once per inflated view, and the holder reuses them on every
             * rebind.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                home_item_rc = itemView.findViewById(R.id.my_recyclerview);
                title = itemView.findViewById(R.id.title);
                fu_title = itemView.findViewById(R.id.fu_title);
                com_lin_bg = itemView.findViewById(R.id.com_lin_bg);
                com_biglin = itemView.findViewById(R.id.com_biglin);
            }
        }
    }

    /**
     * This is the grid-style goods adapter, used when com_type is "33". It shows a thumbnail,
     * name, shop price, a struck-through market price and a buy button.
     */
    public class MyAdapterShowGridLayout extends RecyclerView.Adapter<MyAdapterShowGridLayout.ViewHolder> {
        private List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods;

        public MyAdapterShowGridLayout(List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods) {
            this.goods = goods;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_context, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            //划线价
            holder.com_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The "" + prefix works as in the banner: a null thumbnail becomes the string "null",
            // and the error drawable covers a failed load.
            Glide.with(mContext).load("" + goods.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(holder.com_img);
            holder.com_title_name.setText(goods.get(position).getGoods_name());
            // Prices are shown exactly as the bean returns them, with no formatting.
            holder.com_show_price.setText(goods.get(position).getShop_price());
            holder.com_line_price.setText(goods.get(position).getMarket_price());
            //背景颜色
            holder.com_rl.setBackgroundColor(Color.parseColor(data.getClassX().getColor()));
            // The listener captures the position passed to this bind and looks up goods with it
            // when clicked. It is reattached on every bind, replacing the previous listener on a
            // recycled holder.
            holder.com_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This is a switch on the String value: "1" opens OptionalShopXqActivity, and
                    // any other value opens ALIDDMGoodsDetailsActivity. A null value makes the
                    // switch throw NullPointerException.
                    switch (goods.get(position).getIs_exc()) {
                        case "1":
                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            // Both destinations receive the product id under the same extra key,
                            // "goods_id".
                            intent.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent);
                            break;
                        default:
                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent1);
                            break;
                    }
                }
            });
            // The buy button routes exactly as a tap on the whole cell does, so both entry points
            // reach the same screen for a given getIs_exc value.
            holder.com_buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1 为专享 0为 非专享
                    switch (goods.get(position).getIs_exc()) {
                        case "1":
                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent);
                            break;
                        default:
                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent1);
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null goods list is treated as empty, giving zero cells.
            return goods != null ? goods.size() : 0;
        }

        /**
         * com_rl is the area painted with the section color, and com_line_price is the text that
         * gets the strike-through.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout com_lin;
            ImageView com_img;
            RelativeLayout com_rl;
            TextView com_title_name;
            TextView com_show_price;
            TextView com_line_price;
            Button com_buy_btn;

            public ViewHolder(View itemView) {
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
     * This is the single-column goods adapter, used for every com_type other than "33". It matches
     * the grid adapter but has no market price and no strike-through.
     */
    public class MyAdapterShowLinearLayout extends RecyclerView.Adapter<MyAdapterShowLinearLayout.ViewHolder> {
        private List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods;

        public MyAdapterShowLinearLayout(List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods) {
            this.goods = goods;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows come from the _linear layout variant, which has no com_line_price view.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_context_linear, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The thumbnail loads the same way as in the grid adapter, with the same placeholder
            // and error drawable.
            Glide.with(mContext).load("" + goods.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(holder.com_img);
            holder.com_title_name.setText(goods.get(position).getGoods_name());
            holder.com_show_price.setText(goods.get(position).getShop_price());
            //背景颜色
            holder.com_rl.setBackgroundColor(Color.parseColor(data.getClassX().getColor()));
            // This uses the same routing as the grid: the position is captured at bind time and
            // getIs_exc "1" selects OptionalShopXqActivity.
            holder.com_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any value other than "1", including "0", opens ALIDDMGoodsDetailsActivity.
                    switch (goods.get(position).getIs_exc()) {
                        case "1":
                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent);
                            break;
                        default:
                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent1);
                            break;
                    }
                }
            });
            // The buy button repeats the cell's routing, so either tap reaches the same screen.
            holder.com_buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //1 为专享 0为 非专享
                    switch (goods.get(position).getIs_exc()) {
                        case "1":
                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent);
                            break;
                        default:
                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id", goods.get(position).getGoods_id());
                            mContext.startActivity(intent1);
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null goods list is treated as empty, giving zero rows.
            return goods != null ? goods.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout com_lin;
            ImageView com_img;
            TextView com_title_name;
            TextView com_show_price;
            Button com_buy_btn;
            RelativeLayout com_rl;

            /**
             * The holder finds the same ids as the grid holder, except com_line_price, which this
             * layout lacks.
             */
            public ViewHolder(View itemView) {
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
