/*
 * Fills a fixed ten-row list for the gifts screen. Row 0 shows one image from classX, rows 1 to 8
 * each show a title and a two-column grid, and row 9 shows a footer layout. Each grid gets its
 * items from a LipinShowAdapter built over one group in dataAll. getItemViewType gives each
 * position its own type. onCreateViewHolder uses that type to choose the layout and holder class,
 * and onBindViewHolder dispatches on the holder class. Both classX.getClassX() and dataAll are
 * read directly at indexes 0 to 7, so each must hold at least eight entries or binding throws.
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
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.home.HomeLipinBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 时代礼品的适配器
 */

public class LipinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflation and Glide requests, and passed to each nested LipinShowAdapter.
     */
    private Context context;
    /**
     * One list of category items per titled row, read by fixed index during binding, so at least
     * eight groups are required.
     */
    private List<List<HomeLipinBean.DataBean.CategoryBean>> dataAll;
    /**
     * Supplies the header image through getImg and, through getClassX, the row titles read by
     * index 0 to 7.
     */
    private HomeLipinBean.DataBean.ClassBean classX;

    /**
     * Stores references only and checks nothing, so a null argument only fails later, when a row
     * that reads it is bound.
     */
    public LipinAdapter(Context context, List<List<HomeLipinBean.DataBean.CategoryBean>> dataAll, HomeLipinBean.DataBean.ClassBean classX) {
        this.context = context;
        this.dataAll = dataAll;
        this.classX = classX;
    }

    /**
     * Type 0 inflates the image layout, and any type not matched below inflates the footer layout.
     * Types 1 to 8 all inflate the same titled-grid layout but wrap it in different holder
     * classes, because onBindViewHolder uses the holder class to decide which group to show.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_img, null);
            // Each freshly inflated view goes through ScreenAdapterTools reset and then loadView
            // before it is wrapped, and every branch below repeats this pair.
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder1(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder2(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder3(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder4(view);
        } else if (viewType == 5) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder5(view);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder6(view);
        } else if (viewType == 7) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder7(view);
        } else if (viewType == 8) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_lipin_shuibei, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder8(view);
        } else {
            // Reached for type 9, which is the only other type getItemViewType returns.
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder9(view);
        }
    }

    /**
     * Dispatch is on the holder's class, not on position. Each type has its own class, and
     * getItemViewType ties position to type one-to-one, so the class alone fixes which title and
     * group are bound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;

            // The same drawable serves as the placeholder while loading and as the error image if
            // the load fails.
            Glide.with(context)
                    .load(classX.getImg())
                    .placeholder(R.mipmap.icon_logo_error)
                    .error(R.mipmap.icon_logo_error)
                    .into(holder1.li_img);

        } else if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;

            // The title is wrapped in dashes, so a title of "Tea" shows as "- Tea -".
            holder1.li_text_top.setText("- "+classX.getClassX().get(0)+" -");
            // A vertical grid with two columns per row. It is rebuilt on every bind, so a recycled
            // row gets a fresh layout manager and a fresh inner adapter.
            holder1.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            // Position 1 reads group 0, and each holder reads the same index for its title and its
            // group.
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(0);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder1.li_rc_shuibei.setAdapter(adapter);
            // The focus and fixed-size settings are repeated for every grid row below.
            holder1.li_rc_shuibei.setFocusable(false);
            // Tells RecyclerView that the inner list's own size is not affected by its adapter
            // contents, which lets it skip some layout work.
            holder1.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 holder2 = (ViewHolder2) holder;

            holder2.li_text_top.setText("- "+classX.getClassX().get(1)+" -");
            holder2.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(1);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder2.li_rc_shuibei.setAdapter(adapter);
            holder2.li_rc_shuibei.setFocusable(false);
            holder2.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder3) {
            ViewHolder3 holder3 = (ViewHolder3) holder;

            holder3.li_text_top.setText("- "+classX.getClassX().get(2)+" -");
            holder3.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(2);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder3.li_rc_shuibei.setAdapter(adapter);
            holder3.li_rc_shuibei.setFocusable(false);
            holder3.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder4) {
            ViewHolder4 holder4 = (ViewHolder4) holder;

            // Position 4 binds title and group index 4, and position 5 below binds index 3, so
            // these two groups appear in the opposite order to their indexes.
            holder4.li_text_top.setText("- "+classX.getClassX().get(4)+" -");
            holder4.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(4);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder4.li_rc_shuibei.setAdapter(adapter);
            holder4.li_rc_shuibei.setFocusable(false);
            holder4.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder5) {
            ViewHolder5 holder5 = (ViewHolder5) holder;

            holder5.li_text_top.setText("- "+classX.getClassX().get(3)+" -");
            holder5.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(3);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder5.li_rc_shuibei.setAdapter(adapter);
            holder5.li_rc_shuibei.setFocusable(false);
            holder5.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder6) {
            ViewHolder6 holder6 = (ViewHolder6) holder;

            holder6.li_text_top.setText("- "+classX.getClassX().get(5)+" -");
            holder6.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(5);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder6.li_rc_shuibei.setAdapter(adapter);
            holder6.li_rc_shuibei.setFocusable(false);
            holder6.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder7) {
            ViewHolder7 holder7 = (ViewHolder7) holder;

            holder7.li_text_top.setText("- "+classX.getClassX().get(6)+" -");
            holder7.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(6);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder7.li_rc_shuibei.setAdapter(adapter);
            holder7.li_rc_shuibei.setFocusable(false);
            holder7.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder8) {
            ViewHolder8 holder8 = (ViewHolder8) holder;

            // Position 8 reads index 7, the highest index used, which is why both the title list
            // and dataAll need eight entries.
            holder8.li_text_top.setText("- "+classX.getClassX().get(7)+" -");
            holder8.li_rc_shuibei.setLayoutManager(new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false));
            List<HomeLipinBean.DataBean.CategoryBean> list = dataAll.get(7);
            LipinShowAdapter adapter = new LipinShowAdapter(context, list);
            holder8.li_rc_shuibei.setAdapter(adapter);
            holder8.li_rc_shuibei.setFocusable(false);
            holder8.li_rc_shuibei.setHasFixedSize(true);

        } else if (holder instanceof ViewHolder9) {
            // The footer binds no data and is shown exactly as inflated.
            ViewHolder9 holder9 = (ViewHolder9) holder;
        }
    }

    @Override
    public int getItemCount() {
        // A fixed count of ten, whatever the size of dataAll: one header, eight grid rows and one
        // footer.
        return 10;
    }

    /**
     * Positions 0 to 8 map to the type with the same number, and the only remaining position, 9,
     * maps to the footer type 9.
     */
    @Override
    public int getItemViewType(int position) {
        //以对应的type区分条目类型
        if (position == 0) {
            return 0;
        } else if (position == 1) {
            return 1;
        } else if (position == 2) {
            return 2;
        } else if (position == 3) {
            return 3;
        } else if (position == 4) {
            return 4;
        } else if (position == 5) {
            return 5;
        } else if (position == 6) {
            return 6;
        } else if (position == 7) {
            return 7;
        } else if (position == 8) {
            return 8;
        } else {
            return 9;
        }
    }

    /**
     * Header holder, holding only the image view that Glide loads into.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView li_img;

        public ViewHolder(View view) {
            super(view);
            li_img =  view.findViewById(R.id.li_img);
        }
    }

    /**
     * ViewHolder1 to ViewHolder8 have the same fields and lookups. They exist as separate classes
     * only so that binding can choose the group by class.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder1(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder2(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    class ViewHolder3 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder3(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    class ViewHolder4 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder4(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    class ViewHolder5 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder5(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    class ViewHolder6 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder6(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    class ViewHolder7 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder7(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    class ViewHolder8 extends RecyclerView.ViewHolder {
        TextView li_text_top;
        RecyclerView li_rc_shuibei;

        public ViewHolder8(View view) {
            super(view);
            li_text_top =  view.findViewById(R.id.li_text_top);
            li_rc_shuibei =  view.findViewById(R.id.li_rc_shuibei);
        }
    }

    /**
     * Footer holder, which keeps no view references because nothing is bound into it.
     */
    class ViewHolder9 extends RecyclerView.ViewHolder {

        public ViewHolder9(View view) {
            super(view);
        }
    }
}
