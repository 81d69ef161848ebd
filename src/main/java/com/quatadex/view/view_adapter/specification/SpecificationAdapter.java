/*
 * Shows a fixed two-row picker of product specifications, where each row holds the specification's
 * name and a four-column grid of its values driven by a nested SpecificationShowAdapter. When a
 * value in a grid is chosen, this adapter forwards it to its own registered listener and then
 * posts an EventBus event whose class depends on the row. Row 0 posts a PropertyCount carrying the
 * label as its type, and row 1 posts a PropertyCountColor carrying it as its color.
 * getItemViewType picks the holder class, and onBindViewHolder uses that class to tell the two
 * rows apart.
 */
package com.quatadex.view.view_adapter.specification;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.car.PropertyCount;
import com.quatadex.bean.car.PropertyCountColor;
import com.quatadex.bean.home.GoodsIdBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpecificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsIdBean.DataBean.SpecificationBean> specificationBeans;
    /**
     * Called from each grid's selection callback with no null check, so it must be set before the
     * user taps any value.
     */
    private SpecificationAdapter.OnItemClickListener onItemClickListener;
    private List<GoodsIdBean.DataBean.ValueBean> valueType;

    public SpecificationAdapter(Context context, List<GoodsIdBean.DataBean.SpecificationBean> specificationBeans) {
        this.context = context;
        this.specificationBeans = specificationBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout. Only the holder class differs, and that class
        // alone decides which event onBindViewHolder wires up for the row.
        if (viewType == 0) {
            View view_specification = LayoutInflater.from(context).inflate(R.layout.item_live_specification, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view_specification);
            return new ViewHolder(view_specification);
        } else {
            View view_specification = LayoutInflater.from(context).inflate(R.layout.item_live_specification, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view_specification);
            return new SpecificationAdapter.ViewHolder1(view_specification);
        }

    }

    public void setOnItemClickListener(SpecificationAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * The second parameter is the chosen value object, not an index.
         */
        void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.textView.setText(specificationBeans.get(position).getName());
            // A new layout manager and a new inner adapter are created on every bind. Any
            // selection held by the previous inner adapter's map is therefore lost whenever this
            // row is rebound.
            viewHolder.color_rc.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            final List<GoodsIdBean.DataBean.ValueBean> value = specificationBeans.get(position).getValue();
            valueType = specificationBeans.get(position).getValue();
            SpecificationShowAdapter adapter = new SpecificationShowAdapter(context, value);
            viewHolder.color_rc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new SpecificationShowAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean color) {
                    // Forwards first and posts second. For example, picking a value in row 0
                    // reaches the outer listener and then subscribers of PropertyCount with that
                    // value's label as its type.
                    onItemClickListener.setOnItemClick(view, color);
                    PropertyCount pc = new PropertyCount();
                    pc.setType(color.getLabel());
                    EventBus.getDefault().post(pc);
                }
            });
        } else if (holder instanceof ViewHolder1) {
            ViewHolder1 viewHolder1 = (ViewHolder1) holder;
            viewHolder1.textView.setText(specificationBeans.get(position).getName());
            viewHolder1.color_rc.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
            final List<GoodsIdBean.DataBean.ValueBean> value = specificationBeans.get(position).getValue();
            valueType = specificationBeans.get(position).getValue();
            final SpecificationShowAdapter adapter = new SpecificationShowAdapter(context, value);
            viewHolder1.color_rc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new SpecificationShowAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean color) {
                    onItemClickListener.setOnItemClick(view, color);
                    // Row 1 posts a different event class, so subscribers can tell which
                    // specification changed by the event type alone.
                    PropertyCountColor pc = new PropertyCountColor();
                    pc.setColor(color.getLabel());
                    EventBus.getDefault().post(pc);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the list size. Binding reads specificationBeans at indexes 0
        // and 1, so the list must hold at least two entries, and entries past index 1 are never
        // shown.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 0 (ViewHolder, PropertyCount events). Every other position,
        // which here can only be 1, maps to type 1 (ViewHolder1, PropertyCountColor events).
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView color_rc;


        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.color_text);
            color_rc = (RecyclerView) itemView.findViewById(R.id.color_rc);
        }
    }

    /**
     * Same fields and lookups as ViewHolder. Its distinct class is what lets the instanceof check
     * in onBindViewHolder give the second row its own event.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView color_rc;


        public ViewHolder1(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.color_text);
            color_rc = (RecyclerView) itemView.findViewById(R.id.color_rc);
        }
    }
}
