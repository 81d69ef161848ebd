/*
 * Builds a page with three fixed rows. Row 0 shows the first banner image above a two-column grid
 * of ShidaoShow2Adapter over list2. Row 1 is a two-column grid of ShidaoShowAdapter over the goods
 * returned by list1.getArr(). Row 2 is a footer. Positions map directly to view types 0, 1 and 2,
 * and getItemCount is always 3, so all the data reaches the screen through the nested grids.
 */
package com.quatadex.view.viewAdapter.home.shidailipin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ShidaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Only index 0 is ever read, because the image row is bound only at position 0; the list must
     * not be empty.
     */
    private List<String> img;
    /**
     * A single object, not a list; its getArr() supplies the goods for row 1.
     */
    private HomeShidaiBean.DataBean.ArrayBean list1;
    private List<HomeShidaiBean.DataBean.ResBean> list2;


    public ShidaiAdapter(Context context, List<String> img, HomeShidaiBean.DataBean.ArrayBean list1, List<HomeShidaiBean.DataBean.ResBean> list2) {
        this.context = context;
        this.img = img;
        this.list1 = list1;
        this.list2 = list2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with a null parent and then passed through ScreenAdapterTools
        // reset and loadView.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_shidai_show1, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);//自动处理
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_shidai_show2, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);//自动处理
            return new ViewHolder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);//自动处理
            return new ViewHolder2(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            // position is always 0 here, so this loads img.get(0), with the error logo shown while
            // loading and on failure.
            Glide.with(context)
                    .load(img.get(position))
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(holder1.shi_img);

            // Each bind builds a new two-column grid adapter over list2.
            holder1.shi_rc_top.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            ShidaoShow2Adapter adapter = new ShidaoShow2Adapter(context, list2);
            holder1.shi_rc_top.setAdapter(adapter);
            holder1.shi_rc_top.setFocusable(false);
            holder1.shi_rc_top.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;

            holder1.shi_rc_buttom.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            // list1 must be non-null when row 1 is bound.
            List<HomeShidaiBean.DataBean.ArrayBean.ArrBean> arr = list1.getArr();
            ShidaoShowAdapter adapter = new ShidaoShowAdapter(context, arr);
            holder1.shi_rc_buttom.setAdapter(adapter);
            holder1.shi_rc_buttom.setFocusable(false);
            holder1.shi_rc_buttom.setHasFixedSize(true);
        } else if (holder instanceof ViewHolder2) {
            // The footer row binds no data.
            ViewHolder2 holder1 = (ViewHolder2) holder;

            //如果有需要对布局进行操作,在这里编写
        }

    }

    @Override
    public int getItemCount() {
        // Fixed at three rows, whatever the lists contain.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 keep their own type; every later position is the footer type 2.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }


    /**
     * Holder for row 0: the banner image and the top goods grid.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView shi_img;
        RecyclerView shi_rc_top;


        public ViewHolder(View itemView) {
            super(itemView);
            shi_img = itemView.findViewById(R.id.shi_img);
            shi_rc_top = itemView.findViewById(R.id.shi_rc_top);

        }
    }

    /**
     * Holder for row 1: only the bottom goods grid.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        RecyclerView shi_rc_buttom;

        public ViewHolder1(View itemView) {
            super(itemView);
            shi_rc_buttom = itemView.findViewById(R.id.shi_rc_buttom);

        }
    }

    /**
     * The footer holder keeps no views.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        public ViewHolder2(View itemView) {
            super(itemView);

        }
    }
}
