/*
 * Builds a two-level category panel in which each row shows a parent category title, a "more" link
 * and a nested three-column grid of its child categories drawn by ClassfiyRightItemAdapter. The
 * row count and titles come from the parent list, while the children for row n come from entry n
 * of a second, parallel list, so the two lists must line up index by index. Tapping "more" opens
 * ClassfiyMoreActivity for the parent, and tapping a grid cell opens ClassfiyScreenActivity for
 * that child, each passing the category name and id as intent extras.
 */
package com.quatadex.view.viewAdapter.classfiy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.view.activity.classfiy.ClassfiyMoreActivity;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ClassfiyRightAdapter extends RecyclerView.Adapter<ClassfiyRightAdapter.ViewHolder> {

    private List<ClassifyRightBean.ParentBean> classifyRightBeans;
    private LayoutInflater mInflater;

    private Context context;
    /**
     * This list runs parallel to classifyRightBeans: entry n holds the children of parent n. It
     * needs at least as many entries as that list has rows, or binding throws
     * IndexOutOfBoundsException.
     */
    private List<List<ClassifyRightBean.CatNameBean>> classifycat_name;

    public ClassfiyRightAdapter(Context context, List<ClassifyRightBean.ParentBean> classifyRightBeans, List<List<ClassifyRightBean.CatNameBean>> classifycat_name) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.classifyRightBeans = classifyRightBeans;
        this.classifycat_name = classifycat_name;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_right_title_text,item_right_more;
        RecyclerView item_right_content_rc;

        public ViewHolder(View itemView) {
            super(itemView);
            item_right_content_rc = itemView.findViewById(R.id.item_right_content_rc);
            item_right_title_text = itemView.findViewById(R.id.item_right_title_text);
            item_right_more = itemView.findViewById(R.id.item_right_more);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = mInflater.inflate(R.layout.item_live_classfiy_right, viewGroup, false);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(v);
        return new ClassfiyRightAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.item_right_title_text.setText(classifyRightBeans.get(position).getCat_name());
        viewHolder.item_right_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent is read from the list at tap time, so the extras reflect whatever the
                // list holds at that index when the link is tapped.
                Intent intent = new Intent(context, ClassfiyMoreActivity.class);
                intent.putExtra("cat_name_more",classifyRightBeans.get(position).getCat_name());
                intent.putExtra("cat_name_more_id",classifyRightBeans.get(position).getCat_id());
                context.startActivity(intent);
            }
        });
        final List<ClassifyRightBean.CatNameBean> catNameBeans = classifycat_name.get(position);
        // A new layout manager and a new child adapter are created on every bind, so a recycled
        // row never shows the previous parent's children.
        viewHolder.item_right_content_rc.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        ClassfiyRightItemAdapter classfiyRightItemAdapter = new ClassfiyRightItemAdapter(context, classifycat_name.get(position));
        viewHolder.item_right_content_rc.setAdapter(classfiyRightItemAdapter);
        classfiyRightItemAdapter.notifyDataSetChanged();

        // The child adapter attaches click handlers only when a listener is already set at the
        // moment it binds a cell. This listener therefore has to be installed before the grid lays
        // out its cells.
        classfiyRightItemAdapter.setOnItemClickListener(new ClassfiyRightItemAdapter.OnItemClickListener() {
             @Override
             public void setOnItemClick(View view, int position) {
                 Intent intent = new Intent(context, ClassfiyScreenActivity.class);
                 intent.putExtra("cat_name",catNameBeans.get(position).getCat_name());
                 intent.putExtra("cat_name_id",catNameBeans.get(position).getCat_id());
                 context.startActivity(intent);
             }

             @Override
             public void setOnItemLongClick(View view, int position) {

             }
         });
    }

    @Override
    public int getItemCount() {
        return classifyRightBeans !=null ? classifyRightBeans.size() : 0;
    }
}
