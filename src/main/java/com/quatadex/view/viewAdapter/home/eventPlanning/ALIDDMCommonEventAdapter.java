/*
 * Shows an event planning page as exactly two rows: a header and a content row. The header plays a
 * video when is_video is "1" and otherwise shows the class image. The content row nests one list
 * per category. Each category then holds its goods, in a two-column grid when type is "34" and in
 * a single column otherwise. Goods cells show a thumbnail, name and price, and take the background
 * colour from classX. Tapping a cell or its buy button opens one of two detail screens, chosen by
 * is_exc and passed the goods_id. The nested adapters are inner classes that read mContext, classX
 * and type from the outer instance, so each needs an enclosing ALIDDMCommonEventAdapter.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.bumptech.glide.Glide;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.List;

/**
 * The outer list always has two rows. getItemViewType gives view type 0 to position 0 and type 1
 * to every other position, and onCreateViewHolder picks the holder by that type.
 */
public class ALIDDMCommonEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<HomeComPlanningBean.DataBean.CategoryBean> dataAll;
    /**
     * Supplies the header image and the background colour of every goods cell in the nested lists.
     */
    private HomeComPlanningBean.DataBean.ClassBean classX;
    /**
     * Compared with "34" in MyAdapterTwo to choose grid or single-column goods; equals is called
     * on it, so it must not be null.
     */
    private String type ;
    /**
     * Only "1" selects the video header; equals is called on it, so it must not be null.
     */
    private String is_video ;

    public ALIDDMCommonEventAdapter(Context mContext, List<HomeComPlanningBean.DataBean.CategoryBean> data, HomeComPlanningBean.DataBean.ClassBean classX, String type,String is_video) {
        this.mContext = mContext;
        this.dataAll = data;
        this.classX = classX;
        this.type = type;
        this.is_video = is_video;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 only comes from position 0, so the header layout is inflated once, and every
        // other view type gets the content layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_img, null);
            return new ViewHolderImg(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_home_item, null);
            return new ViewHolderContext(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderImg) {
            final ViewHolderImg viewHolderImg = (ViewHolderImg) holder;

            // Shows exactly one of the image and the player, so a recycled header never shows
            // both.
            if(is_video.equals("1")){
                viewHolderImg.img.setVisibility(View.GONE);
                viewHolderImg.nice_video_player.setVisibility(View.VISIBLE);

                viewHolderImg.nice_video_player.setPlayerType(NiceVideoPlayer.TYPE_IJK);
                // The player is given a fixed video address and title, not values taken from
                // classX.
                viewHolderImg.nice_video_player.setUp("http://media.example/wps/wp-content/uploads/2017/05/2017-05-17_17-33-30.mp4", null);

                TxVideoPlayerController controller = new TxVideoPlayerController(mContext);
                controller.setTitle("视频标题");
                controller.setLenght(98000);
                Glide.with(mContext).load("http://media.example/wps/wp-content/uploads/2017/05/2017-05-17_17-30-43.jpg")

                        .placeholder(R.mipmap.icon_logo_error)
                        .error(R.mipmap.icon_logo_error)
                        .crossFade()
                        .into(controller.imageView());
                // Playback starts each time the header row is bound, and the controller is
                // attached after start is called.
                viewHolderImg.nice_video_player.start();
                viewHolderImg.nice_video_player.setController(controller);
            }else {
                viewHolderImg.img.setVisibility(View.VISIBLE);
                viewHolderImg.nice_video_player.setVisibility(View.GONE);

                // Adding "" turns a null image into the text "null" instead of passing null to
                // Glide, so the error icon shows.
                Glide.with(mContext).load(classX.getImg() + "")
                        .placeholder(R.mipmap.icon_logo_error)
                        .error(R.mipmap.icon_logo_error)
                        .into(viewHolderImg.img);
            }
        } else if (holder instanceof ViewHolderContext) {
            ViewHolderContext viewHolderContext = (ViewHolderContext) holder;

            // The content row holds one vertical single-column list of categories, rebuilt with a
            // new adapter on every bind.
            viewHolderContext.home_item_rc.setFocusable(false);
            viewHolderContext.home_item_rc.setHasFixedSize(true);
            viewHolderContext.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false));
            MyAdapterTwo adapterLive = new MyAdapterTwo(dataAll);
            viewHolderContext.home_item_rc.setAdapter(adapterLive);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at two, whatever the size of dataAll: an empty category list still
        // gives a header and an empty content row.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    class ViewHolderImg extends RecyclerView.ViewHolder {
        ImageView img;
        NiceVideoPlayer nice_video_player;
        public ViewHolderImg(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.li_img);
            nice_video_player = itemView.findViewById(R.id.nice_video_player);
        }
    }

    class ViewHolderContext extends RecyclerView.ViewHolder {
        RecyclerView home_item_rc;

        public ViewHolderContext(View itemView) {
            super(itemView);

            home_item_rc = itemView.findViewById(R.id.home_item_rc);
        }
    }

    /**
     * Adapter for the category list. It makes one row per category, and each row holds that
     * category's goods list. It reads mContext and type from the outer adapter.
     */
    public class MyAdapterTwo extends RecyclerView.Adapter<MyAdapterTwo.ViewHolder> {

        private List<HomeComPlanningBean.DataBean.CategoryBean> datas;

        public MyAdapterTwo(List<HomeComPlanningBean.DataBean.CategoryBean> data) {
            this.datas = data;
        }

        @Override
        public MyAdapterTwo.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_home_item, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyAdapterTwo.ViewHolder holder, int position) {

            // When type is "34", goods go in a two-column grid of cells that also show a
            // struck-through market price; for example, 7 goods fill four rows. Any other type
            // gives one column from MyAdapterLinearLayout, whose cells have no market price.
            if(type.equals("34")){

                holder.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
                List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods = datas.get(position).getGoods();
                MyAdapterGridLayout myAdapterGridLayout = new MyAdapterGridLayout(goods);
                holder.home_item_rc.setAdapter(myAdapterGridLayout);
                holder.home_item_rc.setFocusable(false);
                holder.home_item_rc.setHasFixedSize(true);

            }else {

                holder.home_item_rc.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false));
                List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> goods = datas.get(position).getGoods();
                MyAdapterLinearLayout myAdapterLinearLayout= new MyAdapterLinearLayout(goods);
                holder.home_item_rc.setAdapter(myAdapterLinearLayout);
                holder.home_item_rc.setFocusable(false);
                holder.home_item_rc.setHasFixedSize(true);

            }
        }

        @Override
        public int getItemCount() {
            // A null category list gives no rows instead of a NullPointerException.
            return datas != null ? datas.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RecyclerView home_item_rc;

            public ViewHolder(View itemView) {
                super(itemView);

                home_item_rc = itemView.findViewById(R.id.home_item_rc);

            }
        }
    }
    /**
     *
     * gridLayout adapter
     */
    public class MyAdapterGridLayout extends RecyclerView.Adapter<MyAdapterGridLayout.ViewHolder> {

        /**
         * Goods of one category, shown in two columns; a null list shows no cells.
         */
        private List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> data;
        public MyAdapterGridLayout(List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> data) {
            this.data = data;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_context, null);
            return new ViewHolder(view);
        }

        /**
         * Binding fills the image, name and prices and sets both click routes. The background
         * comes from Color.parseColor, which throws IllegalArgumentException on text it cannot
         * parse, so classX.getColor must give a colour string such as #RRGGBB; adding "" turns a
         * null colour into "null", which also throws.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Adding "" turns a null thumbnail into "null", so Glide falls back to the square
            // error icon.
            Glide.with(mContext).load(data.get(position).getGoods_thumb() + "")
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.com_img);
            holder.com_title_name.setText(data.get(position).getGoods_name());

            // Both prices are shown exactly as the bean returns them, with no formatting or
            // currency sign added.
            holder.com_show_price.setText( data.get(position).getShop_price());

            holder.com_line_price.setText(data.get(position).getMarket_price());
            //中划线
            holder.com_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
            // A switch on a String throws NullPointerException when getIs_exc returns null. Only
            // "1" opens OptionalShopXqActivity; any other value, including an empty string, opens
            // ALIDDMGoodsDetailsActivity; both get the goods_id.
            holder.com_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.get(position).getIs_exc()) {
                        case "1":

                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent);

                            break;
                        default:
                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent1);
                            break;
                    }

                }
            });

            // The buy button repeats the same routing as the whole cell, so both taps reach the
            // same screen for the same goods.
            holder.com_buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.get(position).getIs_exc()) {
                        case "1":

                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent);

                            break;
                        default:

                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent1);

                            break;
                    }

                }
            });
             /*
             * 背景色取自活动分类的颜色配置
             */
            holder.com_rl.setBackgroundColor(Color.parseColor(""+classX.getColor()));

        }

        @Override
        public int getItemCount() {
            // A category with a null goods list shows no cells.
            return data != null ? data.size() : 0;
        }

        /**
         * Looks up the cell's views once per inflated cell; com_line_price exists only in this
         * grid layout.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout com_lin;
            ImageView com_img;
            TextView com_title_name;
            TextView com_show_price;
            TextView com_line_price;
            Button com_buy_btn;
            RelativeLayout com_rl;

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
     *
     * linearLayout adapter
     */
    public class MyAdapterLinearLayout extends RecyclerView.Adapter<MyAdapterLinearLayout.ViewHolder> {

        /**
         * Goods of one category, shown in a single column.
         */
        private List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> data;
        public MyAdapterLinearLayout(List<HomeComPlanningBean.DataBean.CategoryBean.GoodsBean> data) {
            this.data = data;
        }

        @Override
        public MyAdapterLinearLayout.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // This layout has no market price view, and this holder does not look one up.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_common_event_planning_context_linear, null);
            return new MyAdapterLinearLayout.ViewHolder(view);
        }

        /**
         * Binds the same fields as the grid cell except the market price. The background also goes
         * through Color.parseColor, so classX.getColor must give a colour string it can parse.
         */
        @Override
        public void onBindViewHolder(final MyAdapterLinearLayout.ViewHolder holder, final int position) {

            // Adding "" turns a null thumbnail into "null", so Glide shows the square error icon.
            Glide.with(mContext).load(data.get(position).getGoods_thumb() + "")
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.com_img);
            holder.com_title_name.setText(data.get(position).getGoods_name());

            holder.com_show_price.setText( data.get(position).getShop_price());

            // Routing matches the grid cell: is_exc "1" opens OptionalShopXqActivity, any other
            // value opens ALIDDMGoodsDetailsActivity, and a null is_exc throws in the switch.
            holder.com_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.get(position).getIs_exc()) {
                        case "1":

                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent);

                            break;
                        default:
                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent1);
                            break;
                    }

                }
            });

            // The buy button opens the same screen as tapping the cell.
            holder.com_buy_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (data.get(position).getIs_exc()) {
                        case "1":

                            Intent intent = new Intent(mContext, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent);

                            break;
                        default:

                            Intent intent1 = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id",data.get(position).getGoods_id());
                            mContext.startActivity(intent1);
                            break;
                    }

                }
            });
             /*
             * 背景色取自活动分类的颜色配置
             */
            holder.com_rl.setBackgroundColor(Color.parseColor(""+classX.getColor()));

        }

        @Override
        public int getItemCount() {
            // A category with a null goods list shows no cells.
            return data != null ? data.size() : 0;
        }

        /**
         * Holds the lookups for the single-column cell, which match the grid cell without the line
         * price.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout com_lin;
            ImageView com_img;
            TextView com_title_name;
            TextView com_show_price;
            Button com_buy_btn;
            RelativeLayout com_rl;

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
