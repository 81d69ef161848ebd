/*
 * Shows one text row per ClassfiyColumnBean, using its cat name, and marks the row whose index
 * equals ALIDDMClassfiyFragment.Ml with a different background and text colour. Taps and long
 * presses are not handled here but are forwarded to an OnItemClickListener with the row index. The
 * selection rule therefore lives in the caller, which must change Ml and re-bind the rows for the
 * highlight to move.
 */
package com.quatadex.view.viewAdapter.classfiy;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyColumnBean;
import com.quatadex.view.fragment.aliddtab.ALIDDMClassfiyFragment;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ClassfiyLeftAdapter extends RecyclerView.Adapter<ClassfiyLeftAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, and a null list gives zero rows rather than an
     * error.
     */
    private List<ClassfiyColumnBean> classfiy_left_text;
    private LayoutInflater mInflater;
    private Context context;

    public ClassfiyLeftAdapter(Context context, List<ClassfiyColumnBean> classfiy_left_text) {
        this.context = context;
        this.classfiy_left_text = classfiy_left_text;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * This stays null until it is set. Rows bound while it is null get no click or long-click
     * handlers, so set it before the list is shown or re-bind afterwards.
     */
    private ClassfiyLeftAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ClassfiyLeftAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ClassfiyLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = mInflater.inflate(R.layout.item_live_classfiy_left, viewGroup, false);
        // Screen adaptation runs only when a row is inflated, not on each bind, so a recycled row
        // is not processed again.
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(v);
        return new ClassfiyLeftAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ClassfiyLeftAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.item_text.setText(classfiy_left_text.get(position).getCat_name());
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index used is the one captured at this bind, and it is passed straight
                    // to the listener.
                    onItemClickListener.setOnItemClick(v, position);
                }
            });

            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.setOnItemLongClick(v, position);
                    // Returning true consumes the long press, so a plain click does not also fire
                    // after it.
                    return true;
                }
            });
        }
        // Ml is read only at bind time. Both branches set colours because holders are recycled:
        // without the else branch, a row that was once highlighted would keep its highlight when
        // reused for another index.
        if (position== ALIDDMClassfiyFragment.Ml){
            viewHolder.class_left_rela.setBackgroundColor(Color.parseColor("#F5F5F5"));
            viewHolder.item_text.setTextColor(Color.parseColor("#FE0000"));
        }else {
            viewHolder.class_left_rela.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.item_text.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return classfiy_left_text !=null ? classfiy_left_text.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_text;
        RelativeLayout class_left_rela;

        public ViewHolder(View itemView) {
            super(itemView);
            item_text =  itemView.findViewById(R.id.class_left_item);
            class_left_rela =  itemView.findViewById(R.id.class_left_rela);
        }
    }

    /**
     * Both methods receive the adapter position of the touched row. Implementers must supply both,
     * even if one of them does nothing.
     */
    public interface OnItemClickListener {
        // 单击事件
        void setOnItemClick(View view, int position);

        // 长按事件
        void setOnItemLongClick(View view, int position);
    }
}
