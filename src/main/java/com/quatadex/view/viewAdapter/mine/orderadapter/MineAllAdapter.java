/*
 * Shows the user's orders in a RecyclerView below one header row with the customer service phone,
 * and gives each order buttons that depend on its status string. onCreateViewHolder picks the
 * header or order layout from getItemViewType, and onBindViewHolder maps an adapter position to a
 * list index by subtracting the header. It then fills the texts, a nested goods list and the
 * buttons. Cancel and confirm-receipt clicks send a request through MineOrderPresenter and remove
 * the row at once, keeping it in pendingItem and pendingPosition. onOrderPassSuccess drops that
 * saved row and may refresh a fragment; onOrderFailed puts the row back.
 */
package com.quatadex.view.viewAdapter.mine.orderadapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.view.dialog.NoMoreDialog;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineOrderView;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.presenter.mine.MineOrderPresenter;
import com.quatadex.view.activity.main.login_reg.login.ALIDDMMineloginActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentOrderActivity;
import com.quatadex.view.activity.main.sale.ALIDDSaleApplyActivity;
import com.quatadex.view.fragment.mineOrder.ALIDDMineAllFragment;
import com.quatadex.view.fragment.mineOrder.ALIDDMineDfkFragment;
import com.quatadex.view.fragment.mineOrder.ALIDDMineDshFragment;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the order list. Adapter position 0 is a fixed header with the customer service
 * phone, and every later position is one order from list. It is also the view for
 * MineOrderPresenter, so the presenter's results come back here; only onOrderPassSuccess and
 * onOrderFailed act on them.
 */
public class MineAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IMineOrderView {
    /**
     * Used to inflate both layouts, build every dialog and start every activity this adapter
     * opens.
     */
    private Context context;
    /**
     * Stored as the caller's own list object, so each remove and add here also changes the
     * caller's list. List index = adapter position - 1. If it is null, getItemCount counts only
     * the header.
     */
    private List<OrderListBean> list;
    //已在本地移除、等待服务器结果的订单
    private OrderListBean pendingItem;
    /**
     * List index that pendingItem was removed from. onOrderFailed reinserts the row there, clamped
     * to the list's current size.
     */
    private int pendingPosition;
    /**
     * Chooses which fragment onOrderPassSuccess refreshes. When at most one order is left, 0
     * refreshes ALIDDMineDfkFragment, 2 refreshes ALIDDMineDshFragment and any other value
     * refreshes ALIDDMineAllFragment. Index 3 refreshes ALIDDMineAllFragment after every
     * successful reply.
     */
    private int index;

    /**
     * Keeps the list reference as given and makes no copy, so the caller and this adapter share
     * one list.
     */
    public MineAllAdapter(Context context, List<OrderListBean> list, int index) {
        this.context = context;
        this.list = list;
        this.index = index;
    }

    /**
     * Serves both as the header's view type id and as the number of header rows added in
     * getItemCount, so changing it changes both.
     */
    private int HEAD_COUNT = 1;

