/*
 * Shows category label strings as a single list and highlights the row whose index matches the
 * static ClassfiyFragment.Ml. onCreateViewHolder inflates and screen-scales each row, and
 * onBindViewHolder fills its text, attaches handlers and chooses colours. Clicks and long presses
 * go to an optional OnItemClickListener with the bound position. The listener must be set before
 * rows are bound, because binding only attaches handlers when one is present.
 */
package com.quatadex.view.view_adapter.classfiy;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.fragment.ClassfiyFragment;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class ClassfiyLeftAdapter extends RecyclerView.Adapter<ClassfiyLeftAdapter.ViewHolder> {

    private Context context;
    private List<String> classfiy_left_text;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    public ClassfiyLeftAdapter(Context context, List<String> classfiy_left_text) {
        this.context = context;
        this.classfiy_left_text = classfiy_left_text;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row's XML layout parameters resolve
        // against the RecyclerView, which then adds the row itself.
        View view = mInflater.inflate(R.layout.item_live_classfiy_left, parent, false);
        // Each freshly inflated row is scaled by ScreenAdapterTools, with reset called using this
        // adapter's context before loadView.
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_text.setText(classfiy_left_text.get(position));
        // Rows bound while no listener is set get no click handlers until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The anonymous handler captures the final position from the moment of
                    // binding.
                    onItemClickListener.setOnItemClick(view, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemClickListener.setOnItemLongClick(view, position);
                    // Returning true consumes the long press, so a plain click is not also
                    // delivered for the same gesture.
                    return true;
                }
            });
        }
        // Both branches set both the background and the text colour, so a recycled row that was
        // highlighted loses the highlight when it is bound to another position; the check runs
        // only at bind time.
        if (position == ClassfiyFragment.Ml){
            holder.class_left_rela.setBackgroundColor(Color.parseColor("#F5F5F5"));
            holder.item_text.setTextColor(Color.parseColor("#FE0000"));
        }else {
            holder.class_left_rela.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.item_text.setTextColor(Color.parseColor("#333333"));
        }

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return classfiy_left_text != null ? classfiy_left_text.size():0;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView item_text;
        RelativeLayout class_left_rela;

        public ViewHolder(View itemView) {
            super(itemView);
            item_text = itemView.findViewById(R.id.class_left_item);
            class_left_rela = itemView.findViewById(R.id.class_left_rela);
        }
    }

    /**
     * Both callbacks receive the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void setOnItemClick(View view, int position);
        void setOnItemLongClick(View view, int position);


    }
}
