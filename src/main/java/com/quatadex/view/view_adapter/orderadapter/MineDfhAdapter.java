/*
 * Binds a list of order line items to RecyclerView rows, choosing the text, buttons and click
 * actions for each row from its status string. Each bind creates a MineOrderPresenter with this
 * adapter as its view, and the cancel and confirm-receipt buttons send the order number to it.
 * They then remove the row from the shared list at once, without waiting for a reply. When a
 * removal empties the list, the adapter calls refresh() on a static fragment instance chosen by
 * the index passed to the constructor. Pay and view-goods buttons start other activities with
 * extras taken from the bound item.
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

/**
 * Implements IMineOrderView so the presenter created in onBindViewHolder can report its results
 * back to this adapter.
 */
public class MineDfhAdapter extends RecyclerView.Adapter<MineDfhAdapter.ViewHolder> implements IMineOrderView {
    private Context context;
    /**
     * Holds the list object the caller passed in, so the removals made by the click handlers also
     * change the caller's list.
     */
    private List<OrderListBean.GoodsDescBean> list;
    /**
     * Replaced on every bind; click handlers read this field when clicked, so they use whichever
     * presenter was created most recently.
     */
    private MineOrderPresenter mineOrderPresenter;
    /**
     * Chooses which fragment is refreshed when a removal empties the list; the click handlers test
     * for the values 0, 2 and 3.
     */
    private int index;

    public MineDfhAdapter(Context context, List<OrderListBean.GoodsDescBean> list,int index) {
        this.context = context;
        this.list = list;
        this.index = index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with a null parent, so the row is not attached here; RecyclerView attaches it
        // itself.
        View view = View.inflate(context, R.layout.item_live_dfk_show, null);
        // Resets ScreenAdapterTools with the context before passing the new row to loadView.
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Passing this adapter as the view means presenter callbacks arrive at the IMineOrderView
        // methods further down.
        mineOrderPresenter = new MineOrderPresenter(this);
        // Picks a layout from the exact status string; the five statuses below are handled, and a
        // status matching none of them leaves a recycled holder showing whatever its previous
        // binding set.
        if ("未付款".equals(list.get(position).getStatus())) {
            holder.status.setText(list.get(position).getStatus());
            holder.goods_name.setText(list.get(position).getGoods_name());
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            // Builds the summary from the item count and total, with a fixed shipping text; for
            // example, goods_number 2 and goods_amount 198 give "共2件产品 合计:￥198（含运费￥0.00）".
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            holder.order.setText("取消订单");
            // The order button is hidden and given an empty listener, so any handler from a
            // recycled binding is replaced.
            holder.order.setVisibility(View.GONE);
            holder.order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The address button is reused as the cancel-order button for unpaid orders and is
            // made visible.
            holder.address.setText("取消订单");
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog dialog = new CertifyJobDialog(context);
                    dialog.show();
                    dialog.setHintText("确认要取消订单吗？");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        // An anonymous class cannot declare a constructor, so init stores the
                        // dialog and returns this, letting the listener be built and passed in one
                        // expression.
                        CertifyJobDialog mDialog;

                        public View.OnClickListener init(CertifyJobDialog dialog) {
                            mDialog = dialog;
                            return this;
                        }

                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    }.init(dialog));
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        CertifyJobDialog mDialog;

                        public View.OnClickListener init(CertifyJobDialog dialog) {
                            mDialog = dialog;
                            return this;
                        }