    /**
     * View type of every order row. It must differ from HEAD_COUNT or onCreateViewHolder would
     * build header holders for orders.
     */
    private int COUNT_POSITION = 2;
    //创建ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so only position 0 reaches this branch.
        if (viewType == HEAD_COUNT) {
            // Inflated with no parent, so the layout's root takes default layout params inside the
            // RecyclerView.
            View view = View.inflate(context, R.layout.item_live_dfk_order_head, null);
            // Each newly inflated view goes through ScreenAdapterTools after a reset with this
            // context, before the holder looks up its views.
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new HeadViewHolder(view);
        }else {
            View   view = View.inflate(context, R.layout.item_live_dfk_show, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every later position is an order.
        if (position == 0) {
            return  HEAD_COUNT;
        }
        return COUNT_POSITION;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, int position) {
        // A new presenter replaces the field on every bind. Click listeners read the field when
        // clicked, so they use whichever presenter the latest bind created.
        mineOrderPresenter = new MineOrderPresenter(this);

        // Read once per bind and captured by the confirm listeners below. When it is true,
        // confirming only closes the dialog: no request is sent and no row is removed.
        final boolean wifiProxy = AppAgencyUtils.isWifiProxy();
        // Example: adapter position 3 becomes list index 2. For the header this is -1, but the
        // header branch never reads the list.
        final int dataIndex = position - 1;//转义position，使其跳过头部
        if (holders instanceof HeadViewHolder) {
            // Read from shared preferences each time the header is bound. If the key is absent,
            // the text is empty and the dialer opens with just "tel:".
            String kefuTel = PingApplication.sp.getString("KEFU_TEL", "");
            ((HeadViewHolder) holders).tel.setText(kefuTel);
            ((HeadViewHolder) holders).order_tel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CertifyJobDialog dialog = new CertifyJobDialog(context);
                    dialog.show();
                    dialog.setHintText("拨打客服热线："+ kefuTel);
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("呼叫", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still presses call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ kefuTel));
                            // Needed so startActivity works when context is not an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            dialog.dismiss();
                        }
                    });
                }
            });
        } else if (holders instanceof ViewHolder) {
            // is_show "1" shows only the item count. Any other value also shows the amount, the
            // balance deduction and the freight.
            String is_show = list.get(dataIndex).getIs_show();
            switch (is_show) {
                case "0":
                    break;
                case "1":
                    break;
                default:
                    break;
            }
            // Example: total_num 3 with is_show "1" shows "共3件产品". With is_show "0", the same
            // string is followed by total_amount, dikou and total_fee.
            if ("1".equals(is_show)) {
                ((ViewHolder) holders).allprice.setText("共" + list.get(dataIndex).getTotal_num() + "件产品");
            } else {
                ((ViewHolder) holders).allprice.setText("共" + list.get(dataIndex).getTotal_num() + "件产品 合计:￥" +
                        list.get(dataIndex).getTotal_amount() + "(余额抵扣：" + list.get(dataIndex).getDikou() + ",含运费￥" +
                        list.get(dataIndex).getTotal_fee() + ")");
            }

            ((ViewHolder) holders).order_rejection.setVisibility(View.GONE);
            ((ViewHolder) holders).payment.setVisibility(View.VISIBLE);
            ((ViewHolder) holders).payment.setBackground(((ViewHolder) holders).paymentBackground);
            ((ViewHolder) holders).payment.setTextColor(((ViewHolder) holders).paymentTextColors);
            ((ViewHolder) holders).payment.setOnClickListener(null);
            // The lines above reset payment and order_rejection to the layout's look, with no
            // listener on payment. Each status branch sets its own texts and listeners. A recycled
            // holder keeps whatever the previous row left on any view a branch does not touch, so
            // a branch must set every button it relies on. Status strings are matched exactly.
            if ("未付款".equals(list.get(dataIndex).getOrder_status())) {//未付款
                //订单状态
                ((ViewHolder) holders).status.setText(list.get(dataIndex).getOrder_status());
                //存储
                ((ViewHolder) holders).alidd_manage.setText(list.get(dataIndex).getOrder_name());
                //布局管理器
                LinearLayoutManager manager = new LinearLayoutManager(context);
                // 给RV添加管理器
                ((ViewHolder) holders).mine_order_rc.setLayoutManager(manager);
                //先定义数据源，然后在将其放入，添加，适配器
                List<OrderListBean.GoodsBean> goods = list.get(dataIndex).getGoods();
                // Each bind creates a new layout manager and a new goods adapter for the nested
                // list, so a recycled holder never shows the previous order's goods.
                ALIDDMineOrderAdapter adapter = new ALIDDMineOrderAdapter(context, goods, list.get(dataIndex).getIs_show());
                //将适配器与Rv做关联
                ((ViewHolder) holders).mine_order_rc.setAdapter(adapter);
                ((ViewHolder) holders).order.setText("取消订单");
                ((ViewHolder) holders).order.setVisibility(View.GONE);
                ((ViewHolder) holders).order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                ((ViewHolder) holders).address.setText("取消订单");
                ((ViewHolder) holders).address.setVisibility(View.VISIBLE);
                ((ViewHolder) holders).address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CertifyJobDialog dialog = new CertifyJobDialog(context);
                        dialog.show();
                        dialog.setHintText("确认要取消订单吗？");
                        dialog.setLeftButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setRightButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(!wifiProxy) {
                                    String userId = PingApplication.sp.getString("id", "");
                                    // The cancel path sends the order's order_sn with "1"; the
                                    // confirm-receipt path below sends "0". The reply comes back
                                    // later through onOrderPassSuccess or onOrderFailed.
                                    mineOrderPresenter.getOrderPass(userId, list.get(dataIndex).getOrder_sn(), "1");
                                    // The row leaves the list before the reply arrives.
                                    // pendingPosition and pendingItem let onOrderFailed restore
                                    // it; a second confirm before the reply overwrites both.
                                    pendingPosition = dataIndex;
                                    pendingItem = list.remove(dataIndex);
                                    // 适配器位置比数据下标多一个头部
                                    notifyItemRemoved(dataIndex + 1);
                                    // Rebinds the rows from the removal point on, so their
                                    // listeners capture the new, shifted list indexes instead of
                                    // the ones from before the removal.
                                    notifyItemRangeChanged(dataIndex, getItemCount());
                                }
                                dialog.dismiss();
                            }
                        });
                    }
                });
                ((ViewHolder) holders).payment.setText("立即支付");
                ((ViewHolder) holders).payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The "state" preference defaults to true. When it is true, the payment
                        // screen opens with order_sn and total_amount as strings; when it is
                        // false, the login screen opens instead.
                        if (PingApplication.sp.getBoolean("state", true)) {
                            Intent intent = new Intent(context, ALIDDMPaymentOrderActivity.class);
                            intent.putExtra("order_sn", list.get(dataIndex).getOrder_sn());
                            // Concatenating with "" turns total_amount into a String extra,
                            // whatever getter type it has.
                            intent.putExtra("price", list.get(dataIndex).getTotal_amount() + "");
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ALIDDMMineloginActivity.class);
                            context.startActivity(intent);
                        }
                    }
                });
            } else if ("待发货".equals(list.get(dataIndex).getOrder_status())) {//待发货
                //订单状态
                ((ViewHolder) holders).status.setText("买家已付款");
                //存储
                ((ViewHolder) holders).alidd_manage.setText(list.get(dataIndex).getOrder_name());
                //布局管理器
                LinearLayoutManager manager = new LinearLayoutManager(context);
                // 给RV添加管理器
                ((ViewHolder) holders).mine_order_rc.setLayoutManager(manager);
                //先定义数据源，然后在将其放入，添加，适配器
                List<OrderListBean.GoodsBean> goods = list.get(dataIndex).getGoods();
                // Same nested goods list setup as the unpaid branch; only the buttons differ
                // below.
                ALIDDMineOrderAdapter adapter = new ALIDDMineOrderAdapter(context, goods, list.get(dataIndex).getIs_show());
                //将适配器与Rv做关联
                ((ViewHolder) holders).mine_order_rc.setAdapter(adapter);
                ((ViewHolder) holders).order.setVisibility(View.GONE);
                ((ViewHolder) holders).address.setVisibility(View.GONE);
                ((ViewHolder) holders).payment.setText("提醒发货");
                ((ViewHolder) holders).payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NoMoreDialog dialog = new NoMoreDialog(context);
                        dialog.show();
                        dialog.setCancelable(true);
                        dialog.setHintText("物流正在派件中，请耐心等待");
                        dialog.setRightButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
                ((ViewHolder) holders).payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
                ((ViewHolder) holders).payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
            } else if ("待收货".equals(list.get(dataIndex).getOrder_status())) {
                //订单状态
                ((ViewHolder) holders).status.setText("卖家已发货");
                //存储
                ((ViewHolder) holders).alidd_manage.setText(list.get(dataIndex).getOrder_name());
                //布局管理器
                LinearLayoutManager manager = new LinearLayoutManager(context);
                // 给RV添加管理器
                ((ViewHolder) holders).mine_order_rc.setLayoutManager(manager);
                //先定义数据源，然后在将其放入，添加，适配器
                List<OrderListBean.GoodsBean> goods = list.get(dataIndex).getGoods();
                ALIDDMineOrderAdapter adapter = new ALIDDMineOrderAdapter(context, goods, list.get(dataIndex).getIs_show());
                //将适配器与Rv做关联
                ((ViewHolder) holders).mine_order_rc.setAdapter(adapter);
                ((ViewHolder) holders).order.setText("查看物流");
                ((ViewHolder) holders).order.setVisibility(View.GONE);
                ((ViewHolder) holders).address.setText("延长收货");
                ((ViewHolder) holders).address.setVisibility(View.GONE);
                // Only is_refuse "0" gets the confirm-receipt button. Any other value hides
                // payment and shows order_rejection instead. The case order in the switch does not
                // change which case is matched.
                String is_refuse = list.get(dataIndex).getIs_refuse();
                switch (is_refuse) {
                    default:
                        ((ViewHolder) holders).payment.setVisibility(View.GONE);
                        ((ViewHolder) holders).order_rejection.setVisibility(View.VISIBLE);
                        break;
                    case "0":
                        ((ViewHolder) holders).order_rejection.setVisibility(View.GONE);
                        ((ViewHolder) holders).payment.setText("确认收货");
                        ((ViewHolder) holders).payment.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                CertifyJobDialog dialog = new CertifyJobDialog(context);
                                dialog.show();
                                dialog.setHintText("确认收货吗？");
                                dialog.setLeftButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.setRightButton("确认", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Same order of steps as the cancel confirm: send the
                                        // request, save the row, then remove it locally.
                                        if (!wifiProxy) {
                                            String userId = PingApplication.sp.getString("id", "");
                                            mineOrderPresenter.getOrderPass(userId, list.get(dataIndex).getOrder_sn(), "0");
                                            pendingPosition = dataIndex;
                                            pendingItem = list.remove(dataIndex);
                                            notifyItemRemoved(dataIndex);
                                            notifyItemRangeChanged(0, list.size());
                                            // Rebinds every row after the removal, so every
                                            // listener is rebuilt with current list indexes.
                                            notifyDataSetChanged();
                                        }
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                        break;
                }
            } else if ("已收货".equals(list.get(dataIndex).getOrder_status())) {//已收货
                //订单状态
                ((ViewHolder) holders).status.setText("交易成功");
                //存储
                ((ViewHolder) holders).alidd_manage.setText(list.get(dataIndex).getOrder_name());
                //布局管理器
                LinearLayoutManager manager = new LinearLayoutManager(context);
                // 给RV添加管理器
                ((ViewHolder) holders).mine_order_rc.setLayoutManager(manager);
                //先定义数据源，然后在将其放入，添加，适配器
                List<OrderListBean.GoodsBean> goods = list.get(dataIndex).getGoods();
                ALIDDMineOrderAdapter adapter = new ALIDDMineOrderAdapter(context, goods, list.get(dataIndex).getIs_show());
                //将适配器与Rv做关联
                ((ViewHolder) holders).mine_order_rc.setAdapter(adapter);
                ((ViewHolder) holders).order.setText("查看发票");
                ((ViewHolder) holders).order.setVisibility(View.GONE);
                ((ViewHolder) holders).address.setText("售后");
                ((ViewHolder) holders).address.setVisibility(View.GONE);
                ((ViewHolder) holders).address.setOnClickListener(new View.OnClickListener() {
                    //循环添加数据源
                    private List<String> delList = new ArrayList<>();

                    @Override
                    public void onClick(View view) {
                        // Reads the goods at click time, not bind time, so the list must still
                        // hold this order at dataIndex when the button is tapped.
                        List<OrderListBean.GoodsBean> goods = list.get(dataIndex).getGoods();
                        for (int i = 0; i < goods.size(); i++) {
                            // delList belongs to this listener and lives across clicks; it is
                            // cleared after each launch.
                            delList.add(goods.get(i).getGoods_id());
                        }
                        StringBuilder builder = new StringBuilder();
                        // Joins the ids with commas. Example: ids "12" and "15" give "12,15".
                        // Without the clear at the end, a second tap would send "12,15,12,15".
                        for (int i = 0; i < delList.size(); i++) {
                            String goods_id = delList.get(i);
                            if (i > 0) {
                                builder.append(",");
                            }
                            builder.append(goods_id);
                        }
                        Intent intent = new Intent(context, ALIDDSaleApplyActivity.class);
                        // An order with no goods sends an empty string.
                        intent.putExtra("SALEAPPLY", "" + builder.toString());
                        context.startActivity(intent);
                        // Emptied so the next tap starts from only this order's current goods.
                        delList.clear();
                    }
                });
                ((ViewHolder) holders).payment.setText("交易成功");
                ((ViewHolder) holders).payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                ((ViewHolder) holders).payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
            } else if ("交易关闭".equals(list.get(dataIndex).getOrder_status())) {
                //订单状态
                ((ViewHolder) holders).status.setText(list.get(dataIndex).getOrder_status());
                //存储
                ((ViewHolder) holders).alidd_manage.setText(list.get(dataIndex).getOrder_name());
                //布局管理器
                LinearLayoutManager manager = new LinearLayoutManager(context);
                // 给RV添加管理器
                ((ViewHolder) holders).mine_order_rc.setLayoutManager(manager);
                //先定义数据源，然后在将其放入，添加，适配器
                List<OrderListBean.GoodsBean> goods = list.get(dataIndex).getGoods();
                // Same nested goods list setup as the other branches.
                ALIDDMineOrderAdapter adapter = new ALIDDMineOrderAdapter(context, goods, list.get(dataIndex).getIs_show());
                //将适配器与Rv做关联
                ((ViewHolder) holders).mine_order_rc.setAdapter(adapter);
                ((ViewHolder) holders).order.setVisibility(View.GONE);
                ((ViewHolder) holders).address.setText("删除");
                ((ViewHolder) holders).address.setVisibility(View.GONE);
                ((ViewHolder) holders).payment.setText(list.get(dataIndex).getOrder_status());
                ((ViewHolder) holders).payment.setTextColor(ContextCompat.getColor(context, R.color.gray_333333));
                ((ViewHolder) holders).payment.setBackground(ContextCompat.getDrawable(context, R.drawable.mine_order_bg_btn));
                ((ViewHolder) holders).address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the closed order from the local list only. No request is sent
                        // and pendingItem is left unchanged, so onOrderFailed never restores this
                        // row.
                        list.remove(dataIndex);
                        notifyItemRemoved(dataIndex);
                        notifyItemRangeChanged(0, list.size());
                        // Rebinds all rows so listeners captured before this removal pick up the
                        // shifted indexes.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds the header to the order count. Example: 4 orders give 5 positions; a null list
        // gives 1, the header alone.
        return (list != null ? list.size() : 0) + HEAD_COUNT;
    }

    /**
     * Holds one order row's views. Some of them are not set in every status branch.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        //订单状态
        TextView status;
        //批准通过状态图片
        ImageView img;
        //存储
        TextView alidd_manage;
        //指定item，
        RecyclerView mine_order_rc;
        //全部的价格
        TextView allprice;
        //查看物流，取消交易
        Button order;
        //按钮控制
        Button payment;
        //延长收货
        Button address;
        //拒绝退款
        Button order_rejection;
        //产品类型
        TextView goods_type;
        //按钮默认样式
        Drawable paymentBackground;
        /**
         * The payment button's style as inflated. It is restored on every bind before the status
         * branches apply their own style.
         */
        ColorStateList paymentTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.status);
            img = itemView.findViewById(R.id.img);
            alidd_manage = itemView.findViewById(R.id.alidd_manage);
            mine_order_rc = itemView.findViewById(R.id.mine_order_rc);
            allprice = itemView.findViewById(R.id.allprice);
            order = itemView.findViewById(R.id.pass_order);
            payment = itemView.findViewById(R.id.payment);
            address = itemView.findViewById(R.id.address);
            order_rejection = itemView.findViewById(R.id.order_rejection);
            goods_type = itemView.findViewById(R.id.goods_type);
            // Captured in the constructor, before any bind changes the button, so these are the
            // layout's own defaults.
            paymentBackground = payment.getBackground();
            paymentTextColors = payment.getTextColors();
        }
    }

    /**
     * Reassigned on every bind; the listeners that send order requests use this field.
     */
    private MineOrderPresenter mineOrderPresenter;

    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> body) {

    }

    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> body) {

    }

    @Override
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> body) {

    }

    @Override
    public void onOrderPassSuccess(OrderPassBean body) {
        // Cleared on every reply, including ones whose code is not 10000, so only onOrderFailed
        // puts a removed row back.
        pendingItem = null;
        if (body != null) {
            // Only code 10000 goes down the refresh path; any other code shows code_name as a
            // toast.
            if (10000 == body.getCode()) {
                // Checked after the local removal. Example: 2 orders, one cancelled, leaves 1, so
                // the fragment chosen by index reloads.
                if (list.size() <= 1) {
                    if (index == 0) {
                        ALIDDMineDfkFragment.instance.refresh();
                    } else if (index == 2) {
                        ALIDDMineDshFragment.instance.refresh();
                    } else {
                        ALIDDMineAllFragment.instance.refresh();
                    }
                }

                // With index 3 and at most one order left, both this call and the else above run,
                // so ALIDDMineAllFragment refreshes twice.
                if (index == 3) {
                    ALIDDMineAllFragment.instance.refresh();
                }
            } else {
                // String concatenation shows "null" when code_name is null instead of throwing.
                ToastUtil.showCenterToast("" + body.getCode_name());
            }

        }
    }

    @Override
    public void onDfkSuccess(OrderCountBean body) {

    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> body) {

    }

    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> body) {

    }

    /**
     * Only a failed request restores the row; a reply that arrives goes through onOrderPassSuccess
     * instead.
     */
    @Override
    public void onOrderFailed(Throwable t) {
        // The request failed, so the row removed before sending it is put back.
        if (pendingItem != null) {
            // Math.min keeps the insert in range. Example: pendingPosition 4 with 3 orders left
            // adds the row at index 3, the end of the list.
            list.add(Math.min(pendingPosition, list.size()), pendingItem);
            pendingItem = null;
            // Rebinds every row because the restored position and the indexes captured by
            // listeners may all have shifted.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onOrderSuccess(BaseResponse<List<String>> body) {

    }

    /**
     * Holds the header row's views: the phone text and the layout that opens the call dialog.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        //客服电话
        TextView tel;
        //客服电话布局
        RelativeLayout order_tel;

        /**
         * Looks up only the two views the header binding uses.
         */
        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            order_tel = itemView.findViewById(R.id.order_tel);
            tel = itemView.findViewById(R.id.tel);

        }
    }
}
