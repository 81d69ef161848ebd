/*
 * Renders a fixed four-row gift card album screen: a header image row, two rows that each host a
 * nested two-column grid of sample cards, and a footer row. getItemViewType maps each position to
 * its own view type, onCreateViewHolder inflates and screen-scales the layout for that type, and
 * onBindViewHolder fills the holder according to its class. Each bind of a grid row builds a fresh
 * CopiesShowAdapter for that row. The only state is the Context from the constructor, which serves
 * inflation, scaling, Glide loads and the nested grid managers.
 */
package com.quatadex.view.viewAdapter.home.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class CardCopiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every inflation, ScreenAdapterTools pass, Glide request and nested GridLayoutManager in this
     * adapter uses this context.
     */
    private Context context;
    public CardCopiesAdapter(Context context) {
        this.context = context;
    }
    //将item按照数据类型分不同的类别，进行渲染，返回不同的type值，在onCreateViewHolder中通过type值来辨别ViewHolder
    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 map one to one onto view types 0, 1 and 2, and every later position
        // falls through to 3; with getItemCount fixed at 4, position 3 is the only one that
        // reaches type 3.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        }else if (position == 2) {
            return 2;
        }
        return 3;
    }
    @Override
    public int getItemCount() {
        // The row count is constant and does not depend on any data, so the screen is header, two
        // grid rows and footer.
        return 4;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //判断不同的类型，渲染不同的view
        if (viewType == 0) {
            // Inflating with a null parent means the root element's XML layout attributes are not
            // turned into LayoutParams for the item.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_card_topimg, null);
            // reset on the shared ScreenAdapterTools instance runs before loadView on the new item
            // view, and the same pair follows each inflation in these adapters.
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder1(itemView);
        }else if (viewType == 1){
            // Types 1 and 2 share the item_live_card_rc layout; they differ only in holder class
            // and in the title set during binding.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_card_rc, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder2(itemView);
        }else if (viewType == 2){
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_card_rc, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder3(itemView);
        }else{
            // The footer row uses item_live_buttom_aldd, the same footer layout as
            // CardShopAdapter.
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(itemView);
            return new ViewHolder4(itemView);
        }

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //对组件进行赋值
        if (holder instanceof ViewHolder1){
            //顶部图片
            ((ViewHolder1) holder).home_gidd_view.getBackground().setAlpha(180);
            // The same logo icon is both placeholder and error image, so the header shows the logo
            // while a load is pending and when it fails.
            Glide.with(context).load("").placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(((ViewHolder1) holder).home_gidd_img);
            ((ViewHolder1) holder).home_gidd_text.setText("礼品卡册");
        }else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).card_text_top.setText("- 节日礼品卡 -");
            ((ViewHolder2) holder).card_rc_inside.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
            // A new CopiesShowAdapter and GridLayoutManager are built on every bind, so a rebound
            // holder gets its nested adapter replaced rather than reused; its three items in two
            // columns lay out as two rows (2 + 1).
            CopiesShowAdapter copiesShowAdapter = new CopiesShowAdapter(context);
            ((ViewHolder2) holder).card_rc_inside.setAdapter(copiesShowAdapter);
            ((ViewHolder2) holder).card_rc_inside.setHasFixedSize(true);
            ((ViewHolder2) holder).card_rc_inside.setFocusable(false);
            ((ViewHolder2) holder).item_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }else if (holder instanceof ViewHolder3){
            ((ViewHolder3) holder).card_text_top.setText("- 自选礼品卡 -");
            ((ViewHolder3) holder).card_rc_inside.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
            // Same nested grid setup as the ViewHolder2 branch; only the title text differs.
            CopiesShowAdapter copiesShowAdapter = new CopiesShowAdapter(context);
            ((ViewHolder3) holder).card_rc_inside.setAdapter(copiesShowAdapter);
            ((ViewHolder3) holder).card_rc_inside.setHasFixedSize(true);
            ((ViewHolder3) holder).card_rc_inside.setFocusable(false);
            ((ViewHolder3) holder).item_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }else{
            // The footer has no views to fill; a holder reaching this branch must be a
            // ViewHolder4, otherwise the cast throws ClassCastException.
            ViewHolder4 viewHolder4 = (ViewHolder4) holder;
        }
    }
    //顶部图片
    class ViewHolder1 extends RecyclerView.ViewHolder {
        /**
         * On bind this view's background drawable gets alpha 180 out of 255, roughly 71% opaque.
         */
        TextView home_gidd_view;
        ImageView home_gidd_img;
        TextView home_gidd_text;
        public ViewHolder1(View itemView) {
            super(itemView);
            home_gidd_view = itemView.findViewById(R.id.home_gidd_view);
            home_gidd_img = itemView.findViewById(R.id.home_gidd_img);
            home_gidd_text = itemView.findViewById(R.id.home_gidd_text);
        }
    }

    /**
     * Holder for the first grid row: the title, the nested RecyclerView and the container that
     * receives the click listener.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView card_text_top;
        RecyclerView card_rc_inside;
        RelativeLayout item_rl;
        public ViewHolder2(View itemView) {
            super(itemView);
            card_text_top = itemView.findViewById(R.id.card_text_top);
            card_rc_inside = itemView.findViewById(R.id.card_rc_inside);
            item_rl = itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * Same view lookups as ViewHolder2 over the same layout; a separate class lets
     * onBindViewHolder tell the two grid rows apart with instanceof.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder {
        TextView card_text_top;
        RecyclerView card_rc_inside;
        RelativeLayout item_rl;
        public ViewHolder3(View itemView) {
            super(itemView);
            card_text_top = itemView.findViewById(R.id.card_text_top);
            card_rc_inside = itemView.findViewById(R.id.card_rc_inside);
            item_rl = itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * The footer holder keeps no view references.
     */
    class ViewHolder4 extends RecyclerView.ViewHolder {
        public ViewHolder4(View itemView) {
            super(itemView);
        }
    }
}
