/*
 * Shows the goods of one order as rows of a RecyclerView. onCreateViewHolder inflates a row and
 * passes it through ScreenAdapterTools, the ViewHolder looks its five views up once, and
 * onBindViewHolder fills them from the GoodsBean at the row's position. The list and the is_show
 * flag are fixed when the adapter is built and apply to every row alike.
 */
package com.quatadex.view.viewAdapter.mine.orderadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * The goods of one order in the order list: image, name, colour class, price and quantity per
 * row. is_show "1" hides the prices, as MineAllAdapter hides the order amounts for it.
 */
public class ALIDDMineOrderAdapter extends RecyclerView.Adapter<ALIDDMineOrderAdapter.ViewHolder> {
    private Context context;
    private List<OrderListBean.GoodsBean> goods;
    private String is_show;

    /**
     * The list is kept as given, not copied. A null list is allowed and shows no rows, because
     * getItemCount returns 0 for it.
     */
    public ALIDDMineOrderAdapter(Context context, List<OrderListBean.GoodsBean> goods, String is_show) {
        this.context = context;
        this.goods = goods;
        this.is_show = is_show;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params while RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_mine_order_goods, parent, false);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to getItemCount() - 1, so this is reached only with a non-null
        // list.
        OrderListBean.GoodsBean bean = goods.get(position);
        // The thumbnail value already carries the host, so only the scheme is prepended.
        Glide.with(context).load("http://" + bean.getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(holder.goods_img);//商品图片
        holder.goods_name.setText(bean.getGoods_name());//商品名称
        holder.goods_attr.setText("颜色分类：" + bean.getGoods_attr());//颜色分类
        // A goods_number of 3 shows as "X3".
        holder.goods_num.setText("X" + bean.getGoods_number());//商品数量
        // The constant comes first, so a null is_show shows prices like any value other than "1".
        // Visibility is set on both branches so a bound row never keeps what an earlier bind left.
        if ("1".equals(is_show)) {
            holder.goods_price.setVisibility(View.GONE);
        } else {
            holder.goods_price.setVisibility(View.VISIBLE);
            // A goods_price of 99.00 shows as ¥99.00.
            holder.goods_price.setText("¥" + bean.getGoods_price());//商品价格
        }
    }

    @Override
    public int getItemCount() {
        return goods != null ? goods.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goods_img;
        TextView goods_name;
        TextView goods_attr;
        TextView goods_price;
        TextView goods_num;

        public ViewHolder(View itemView) {
            super(itemView);
            goods_img = itemView.findViewById(R.id.goods_img);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_attr = itemView.findViewById(R.id.goods_attr);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_num = itemView.findViewById(R.id.goods_num);
        }
    }
}
