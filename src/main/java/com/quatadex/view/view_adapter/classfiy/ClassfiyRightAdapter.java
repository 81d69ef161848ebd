/*
 * Each row shows one section: a title from classifyRightBeans, a "more" link, and a nested
 * three-column grid of that section's subcategories taken from classifycat_name at the same index.
 * Clicking "more" opens ClassfiyMoreActivity with the section name under "cat_name_more". Clicking
 * a grid cell opens ClassfiyScreenActivity with that cell's name under "cat_name". The row count
 * comes from classifyRightBeans alone, so classifycat_name needs at least as many entries or
 * binding throws.
 */
package com.quatadex.view.view_adapter.classfiy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.classfiy.ClassifyRightBean;
import com.quatadex.view.activity.classfiy.ClassfiyMoreActivity;
import com.quatadex.view.activity.classfiy.ClassfiyScreenActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ClassfiyRightAdapter extends RecyclerView.Adapter<ClassfiyRightAdapter.ViewHolder> {

    private Context context;
    private List<ClassifyRightBean.DataBean.ParentBean> classifyRightBeans;
    private LayoutInflater mInflater;
    private List<List<ClassifyRightBean.DataBean.CatNameBean>> classifycat_name;
    /**
     * One list instance owned by this adapter, which every bind empties and refills.
     */
    private List<ClassifyRightBean.DataBean.CatNameBean> data = new ArrayList<>();

    /**
     * The two lists are parallel: entry i of classifycat_name holds the subcategories of section i
     * in classifyRightBeans.
     */
    public ClassfiyRightAdapter(Context context, List<ClassifyRightBean.DataBean.ParentBean> classifyRightBeans, List<List<ClassifyRightBean.DataBean.CatNameBean>> classifycat_name) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.classifyRightBeans = classifyRightBeans;
        this.classifycat_name = classifycat_name;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_live_classfiy_right, parent, false);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_right_title_text.setText(classifyRightBeans.get(position).getCat_name());

        // The handler is replaced on every bind, so a recycled row always opens the section it
        // currently shows.
        holder.item_right_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ClassfiyMoreActivity.class);
                intent.putExtra("cat_name_more",classifyRightBeans.get(position).getCat_name());
                context.startActivity(intent);
            }
        });

        // Made final so the cell click handler can read it; that handler indexes this list, not
        // the shared data list.
        final List<ClassifyRightBean.DataBean.CatNameBean> catNameBeans = classifycat_name.get(position);
        // Clearing first keeps items from the previously bound section out of data before this
        // section's items are added.
        data.clear();
        data.addAll(catNameBeans);

        // A new grid layout is set on every bind: three columns, filled top to bottom and not
        // reversed, so for example seven subcategories lay out as rows of 3, 3 and 1.
        holder.item_right_content_rc.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL,false));
        // A new nested adapter is built for each bind and is given the shared data list.
        final ClassfiyRightItemAdapter classfiyRightItemAdapter = new ClassfiyRightItemAdapter(context,data);
        holder.item_right_content_rc.setAdapter(classfiyRightItemAdapter);
        classfiyRightItemAdapter.notifyDataSetChanged();

        // The nested adapter attaches cell handlers only while binding with a listener present, so
        // this is set right after setAdapter on the same call.
        classfiyRightItemAdapter.setOnItemClickListener(new ClassfiyRightItemAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(View view, int position2) {

                Intent intent = new Intent(context,ClassfiyScreenActivity.class);
                intent.putExtra("cat_name",catNameBeans.get(position2).getCat_name());
                context.startActivity(intent);

            }

            // The nested adapter consumes long presses, but this section does nothing with them.
            @Override
            public void setOnItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null section list yields zero rows.
        return classifyRightBeans != null ? classifyRightBeans.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RecyclerView item_right_content_rc;
        TextView item_right_title_text,item_right_more;

        public ViewHolder(View itemView) {
            super(itemView);
            item_right_content_rc = itemView.findViewById(R.id.item_right_content_rc);
            item_right_title_text = itemView.findViewById(R.id.item_right_title_text);
            item_right_more = itemView.findViewById(R.id.item_right_more);
        }
    }
}
