/*
 * Shows goods from a search in a RecyclerView: each row gets the goods name, a "¥"-prefixed price
 * and a Glide-loaded thumbnail, and tapping the row opens Goods_xq_Activity for that goods. The
 * adapter keeps the caller's list itself rather than a copy and reads it on every bind and count,
 * so whoever changes that list must notify the adapter afterwards.
 */
package com.quatadex.view.view_adapter.homegidd;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.home.HomeSearchBean;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class HomeSearchAdapter extends RecyclerView.Adapter<HomeSearchAdapter.ViewHolder> {
    private Context context;
    private List<HomeSearchBean.DataBean> list;

    public HomeSearchAdapter(Context context, List<HomeSearchBean.DataBean> list) {
        this.context=context;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every new row is inflated from item_live_outdoor and passed through ScreenAdapterTools,
        // reset with this context first, before the ViewHolder looks up its child views.
        View view = View.inflate(context, R.layout.item_live_outdoor, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getGoods_name());
        holder.price.setText("¥"+list.get(position).getShop_price());
        // The bean's thumbnail path is appended to a fixed host prefix; the square error logo
        // shows both while the image loads and if loading fails.
        Glide .with(context).load("http://www.store.example/"+list.get(position).getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(holder.img);
        holder.item_search_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,Goods_xq_Activity.class);
                // The details screen gets the goods id under the "goods_id" extra, taken from the
                // row at the position captured at bind time.
                intent.putExtra("goods_id",list.get(position).getGoods_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data has arrived.
        return list==null?0:list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView name,price;
        RelativeLayout item_search_rl;

        public ViewHolder(View itemView) {
            super(itemView);
                img=(ImageView) itemView.findViewById(R.id.item_outdoor_img);
                name=(TextView)itemView.findViewById(R.id.item_outdoor_name);
                price=(TextView)itemView.findViewById(R.id.item_outdoor_price);
                item_search_rl=(RelativeLayout)itemView.findViewById(R.id.item_outdoor_rl);
        }
    }
}
