/*
 * Fills a fixed three-row list for the life screen. Row 0 shows an image from img above a
 * two-column grid of list2 items served by ShidaoShow2Adapter. Row 1 shows a two-column grid of
 * list1's arr items served by ShidaoShowAdapter, and row 2 is a footer with nothing bound.
 * getItemViewType maps positions 0 and 1 to types 0 and 1 and every other position to 2.
 * onCreateViewHolder chooses the layout by type, and onBindViewHolder dispatches on the holder
 * class.
 */
package com.quatadex.view.view_adapter.shidailipin;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quatadex.R;
import com.quatadex.bean.home.HomeShidaiBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 时代生活的适配器
 */

public class ShidaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Read with the row position, but only row 0 loads an image, so only img.get(0) is used and
     * the list must not be empty.
     */
    private List<String> img;
    /**
     * Provides, through getArr, the items for row 1's grid.
     */
    private HomeShidaiBean.DataBean.ArrayBean list1;
    /**
     * Passed whole to the grid in row 0.
     */
    private List<HomeShidaiBean.DataBean.ResBean> list2;

    public ShidaiAdapter(Context context, List<String> img, HomeShidaiBean.DataBean.ArrayBean list1, List<HomeShidaiBean.DataBean.ResBean> list2) {
        this.context = context;
        this.img = img;
        this.list1 = list1;
        this.list2 = list2;
    }

    /**
     * Type 0 inflates the first show layout and type 1 the second. Any other type inflates the
     * footer, and each view goes through ScreenAdapterTools reset and loadView before it is
     * wrapped.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_shidai_show1, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_shidai_show2, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder2(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder class, which maps one-to-one to the types chosen above.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;

            // This branch only runs for position 0, so it always loads the first entry of img.
            Glide.with(context)
                    .load(img.get(position))
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(holder1.shi_img);

            // The grid's layout manager and inner adapter are rebuilt on every bind.
            holder1.shi_rc_top.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            ShidaoShow2Adapter adapter = new ShidaoShow2Adapter(context, list2);
            holder1.shi_rc_top.setAdapter(adapter);
            holder1.shi_rc_top.setFocusable(false);
            holder1.shi_rc_top.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;

            holder1.shi_rc_buttom.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            // The arr list is fetched fresh from list1 on each bind, so a null list1 fails here.
            List<HomeShidaiBean.DataBean.ArrayBean.ArrBean> arr = list1.getArr();
            ShidaoShowAdapter adapter = new ShidaoShowAdapter(context, arr);
            holder1.shi_rc_buttom.setAdapter(adapter);
            holder1.shi_rc_buttom.setFocusable(false);
            holder1.shi_rc_buttom.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder2) {
            // The footer binds no data.
            ViewHolder2 holder2 = (ViewHolder2) holder;

        }
    }

    @Override
    public int getItemCount() {
        // A fixed count of three, whatever the sizes of the lists.
        return 3;
    }

    /**
     * For example, position 2, the only position beyond 1 given the fixed count, gets the footer
     * type 2.
     */
    @Override
    public int getItemViewType(int position) {
        //以对应的type区分条目类型
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Holder for row 0: the header image and the top grid.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView shi_img;
        RecyclerView shi_rc_top;

        public ViewHolder(View view) {
            super(view);
            shi_img =  view.findViewById(R.id.shi_img);
            shi_rc_top =  view.findViewById(R.id.shi_rc_top);
        }
    }

    /**
     * Holder for row 1: only the bottom grid.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        RecyclerView shi_rc_buttom;

        public ViewHolder1(View view) {
            super(view);
            shi_rc_buttom =  view.findViewById(R.id.shi_rc_buttom);
        }
    }

    /**
     * Footer holder with no view references.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        public ViewHolder2(View view) {
            super(view);
        }
    }

}
