/*
 * Shows browsing-history items held in a local greenDAO table, with image, name and price, and has
 * no server calls. Confirming a delete removes the record through AddTrackDao, keyed by the item's
 * getUserId() value, then drops the row and rebinds the rows after it. When the list empties,
 * ALIDDMTrackFragment.instance.refresh() reloads the screen. The cart icon opens the cart screen,
 * and row clicks go to an optional listener.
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
import com.quatadex.retrofitContral.bean.mine.collect.CollectShop;
import com.quatadex.view.activity.cart.ALIDDMCartActivity;
import com.quatadex.view.fragment.detailsCollect.ALIDDMTrackFragment;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.bumptech.glide.Glide;
import com.example.greendaodemo.database.AddTrackDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class CollectShopAdapter extends RecyclerView.Adapter<CollectShopAdapter.ViewHolder> {

    /**
     * The caller's list reference is stored as is, so deletions shrink the caller's list.
     */
    private List<CollectShop> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    /**
     * Fetched again from the GreenDaoUtils session on every bind and shared by all rows' delete
     * handlers.
     */
    private AddTrackDao addTrackDao;

    public CollectShopAdapter(Context context, List<CollectShop> list) {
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

    /**
     * Removes the item and notifies only that removal; the delete handler below does the same
     * steps inline and also rebinds later rows.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // getImg() is passed to Glide exactly as stored, with no base URL prefix; the same image
        // serves as placeholder and error image.
        Glide.with(context).load(list.get(position).getImg())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square).into(holder.item_img);
        holder.item_name.setText(list.get(position).getName());
        holder.item_price.setText("\u00A5" + list.get(position).getPrice());
        addTrackDao = GreenDaoUtils.getDaoSession().getAddTrackDao();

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
                        // The key passed to deleteByKey is the item's getUserId() value, so the
                        // table row with that key is the one deleted.
                        addTrackDao.deleteByKey(list.get(position).getUserId());
                        // The record is removed from the database before the in-memory list, then
                        // the removal is notified.
                        list.remove(position);
                        notifyItemRemoved(position);
                        // getItemCount() is already one smaller. Deleting index 2 of 5 rebinds
                        // rows 2 and 3, so their handlers capture the new positions.
                        notifyItemRangeChanged(position, getItemCount());
                        // Once the last item is gone, the hosting fragment is asked to reload
                        // through its static instance.
                        if (list.size()<=0){
                            ALIDDMTrackFragment.instance.refresh();
                        }
                        certifyJobDialog.dismiss();
                    }
                });
            }
        });

        holder.go_Cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ALIDDMCartActivity.class);
                context.startActivity(intent);
            }
        });


        // Handlers are attached only if the listener was set before this bind, and they pass the
        // position captured at bind time.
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

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list != null ? list.size() : 0;
    }


    /**
     * Uses the same view ids as CollectCommodityAdapter's holder, since both inflate
     * item_live_collect_shop_show.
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
     * The host's tap and long-press callbacks; the long press is reported as consumed.
     */
    public interface OnItemClickListener {
        void setOnItemClick(View view, int postion);

        void setOnItemLongClick(View view, int postion);
    }

}