                        @Override
                        public void onClick(View v) {
                            // Sends this row's order number with the flag "1" to the presenter.
                            // The row is then removed locally straight away rather than in the
                            // success callback.
                            mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(), "1");
                            list.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds the rows from the removed position onward so their positions
                            // follow the shortened list.
                            notifyItemRangeChanged(position, getItemCount());
                            // Runs only once the last row is gone: index 3 or 0 refreshes
                            // MineDfkFragment.instance, and any other index refreshes
                            // MineAllFragment.instance.
                            if (list.size() <= 0) {
                                if(index==3&&list.size() <= 0){
                                    MineDfkFragment.instance.refresh();
                                }else if(index==0&&list.size() <= 0){
                                    MineDfkFragment.instance.refresh();
                                }else{
                                    MineAllFragment.instance.refresh();
                                }
                            }
                            // The dialog is dismissed after the list work, so it is closed last.
                            mDialog.dismiss();
                        }
                    }.init(dialog));
                }
            });
            holder.payment.setText("立即支付");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the "state" flag from the application's shared preferences, defaulting
                    // to true when it is absent. True opens the payment screen, and false sends
                    // the user to the login activity instead.
                    if (PingApplication.sp.getBoolean("state", true)) {
                        Intent intent = new Intent(context, PaymentOrderActivity.class);
                        intent.putExtra("order_sn", list.get(position).getOrder_sn());
                        // Appending "" turns the amount into a String, so the extra is stored and
                        // must be read back as a string.
                        intent.putExtra("price", list.get(position).getGoods_amount() + "");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, Mine_login_Activity.class);
                        context.startActivity(intent);
                    }
                }
            });
        } else if ("待发货".equals(list.get(position).getStatus())) {
            // Shows a fixed label in place of the raw status string for this state.
            holder.status.setText("买家已付款");
            holder.goods_name.setText(list.get(position).getGoods_name());
            Glide.with(context).load("http://" + list.get(position).getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
            holder.goods_price.setText("¥" + list.get(position).getGoods_price());
            holder.goods_num.setText("X" + list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类：" + list.get(position).getGoods_attr());
            holder.allprice.setText("共" + list.get(position).getGoods_number() + "件产品 合计:￥" + list.get(position).getGoods_amount() + "（含运费￥0.00）");
            // Both secondary buttons are hidden, leaving only the payment button, which is
            // relabelled as a shipping reminder.
            holder.order.setVisibility(View.GONE);
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("提醒发货");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reminder only shows a dialog; both of its buttons just dismiss it and
                    // nothing is sent.
                    final CertifyJobDialog dialog = new CertifyJobDialog(context);
                    dialog.show();
                    dialog.setHintText("物流正在派件中，请耐心等待");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        CertifyJobDialog mDialog;

                        public View.OnClickListener init(CertifyJobDialog dialog) {
                            mDialog = dialog;
                            return this;
                        }

                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    }.init(dialog));
                    dialog.setRightButton("确定", new View.OnClickListener() {
                        CertifyJobDialog mDialog;

                        public View.OnClickListener init(CertifyJobDialog dialog) {
                            mDialog = dialog;
                            return this;
                        }

                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    }.init(dialog));
                }
            });
            // Restyles the payment button with the grey order background and dark grey text for
            // this status.
            holder.payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
            holder.payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
        } else if ("待收货".equals(list.get(position).getStatus())) {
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
                    // Sends the order number with the flag "0", then removes the row locally at
                    // once. The three notify calls that follow end with notifyDataSetChanged,
                    // which rebinds every row.
                    mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(), "0");
                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(0, list.size());
                    notifyDataSetChanged();
                    // Index 3 refreshes MineAllFragment.instance and index 2 refreshes
                    // MineDshFragment.instance, each only when the list is now empty. Any other
                    // index triggers no refresh.
                    if(index==3){
                        if(list.size() <= 0){
                            MineAllFragment.instance.refresh();
                        }
                    }else if(index==2){
                        if(list.size() <= 0){
                            MineDshFragment.instance.refresh();
                        }
                    }
                }
            });
        } else if ("已收货".equals(list.get(position).getStatus())) {
            // Completed orders show a fixed success label, and the payment button is reused to
            // open the goods detail page.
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
                    // Passes only the goods id to the detail activity, which needs nothing else
                    // from the order.
                    intent.putExtra("goods_id", list.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            });
        } else if ("交易关闭".equals(list.get(position).getStatus())) {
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
            // The payment button only displays the closed state here. Setting a null listener
            // clears any click handler left by a recycled binding.
            holder.payment.setText("交易关闭");
            holder.payment.setOnClickListener(null);
            holder.payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            holder.payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
            // Removes the row from the list and the screen only; no presenter call is made for
            // this action.
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // A null list is treated as empty, giving zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onDfhSuccess(OrderListBean bean) {

    }

    @Override
    public void onDfkSuccess(OrderListBean bean) {

    }

    @Override
    public void onDpjSuccess(OrderListBean bean) {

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
    public void onOrderPassSuccess(OrderPassBean bean) {
        // Compares the response's code name with the string "成功"; the order-pass result is
        // available here for reaction to a cancel or receipt request.
        if ("成功".equals(bean.getCode_name())) {

        }
    }

    @Override
    public void onOrderPassFailed(Throwable e) {

    }

    @Override
    public void onDshSuccess(OrderListBean bean) {

    }

    @Override
    public void onOrderSuccess(GenerateOrderBean bean) {

    }


    /**
     * Looks up each row's views once when the holder is built, so binding reuses them instead of
     * searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView status;
        TextView goods_name;
        TextView goods_price;
        TextView goods_num;
        TextView allprice;
        Button order;
        ImageView img;
        TextView goods_type;
        Button payment;
        Button address;

        public ViewHolder(View itemView) {
            super(itemView);
            status = (TextView) itemView.findViewById(R.id.status);
            img = (ImageView) itemView.findViewById(R.id.img);
            goods_name = (TextView) itemView.findViewById(R.id.goods_name);
            goods_price = (TextView) itemView.findViewById(R.id.goods_price);
            goods_num = (TextView) itemView.findViewById(R.id.goods_num);
            allprice = (TextView) itemView.findViewById(R.id.allprice);
            // The field named order is bound to the view with id pass_order, which is the button
            // hidden in every status branch.
            order = (Button) itemView.findViewById(R.id.pass_order);
            payment = (Button) itemView.findViewById(R.id.payment);
            // The field named address is bound to the address button, which the status branches
            // relabel as cancel, extend-receipt, review or delete.
            address = (Button) itemView.findViewById(R.id.address);
            goods_type = (TextView) itemView.findViewById(R.id.goods_type);
        }
    }
}
