/*
 * Lists the user's favourited goods from the server, showing name, price and a thumbnail that
 * Glide loads from a fixed base URL plus a relative path. Every bind creates a
 * MineCollectPresenter with this adapter as its view, and the delete confirmation uses it to send
 * the user id and goods id. The row is then removed locally without waiting for a reply, and when
 * the list becomes empty ALIDDMCommodityFragment.instance.refresh() reloads the screen. The cart
 * icon opens the cart screen, and row clicks and long clicks go to an optional listener.
 */
package com.quatadex.view.viewAdapter.mine.collect;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineCollectView;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;
import com.quatadex.retrofitContral.presenter.mine.MineCollectPresenter;
import com.quatadex.view.activity.cart.ALIDDMCartActivity;
import com.quatadex.view.fragment.detailsCollect.ALIDDMCommodityFragment;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class CollectCommodityAdapter extends RecyclerView.Adapter<CollectCommodityAdapter.ViewHolder> implements IMineCollectView {

    /**
     * The caller's list reference is stored as is, so removals change the caller's list too.
     */
    private List<SelCollectShopBean.DataBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public CollectCommodityAdapter(Context context, List<SelCollectShopBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_live_collect_shop_show, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(CollectCommodityAdapter.ViewHolder holder, final int position) {
        // A local presenter is made per bind and captured by that row's delete handler.
        MineCollectPresenter mineCollectPresenter = new MineCollectPresenter(this);
        holder.item_name.setText(list.get(position).getGoods_name());
        holder.item_price.setText("\u00A5" + list.get(position).getShop_price());

        // goods_thumb is appended to the fixed base URL. The same image serves as both placeholder
        // and error image.
        Glide.with(context).load("https://www.storefront.example/" + list.get(position).getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square).into(holder.item_img);

        holder.go_Cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ALIDDMCartActivity.class);
                context.startActivity(intent);
            }
        });

        // Handlers are attached only if the listener was set before this bind. Each handler passes
        // the position captured at bind time.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.setOnItemClick(v, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.setOnItemLongClick(v, position);
                    return true;
                }
            });
        }

        holder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CertifyJobDialog certifyJobDialog = new CertifyJobDialog(context);
                certifyJobDialog.show();
                certifyJobDialog.setHintText("确定删除吗？");
                certifyJobDialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        certifyJobDialog.dismiss();
                    }
                });
                certifyJobDialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The user id is read when the confirm button is clicked, not at bind
                        // time.
                        String id = PingApplication.sp.getString("id", null);
                        mineCollectPresenter.getDelCollect(id,list.get(position).getGoods_id());
                        // The row is removed right after the request is sent; neither onDelCollect
                        // nor onFailed changes the list afterwards.
                        removeData(position);
                        // Rebinds the rows that moved up, so their delete handlers capture their
                        // new indices. Removing index 0 of 3 rebinds rows 0 and 1.
                        notifyItemRangeChanged(position, getItemCount());
                        // Once the last item is gone, the hosting fragment is asked to reload
                        // through its static instance.
                        if (list.size()<=0){
                            ALIDDMCommodityFragment.instance.refresh();
                        }
                        certifyJobDialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }

    /**
     * Removes the item and notifies only that removal; the delete flow adds the range rebind
     * itself.
     */
    public void removeData(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * Uses the same layout and view ids as CollectShopAdapter's holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_name, item_price;
        Button item_del, lookBtn;
        CheckBox item_check;
        ImageView item_img, go_Cart;

        public ViewHolder(View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
            item_price = itemView.findViewById(R.id.item_price);
            item_img = itemView.findViewById(R.id.item_img);
            item_check = itemView.findViewById(R.id.item_check);
            go_Cart = itemView.findViewById(R.id.item_gocart);
            lookBtn = itemView.findViewById(R.id.item_look_btn);
            item_del = itemView.findViewById(R.id.item_del);
        }
    }

    /**
     * The host's callbacks for row taps and long presses; the long press is reported as consumed.
     */
    public interface OnItemClickListener {
        void setOnItemClick(View view, int postion);

        void setOnItemLongClick(View view, int postion);
    }

    @Override
    public void onSelCollect(SelCollectShopBean body) {

    }

    @Override
    public void onAddCollect(CollectShopBean body) {

    }

    /**
     * The reply is matched on its code_name text, and the list is not touched, since the row was
     * removed at click time.
     */
    @Override
    public void onDelCollect(DelCollectShopBean body) {
        if (body!=null){
            String msg = body.getCode_name();
            if ("删除成功".equals(msg)){
            }
        }
    }

    @Override
    public void onFailed(Throwable t) {

    }

}
