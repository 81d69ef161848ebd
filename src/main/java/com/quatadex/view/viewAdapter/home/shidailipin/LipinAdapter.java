/*
 * Builds a page with three fixed rows: a header image, a nested list of gift sections, and a
 * footer. Positions 0, 1 and 2 map directly to view types 0, 1 and 2. Row 1 hosts a single-column
 * RecyclerView driven by the inner MyAdapter. MyAdapter shows, for each index of dataAll, a title
 * taken from classX.getClassX() at that index and a two-column LipinShowAdapter grid over dataAll
 * at that index. dataAll and the title list are therefore parallel and are read with the same
 * index.
 */
package com.quatadex.view.viewAdapter.home.shidailipin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class LipinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * The outer list has one entry per section; each inner list holds that section's goods.
     */
    private List<List<HomeLipinBean.DataBean.CategoryBean>> dataAll;
    /**
     * Supplies both the header image and the section titles.
     */
    private HomeLipinBean.DataBean.ClassBean classX;

    public LipinAdapter(Context context, List<List<HomeLipinBean.DataBean.CategoryBean>> dataAll, HomeLipinBean.DataBean.ClassBean classX) {
        this.context = context;
        this.dataAll = dataAll;
        this.classX = classX;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each layout is inflated with a null parent and then passed through ScreenAdapterTools
        // reset and loadView before it is wrapped.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_img, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);//自动处理
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_home_item, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);//自动处理
            return new ViewHolder1(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);//自动处理
            return new ViewHolder9(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header image URL comes straight from classX.getImg(); Glide shows the error logo
        // while loading and if loading fails.
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            Glide.with(context)
                    .load(classX.getImg())
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(holder1.li_img);

        } else if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            holder1.home_item_rc.setFocusable(false);
            holder1.home_item_rc.setHasFixedSize(true);
            // A grid with a span count of 1 lays the sections out as a single vertical column.
            holder1.home_item_rc.setLayoutManager(new GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false));
            // Every bind creates a fresh MyAdapter over the same dataAll and classX references, so
            // rebinding rebuilds the whole nested list.
            MyAdapter adapter = new MyAdapter(context, dataAll, classX);
            holder1.home_item_rc.setAdapter(adapter);

        } else if (holder instanceof ViewHolder9) {
            // The footer row binds no data.
            ViewHolder9 holder1 = (ViewHolder9) holder;

            //如果有需要对布局进行操作,在这里编写
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, whatever dataAll holds, because the nested list carries all the
        // sections.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position to view type one to one for 0 and 1; every other position gets type 2, the
        // footer.
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else {
            return 2;
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView li_img;


        public ViewHolder(View itemView) {
            super(itemView);
            li_img = itemView.findViewById(R.id.li_img);

        }
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {

        RecyclerView home_item_rc;//嵌套的recyclerview

        public ViewHolder1(View itemView) {
            super(itemView);
            home_item_rc = itemView.findViewById(R.id.home_item_rc);

        }
    }

    class ViewHolder9 extends RecyclerView.ViewHolder {

        public ViewHolder9(View itemView) {
            super(itemView);

        }
    }


    /**
     * Drives the nested column. It has one row per section, and each row holds a title and a goods
     * grid.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolderh> {


        private Context context;
        private List<List<HomeLipinBean.DataBean.CategoryBean>> dataAll;
        private HomeLipinBean.DataBean.ClassBean classX;

        public MyAdapter(Context context, List<List<HomeLipinBean.DataBean.CategoryBean>> dataAll, HomeLipinBean.DataBean.ClassBean classX) {
            this.context = context;
            this.dataAll = dataAll;
            this.classX = classX;
        }


        @Override
        public ViewHolderh onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);//自动处理
            return new ViewHolderh(view);
        }

        @Override
        public void onBindViewHolder(ViewHolderh holder, final int position) {

            // For a section name X the title reads "- X -". getClassX() needs at least as many
            // entries as dataAll, because the row count comes from dataAll alone.
            holder.li_text_top.setText("- " + classX.getClassX().get(position) + " -");
            // Each section shows its goods two per row.
            holder.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));

            // Picks this section's goods by the same index that chose the title, then hands them
            // to a new LipinShowAdapter.
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(position);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder.li_rc_shuibei.setAdapter(adapter);
            holder.li_rc_shuibei.setFocusable(false);
            holder.li_rc_shuibei.setHasFixedSize(true);
        }

        @Override
        public int getItemCount() {
            // A null dataAll gives zero sections rather than an error.
            if (dataAll != null) {
                return dataAll.size();
            }
            return 0;
        }

        /**
         * Holds a section's title text and its inner goods grid.
         */
        class ViewHolderh extends RecyclerView.ViewHolder {

            TextView li_text_top;
            RecyclerView li_rc_shuibei;

            public ViewHolderh(View itemView) {
                super(itemView);
                li_text_top = itemView.findViewById(R.id.li_text_top);
                li_rc_shuibei = itemView.findViewById(R.id.li_rc_shuibei);

            }
        }
    }


}
