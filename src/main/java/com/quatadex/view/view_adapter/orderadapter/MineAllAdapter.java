/*
 * Renders the user's order rows and implements IMineOrderView so it can hear back from the
 * MineOrderPresenter it creates. onBindViewHolder picks a row layout from the order's status
 * string, filling the same goods, price, quantity and total fields each time and then setting the
 * text, visibility, style and click action of the three bottom buttons. Cancelling an unpaid order
 * or confirming receipt removes the row at once, remembers it in pendingItem and pendingPosition,
 * and sends getOrderPass; onOrderPassFailed puts the row back and onOrderPassSuccess forgets it.
 * When a removal empties the list, fragments chosen by index are told to refresh.
 */
package com.quatadex.view.view_adapter.orderadapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

/*
* 我的订单列表全部适配器
* */
public class MineAllAdapter extends RecyclerView.Adapter<MineAllAdapter.ViewHolder> implements IMineOrderView {
    private Context context;
    /**
     * The caller's list itself is stored, not a copy, so removals and rollbacks made here change
     * the list the caller holds.
     */
    private List<OrderListBean.GoodsDescBean> list;
    /**
     * Decides which tab fragments refresh when a removal empties the list: the code acts on 3, 0
     * and 2 and does nothing for other values.
     */
    private int index;
    /**
     * Rebuilt with this adapter as its view on every bind, so the click handlers use whichever
     * instance the latest bind created.
     */
    private MineOrderPresenter mineOrderPresenter;
    /**
     * The row taken out while a getOrderPass request is in flight, kept with its former index for
     * rollback; null when no answer is awaited. Only one is held, so a second removal before the
     * reply replaces the first.
     */
    private OrderListBean.GoodsDescBean pendingItem;
    private int pendingPosition;
    public MineAllAdapter(Context context, List<OrderListBean.GoodsDescBean> list, int index) {
        this.context=context;
        this.list=list;
        this.index=index;
    }

