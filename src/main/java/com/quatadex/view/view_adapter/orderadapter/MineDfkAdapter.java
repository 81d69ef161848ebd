/*
 * Renders order line items in a RecyclerView, choosing the status text, visible buttons and click
 * actions from each item's status string. For unpaid items, cancelling asks for confirmation and
 * then calls the presenter's getOrderPass with "1". Confirming receipt calls it with "0" and needs
 * no dialog. Both actions remove the row from the shared list at once. When that leaves the list
 * empty, index picks the hosting tab fragment to refresh through its static instance: 3 for all
 * orders, 0 for unpaid and 2 for awaiting receipt. The adapter also registers itself as the
 * presenter's IMineOrderView.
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

public class MineDfkAdapter extends RecyclerView.Adapter<MineDfkAdapter.ViewHolder> implements IMineOrderView {
    private Context context;
    /**
     * Held by reference and shrunk in place by the remove handlers, so the caller's list loses the
     * same entries.
     */
    private List<OrderListBean.GoodsDescBean> list;
    /**
     * Reassigned on every bind, so a click listener uses whichever presenter the most recent bind
     * created.
     */
    private MineOrderPresenter mineOrderPresenter;
    /**
     * Only the values 0, 2 and 3 are checked. Any other value means an emptied list triggers no
     * fragment refresh.
     */
    private int index;

    public MineDfkAdapter(Context context, List<OrderListBean.GoodsDescBean> list, int integer) {
        this.context = context;
        this.list = list;
        this.index = integer;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflated without a parent, then passed through ScreenAdapterTools (reset with this
        // context, then loadView) before the holder looks up its child views.
        View inflate = View.inflate(context, R.layout.item_live_dfk_show, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(inflate);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Created with this adapter as its view, so the presenter's callbacks reach the
        // IMineOrderView methods below.
        mineOrderPresenter = new MineOrderPresenter(this);
        // Status strings are matched exactly. An item whose status matches none of the five
        // branches sets nothing, so a recycled holder keeps its previous contents.
        if ("未付款".equals(list.get(position).getStatus())) {
            holder.status.setText(list.get(position).getStatus());
            holder.goods_name.setText(list.get(position).getGoods_name());
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            // With goods_number 2 and goods_amount 39.8 this shows "共2件产品 合计:￥39.8（含运费￥0.00）". The
            // shipping part is fixed text.
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setText("取消订单");
            // The order button is hidden here, so cancelling is offered through the address button
            // below.
            holder.order.setVisibility(View.GONE);
            holder.order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.address.setText("取消订单");
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new confirmation dialog is built per click. The left button only dismisses
                    // it.
                    final CertifyJobDialog certifyJobDialog = new CertifyJobDialog(context);
                    certifyJobDialog.show();
                    certifyJobDialog.setHintText("确认要取消订单吗？");
                    certifyJobDialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            certifyJobDialog.dismiss();
                        }
                    });
                    certifyJobDialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row is removed right after the request is issued, without
                            // waiting for the presenter's result. It is removed from the list
                            // before notifyItemRemoved so that getItemCount already reflects the
                            // smaller size.
                            mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(), "1");
                            list.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds the rows after the removed one so their listeners capture
                            // their new positions. For example, cancelling position 1 of 3 leaves
                            // 2 rows, and row 1 is rebound with the old third item.
                            notifyItemRangeChanged(position, getItemCount());
                            // A fragment is refreshed only when this removal leaves the list
                            // empty, using index to pick the fragment.
                            if (index == 3) {
                                if (list.size() <= 0) {
                                    MineAllFragment.instance.refresh();
                                }
                            } else if (index == 0) {
                                if (list.size() <= 0) {
                                    MineDfkFragment.instance.refresh();
                                }
                            }
                            notifyDataSetChanged();
                            certifyJobDialog.dismiss();
                        }
                    });
                }
            });
            holder.payment.setText("立即支付");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads "state" from the application's shared preferences, defaulting to true
                    // when absent. true opens payment with the order number and amount; false
                    // sends the user to login instead.
                    if (PingApplication.sp.getBoolean("state", true)) {
                        Intent intent = new Intent(context, PaymentOrderActivity.class);
                        intent.putExtra("order_sn", list.get(position).getOrder_sn());
                        // Appending "" turns the amount into a String extra, whatever type the
                        // getter returns.
                        intent.putExtra("price", list.get(position).getGoods_amount() + "");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, Mine_login_Activity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else if ("待发货".equals(list.get(position).getStatus())) {
            // Paid, not yet shipped: both secondary buttons are hidden, and the payment button
            // only shows a notice dialog whose two buttons both dismiss it.
            holder.status.setText("买家已付款");
            holder.goods_name.setText(list.get(position).getGoods_name());
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setVisibility(View.GONE);
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("提醒发货");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog certifyJobDialog = new CertifyJobDialog(context);
                    certifyJobDialog.show();
                    certifyJobDialog.setHintText("物流正在派件中，请耐心等待");
                    certifyJobDialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            certifyJobDialog.dismiss();
                        }
                    });
                    certifyJobDialog.setRightButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            certifyJobDialog.dismiss();
                        }
                    });
                }
            });
            // Only this branch and the 交易关闭 branch give the payment button the gray background and
            // text colour.
            holder.payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
            holder.payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
        } else if ("待收货".equals(list.get(position).getStatus())) {
            // Shipped items keep only the payment button visible. Its texts for logistics and
            // extending receipt are set but those buttons are hidden.
            holder.status.setText("卖家已发货");
            holder.goods_name.setText(list.get(position).getGoods_name());
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setText("查看物流");
            holder.order.setVisibility(View.GONE);
            holder.address.setText("延长收货");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("确认收货");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirms receipt with flag "0" straight away, without a dialog. Rows 0 to
                    // the new size are then rebound so every remaining listener's position is
                    // current.
                    mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(), "0");
                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(0, list.size());
                    notifyDataSetChanged();
                    // As in the cancel path, a fragment is refreshed only when the list is now
                    // empty. Here index 2 selects the awaiting-receipt fragment instead of 0.
                    if (index == 3) {
                        if (list.size() <= 0) {
                            MineAllFragment.instance.refresh();
                        }
                    } else if (index == 2) {
                        if (list.size() <= 0) {
                            MineDshFragment.instance.refresh();
                        }
                    }
                }
            });
        } else if ("已收货".equals(list.get(position).getStatus())) {
            // Received items show "交易成功". Their only visible action opens the product detail
            // screen.
            holder.status.setText("交易成功");
            holder.goods_name.setText(list.get(position).getGoods_name());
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
                public void onClick(View v) {
                    Intent intent = new Intent(context, Goods_xq_Activity.class);
                    // The detail screen receives the item's goods id under the key "goods_id".
                    intent.putExtra("goods_id", list.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            });
        } else if ("交易关闭".equals(list.get(position).getStatus())) {
            // Closed orders show the raw status text and a gray, restyled payment button labelled
            // "交易关闭" that has no listener set in this branch.
            holder.status.setText(list.get(position).getStatus());
            holder.goods_name.setText(list.get(position).getGoods_name());
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setVisibility(View.GONE);
            holder.address.setText("删除");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("交易关闭");
            holder.payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            holder.payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the row locally only: no presenter request is sent for this action.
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
        // A null list is reported as empty, so the RecyclerView shows no rows rather than failing.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * These IMineOrderView callbacks receive presenter results. None of them touches the list, so
     * rows already removed locally stay removed whatever the request outcome.
     */
    @Override
    public void onOrderListSuccess(OrderListBean body) {

    }

    @Override
    public void onOrderListFailed(Throwable e) {

    }

    @Override
    public void onDfkSuccess(OrderListBean body) {

    }

    @Override
    public void onDfhSuccess(OrderListBean body) {

    }

    @Override
    public void onDshSuccess(OrderListBean body) {

    }

    @Override
    public void onDpjSuccess(OrderListBean body) {

    }

    @Override
    public void onOrderSuccess(GenerateOrderBean body) {

    }

    @Override
    public void onOrderFailed(Throwable e) {

    }

    @Override
    public void onOrderPassSuccess(OrderPassBean body) {
        // Success is recognised by the code_name text, not by a numeric code. The affected row was
        // already removed before this callback runs.
        if ("成功".equals(body.getCode_name())) {

        }
    }

    @Override
    public void onOrderPassFailed(Throwable e) {

    }

    /**
     * Caches each row's child views once per inflation so that binds do not repeat the lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView status;
        private final ImageView img;
        private final TextView goods_name;
        private final TextView goods_price;
        private final TextView goods_num;
        private final TextView allprice;
        private final Button order;        //未付款(取消订单)、待收货(查看物流)、已收货(查看发票)
        private final Button payment;      //未付款(立即支付)、待发货(提醒发货)、待收货(确认收货)、已收货(查看商品)、交易关闭
        private final Button address;      //未付款(取消订单)、待收货(延长收货)、已收货(评价晒单)、交易关闭(删除)
        private final TextView goods_type;

        public ViewHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            img = itemView.findViewById(R.id.img);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_num = itemView.findViewById(R.id.goods_num);
            allprice = itemView.findViewById(R.id.allprice);
            // The order field is bound to the view id pass_order.
            order = itemView.findViewById(R.id.pass_order);
            payment = itemView.findViewById(R.id.payment);
            address = itemView.findViewById(R.id.address);
            goods_type = itemView.findViewById(R.id.goods_type);
        }
    }
}
