/*
 * Shows two option rows for a product, each a four-column grid of selectable values held by its
 * own nested SpecificationShowAdapter. When a value is tapped, the nested adapter calls back here.
 * This code forwards the view and the value to the listener registered through
 * setOnItemClickListener, then posts the value's label on the default EventBus. Row 0 posts it as
 * a PropertyCount type and row 1 as a PropertyCountColor colour. The forwarding call does not
 * check for null, so the caller must register that listener before any value can be tapped.
 */
package com.quatadex.view.viewAdapter.home.specification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.car.PropertyCount;
import com.quatadex.retrofitContral.bean.car.PropertyCountColor;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//加载选款
public class SpecificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsIdBean.DataBean.SpecificationBean> specificationBeans;
    private OnItemClickListener onItemClickListener;
    private List<GoodsIdBean.DataBean.ValueBean> valueType;


    public SpecificationAdapter(Context context, List<GoodsIdBean.DataBean.SpecificationBean> specificationBeans) {
        this.context = context;
        this.specificationBeans = specificationBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both view types inflate the same layout. The type only picks the holder class, and in
        // binding the holder class decides which event a tap posts.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_specification, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_specification, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder1(view);
        }


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.textView.setText(specificationBeans.get(position).getName());
            // A new grid manager and a new nested adapter are created on every bind, so the
            // selection in a row starts over whenever that row is rebound.
            holder1.color_rc.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            List<GoodsIdBean.DataBean.ValueBean> value = specificationBeans.get(position).getValue();
            valueType = specificationBeans.get(position).getValue();
            SpecificationShowAdapter adapter = new SpecificationShowAdapter(context, value);//选中东西
            holder1.color_rc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new SpecificationShowAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position) {
                    // The registered listener receives the tapped ValueBean itself, while EventBus
                    // subscribers receive only its label.
                    SpecificationAdapter.this.onItemClickListener.setOnItemClick(view, position);
                    PropertyCount propertyCount = new PropertyCount();
                    propertyCount.setType(position.getLabel());
                    // For example, a tapped value labelled "XL" posts a PropertyCount whose type
                    // is "XL".
                    EventBus.getDefault().post(propertyCount);//尺码

                }
            });
        } else if (holder instanceof ViewHolder1) {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            holder1.textView.setText(specificationBeans.get(position).getName());//颜色
            holder1.color_rc.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            List<GoodsIdBean.DataBean.ValueBean> value = specificationBeans.get(position).getValue();
            valueType = specificationBeans.get(position).getValue();
            SpecificationShowAdapter adapter = new SpecificationShowAdapter(context, value);//选中东西
            holder1.color_rc.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setOnItemClickListener(new SpecificationShowAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position) {
                    // This is the same forwarding as in row 0, but the label goes out as a colour.
                    SpecificationAdapter.this.onItemClickListener.setOnItemClick(view, position);
                    PropertyCountColor propertyCountColor = new PropertyCountColor();
                    propertyCountColor.setColor(position.getLabel());
                    // For example, a tapped value labelled "Red" posts a PropertyCountColor whose
                    // colour is "Red".
                    EventBus.getDefault().post(propertyCountColor);//颜色

                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at two whatever the list size. specificationBeans must therefore
        // hold at least two entries, and only the first two are shown.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to view type 0 (ViewHolder) and every later position to type 1
        // (ViewHolder1). With two rows, that gives one row of each.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped value from either row. The parameter named position carries a
         * ValueBean, not an index.
         */
        void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView color_rc;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.color_text);
            color_rc = itemView.findViewById(R.id.color_rc);
        }
    }

    /**
     * This holder finds the same two views as ViewHolder. Having a distinct class is what lets
     * onBindViewHolder tell the two rows apart with instanceof.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        TextView textView;
        RecyclerView color_rc;


        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.color_text);
            color_rc = itemView.findViewById(R.id.color_rc);
        }
    }


}
