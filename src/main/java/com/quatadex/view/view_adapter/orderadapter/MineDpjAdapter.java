/*
 * Shows a list of order line items as rows and picks each row's text and buttons from the item's
 * status string, with five statuses handled. Button clicks open a confirm dialog, start the
 * payment, login or goods-detail screen, or send an order action through MineOrderPresenter. The
 * cancel and confirm-receipt actions remove the item from the shared list at once and notify the
 * RecyclerView. When that leaves the list empty, a fragment's static instance is asked to refresh,
 * chosen by the index passed to the constructor. The adapter is also the presenter's view
 * callback, but only the failure callback of the order action does anything.
 */
package com.quatadex.view.view_adapter.orderadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quatadex.IView.IMineOrderView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.order_form.GenerateOrderBean;
import com.quatadex.bean.order_form.OrderListBean;
import com.quatadex.bean.order_form.OrderPassBean;
import com.quatadex.fragment.minedingdan.MineAllFragment;
import com.quatadex.fragment.minedingdan.MineDfkFragment;
import com.quatadex.fragment.minedingdan.MineDshFragment;
import com.quatadex.presenter.MineOrderPresenter;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.quatadex.view.activity.PaymentOrderActivity;
import com.quatadex.view.activity.login_reg.Mine_login_Activity;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * Implements IMineOrderView so that a presenter built with this adapter reports its results back
 * here.
 */
public class MineDpjAdapter extends RecyclerView.Adapter<MineDpjAdapter.ViewHolder> implements IMineOrderView {
    private Context context;
    /**
     * Holds the caller's list by reference and changes it in place when a row is removed, so the
     * caller sees the same removals.
     */
    private List<OrderListBean.GoodsDescBean> list;

    /**
     * The index picks which fragment refreshes once the list is empty. On cancel, 0 or 3 refresh
     * MineDfkFragment and any other value refreshes MineAllFragment. On confirm receipt, 2 or 3
     * refresh MineDshFragment and other values refresh nothing.
     */
    public MineDpjAdapter(Context context, List<OrderListBean.GoodsDescBean> list, int index) {
        this.context = context;
        this.list = list;
        this.index = index;
    }

