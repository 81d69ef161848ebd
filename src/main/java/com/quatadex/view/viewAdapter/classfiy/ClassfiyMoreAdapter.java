/*
 * RecyclerView adapter that creates one cell per ClassfiyMoreBean and passes each new cell through
 * ScreenAdapterTools. On bind it loads the bean's image with Glide, shows its name, and sets a
 * click listener that starts ClassfiyScreenActivity. The list is stored exactly as passed in and
 * read on every bind, so changes to it appear only after the owner calls a notify method.
 */
package com.quatadex.view.viewAdapter.classfiy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * Grid cell of the category "more" page: a sub-category's image with its name below. A tap
 * opens its goods list (extras cat_name, cat_name_id), as the cells of ClassfiyRightItemAdapter
 * do.
 */
public class ClassfiyMoreAdapter extends RecyclerView.Adapter<ClassfiyMoreAdapter.ViewHolder> {

    private Context context;
    private List<ClassfiyMoreBean> list;

    public ClassfiyMoreAdapter(Context context, List<ClassfiyMoreBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ClassfiyMoreAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent to get its layout params, but not attached; RecyclerView
        // attaches the cell itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_live_classfiy_more, viewGroup, false);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(v);
        return new ClassfiyMoreAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ClassfiyMoreAdapter.ViewHolder viewHolder, final int position) {
        // The bean is final, so the click listener captures this position's bean. The image is the
        // bean's img value appended to a fixed images path, and the square error icon shows while
        // loading and on failure.
        final ClassfiyMoreBean bean = list.get(position);
        // Same images path and placeholder as ClassfiyRightItemAdapter.
        Glide.with(context)
                .load("https://www.mall-host.example/images/" + bean.getImg())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(viewHolder.more_item_img);
        viewHolder.more_item_text.setText(bean.getCat_name());
        // Each bind replaces the listener, so a recycled cell always opens the category it
        // currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ClassfiyScreenActivity.class);
                intent.putExtra("cat_name", bean.getCat_name());
                intent.putExtra("cat_name_id", bean.getCat_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cells, so the adapter can be created before any data arrives.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView more_item_img;
        TextView more_item_text;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            more_item_img = itemView.findViewById(R.id.more_item_img);
            more_item_text = itemView.findViewById(R.id.more_item_text);
        }
    }
}
