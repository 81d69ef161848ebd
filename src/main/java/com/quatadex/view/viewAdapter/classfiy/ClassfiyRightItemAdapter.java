/*
 * Renders one parent category's children as image-and-label cells, loading each child's image
 * through Glide from a fixed base address joined to its img field. Taps and long presses are
 * forwarded to an OnItemClickListener with the cell index, and no navigation happens here.
 */
package com.quatadex.view.viewAdapter.classfiy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ClassfiyRightItemAdapter extends RecyclerView.Adapter<ClassfiyRightItemAdapter.ViewHolder> {

    /**
     * This is the child list for a single parent, kept by reference; a null list yields an empty
     * grid.
     */
    private List<ClassifyRightBean.CatNameBean> classifycat_name;
    private LayoutInflater mInflater;

    private Context context;


    public ClassfiyRightItemAdapter(Context context, List<ClassifyRightBean.CatNameBean> classifycat_name) {
        this.context =context;
        this.mInflater = LayoutInflater.from(context);
        this.classifycat_name = classifycat_name;
    }


    /**
     * The listener is checked at bind time, so cells bound before it is set get no touch handlers.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ClassfiyRightItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = mInflater.inflate(R.layout.item_live_classfiy_right_item, viewGroup, false);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(v);
        return new ClassfiyRightItemAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ClassfiyRightItemAdapter.ViewHolder viewHolder, final int position) {
        // The img value is appended unchanged to the base address. The same icon serves as both
        // placeholder and error image, so a failed load looks the same as one still in progress.
        Glide.with(context)
                .load("https://www.mall-host.example/images/"+classifycat_name.get(position).getImg())
                .placeholder(R.mipmap.icon_logo_error_square)//图片加载出来前，显示的图片
                .error(R.mipmap.icon_logo_error_square)//图片加载失败后，显示的图片
                .into(viewHolder.img);
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.setOnItemClick(v, position);
                }
            });

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.setOnItemLongClick(v, position);
                    // Returning true consumes the long press, so no click follows, even when the
                    // listener ignores it.
                    return true;
                }
            });
        }
        viewHolder.item_class_text.setText(classifycat_name.get(position).getCat_name());
    }

    @Override
    public int getItemCount() {
        return classifycat_name !=null ? classifycat_name.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView item_class_text;
        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.right_item);
            item_class_text = itemView.findViewById(R.id.item_class_text);
        }
    }

    /**
     * The position passed is the cell index in this adapter's list, and callers use it to index
     * back into the same child list.
     */
    public interface OnItemClickListener {
        // 单击事件
         void setOnItemClick(View view, int position);

        // 长按事件
         void setOnItemLongClick(View view, int position);
    }

}
