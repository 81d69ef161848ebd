/*
 * Shows one group of values as radio buttons and keeps at most one of them checked. Checking a
 * button records its position in map and checkedPosition and requests a full rebind. The rebind
 * checks only the row recorded in map and unchecks the rest, restyling each button as its state
 * changes. The onBind flag stops the state changes made inside binding from requesting yet another
 * refresh.
 */
package com.quatadex.view.viewAdapter.home.specification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//数据填充
public class SpecificationShowAdapter extends RecyclerView.Adapter<SpecificationShowAdapter.ViewHolder> {
    private Context context;
    private List<GoodsIdBean.DataBean.ValueBean> value;
    private SpecificationShowAdapter.OnItemClickListener onItemClickListener;
    /**
     * Holds at most one entry, the checked position, because it is cleared before each put. An
     * empty map means nothing is checked.
     */
    private Map<Integer, Boolean> map = new HashMap<>();


    /**
     * Set to -1 when nothing is checked; getCheckedPosition returns it to callers.
     */
    private int checkedPosition = -1; // 未选中

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public SpecificationShowAdapter(Context context, List<GoodsIdBean.DataBean.ValueBean> value) {
        this.context = context;
        this.value = value;
    }

    public void setOnItemClickListener(SpecificationShowAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_specification_show, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }


    /**
     * True only while onBindViewHolder sets the checked state, so the listener that call triggers
     * does not call notifyDataSetChanged from inside a bind.
     */
    private boolean onBind;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.color_show.setText("" + value.get(position).getLabel());
        // The listener is replaced before setChecked runs below. A recycled holder's state change
        // is therefore handled for its new position rather than its old one.
        holder.color_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.color_show.setTextColor(ContextCompat.getColor(context, R.color.text_Jrfq));
                    holder.color_show.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_frame_color_sel));
                    map.clear();
                    map.put(position, true);
                    checkedPosition = position;
                    // The item listener is attached only once the button has become checked, and
                    // it reports the ValueBean at this position.
                    if (onItemClickListener != null && b) {
                        holder.color_show.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onItemClickListener.setOnItemClick(view, value.get(position));
                            }
                        });
                    }

                } else {
                    // Unchecking a row removes only that row's entry. If another row is still
                    // recorded in map, checkedPosition keeps pointing at that row.
                    map.remove(position);
                    holder.color_show.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                    holder.color_show.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_frame_color_un));
                    if (map.size() == 0)
                        checkedPosition = -1;
                }

                // Example with three values: checking the second gives map {1=true} and
                // checkedPosition 1. The rebind then unchecks the other two, and their listeners
                // run with onBind set, so they request no further refresh.
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });

        onBind = true;

        // Each row's checked state comes from map alone, so what is shown on screen follows the
        // single recorded position.
        if (map != null && map.containsKey(position)) {
            holder.color_show.setChecked(true);
        } else {
            holder.color_show.setChecked(false);
        }

        onBind = false;
    }

    @Override
    public int getItemCount() {
        return null == value ? 0 : value.size();
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton color_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            color_show = itemView.findViewById(R.id.color_show);
        }
    }


}
