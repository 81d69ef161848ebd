/*
 * ListView adapter over region beans. getView reuses convertView when one is offered, keeping a
 * ViewHolder in its tag so the TextView is looked up only once per row view. Every call then
 * writes the row's name. Row ids are simply positions.
 */
package com.quatadex.view.viewAdapter.mine.address;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * One row per region (province, city, district or town), showing its name. Used by the region
 * picker screens' ListViews.
 */
public class CityAdapter extends BaseAdapter {
    private Context context;
    private List<ProvinceBean.DataBean.RegionsBean> regions;

    public CityAdapter(Context context, List<ProvinceBean.DataBean.RegionsBean> regions) {
        this.context = context;
        this.regions = regions;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return regions != null ? regions.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow list order rather than the region itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only newly inflated row views go through ScreenAdapterTools. Recycled views have
            // already been scaled.
            convertView = View.inflate(context, R.layout.item_live_city, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(convertView);
            holder = new ViewHolder();
            holder.city_name = convertView.findViewById(R.id.city_name);
            convertView.setTag(holder);
        } else {
            // A recycled view carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.city_name.setText(regions.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView city_name;
    }
}
