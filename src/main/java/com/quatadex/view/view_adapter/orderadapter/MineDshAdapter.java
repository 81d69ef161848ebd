/*
 * Binds a list of ordered-goods entries into RecyclerView rows, and each entry's status string
 * decides the row's label, which buttons show and what they do. Each bind creates a
 * MineOrderPresenter with this adapter as its view, so cancel and confirm-receipt requests report
 * back through the IMineOrderView callbacks below. After those actions the entry is removed from
 * the shared list in place, and once the list is empty the adapter calls refresh() on a static
 * fragment instance chosen by index. Payment and goods-detail taps start other activities, passing
 * the order or goods data in the intent.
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
 *待收货
 */
public class MineDshAdapter extends RecyclerView.Adapter<MineDshAdapter.ViewHolder> implements IMineOrderView {
    /**
     * Used to inflate rows, load images with Glide, build dialogs, start activities and show the
     * failure Toast.
     */
    private Context context;
    /**
     * The caller's list object is kept, not copied, and click handlers remove items from it
     * directly, so the owner of the list sees the removals too.
     */
    private List<OrderListBean.GoodsDescBean> list;
    /**
     * Replaced on every bind; click handlers read this field when they fire, so they use the
     * presenter from the most recent bind rather than the one made for their own row.
     */
    private MineOrderPresenter mineOrderPresenter;
    /**
     * Picks which fragment's refresh() runs when removals empty the list; the handlers test only
     * 0, 2 and 3.
     */
    private int index;

