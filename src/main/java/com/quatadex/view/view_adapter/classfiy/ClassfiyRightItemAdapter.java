/*
 * Fills grid cells with an image and a label for each subcategory in the given list. Images load
 * through Glide from a fixed images base path joined with each entry's getImg() value. Clicks and
 * long presses go to an optional OnItemClickListener with the cell index. ClassfiyRightAdapter
 * creates one of these for each section row and sets its listener after attaching it.
 */
package com.quatadex.view.view_adapter.classfiy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.classfiy.ClassifyRightBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ClassfiyRightItemAdapter extends RecyclerView.Adapter<ClassfiyRightItemAdapter.ViewHolder> {

    private List<ClassifyRightBean.DataBean.CatNameBean> classifycat_name;
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public ClassfiyRightItemAdapter(Context context, List<ClassifyRightBean.DataBean.CatNameBean> classifycat_name) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.classifycat_name = classifycat_name;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself.
        View view = mInflater.inflate(R.layout.item_live_classfiy_right_item, parent, false);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The address is the base path with getImg() appended as is, so an img value "a.png" loads
        // that file under the images path; the same drawable serves as placeholder while loading
        // and as the image on failure.
        Glide.with(context).load("http://www.mall.example/images/" + classifycat_name.get(position).getImg()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);

        // Handlers are attached only if a listener exists when the cell is bound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.setOnItemClick(view, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemClickListener.setOnItemLongClick(view, position);
                    // Returning true consumes the long press, so no plain click follows it.
                    return true;
                }
            });
        }
        // The label is set whether or not a listener exists.
        holder.item_class_text.setText(classifycat_name.get(position).getCat_name());
    }




    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        return classifycat_name != null ? classifycat_name.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        ImageView img;
        TextView item_class_text;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.right_item);
            item_class_text = itemView.findViewById(R.id.item_class_text);
        }
    }

    /**
     * Both callbacks receive the tapped view and its index in the list.
     */
    public interface OnItemClickListener {
        void setOnItemClick(View view, int position);
        void setOnItemLongClick(View view, int position);
    }
}
