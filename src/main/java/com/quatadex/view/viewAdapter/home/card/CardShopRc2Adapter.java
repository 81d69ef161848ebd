/*
 * Lists CardShopListBean.GoodsBean items as cells with an image, name and price. Tapping a cell
 * opens OptionalShopXqActivity with that item's id, and it does so only when
 * PreventOnclickUtils.isFastClick returns true. The adapter holds only the Context and the list,
 * both set by the constructor.
 */
package com.quatadex.view.viewAdapter.home.card;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class CardShopRc2Adapter extends RecyclerView.Adapter<CardShopRc2Adapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder never reads it.
     */
    private List<CardShopListBean.GoodsBean> list;

    public CardShopRc2Adapter(Context context, List<CardShopListBean.GoodsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses item_live_outdoor, the same cell layout as CopiesShowAdapter, and then applies the
        // ScreenAdapterTools reset and loadView pair.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    /**
     * The price is the yen sign followed by the text form of getShop_price, so 50 shows as ¥50,
     * and a null name shows as the text null through the "" + concatenation.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //名字
        holder.name.setText("" + list.get(position).getGoods_name());
        //礼品卡金额
        holder.price.setText("¥" + list.get(position).getShop_price());
        //图片
        Glide.with(context).load("" + list.get(position).getGood_img()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.img);
        //跳转产品详情
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click opens the detail screen only when isFastClick returns true.
                if (PreventOnclickUtils.isFastClick()) {
                    Intent intent = new Intent(context, OptionalShopXqActivity.class);
                    // goods_id is the only extra, passed as a String built from getId for the item
                    // at the bind-time position.
                    intent.putExtra("goods_id", "" + list.get(position).getId());
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView name, price;
        RelativeLayout rl;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.item_outdoor_img);
            name = itemView.findViewById(R.id.item_outdoor_name);
            price = itemView.findViewById(R.id.item_outdoor_price);
            // rl is the whole-cell container that receives the click listener during binding.
            rl = itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
