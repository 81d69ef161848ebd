/*
 * Lists card shop entries, one row per entry. Each row has a top image that opens the gift list
 * for that entry's category. Below it sit two nested lists: a single horizontal row of the entry's
 * brands and a two-column grid of its goods. Each inflated row is passed through the screen
 * adaptation tool before its views are looked up.
 */
package com.quatadex.view.viewAdapter.home.card;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.view.activity.home.homecard.HomeCardGiftsListActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class MyHomeCardAdapter extends RecyclerView.Adapter<MyHomeCardAdapter.ViewHolder> {

    private Context context;
    private List<CardShopListBean> vdata;

    /**
     * Keeps the list reference it is given; getItemCount reads its size, and a null list shows no
     * rows.
     */
    public MyHomeCardAdapter(Context context, List<CardShopListBean> vdata) {
        this.context = context;
        this.vdata = vdata;
    }

    @Override
    public MyHomeCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_live_card_shoprc, null);

        // The tool is reset with the adapter's context and then loads this newly inflated view, so
        // each row goes through the screen adaptation once, before the ViewHolder looks up its
        // children.
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Uses the same error icon while loading and on failure, so a row never shows a blank top
        // image.
        Glide.with(context).load(vdata.get(position).getTitleimg())
                .placeholder(R.mipmap.icon_logo_error)
                .error(R.mipmap.icon_logo_error)
                .into(holder.card_text_top);
        holder.card_text_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeCardGiftsListActivity.class);
                // Adding "" turns the category id into a String, whatever type getCat_id returns,
                // so the gift list screen always gets a String extra; brand_id is sent empty.
                intent.putExtra("card_gifts_list",vdata.get(position).getCat_id()+"");
                intent.putExtra("brand_id","");
                context.startActivity(intent);
            }
        });


        // Neither nested list can take focus, so focus stays with the outer list while rows are
        // bound.
        holder.card_shop_rc1.setFocusable(false);
        holder.card_shop_rc2.setFocusable(false);
        holder.card_shop_rc1.setHasFixedSize(true);
        holder.card_shop_rc2.setHasFixedSize(true);
        // A grid with span count 1 laid out horizontally puts all brands in one sideways-scrolling
        // row.
        holder.card_shop_rc1.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        List<CardShopListBean.BrandBean> brand = vdata.get(position).getBrand();
        // New layout managers and adapters are built on every bind, so a recycled row drops the
        // lists of the entry it showed before.
        CardShopRc1Adapter homeCard1Adapter = new CardShopRc1Adapter(context, brand);
        holder.card_shop_rc1.setAdapter(homeCard1Adapter);

        // Span count 2 vertical gives the goods two columns; for example, 5 goods fill three rows,
        // and the last row holds one item.
        holder.card_shop_rc2.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        List<CardShopListBean.GoodsBean> goods = vdata.get(position).getGoods();
        CardShopRc2Adapter homeCard2Adapter = new CardShopRc2Adapter(context, goods);
        holder.card_shop_rc2.setAdapter(homeCard2Adapter);

    }

    @Override
    public int getItemCount() {
        return vdata != null ? vdata.size() : 0;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView card_shop_rc1;
        RecyclerView card_shop_rc2;
        ImageView card_text_top;
        RelativeLayout item_rl;

        public ViewHolder(View itemView) {
            super(itemView);

            card_text_top = itemView.findViewById(R.id.card_text_top);
            card_shop_rc1 = itemView.findViewById(R.id.card_shop_rc1);
            card_shop_rc2 = itemView.findViewById(R.id.card_shop_rc2);
            item_rl = itemView.findViewById(R.id.item_rl);

        }
    }
}