    private int index;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent. The row then passes through ScreenAdapterTools, which is reset
        // with this context before loadView handles the new view.
        View view = View.inflate(context, R.layout.item_live_dfk_show, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    /**
     * Replaced on every bind. The click listeners read this field when they fire, so they use
     * whichever presenter was created last.
     */
    private MineOrderPresenter mineOrderPresenter;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new presenter per bound row, with this adapter as its view.
        mineOrderPresenter = new MineOrderPresenter(this);
        // Only five status strings are handled. A row whose status matches none of them gets no
        // new values, so a recycled holder keeps the text and listeners from its last bind.
        if ("未付款".equals(list.get(position).getStatus())) {
            holder.status.setText(list.get(position).getStatus());
            holder.goods_name.setText(list.get(position).getGoods_name());
            //商品图片
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            // For example, 2 items with goods_amount 59.8 give "共2件产品 合计:￥59.8（含运费￥0.00）". The
            // shipping part is fixed text, not a computed value.
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
//            取消订单
            holder.order.setText("取消订单");
            // Hidden, so the empty listener set below is never reached by the user.
            holder.order.setVisibility(View.GONE);
            holder.order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // The address button is reused as the visible cancel button for unpaid orders.
            holder.address.setText("取消订单");
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CertifyJobDialog dialog = new CertifyJobDialog(context);
                    dialog.show();
                    dialog.setHintText("确认要取消订单吗？");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the order number with action "1" (cancel), then removes the
                            // row at once without waiting for the result. Position is the value
                            // captured when the row was bound, and the range update runs from that
                            // position to the new item count.
                            mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(), "1");
                            list.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position, getItemCount());
                            // Refreshes a fragment only when this removal emptied the list. Index
                            // 0 and 3 both go to MineDfkFragment.
                            if (list.size() <= 0) {
                                if (index == 3) {
                                    MineDfkFragment.instance.refresh();
                                } else if (index == 0) {
                                    MineDfkFragment.instance.refresh();
                                } else {
                                    MineAllFragment.instance.refresh();
                                }
                            }
                            dialog.dismiss();

                        }
                    });
                }
            });
            holder.payment.setText("立即支付");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The "state" preference counts as true when it is missing. True opens the
                    // payment screen with the order number and the amount turned into a string;
                    // false opens the login screen.
                    if (PingApplication.sp.getBoolean("state",true)){
                        Intent intent  = new Intent(context, PaymentOrderActivity.class);
                        intent.putExtra("order_sn",list.get(position).getOrder_sn());
                        intent.putExtra("price",list.get(position).getGoods_amount()+"");
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, Mine_login_Activity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else if ("待发货".equals(list.get(position).getStatus())) {
            // Paid but not yet shipped. Both extra buttons are hidden and only the payment button
            // is used, here as a reminder.
            holder.status.setText("买家已付款");
            holder.goods_name.setText(list.get(position).getGoods_name());
            //商品图片
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setVisibility(View.GONE);
            holder.address.setVisibility(View.GONE);

            holder.payment.setText("提醒发货");
            // The reminder sends nothing; both dialog buttons only dismiss the dialog.
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CertifyJobDialog dialog = new CertifyJobDialog(context);
                    dialog.show();
                    dialog.setHintText("物流正在派件中，请耐心等待");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                }
            });
            // Gives the payment button the mine_order_bg_btn background and grey text. The
            // closed-order branch sets the same style.
            holder.payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
            holder.payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
        } else if ("待收货".equals(list.get(position).getStatus())) {
            holder.status.setText("卖家已发货");
            holder.goods_name.setText(list.get(position).getGoods_name());
            //商品图片
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            // These labels are set on buttons that stay hidden, so only the payment button is
            // visible for this status.
            holder.order.setText("查看物流");
            holder.order.setVisibility(View.GONE);
            holder.address.setText("延长收货");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("确认收货");

            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Action "0" confirms receipt for this order number. As with cancel, the row
                    // is removed locally before any result arrives.
                    mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(), "0");
                    list.remove(position);
                    notifyItemRemoved(position);
                    // After removing one row, the range from 0 to the new size is marked changed,
                    // and then the whole data set is marked changed as well.
                    notifyItemRangeChanged(0, list.size());
                    notifyDataSetChanged();
                    // MineDshFragment refreshes only for index 3 or 2 and only when the list is
                    // now empty. With index 0 or 1 nothing refreshes.
                    if (index == 3) {
                        if (list.size() <= 0) {
                            MineDshFragment.instance.refresh();
                        }
                    } else if (index == 2) {
                        if (list.size() <= 0) {
                            MineDshFragment.instance.refresh();
                        }
                    }
                }
            });
        } else if ("已收货".equals(list.get(position).getStatus())) {
            // Received orders show a fixed success label. The only visible action opens the goods
            // detail screen.
            holder.status.setText("交易成功");
            holder.goods_name.setText(list.get(position).getGoods_name());
            //商品图片
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setText("查看发票");
            holder.order.setVisibility(View.GONE);
            holder.address.setText("评价晒单");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("查看商品");

            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Goods_xq_Activity.class);
                    // Passes the item's goods_id as the "goods_id" extra.
                    intent.putExtra("goods_id", list.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            });
        } else if ("交易关闭".equals(list.get(position).getStatus())) {
            holder.status.setText(list.get(position).getStatus());
            holder.goods_name.setText(list.get(position).getGoods_name());
            //商品图片
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setVisibility(View.GONE);
            // Labelled as delete but hidden, so the listener below only fires if the visibility is
            // changed.
            holder.address.setText("删除");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("交易关闭");
            holder.payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            holder.payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));

            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the row from the local list only; no presenter call is made for this
                    // action.
                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(0, list.size());
                    notifyDataSetChanged();
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list != null ? list.size() : 0;
    }

    /**
     * None of the presenter callbacks for creating or listing orders do anything here; this
     * adapter only sends getOrderPass.
     */
    @Override
    public void onOrderSuccess(GenerateOrderBean bean) {

    }

    @Override
    public void onOrderFailed(Throwable e) {

    }

    @Override
    public void onOrderListSuccess(OrderListBean bean) {

    }

    @Override
    public void onOrderListFailed(Throwable e) {

    }

    @Override
    public void onDfkSuccess(OrderListBean bean) {

    }

    @Override
    public void onDfhSuccess(OrderListBean bean) {

    }

    @Override
    public void onDpjSuccess(OrderListBean bean) {

    }

    @Override
    public void onDshSuccess(OrderListBean bean) {

    }

    /**
     * The row was already removed when the request was sent, so neither branch changes the list.
     */
    @Override
    public void onOrderPassSuccess(OrderPassBean bean) {
        if ("成功".equals(bean.getCode_name())) {

        } else {

        }
    }

    @Override
    public void onOrderPassFailed(Throwable e) {
        // Shows a short toast on failure. The removed row is not put back, so the list and the
        // server may differ until the screen reloads.
        Toast.makeText(context, "操作失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Looks up each row view once when the holder is created. The order field is bound to the
     * pass_order id, and payment and address are Buttons whose labels change with status.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView status, goods_price;
        ImageView img;
        TextView goods_name, goods_num, allprice;
        Button order, payment, address;
        TextView goods_type;

        public ViewHolder(View view) {
            super(view);
            status = (TextView) view.findViewById(R.id.status);
            img = (ImageView) view.findViewById(R.id.img);
            goods_name = (TextView) view.findViewById(R.id.goods_name);
            goods_price = (TextView) view.findViewById(R.id.goods_price);
            goods_num = (TextView) view.findViewById(R.id.goods_num);
            allprice = (TextView) view.findViewById(R.id.allprice);
            order = (Button) view.findViewById(R.id.pass_order);
            payment = (Button) view.findViewById(R.id.payment);
            address = (Button) view.findViewById(R.id.address);
            goods_type = (TextView) view.findViewById(R.id.goods_type);
        }
    }
}
