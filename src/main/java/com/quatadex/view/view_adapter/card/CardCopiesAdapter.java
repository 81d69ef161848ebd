/*
 * Fills a vertical list with three fixed rows. The first is a header with a dimmed background, an
 * image and a title. The second is a titled section that hosts a nested two-column grid driven by
 * CopiesShowAdapter. The third is a footer row with no bound content. getItemViewType turns each
 * position into a view type, onCreateViewHolder turns that type into a layout and holder class,
 * and onBindViewHolder picks its work from the holder's class rather than from the position. Every
 * inflated row is passed through ScreenAdapterTools before its holder is built.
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
 * The one field is the Context from the constructor, used for inflation, Glide and the nested
 * grid's layout manager and adapter.
 */
public class CardCopiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    public CardCopiesAdapter(Context contexts){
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
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_card_rc,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder3(view);
        }else{
            View view =  LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder4(view);
        }
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ViewHolder1){
            ViewHolder1 holder1= (ViewHolder1) viewHolder;
            // An alpha of 180 out of 255 leaves the header background about 71% opaque (180 / 255
            // ≈ 0.706).
            holder1.home_gidd_view.getBackground().setAlpha(180);//0~255透明度值
            // Glide shows icon_logo_error both while loading and when the load fails.
            Glide.with(context).load("")
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(holder1.home_gidd_img);
            holder1.home_gidd_text.setText("礼品卡册");
        }else if (viewHolder instanceof ViewHolder3){
            ViewHolder3 holder3= (ViewHolder3) viewHolder;
            holder3.card_text_top.setText("- 自选礼品卡 -");
            //两列，垂直排列
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2,GridLayoutManager.VERTICAL,false);
            holder3.card_rc_inside.setLayoutManager(gridLayoutManager);
            CopiesShowAdapter adapter = new CopiesShowAdapter(context);
            holder3.card_rc_inside.setAdapter(adapter);
            // setHasFixedSize(true) tells the nested list that adapter content changes do not
            // change its own size, and setFocusable(false) keeps it from taking focus.
            holder3.card_rc_inside.setHasFixedSize(true);
            holder3.card_rc_inside.setFocusable(false);
        }else{
            ViewHolder4 holder4= (ViewHolder4) viewHolder;
        }
    }
    @Override
    public int getItemCount() {
        // Fixed at three, so positions 0 to 2 are the only ones the list asks about.
        return 3;
    }
    @Override
    public int getItemViewType(int position){
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        }else if (position == 2) {
            return 2;
        }
        return 3;
    }
    /**
     * Header holder. The view with id home_gidd_view is cast to TextView, so it must be a TextView
     * in item_live_card_topimg or construction throws ClassCastException.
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
    class ViewHolder2 extends RecyclerView.ViewHolder{
        TextView card_text_top;
        RecyclerView card_rc_inside;
        RelativeLayout item_rl;
        public ViewHolder2(View itemView) {
            super(itemView);
            card_text_top= (TextView) itemView.findViewById(R.id.card_text_top);
            card_rc_inside= (RecyclerView) itemView.findViewById(R.id.card_rc_inside);
            item_rl= (RelativeLayout) itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * Section holder that looks up the heading, the nested RecyclerView and the row container by
     * id in item_live_card_rc.
     */
    class ViewHolder3 extends RecyclerView.ViewHolder{
        TextView card_text_top;
        RecyclerView card_rc_inside;
        RelativeLayout item_rl;
        public ViewHolder3(View itemView) {
            super(itemView);
            card_text_top= (TextView) itemView.findViewById(R.id.card_text_top);
            card_rc_inside= (RecyclerView) itemView.findViewById(R.id.card_rc_inside);
            item_rl= (RelativeLayout) itemView.findViewById(R.id.item_rl);
        }
    }
    /**
     * Footer holder that keeps only the item view.
     */
    class ViewHolder4 extends RecyclerView.ViewHolder{
        public ViewHolder4(View itemView) {
            super(itemView);
        }
    }
}
