/*
 * Renders one specification's values as radio buttons and keeps at most one of them checked across
 * the list. Selection lives in the adapter (a position map plus checkedPosition) rather than in
 * the views, and each bind re-applies it from the map. Checking a button clears the map, records
 * that position and triggers a full rebind, which unchecks every other visible button. Once
 * checked, a button reports its value to the listener when clicked.
 */
package com.quatadex.view.view_adapter.specification;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.quatadex.R;
import com.quatadex.bean.home.GoodsIdBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecificationShowAdapter extends RecyclerView.Adapter<SpecificationShowAdapter.ViewHolder> {
    private Context context;
    private List<GoodsIdBean.DataBean.ValueBean> value;
    private SpecificationShowAdapter.OnItemClickListener onItemClickListener;
    /**
     * Keyed by adapter position. After any check it holds just that one position, because the
     * check clears the map before adding it.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * -1 means nothing is selected. It returns to -1 when an uncheck leaves the map empty.
     */
    private int checkedPosition = -1; // 标记上次选中的位置。
    /**
     * True only while onBindViewHolder applies the checked state. This stops callbacks raised by
     * that setChecked from calling notifyDataSetChanged in the middle of binding.
     */
    private boolean onBind;

    public SpecificationShowAdapter(Context context, List<GoodsIdBean.DataBean.ValueBean> value) {
        this.context = context;
        this.value = value;
    }

    public void setOnItemClickListener(SpecificationShowAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_specification_show, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.color_show.setText(value.get(position).getLabel() + "");
        // The listener is replaced before setChecked below. On a recycled holder, that call
        // therefore fires this position's listener rather than the one from the holder's previous
        // position.
        holder.color_show.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    holder.color_show.setTextColor(ContextCompat.getColor(context, R.color.text_Jrfq));
                    holder.color_show.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_frame_color_sel));
                    map.clear();
                    map.put(position, true);
                    checkedPosition = position;

                    // 点击事件回调处理
                    if (onItemClickListener != null && checked) {
                        // The click listener is only attached once the button becomes checked
                        // while a listener is registered. A button that has never been checked
                        // forwards no clicks.
                        holder.color_show.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onItemClickListener.setOnItemClick(view,value.get(position));
                            }
                        });
                    }
                } else {
                    // Removes only this position. For example, with the map holding {3=true},
                    // unchecking position 5 leaves the map size at 1, so checkedPosition stays 3.
                    map.remove(position);
                    holder.color_show.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                    holder.color_show.setBackground(ContextCompat.getDrawable(context, R.mipmap.icon_frame_color_un));
                    if (map.size() == 0) {
                        checkedPosition = -1;
                    }
                }
                // Outside binding, for example after a tap on position 2, this rebinds every row.
                // Rows whose positions are absent from the map then get setChecked(false) and lose
                // their selected styling.
                if (!onBind) {
                    notifyDataSetChanged();
                }
            }
        });

        onBind = true;
        //绑定时设置check状态，onBind标记避免在此期间调用notifyDataSetChanged
        if (map != null && map.containsKey(position)) {
            holder.color_show.setChecked(true);
        } else {
            holder.color_show.setChecked(false);
        }
        onBind = false;

    }

    /**
     * 获取之前选中的位置
     */
    public int getCheckedPosition() {
        // Returns -1 when nothing is selected.
        return checkedPosition;
    }

    @Override
    public int getItemCount() {
        return value != null ? value.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton color_show;


        public ViewHolder(View itemView) {
            super(itemView);
            color_show = (RadioButton) itemView.findViewById(R.id.color_show);
        }
    }
}