    public MineDshAdapter(Context context, List<OrderListBean.GoodsDescBean> list, int index) {
        this.context = context;
        this.list = list;
        this.index=index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed to inflate, so the layout params declared on the item layout's root
        // are not applied at this step.
        View view = View.inflate(context, R.layout.item_live_dfk_show, null);
        //屏幕适配
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This adapter is passed as the presenter's view, which routes getOrderPass results to
        // onOrderPassSuccess or onOrderPassFailed below.
        mineOrderPresenter=new MineOrderPresenter(this);
        //未付款
        if ("未付款".equals(list.get(position).getStatus())){
            holder.status.setText(list.get(position).getStatus());
            holder.goods_name.setText(list.get(position).getGoods_name());
            //图片
            Glide.with(context)
                    .load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());
            holder.goods_num.setText("X"+list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());
            // Built from the entry's count and amount, with a fixed zero shipping fee; for
            // example, 2 items totalling 59.8 read as "共2件产品 合计:￥59.8（含运费￥0.00）".
            holder.allprice.setText("共"+list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");

            holder.order.setText("取消订单");
            // The pass_order button is hidden here, and its listener does nothing.
            holder.order.setVisibility(View.GONE);
            holder.order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // For unpaid orders the address button serves as the visible cancel button; the cancel
            // request is sent only after the dialog's confirm button is pressed.
            holder.address.setText("取消订单");
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                            // The order number is read from the list before the entry is removed,
                            // because position still points at it only until the remove call; "1"
                            // is the flag sent for a cancel.
                            mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(),"1");
                            list.remove(position);
                            notifyItemRemoved(position);
                            // Rebinding from position to the end lets the rows that shifted up get
                            // their new positions.
                            notifyItemRangeChanged(position, getItemCount());
                            // The fragment is refreshed only when this removal leaves the list
                            // empty: index 3 or 0 refreshes MineDfkFragment, and any other index
                            // refreshes MineAllFragment.
                            if (list.size() <= 0) {
                                if (index==3){
                                    MineDfkFragment.instance.refresh();
                                }else if (index==0){
                                    MineDfkFragment.instance.refresh();
                                }else {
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
                public void onClick(View v) {
                    // The "state" flag is read with a default of true, so if it was never stored
                    // the payment screen opens; if it is false the login screen opens instead.
                    if (PingApplication.sp.getBoolean("state",true)){
                        Intent intent=new Intent(context, PaymentOrderActivity.class);
                        intent.putExtra("order_sn",list.get(position).getOrder_sn());
                        // The amount is joined to an empty string, so the receiving activity gets
                        // the price as a String extra, not a number.
                        intent.putExtra("price",""+list.get(position).getGoods_amount());
                        context.startActivity(intent);
                    }else {
                        Intent intent=new Intent(context, Mine_login_Activity.class);
                        context.startActivity(intent);
                    }
                }
            });
        }else if ("待发货".equals(list.get(position).getStatus())){
            // The label shown differs from the status string that selected this branch.
            holder.status.setText("买家已付款");
            holder.goods_name.setText(list.get(position).getGoods_name());
            //图片
            Glide.with(context)
                    .load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());
            holder.goods_num.setText("X"+list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());
            holder.allprice.setText("共"+list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");

            holder.order.setVisibility(View.GONE);
            holder.address.setVisibility(View.GONE);

            // The reminder sends nothing: the dialog only shows a message, and both of its buttons
            // just dismiss it.
            holder.payment.setText("提醒发货");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
            //按钮背景和文字颜色
            holder.payment.setBackground(ContextCompat.getDrawable(context,R.drawable.mine_order_bg_btn));
            // The gray background and text colour are set here and in the closed branch; the other
            // branches do not set them.
            holder.payment.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));
        }else if ("待收货".equals(list.get(position).getStatus())){
            holder.status.setText("卖家已发货");
            holder.goods_name.setText(list.get(position).getGoods_name());
            //图片
            Glide.with(context)
                    .load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());
            holder.goods_num.setText("X"+list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());
            holder.allprice.setText("共"+list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");

            // The order and address buttons get texts but stay hidden, and no listeners are set on
            // them in this branch.
            holder.order.setText("查看物流");
            holder.order.setVisibility(View.GONE);
            holder.address.setText("延长收货");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("确认收货");
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog dialog = new CertifyJobDialog(context);
                    dialog.show();
                    dialog.setHintText("确认收货吗？");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "0" is the flag sent to getOrderPass for confirm receipt, where the
                            // cancel path sends "1".
                            mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(),"0");
                            list.remove(position);
                            notifyItemRemoved(position);
                            // The range starts at 0 because every row after the removed one has
                            // moved up; notifyDataSetChanged then rebinds all rows anyway.
                            notifyItemRangeChanged(0, list.size());
                            notifyDataSetChanged();
                            // Refresh happens only if the list is now empty: index 3 refreshes
                            // MineAllFragment and index 2 refreshes MineDshFragment. Any other
                            // index triggers no refresh.
                            if (index==3){
                                if (list.size()<=0){
                                    MineAllFragment.instance.refresh();
                                }
                            }else if (index==2){
                                if (list.size()<=0){
                                    MineDshFragment.instance.refresh();
                                }
                            }
                            dialog.dismiss();
                        }
                    });
                }
            });
        }else if ("已收货".equals(list.get(position).getStatus())){
            holder.status.setText("交易成功");
            holder.goods_name.setText(list.get(position).getGoods_name());
            //图片
            Glide.with(context)
                    .load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());
            holder.goods_num.setText("X"+list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());
            holder.allprice.setText("共"+list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");

            holder.order.setText("查看发票");
            holder.order.setVisibility(View.GONE);
            holder.address.setText("评价晒单");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("查看商品");
            // Opens the goods detail screen for this entry, identified by its goods_id extra.
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, Goods_xq_Activity.class);
                    intent.putExtra("goods_id",list.get(position).getGoods_id());
                    context.startActivity(intent);
                }
            });
        }else if ("交易关闭".equals(list.get(position).getStatus())){
            holder.status.setText(list.get(position).getStatus());
            holder.goods_name.setText(list.get(position).getGoods_name());
            //图片
            Glide.with(context)
                    .load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());
            holder.goods_num.setText("X"+list.get(position).getGoods_number());
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());
            holder.allprice.setText("共"+list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");

            holder.order.setVisibility(View.GONE);
            holder.address.setText("删除");
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("交易关闭");
            holder.payment.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));
            holder.payment.setBackground(ContextCompat.getDrawable(context,R.drawable.mine_order_bg_btn));
            // Delete only removes the entry from the local list and sends no request; the address
            // button is set to GONE just above, so this listener can only fire if the view is made
            // visible elsewhere.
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
        // A null list is treated as empty, so the RecyclerView shows zero rows instead of
        // throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onOrderListSuccess(OrderListBean result) {

    }

    @Override
    public void onOrderListFailed(Throwable e) {

    }

    @Override
    public void onDpjSuccess(OrderListBean result) {

    }

    @Override
    public void onDfkSuccess(OrderListBean result) {

    }

    @Override
    public void onDshSuccess(OrderListBean result) {

    }

    @Override
    public void onDfhSuccess(OrderListBean result) {

    }

    @Override
    public void onOrderSuccess(GenerateOrderBean result) {

    }

    @Override
    public void onOrderFailed(Throwable e) {

    }

    /**
     * The code_name of the result is compared, but no action follows a match.
     */
    @Override
    public void onOrderPassSuccess(OrderPassBean result) {
        if ("成功".equals(result.getCode_name())){

        }
    }

    /**
     * The entry was already removed from the list when the request was sent, so a failure does not
     * restore the row; it only shows this Toast asking the user to refresh.
     */
    @Override
    public void onOrderPassFailed(Throwable e) {
        Toast.makeText(context, "操作失败，请刷新后重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Holds the row's views; it is looked up once per inflated row and reused when the
     * RecyclerView rebinds that holder to another position.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView status;
        ImageView img;
        TextView goods_name,goods_price,goods_num,allprice;
        Button order,payment,address;
        TextView goods_type;

        public ViewHolder(View view) {
            super(view);
            status=view.findViewById(R.id.status);
            img=view.findViewById(R.id.img);
            goods_name=view.findViewById(R.id.goods_name);
            goods_price=view.findViewById(R.id.goods_price);
            goods_num=view.findViewById(R.id.goods_num);
            allprice=view.findViewById(R.id.allprice);
            // The field is named order, but it is bound to the view with id pass_order.
            order=view.findViewById(R.id.pass_order);
            payment=view.findViewById(R.id.payment);
            address=view.findViewById(R.id.address);
            goods_type=view.findViewById(R.id.goods_type);

        }
    }
}
