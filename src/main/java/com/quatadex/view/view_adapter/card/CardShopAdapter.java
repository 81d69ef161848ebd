/*
 * Builds a six-row vertical list: a header row, four category sections that share one layout, and
 * a footer. Each section row carries a heading and two nested lists, with a single horizontal row
 * from CardShopRc1Adapter above a two-column vertical grid from CardShopRc2Adapter.
 * getItemViewType maps each position to a type, onCreateViewHolder maps the type to a layout and
 * one of six holder classes, and onBindViewHolder chooses the heading and nested setup by the
 * holder's class. Because the four sections share item_live_card_shoprc, only the distinct holder
 * class created for each type tells the binder which heading to show.
 */
package com.quatadex.view.view_adapter.card;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * Holds the Context passed in, used for inflation, Glide, and every nested adapter and layout
 * manager.
 */
public class CardShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    public CardShopAdapter(Context contexts){
        this.context=contexts;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int ViewTypes) {
        if (ViewTypes == 0){
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_card_topimg,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder1(view);
        }else if (ViewTypes == 1){
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_card_shoprc,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder2(view);
        }else if (ViewTypes == 2){
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_card_shoprc,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder3(view);
        }else if (ViewTypes == 3){
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_card_shoprc,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder4(view);
        }else if (ViewTypes == 4){
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_card_shoprc,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder5(view);
        }else{
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder6(view);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder1){
            ViewHolder1 holder1= (ViewHolder1) viewHolder;
            // An alpha of 180 out of 255 leaves the header background about 71% opaque.
            holder1.home_gidd_view.getBackground().setAlpha(180);//0~255透明度值
            // The placeholder shown during loading and the error drawable are the same icon.
            Glide.with(context).load("")
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(holder1.home_gidd_img);
            holder1.home_gidd_text.setText("热销兑换礼品");
        }else if (viewHolder instanceof ViewHolder2){
            ViewHolder2 holder2= (ViewHolder2) viewHolder;
            holder2.card_text_top.setText("- 美食美味 -");
            // Both nested lists are made non-focusable, and both are told their size does not
            // depend on adapter content changes.
            holder2.card_shop_rc1.setFocusable(false);
            holder2.card_shop_rc2.setFocusable(false);
            holder2.card_shop_rc1.setHasFixedSize(true);
            holder2.card_shop_rc2.setHasFixedSize(true);

            // A span count of 1 with HORIZONTAL gives a single row that scrolls sideways, and
            // CardShopRc1Adapter's four items sit side by side in it.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1,GridLayoutManager.HORIZONTAL,false);
            holder2.card_shop_rc1.setLayoutManager(gridLayoutManager);
            // New adapters and layout managers are created on every bind, so rebinding a recycled
            // row resets both nested lists.
            CardShopRc1Adapter adapter = new CardShopRc1Adapter(context);
            holder2.card_shop_rc1.setAdapter(adapter);

            //两列，垂直排列
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false);
            // With CardShopRc2Adapter's three items in two columns, the grid has two rows, and the
            // second row holds one item (3 / 2 rounded up).
            holder2.card_shop_rc2.setLayoutManager(gridLayoutManager2);
            CardShopRc2Adapter adapter2 = new CardShopRc2Adapter(context);
            holder2.card_shop_rc2.setAdapter(adapter2);
        }else if (viewHolder instanceof ViewHolder3){
            // Same nested setup as the ViewHolder2 branch with a different heading. This branch
            // and the two after it repeat it line for line, so a change to the nested lists has to
            // be made in all four branches.
            ViewHolder3 holder3= (ViewHolder3) viewHolder;
            holder3.card_text_top.setText("- 家居生活 -");
            holder3.card_shop_rc1.setFocusable(false);
            holder3.card_shop_rc2.setFocusable(false);
            holder3.card_shop_rc1.setHasFixedSize(true);
            holder3.card_shop_rc2.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1,GridLayoutManager.HORIZONTAL,false);
            holder3.card_shop_rc1.setLayoutManager(gridLayoutManager);
            CardShopRc1Adapter adapter = new CardShopRc1Adapter(context);
            holder3.card_shop_rc1.setAdapter(adapter);

            //两列，垂直排列
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false);
            holder3.card_shop_rc2.setLayoutManager(gridLayoutManager2);
            CardShopRc2Adapter adapter2 = new CardShopRc2Adapter(context);
            holder3.card_shop_rc2.setAdapter(adapter2);
        }else if (viewHolder instanceof ViewHolder4){
            // Third section, built the same way as the branches above.
            ViewHolder4 holder4= (ViewHolder4) viewHolder;
            holder4.card_text_top.setText("- 数码家电 - ");
            holder4.card_shop_rc1.setFocusable(false);
            holder4.card_shop_rc2.setFocusable(false);
            holder4.card_shop_rc1.setHasFixedSize(true);
            holder4.card_shop_rc2.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1,GridLayoutManager.HORIZONTAL,false);
            holder4.card_shop_rc1.setLayoutManager(gridLayoutManager);
            CardShopRc1Adapter adapter = new CardShopRc1Adapter(context);
            holder4.card_shop_rc1.setAdapter(adapter);

            //两列，垂直排列
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false);
            holder4.card_shop_rc2.setLayoutManager(gridLayoutManager2);
            CardShopRc2Adapter adapter2 = new CardShopRc2Adapter(context);
            holder4.card_shop_rc2.setAdapter(adapter2);
        }else if (viewHolder instanceof ViewHolder5){
            // Fourth section, built the same way as the branches above.
            ViewHolder5 holder5= (ViewHolder5) viewHolder;
            holder5.card_text_top.setText("- 名酒名茶 -");
            holder5.card_shop_rc1.setFocusable(false);
            holder5.card_shop_rc2.setFocusable(false);
            holder5.card_shop_rc1.setHasFixedSize(true);
            holder5.card_shop_rc2.setHasFixedSize(true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1,GridLayoutManager.HORIZONTAL,false);
            holder5.card_shop_rc1.setLayoutManager(gridLayoutManager);
            CardShopRc1Adapter adapter = new CardShopRc1Adapter(context);
            holder5.card_shop_rc1.setAdapter(adapter);

            //两列，垂直排列
            GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false);
            holder5.card_shop_rc2.setLayoutManager(gridLayoutManager2);
            CardShopRc2Adapter adapter2 = new CardShopRc2Adapter(context);
            holder5.card_shop_rc2.setAdapter(adapter2);
        }else if (viewHolder instanceof ViewHolder6){
            // The footer binds nothing.
            ViewHolder6 holder6= (ViewHolder6) viewHolder;
        }
    }
    @Override
    public int getItemCount() {
        // Six rows in all: a header, four sections and a footer. getItemViewType must give each of
        // positions 0 to 5 its matching type.
        return 6;
    }
    @Override
    public int getItemViewType(int position){
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        }else if (position == 2) {
            return 2;
        }else if (position == 3) {
            return 3;
        }else if (position == 4) {
            return 4;
        }
        return 5;
    }
    /**
     * Header holder. home_gidd_view must be a TextView in item_live_card_topimg for the cast to
     * succeed.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder{
        TextView home_gidd_view;
        ImageView home_gidd_img;
        TextView home_gidd_text;
        public ViewHolder1(View itemView) {
            super(itemView);
            home_gidd_view= (TextView) itemView.findViewById(R.id.home_gidd_view);
            home_gidd_img= (ImageView) itemView.findViewById(R.id.home_gidd_img);
            home_gidd_text= (TextView) itemView.findViewById(R.id.home_gidd_text);
        }
    }
    /**
     * Section holder for type 1. It and ViewHolder3 to ViewHolder5 look up the same ids in
     * item_live_card_shoprc and differ only in class, which is what lets onBindViewHolder tell the
     * sections apart.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder{
        TextView card_text_top;
        RecyclerView card_shop_rc1;
        RecyclerView card_shop_rc2;
        RelativeLayout item_rl;
        public ViewHolder2(View itemView) {
            super(itemView);
            card_text_top= (TextView) itemView.findViewById(R.id.card_text_top);
            card_shop_rc1= (RecyclerView) itemView.findViewById(R.id.card_shop_rc1);
            card_shop_rc2= (RecyclerView) itemView.findViewById(R.id.card_shop_rc2);
            item_rl= (RelativeLayout) itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * Section holder for type 2.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder{
        TextView card_text_top;
        RecyclerView card_shop_rc1;
        RecyclerView card_shop_rc2;
        RelativeLayout item_rl;
        public ViewHolder3(View itemView) {
            super(itemView);
            card_text_top= (TextView) itemView.findViewById(R.id.card_text_top);
            card_shop_rc1= (RecyclerView) itemView.findViewById(R.id.card_shop_rc1);
            card_shop_rc2= (RecyclerView) itemView.findViewById(R.id.card_shop_rc2);
            item_rl= (RelativeLayout) itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * Section holder for type 3.
     */
    class ViewHolder4 extends RecyclerView.ViewHolder{
        TextView card_text_top;
        RecyclerView card_shop_rc1;
        RecyclerView card_shop_rc2;
        RelativeLayout item_rl;
        public ViewHolder4(View itemView) {
            super(itemView);
            card_text_top= (TextView) itemView.findViewById(R.id.card_text_top);
            card_shop_rc1= (RecyclerView) itemView.findViewById(R.id.card_shop_rc1);
            card_shop_rc2= (RecyclerView) itemView.findViewById(R.id.card_shop_rc2);
            item_rl= (RelativeLayout) itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * Section holder for type 4.
     */
    class ViewHolder5 extends RecyclerView.ViewHolder{
        TextView card_text_top;
        RecyclerView card_shop_rc1;
        RecyclerView card_shop_rc2;
        RelativeLayout item_rl;
        public ViewHolder5(View itemView) {
            super(itemView);
            card_text_top= (TextView) itemView.findViewById(R.id.card_text_top);
            card_shop_rc1= (RecyclerView) itemView.findViewById(R.id.card_shop_rc1);
            card_shop_rc2= (RecyclerView) itemView.findViewById(R.id.card_shop_rc2);
            item_rl= (RelativeLayout) itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * Footer holder for type 5 and any other type. It stores no child views.
     */
    class ViewHolder6 extends RecyclerView.ViewHolder{
        public ViewHolder6(View itemView) {
            super(itemView);
        }
    }
}
