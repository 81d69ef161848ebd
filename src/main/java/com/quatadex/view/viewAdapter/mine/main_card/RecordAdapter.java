/*
 * RecyclerView adapter over MineRecordBean entries. Each row view is inflated once and passed
 * through ScreenAdapterTools, and every bind writes three texts from the bean at that position. A
 * null list gives no rows.
 */
package com.quatadex.view.viewAdapter.mine.main_card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * Recharge-card records: one row per card with its number, amount and exchange time.
 */
public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    private Context context;
    private List<MineRecordBean> list;

    public RecordAdapter(Context context, List<MineRecordBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_record, parent, false);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new RecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecordAdapter.ViewHolder holder, int position) {
        MineRecordBean bean = list.get(position);
        // Example: a card_sn of "A1" shows as "卡号：A1". A null value would show as "卡号：null".
        holder.record_card_sn.setText("卡号：" + bean.getCard_sn());
        // The amount is shown as returned, after the ¥ sign, with no rounding or formatting; an
        // amount of 50 shows as "¥50".
        holder.record_amount.setText("¥" + bean.getAmount());
        // The exchange time is shown exactly as the bean returns it, with no formatting here.
        holder.record_time.setText(bean.getExchange_time());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView record_card_sn;
        TextView record_amount;
        TextView record_time;

        /**
         * The three TextViews are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            record_card_sn = itemView.findViewById(R.id.record_card_sn);
            record_amount = itemView.findViewById(R.id.record_amount);
            record_time = itemView.findViewById(R.id.record_time);
        }
    }
}