    @Override
    public MineAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局
        View view = View.inflate(context, R.layout.item_live_dfk_show, null);
        //屏幕适配
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new MineAllAdapter.ViewHolder(view);
    }

    /**
     * Binds by status string: each constant is compared with equals, so a null status matches no
     * branch, and a status that fits none of the five branches leaves a recycled holder showing
     * whatever it last displayed. Click listeners capture this bind's position, which is why
     * removals below rebind the remaining rows.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        mineOrderPresenter=new MineOrderPresenter(this);
        //待付款
        if("未付款".equals(list.get(position).getStatus())){
            // Unpaid branch ("未付款"): the status is shown as received, the middle button is hidden,
            // the left button becomes a visible cancel button, and the right button gets its
            // original pay style back.
            holder.status.setText(list.get(position).getStatus());//订单状态
            holder.goods_name.setText(list.get(position).getGoods_name());//商品名称
            // Only the scheme is put in front of goods_thumb, so the bean's value must already
            // contain the host and path; the square error logo is both placeholder and failure
            // image.
            Glide.with(context).load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);//商品图片
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());//商品价格
            holder.goods_num.setText("X"+list.get(position).getGoods_number());//商品数量
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());//颜色分类
            // The total reads quantity and goods_amount, e.g. 2 items with amount 59.8 show "共2件产品
            // 合计:￥59.8（含运费￥0.00）"; the shipping part is fixed text.
            holder.allprice.setText("共"+ list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");//总金额
            holder.order.setText("取消订单");//取消订单
            holder.order.setVisibility(View.GONE);//取消订单gone
            holder.order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.address.setText("取消订单");//底部左侧按钮
            // Visibility is set explicitly in each branch because holders are recycled and this
            // button may have been hidden by a row bound under another status.
            holder.address.setVisibility(View.VISIBLE);
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a new dialog, shows it, and only then sets its hint and the
                    // two buttons.
                    final CertifyJobDialog dialog=new CertifyJobDialog(context);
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
                            // The row and its index are saved before the request so
                            // onOrderPassFailed can restore them; cancelling sends the order_sn
                            // with "1".
                            pendingItem=list.get(position);
                            pendingPosition=position;
                            mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(),"1");
                            // The row leaves the list without waiting for the reply; rebinding
                            // from this position to the new count lets rows below capture their
                            // shifted positions, e.g. removing index 1 of 4 rebinds the former
                            // rows 2 and 3 as 1 and 2.
                            list.remove(position);
                            notifyItemRemoved(position);
                            notifyItemRangeChanged(position,getItemCount());
                            // Only an emptied list triggers a refresh through the fragments'
                            // static instance fields: index 3 refreshes both the unpaid and the
                            // all-orders fragments, index 0 only the unpaid one.
                            if(list.size()<=0){
                                if(index==3){//全部fragment刷新
                                    MineDfkFragment.instance.refresh();
                                    MineAllFragment.instance.refresh();
                                }else if(index==0){
                                    MineDfkFragment.instance.refresh();
                                }
                            }
                            dialog.dismiss();
                        }
                    });
                }
            });
            holder.payment.setText("立即支付");//底部右侧按钮
            // Restores the background and text colours captured when the holder was created,
            // undoing the gray style other statuses apply to this recycled button.
            holder.payment.setBackground(holder.paymentBg);
            holder.payment.setTextColor(holder.paymentColors);
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "state" flag read from PingApplication.sp, true when absent, chooses
                    // between starting PaymentOrderActivity for this order and starting
                    // Mine_login_Activity.
                    if(PingApplication.sp.getBoolean("state",true)==true) {
                        Intent intent = new Intent(context, PaymentOrderActivity.class);//立即支付跳转
                        intent.putExtra("order_sn", list.get(position).getOrder_sn());
                        // Concatenating with "" turns goods_amount into text, so the payment
                        // screen receives "price" as a String extra.
                        intent.putExtra("price", list.get(position).getGoods_amount() + "");
                        context.startActivity(intent);
                    }else{
                        Intent intent = new Intent(context, Mine_login_Activity.class);//登录跳转
                        context.startActivity(intent);
                    }
                }
            });
            //待发货
        }else if("待发货".equals(list.get(position).getStatus())){
            // Awaiting-shipment branch ("待发货"): status reads "买家已付款", the middle and left buttons
            // are hidden, and the right button only opens a notice dialog whose two buttons both
            // just dismiss it.
            holder.status.setText("买家已付款");//订单状态
            holder.goods_name.setText(list.get(position).getGoods_name());//商品名称
            Glide.with(context).load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);//商品图片
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());//商品价格
            holder.goods_num.setText("X"+list.get(position).getGoods_number());//商品数量
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());//颜色分类
            holder.allprice.setText("共"+ list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");//总金额
            holder.order.setVisibility(View.GONE);//取消订单gone
            holder.address.setVisibility(View.GONE);
            holder.payment.setText("提醒发货");//底部右侧按钮
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog dialog=new CertifyJobDialog(context);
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
            // The gray background and text make this right button look different from the pay
            // button of unpaid rows.
            holder.payment.setBackground(ContextCompat.getDrawable(context,R.drawable.mine_order_bg_btn));
            holder.payment.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));
            //待收货
        }else if("待收货".equals(list.get(position).getStatus())){
            // Awaiting-receipt branch ("待收货"): only the right "确认收货" button stays visible;
            // confirming removes the row and sends getOrderPass with "0".
            holder.status.setText("卖家已发货");//订单状态
            holder.goods_name.setText(list.get(position).getGoods_name());//商品名称
            Glide.with(context).load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);//商品图片
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());//商品价格
            holder.goods_num.setText("X"+list.get(position).getGoods_number());//商品数量
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());//颜色分类
            holder.allprice.setText("共"+ list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");//总金额
            holder.order.setText("查看物流");//查看物流
            holder.order.setVisibility(View.GONE);//查看物流隐藏
            holder.address.setText("延长收货");//底部左侧按钮
            holder.address.setVisibility(View.GONE);//底部左侧按钮隐藏
            holder.payment.setText("确认收货");//底部右侧按钮
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog dialog=new CertifyJobDialog(context);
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
                            // Same saving of row and index as in cancelling, so a failed request
                            // can put this row back.
                            pendingItem=list.get(position);
                            pendingPosition=position;
                            mineOrderPresenter.getOrderPass(list.get(position).getOrder_sn(),"0");//确认收货接口
                            list.remove(position);
                            notifyItemRemoved(position);
                            // Rows from 0 to the new size are rebound and then the whole set is
                            // refreshed, so every remaining click listener captures its new
                            // position.
                            notifyItemRangeChanged(0,list.size());
                            notifyDataSetChanged();
                            // After an emptying removal, index 3 refreshes the all-orders fragment
                            // and index 2 the awaiting-receipt fragment; any other index refreshes
                            // nothing.
                            if(index==3){//全部fragment刷新
                                if(list.size()<=0){
                                    MineAllFragment.instance.refresh();
                                }
                            }else if(index==2){
                                if(list.size()<=0){
                                    MineDshFragment.instance.refresh();
                                }
                            }
                            dialog.dismiss();
                        }
                    });
                }
            });
            //已收货
        }else if("已收货".equals(list.get(position).getStatus())){
            // Received branch ("已收货"): shown as "交易成功", the middle and left buttons are hidden,
            // and the right button opens Goods_xq_Activity with this row's goods id.
            holder.status.setText("交易成功");//订单状态
            holder.goods_name.setText(list.get(position).getGoods_name());//商品名称
            Glide.with(context).load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);//商品图片
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());//商品价格
            holder.goods_num.setText("X"+list.get(position).getGoods_number());//商品数量
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());//颜色分类
            holder.allprice.setText("共"+ list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");//总金额
            holder.order.setText("查看发票");//查看发票
            holder.order.setVisibility(View.GONE);//查看发票隐藏
            holder.address.setText("评价晒单");//底部左侧按钮
            holder.address.setVisibility(View.GONE);//底部左侧按钮隐藏
            holder.payment.setText("查看商品");//底部右侧按钮
            holder.payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Goods_xq_Activity.class);
                    intent.putExtra("goods_id",list.get(position).getGoods_id());//传商品id
                    context.startActivity(intent);
                }
            });

            //交易关闭
        }else if("交易关闭".equals(list.get(position).getStatus())){
            // Closed branch ("交易关闭"): the right button shows the status text, gets the gray style
            // and no listener, so tapping it does nothing.
            holder.status.setText(list.get(position).getStatus());//订单状态
            holder.goods_name.setText(list.get(position).getGoods_name());//商品名称
            Glide.with(context).load("http://"+list.get(position).getGoods_thumb())
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square)
                    .into(holder.img);//商品图片
            holder.goods_price.setText("¥"+list.get(position).getGoods_price());//商品价格
            holder.goods_num.setText("X"+list.get(position).getGoods_number());//商品数量
            holder.goods_type.setText("颜色分类："+list.get(position).getGoods_attr());//颜色分类
            holder.allprice.setText("共"+ list.get(position).getGoods_number()+"件产品 合计:￥"+list.get(position).getGoods_amount()+"（含运费￥0.00）");//总金额
            holder.order.setVisibility(View.GONE);//取消订单隐藏
            holder.address.setText("删除");//底部左侧按钮
            holder.address.setVisibility(View.GONE);//底部左侧按钮隐藏
            holder.payment.setText("交易关闭");//底部右侧按钮
            holder.payment.setOnClickListener(null);
            holder.payment.setTextColor(ContextCompat.getColor(context,R.color.gray_333333));
            holder.payment.setBackground(ContextCompat.getDrawable(context,R.drawable.mine_order_bg_btn));
            holder.address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    list.remove(position);
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(0,list.size());
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list==null?0:list.size();
    }

    /**
     * Finds the row's views once; paymentBg and paymentColors hold the pay button's background and
     * text colours as inflated, before any bind changes them, so the unpaid branch can restore
     * them on a recycled holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView status;//状态
        ImageView img;//商品图片
        TextView goods_name;//商品名称
        TextView goods_price;//商品价格
        TextView goods_num;//商品数量
        TextView allprice;//总金额
        Button order,payment,address;//取消订单等按钮
        TextView goods_type;
        Drawable paymentBg;
        ColorStateList paymentColors;
        public ViewHolder(View itemView) {
            super(itemView);
            status=(TextView) itemView.findViewById(R.id.status);
            img=(ImageView) itemView.findViewById(R.id.img);
            goods_name=(TextView)itemView.findViewById(R.id.goods_name);
            goods_price=(TextView) itemView.findViewById(R.id.goods_price);
            goods_num=(TextView)itemView.findViewById(R.id.goods_num);
            allprice=(TextView)itemView.findViewById(R.id.allprice);
            order=(Button)itemView.findViewById(R.id.pass_order);
            payment=(Button)itemView.findViewById(R.id.payment);
            paymentBg=payment.getBackground();
            paymentColors=payment.getTextColors();
            address=(Button)itemView.findViewById(R.id.address);
            goods_type=(TextView) itemView.findViewById(R.id.goods_type);
        }
    }

    @Override
    public void onDfkSuccess(OrderListBean orderListBean) {
    }

    @Override
    public void onDfhSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void onDshSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void onDpjSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void onOrderListSuccess(OrderListBean orderListBean) {

    }

    @Override
    public void onOrderSuccess(GenerateOrderBean generateOrderBean) {

    }

    /**
     * A reply delivered here clears pendingItem; the row already left the list when the user
     * confirmed, so nothing needs redrawing.
     */
    @Override
    public void onOrderPassSuccess(OrderPassBean orderPassBean) {
        pendingItem=null;
        if("成功".equals(orderPassBean.getCode_name())){

        }
    }

    @Override
    public void onOrderFailed(Throwable throwable) {

    }

    @Override
    public void onOrderListFailed(Throwable throwable) {

    }

    /**
     * Undoes the early removal if a row is pending: it returns at its old index, clamped to the
     * current size, then everything is rebound. E.g. a row taken from index 4 of 5 comes back at
     * min(4, 4) = 4, but if two more rows were deleted meanwhile, at min(4, 2) = 2, the end.
     */
    @Override
    public void onOrderPassFailed(Throwable throwable) {
        if(pendingItem!=null){
            list.add(Math.min(pendingPosition,list.size()),pendingItem);
            pendingItem=null;
            notifyDataSetChanged();
        }
    }
}
