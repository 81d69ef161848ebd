/*
 * Shows a fixed four-row list: three gift sections, each with a header image, a label and a nested
 * two-column grid of goods, followed by one footer row. The gidd string given at construction
 * picks which set of three labels and header images onBindViewHolder uses, and list1, list2 and
 * list3 feed the grids of rows 0, 1 and 2 in that order. getItemViewType gives each row its own
 * view type, so onCreateViewHolder builds a distinct holder class per row and onBindViewHolder
 * tells rows apart by instanceof. Each grid is filled by a new HomeGiddSwAdapter, and tapping a
 * section header opens HomeGiddMoreActivity with a gidd_name extra.
 */
package com.quatadex.view.view_adapter.homegidd;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatadex.R;
import com.quatadex.bean.home.HomeGiddBean;
import com.quatadex.view.activity.homecard.HomeGiddMoreActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class GiddingInsideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Compared with equals against three category literals in onBindViewHolder; a value matching
     * none of them, null included, leaves all four rows showing their layouts with nothing bound.
     */
    private String gidd;
    /**
     * Source for the row 0 grid; list2 and list3 feed rows 1 and 2. These empty defaults are
     * always replaced by the constructor's arguments.
     */
    private List<HomeGiddBean> list1=new ArrayList<>();
    private List<HomeGiddBean> list2=new ArrayList<>();
    private List<HomeGiddBean> list3=new ArrayList<>();
    /**
     * Goods list handed to the row 0 grid; data1 and data2 serve rows 1 and 2. Being fields, each
     * keeps the value from an earlier bind when its source list turns out empty.
     */
    private List<HomeGiddBean.DataBean> data=new ArrayList<>();
    private List<HomeGiddBean.DataBean> data1=new ArrayList<>();
    private List<HomeGiddBean.DataBean> data2=new ArrayList<>();

    /**
     * Stores the caller's list references as given, so later changes to those lists show up only
     * when a row is bound again.
     */
    public GiddingInsideAdapter(Context context, String gidd, List<HomeGiddBean> list1, List<HomeGiddBean> list2,List<HomeGiddBean> list3) {
        this.context = context;
        this.gidd=gidd;
        this.list1=list1;
        this.list2=list2;
        this.list3=list3;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Types 0 to 2 inflate the same section layout but wrap it in different holder classes,
        // which is what lets onBindViewHolder choose labels and data lists by instanceof rather
        // than by position.
        if(viewType==0){
            // Inflated without a parent, so the root element's layout_ attributes from the XML are
            // not applied to the row.
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_gidd_rcad,null);
            // The screen-adaptation singleton is reset with this context before loadView scales
            // the freshly inflated row; every branch repeats this same pair in this order.
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder1(view);
        }else if(viewType==1){
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_gidd_rcad,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder2(view);
        }else if(viewType==2){
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_gidd_rcad,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder3(view);
        }else {
            // Type 3, the last row, uses a separate footer layout whose holder keeps no view
            // references and is never filled in.
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_buttom_aldd,null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);
            return new ViewHolder4(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        // Calling equals on the literal means a null gidd fails every check instead of throwing.
        // Each category branch binds rows 0 to 2 with its own labels and header images and the
        // same list-to-row pairing.
        if("营销礼品".equals(gidd)){
            if(viewholder instanceof GiddingInsideAdapter.ViewHolder1){
                    final GiddingInsideAdapter.ViewHolder1 v1=(ViewHolder1)viewholder;
                    v1.home_gidd_text.setText("商务礼品");
                    // Alpha 180 on the 0 to 255 scale leaves the header background roughly 71
                    // percent opaque (180 / 255 ≈ 0.71).
                    v1.home_gidd_view.getBackground().setAlpha(180);
                    // Glide shows the error icon both while the header image loads and if the load
                    // fails.
                    Glide.with(context).load("http://www.giftshop.example/images/ban/shangwulipin.png").placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(v1.home_gidd_img);
                    // A new two-column vertical grid manager is set on every bind, replacing any
                    // left from an earlier bind of this holder.
                    v1.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                    // Each pass overwrites data, so only the last bean's getData() list is kept:
                    // with list1 holding beans A then B the grid shows B's goods, and with an
                    // empty list1 data keeps its previous value, at first an empty list.
                    for (int i = 0; i < list1.size(); i++) {
                        data=list1.get(i).getData();
                    }
                    // A fresh inner adapter is built on each bind around the chosen list.
                    HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data);
                    // Keeps the nested grid from taking focus, so focus stays with the outer list.
                    v1.home_rc.setFocusable(false);
                    v1.home_rc.setAdapter(adapter);
                    // Declares that the grid's own size does not depend on its adapter's contents,
                    // so item changes do not force the grid itself to be relaid out.
                    v1.home_rc.setHasFixedSize(true);
                    // The listener reads the header text at click time, so the extra always
                    // matches the label set a few lines above.
                    v1.item_rl.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                            intent.putExtra("gidd_name", v1.home_gidd_text.getText());
                            context.startActivity(intent);
                        }
                    });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder2){
                final GiddingInsideAdapter.ViewHolder2 v2=(ViewHolder2)viewholder;
                v2.home_gidd_view.getBackground().setAlpha(180);
                v2.home_gidd_text.setText("会议礼品");
                Glide.with(context).load("http://www.giftshop.example/images/ban/huiyilipin.png").placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(v2.home_gidd_img);
                v2.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list2.size(); i++) {
                    data1=list2.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data1);
                v2.home_rc.setFocusable(false);
                v2.home_rc.setAdapter(adapter);
                v2.home_rc.setHasFixedSize(true);
                v2.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        intent.putExtra("gidd_name", v2.home_gidd_text.getText());
                        context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder3){
                final GiddingInsideAdapter.ViewHolder3 v3=(ViewHolder3)viewholder;
                // This row leaves the background alpha as the layout defines it, unlike rows 0 and
                // 1 in this branch and all three rows in the other two branches.
                v3.home_gidd_text.setText("促销礼品");
                Glide.with(context).load("http://www.giftshop.example/images/ban/cuxiaolipin.png").placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(v3.home_gidd_img);
                v3.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list3.size(); i++) {
                    data2=list3.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data2);
                v3.home_rc.setAdapter(adapter);
                v3.home_rc.setFocusable(false);
                v3.home_rc.setHasFixedSize(true);
                v3.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        intent.putExtra("gidd_name", v3.home_gidd_text.getText());
                        context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder4){
                // The footer row gets no data, labels or click listener.
                GiddingInsideAdapter.ViewHolder4 holder1=(ViewHolder4)viewholder;
            }
        }else if("员工福利".equals(gidd)){
            // Same steps as the first category with a different set of labels and header images;
            // here all three section rows set the header alpha.
            if(viewholder instanceof GiddingInsideAdapter.ViewHolder1){
                final GiddingInsideAdapter.ViewHolder1 v1=(ViewHolder1)viewholder;
                v1.home_gidd_text.setText("节日礼品");
                v1.home_gidd_view.getBackground().setAlpha(180);
                Glide.with(context).load("http://www.giftshop.example/images/ban/jierilipin.png").placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(v1.home_gidd_img);
                v1.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list1.size(); i++) {
                    data=list1.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data);
                v1.home_rc.setAdapter(adapter);
                v1.home_rc.setFocusable(false);
                v1.home_rc.setHasFixedSize(true);
                v1.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        intent.putExtra("gidd_name", v1.home_gidd_text.getText());
                        context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder2){
                final GiddingInsideAdapter.ViewHolder2 v2=(ViewHolder2)viewholder;
                v2.home_gidd_view.getBackground().setAlpha(180);
                v2.home_gidd_text.setText("生日礼品");
                Glide.with(context).load("http://www.giftshop.example/images/ban/shengrilipin.png").placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(v2.home_gidd_img);
                v2.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list2.size(); i++) {
                    data1=list2.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data1);
                v2.home_rc.setAdapter(adapter);
                v2.home_rc.setFocusable(false);
                v2.home_rc.setHasFixedSize(true);
                v2.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        intent.putExtra("gidd_name", v2.home_gidd_text.getText());
                        context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder3){
                final GiddingInsideAdapter.ViewHolder3 v3=(ViewHolder3)viewholder;
                v3.home_gidd_view.getBackground().setAlpha(180);
                v3.home_gidd_text.setText("激励礼品");
                Glide.with(context).load("http://www.giftshop.example/images/ban/jililipin.png").placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(v3.home_gidd_img);
                v3.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list3.size(); i++) {
                    data2=list3.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data2);
                v3.home_rc.setAdapter(adapter);
                v3.home_rc.setFocusable(false);
                v3.home_rc.setHasFixedSize(true);
                v3.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        intent.putExtra("gidd_name", v3.home_gidd_text.getText());
                        context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder4){
                GiddingInsideAdapter.ViewHolder4 holder1=(ViewHolder4)viewholder;
            }
        }else if("企业定制".equals(gidd)){
            // Same steps again with a third set of labels, but here each header click passes a
            // fixed name instead of reading the header text.
            if(viewholder instanceof GiddingInsideAdapter.ViewHolder1){
                GiddingInsideAdapter.ViewHolder1 holder1=(ViewHolder1)viewholder;
                holder1.home_gidd_text.setText("零售业");
                holder1.home_gidd_view.getBackground().setAlpha(180);
                Glide.with(context).load("http://www.giftshop.example/images/ban/lingshouye.png").placeholder(R.mipmap.icon_logo_error)
                        .error(R.mipmap.icon_logo_error).into(holder1.home_gidd_img);
                holder1.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list1.size(); i++) {
                    data=list1.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data);
                holder1.home_rc.setAdapter(adapter);
                holder1.home_rc.setFocusable(false);
                holder1.home_rc.setHasFixedSize(true);
                holder1.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        // The extra is a fixed string that differs from the label set on the
                        // header, so the next screen receives this name rather than the text the
                        // user sees.
                        intent.putExtra("gidd_name", "零售行业");
                        context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder2){
                GiddingInsideAdapter.ViewHolder2 holder1=(ViewHolder2)viewholder;
                holder1.home_gidd_view.getBackground().setAlpha(180);
                holder1.home_gidd_text.setText("汽车业");
                Glide.with(context).load("http://www.giftshop.example/images/ban/qicheye.png").placeholder(R.mipmap.icon_logo_error)
                        .error(R.mipmap.icon_logo_error).into(holder1.home_gidd_img);
                holder1.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list2.size(); i++) {
                    data1=list2.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data1);
                holder1.home_rc.setAdapter(adapter);
                holder1.home_rc.setFocusable(false);
                holder1.home_rc.setHasFixedSize(true);
                holder1.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        // Fixed name again, differing from the row's displayed label.
                        intent.putExtra("gidd_name", "汽车行业");
                       context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder3){
                GiddingInsideAdapter.ViewHolder3 holder1=(ViewHolder3)viewholder;
                holder1.home_gidd_view.getBackground().setAlpha(180);
                holder1.home_gidd_text.setText("互联网业");
                Glide.with(context).load("http://www.giftshop.example/images/ban/hulianwye.png").placeholder(R.mipmap.icon_logo_error)
                        .error(R.mipmap.icon_logo_error).into(holder1.home_gidd_img);
                holder1.home_rc.setLayoutManager((new GridLayoutManager(context,2,RecyclerView.VERTICAL, false)));
                for (int i = 0; i < list3.size(); i++) {
                    data2=list3.get(i).getData();
                }
                HomeGiddSwAdapter adapter=new HomeGiddSwAdapter(context,data2);
                holder1.home_rc.setAdapter(adapter);
                holder1.home_rc.setFocusable(false);
                holder1.home_rc.setHasFixedSize(true);
                holder1.item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context, HomeGiddMoreActivity.class);
                        // Fixed name again, differing from the row's displayed label.
                        intent.putExtra("gidd_name", "互联网行业");
                        context.startActivity(intent);
                    }
                });
            }else if(viewholder instanceof GiddingInsideAdapter.ViewHolder4){
                GiddingInsideAdapter.ViewHolder4 holder1=(ViewHolder4)viewholder;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
       // Positions 0, 1 and 2 map to types 0, 1 and 2 and any other position to 3; with
       // getItemCount fixed at 4, position 3 is the only one that takes the footer type.
       if(position==0){
           return 0;
       }else if(position==1){
           return 1;
       }else if(position==2){
           return 2;
       }else {
           return 3;
       }
    }

    @Override
    public int getItemCount() {
        // Always four rows whatever the list sizes: three sections and the footer, so empty source
        // lists still give sections, just with empty grids.
        return 4;
    }

    /**
     * Holds a section row's views; ViewHolder2 and ViewHolder3 carry the same fields looked up
     * from the same ids and differ only in class, which the instanceof checks rely on.
     */
    class ViewHolder1 extends RecyclerView.ViewHolder {
        ImageView home_gidd_img;
        TextView home_gidd_text;
        TextView home_gidd_view;
        RecyclerView home_rc;
        RelativeLayout item_rl;
        public ViewHolder1(View view) {
            super(view);
            home_gidd_img=view.findViewById(R.id.home_gidd_img);
            home_gidd_text=view.findViewById(R.id.home_gidd_text);
            home_gidd_view=view.findViewById(R.id.home_gidd_view);
            // The nested grid is looked up by the home_gidd_rc_inside id.
            home_rc=view.findViewById(R.id.home_gidd_rc_inside);
            item_rl=view.findViewById(R.id.item_rl);
        }
    }
    class ViewHolder2 extends RecyclerView.ViewHolder {
        ImageView home_gidd_img;
        TextView home_gidd_text;
        TextView home_gidd_view;
        RecyclerView home_rc;
        RelativeLayout item_rl;
        public ViewHolder2(View view) {
            super(view);
            home_gidd_img=view.findViewById(R.id.home_gidd_img);
            home_gidd_text=view.findViewById(R.id.home_gidd_text);
            home_gidd_view=view.findViewById(R.id.home_gidd_view);
            home_rc=view.findViewById(R.id.home_gidd_rc_inside);
            item_rl=view.findViewById(R.id.item_rl);
        }
    }
    class ViewHolder3 extends RecyclerView.ViewHolder {
        ImageView home_gidd_img;
        TextView home_gidd_text;
        TextView home_gidd_view;
        RecyclerView home_rc;
        RelativeLayout item_rl;
        public ViewHolder3(View view) {
            super(view);
            home_gidd_img=view.findViewById(R.id.home_gidd_img);
            home_gidd_text=view.findViewById(R.id.home_gidd_text);
            home_gidd_view=view.findViewById(R.id.home_gidd_view);
            home_rc=view.findViewById(R.id.home_gidd_rc_inside);
            item_rl=view.findViewById(R.id.item_rl);
        }
    }
    /**
     * Holds no view references, since the footer layout is never filled in.
     */
    class ViewHolder4 extends RecyclerView.ViewHolder {
        public ViewHolder4(View view) {
            super(view);
        }
    }
}
