/*
 * Builds a fixed twelve-row home screen for a RecyclerView. The rows are a banner, a five-entry
 * category grid, two routed tiles, a countdown promotion row, and eight category rows that each
 * show a two-column product grid from a list passed to the constructor. onCreateViewHolder does
 * all the setup and wires click listeners that start activities or ARouter routes, while the
 * holders only keep the views. Each bind creates a HomePresenter with the adapter as its IHomeView
 * and, when toload is 1, calls getJrqg; jrfqonSuccess turns a promotion end time into day, hour,
 * minute and second fields. A background thread started with the countdown row posts a message
 * every second to timeHandler, which steps those fields down through computeTime and shows them,
 * until isRun is cleared when the adapter leaves its RecyclerView.
 */
package com.quatadex.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.IHomeView;
import com.quatadex.R;
import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.presenter.HomePresenter;
import com.quatadex.view.activity.Gidding_Activity;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.quatadex.view.activity.homecard.CardCopiesActivity;
import com.quatadex.view.activity.homecard.HomeMoreActivity;
import com.quatadex.view.activity.homecard.UnionBusinessActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts both as the list adapter and as the IHomeView that HomePresenter reports to, so request
 * results land in the same object whose countdown fields the snap row displays.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IHomeView {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder; only
     * their distinctness matters. ITEM_ALDD has no case of its own and is handled by the default
     * branch.
     */
    private final int ITEM_BANNER = 0;
    private final int ITEM_COMMENT = 1;
    private final int ITEM_GRIDDING = 2;
    private final int ITEM_TIMEZONE = 3;
    private final int ITEM_SNAP = 4;
    private final int ITEM_HWQC = 5;
    private final int ITEM_PJXB = 6;
    private final int ITEM_BZCJ = 7;
    private final int ITEM_WJBC = 8;
    private final int ITEM_GGFZ = 9;
    private final int ITEM_CYCX = 10;
    private final int ITEM_JJJF = 11;
    private final int ITEM_ALDD = 12;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Countdown labels of the most recently created ITEM_SNAP row; they are assigned in that case
     * of onCreateViewHolder before its ticking thread starts, and timeHandler writes into them.
     */
    private TextView daysTv;
    private TextView hoursTv;
    private TextView minutesTv;
    private TextView secondsTv;
    /**
     * Banner image paths handed to banner.setImages; MyLoader appends each one to a fixed base
     * address.
     */
    private List<String> homeBannerBeans;
    /**
     * One list per category response, each cleared and refilled with a single bean by its
     * callback: s by outSmjdSuccess, j by outJjjfSuccess, the unsuffixed one by outDoorSuccess, p
     * by outPjxbSuccess, b by outBzcjSuccess, w by outWjbcSuccess, g by outGgfzSuccess and c by
     * ouCybcSuccess.
     */
    private List<HomeOutDoorBean> homeOutDoorBeanss=new ArrayList<>();
    private List<HomeOutDoorBean> homeOutDoorBeansj=new ArrayList<>();
    private List<HomeOutDoorBean> homeOutDoorBeans=new ArrayList<>();
    private List<HomeOutDoorBean> homeOutDoorBeansp=new ArrayList<>();
    private List<HomeOutDoorBean> homeOutDoorBeansb=new ArrayList<>();
    private List<HomeOutDoorBean> homeOutDoorBeansw=new ArrayList<>();
    private List<HomeOutDoorBean> homeOutDoorBeansg=new ArrayList<>();
    private List<HomeOutDoorBean> homeOutDoorBeansc=new ArrayList<>();
    private List<HomeBean> mHomeBeanList;
    /**
     * Replaced by a new presenter on every onBindViewHolder call.
     */
    private HomePresenter homePresenter;
    private RelativeLayout daojishi;
    private TextView dao_text;
    /**
     * Remaining countdown parts, shared by three parties: jrfqonSuccess writes them, computeTime
     * steps them down on each timeHandler tick, and the ticking thread reads them to decide
     * whether to post. After jrfqonSuccess and every step, seconds and minutes stay in 0..59 and
     * hours in 0..23.
     */
    private long mSecond;
    private long mMin;
    private long mHour;
    private long mDay;
    /**
     * Read by every ticking thread and cleared on the adapter's thread in
     * onDetachedFromRecyclerView; volatile makes the cleared value visible to those loops, so each
     * one exits after its current one-second sleep, and a thread started after that exits its loop
     * at once.
     */
    private volatile boolean isRun = true;
    /**
     * Only the value 1 makes onBindViewHolder issue the getJrqg request.
     */
    private int toload;
    /**
     * Source lists for the category rows, read when a row is created: home feeds 户外汽车, home1 皮具箱包,
     * home2 杯子茶具, home3 文具本册, home4 广告服装, home5 创意促销, home6 家居家纺 and home7 数码家电.
     */
    private List<HomeOutDoorBean> home;
    private List<HomeOutDoorBean> home1;
    private List<HomeOutDoorBean> home2;
    private List<HomeOutDoorBean> home3;
    private List<HomeOutDoorBean> home4;
    private List<HomeOutDoorBean> home5;
    private List<HomeOutDoorBean> home6;
    private List<HomeOutDoorBean> home7;
    /**
     * Grid of the 户外汽车 row, kept as a field while the other rows' grids stay local to
     * onCreateViewHolder.
     */
    private RecyclerView outdoor_rc1;


    /**
     * Stores the lists by reference, so additions the caller makes later are seen by rows created
     * after that, because onCreateViewHolder reads them only when it builds a row. ht to ht7 feed
     * the category rows in the order given for home to home7; ht7 serves both the position-11 row
     * and the default branch.
     */
    public HomeAdapter(Context context,
                       List<String> banner,
                       List<HomeOutDoorBean> ht,
                       List<HomeOutDoorBean> ht1,
                       List<HomeOutDoorBean> ht2,
                       List<HomeOutDoorBean> ht3,
                       List<HomeOutDoorBean> ht4,
                       List<HomeOutDoorBean> ht5,
                       List<HomeOutDoorBean> ht6,
                       List<HomeOutDoorBean> ht7,
                       int load)
    {
        this.mContext = context;
        this.homeBannerBeans = banner;
        this.home = ht;
        this.home1 = ht1;
        this.home2 = ht2;
        this.home3 = ht3;
        this.home4 = ht4;
        this.home5 = ht5;
        this.home6 = ht6;
        this.home7 = ht7;
        this.toload = load;
        // The inflater is taken once from the context and reused by every branch of
        // onCreateViewHolder.
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Builds and fully wires each row at creation time, because onBindViewHolder does no view
     * binding; a holder recycled for the same type keeps the content it was built with.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These lists start empty, so a category whose source list is empty gets an empty grid
        // rather than a null adapter list.
        List<HomeOutDoorBean.DataBean> datah=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> datah1=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> datah2=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> datah3=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> datah4=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> datah5=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> datah6=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> datah7=new ArrayList<>();
        List<HomeOutDoorBean.DataBean> data=new ArrayList<>();

        switch (viewType) {
            case ITEM_BANNER:
                View convertview = mInflater.inflate(R.layout.item_live_banner, parent, false);
                // Every branch resets the screen adaptation tool with the current context and then
                // passes it the freshly inflated view, before looking up any children.
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview);
                Banner banner = convertview.findViewById(R.id.banner);
                // MyLoader turns each banner path into a Glide load; the banner cycles
                // automatically with the default transition and a 5000 ms (5 s) delay per page,
                // and start() comes after the images and settings.
                banner.setImageLoader(new MyLoader());
                banner.isAutoPlay(true);
                banner.setBannerAnimation(Transformer.Default);
                banner.setDelayTime(5000);
                banner.setImages(homeBannerBeans);
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                });
                return new BannerHolder(convertview);




            // Position-11 row titled 数码家电, filled from home7; it uses the item_live_tip layout and
            // the same steps as the seven category rows at positions 4 to 10.
            case ITEM_COMMENT:/* comment*/
                View convertview1 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview1);
                ImageView  outdoor_img= convertview1.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view= convertview1.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text= convertview1.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl=convertview1.findViewById(R.id.item_rl);
                outdoor_text.setText("数码家电");
                // Opens HomeMoreActivity with the extra "more" set to the title text read at click
                // time, so that screen receives this row's title.
                item_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                // An alpha of 180 out of 255 leaves the title overlay about 71% opaque.
                outdoor_view.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_smjd.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img);
                RecyclerView outdoor_rc=convertview1.findViewById(R.id.home_outdoor_rc);
                // Each pass overwrites data, so only the last bean's getData() list reaches the
                // grid: with three beans, index 2's list is used, and with none the empty list
                // from above stays.
                for (int i = 0; i < home7.size(); i++) {
                     data= home7.get(i).getData();
                }
                // Two-column vertical grid; five products, for example, fill rows of 2, 2 and 1.
                outdoor_rc.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter=new HomeOutDoorAdapter(mContext,data);
                outdoor_rc.setAdapter(homeOutDoorAdapter);
                // Tells the inner grid that adapter content changes do not change its own size.
                outdoor_rc.setHasFixedSize(true);

                homeOutDoorAdapter.notifyDataSetChanged();
                return new HomeViewHolder(convertview1);

            // Five fixed category entries. Three open Gidding_Activity, the 遇见礼卡 entry opens
            // CardCopiesActivity and the 联盟商家 entry opens UnionBusinessActivity, each passing its
            // own label under the key "gidd".
            case ITEM_GRIDDING:/* gridding*/
                View convertview2 = mInflater.inflate(R.layout.item_live_gidding, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview2);
                TextView home_text_yxlp = (TextView) convertview2.findViewById(R.id.home_text_yxlp);
                TextView home_text_lmsj = (TextView) convertview2.findViewById(R.id.home_text_lmsj);
                TextView home_text_qydz = (TextView) convertview2.findViewById(R.id.home_text_qydz);
                TextView home_text_ygfl = (TextView) convertview2.findViewById(R.id.home_text_ygfl);
                TextView home_text_yjlk = (TextView) convertview2.findViewById(R.id.home_text_yjlk);
                home_text_yxlp.setOnClickListener(new View.OnClickListener() {/*营销礼品*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,Gidding_Activity.class);
                        intent.putExtra("gidd","营销礼品");
                        mContext.startActivity(intent);
                    }
                });
                home_text_ygfl.setOnClickListener(new View.OnClickListener() {/*员工福利*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,Gidding_Activity.class);
                        intent.putExtra("gidd","员工福利");
                        mContext.startActivity(intent);
                    }
                });
                home_text_qydz.setOnClickListener(new View.OnClickListener() {/*企业定制*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,Gidding_Activity.class);
                        intent.putExtra("gidd","企业定制");
                        mContext.startActivity(intent);
                    }
                });
                home_text_yjlk.setOnClickListener(new View.OnClickListener() {/*遇见礼卡*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,CardCopiesActivity.class);
                        intent.putExtra("gidd","遇见礼卡");
                        mContext.startActivity(intent);
                    }
                });
                home_text_lmsj.setOnClickListener(new View.OnClickListener() {/*联盟商家*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,UnionBusinessActivity.class);
                        intent.putExtra("gidd","联盟商家");
                        mContext.startActivity(intent);
                    }
                });
                return new GiddingHolder(convertview2);
            // Two image tiles that navigate by ARouter path rather than by an explicit Intent, so
            // the target screens are resolved from the route strings.
            case ITEM_TIMEZONE:
                View convertview3 = mInflater.inflate(R.layout.item_live_timezone, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview3);
                ImageView ConstraintLayout_01=convertview3.findViewById(R.id.timezone_01);
                ImageView ConstraintLayout_02=convertview3.findViewById(R.id.timezone_02);
                ConstraintLayout_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/com/Shidai_Activity").navigation();
                    }
                });
                ConstraintLayout_02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/com/Lipin_Activity").navigation();
                    }
                });
                return new TimeZoneHolder(convertview3);
            // Countdown promotion row. Its product name, price and image are fixed, and its three
            // click targets open Goods_xq_Activity with goods ids 1976, 229 and 215.
            case ITEM_SNAP:
                View convertview4 = mInflater.inflate(R.layout.item_live_snap, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview4);
                ImageView snap_img_01 = (ImageView) convertview4.findViewById(R.id.snap_img_01);
                ImageView snap_img_02 = (ImageView) convertview4.findViewById(R.id.snap_img_02);
                ImageView home_jrqg_img=convertview4.findViewById(R.id.home_jrqg_img);
                RelativeLayout lianbo_rl=convertview4.findViewById(R.id.lianbo_rl);
                daojishi=convertview4.findViewById(R.id.daojishi);
                TextView tv_name=convertview4.findViewById(R.id.tv_name);
                TextView tv_price=convertview4.findViewById(R.id.tv_price);
                dao_text=convertview4.findViewById(R.id.dao_text);
                tv_name.setText("联博商务磁扣活页本");
                tv_price.setText("¥37.50");
                // These assignments replace the label fields each time this row is created, so
                // timeHandler updates the newest countdown row.
                daysTv =  convertview4.findViewById(R.id.tv_miaosha_day);
                hoursTv = convertview4.findViewById(R.id.tv_miaosha_shi);
                minutesTv =  convertview4.findViewById(R.id.tv_miaosha_minter);
                secondsTv =  convertview4.findViewById(R.id.tv_miaosha_second);
                // Ticks once a second for as long as isRun holds. After each 1000 ms sleep it
                // posts what = 1 to timeHandler while any of day, hour, minute or second is
                // non-zero; at all zeros it removes any pending what = 1 messages instead. The
                // loop keeps polling at zero, so a later jrfqonSuccess that stores new values
                // resumes the ticking without a new thread.
                Thread mthread=new Thread(new Runnable() {
                    @Override
                    public void run() {
                        while (isRun){
                            try {
                                Thread.sleep(1000);
                                // Message.obtain takes a message from the shared pool instead of
                                // allocating a new one each second.
                                Message msg=Message.obtain();
                                msg.what=1;
                                //倒计时未结束时才发送
                                if(!(mDay==0&mHour==0&&mMin==0&&mSecond==0)){
                                    timeHandler.sendMessage(msg);
                                }else {
                                    timeHandler.removeMessages(msg.what);
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                        }
                    }
                });
                mthread.start();
                snap_img_01.setOnClickListener(new View.OnClickListener() {/*热卖连接*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, Goods_xq_Activity.class);
                        // The goods id travels as a String under "goods_id"; the other two targets
                        // below differ only in the id.
                        intent.putExtra("goods_id","1976");
                        mContext.startActivity(intent);
                    }
                });
                snap_img_02.setOnClickListener(new View.OnClickListener() {/*热卖连接*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, Goods_xq_Activity.class);
                        intent.putExtra("goods_id","229");
                        mContext.startActivity(intent);
                    }
                });
                Glide.with(mContext).load("http://www.shop.example/images/201802/thumb_img/215_thumb_G_1517440429096.jpg")
                        .placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(home_jrqg_img);
                lianbo_rl.setOnClickListener(new View.OnClickListener() {/*磁扣本子*/
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, Goods_xq_Activity.class);
                        intent.putExtra("goods_id","215");
                        mContext.startActivity(intent);
                    }
                });
                return new SnapHolder(convertview4);
            // Category rows at positions 4 to 10 repeat the position-11 steps with their own
            // title, header image and source list; this one reads home and keeps its grid in
            // outdoor_rc1.
            case ITEM_HWQC:
                View convertview5 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview5);
                ImageView  outdoor_img1= convertview5.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view1= convertview5.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text1= convertview5.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl1=convertview5.findViewById(R.id.item_rl);
                outdoor_text1.setText("户外汽车");
                item_rl1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text1.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view1.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_hwqc.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img1);
                outdoor_rc1=convertview5.findViewById(R.id.home_outdoor_rc);
                // As in the position-11 row, only the last bean's data list survives the loop, and
                // an empty home leaves datah empty.
                for (int i = 0; i < home.size(); i++) {
                    datah= home.get(i).getData();
                }
                outdoor_rc1.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter1=new HomeOutDoorAdapter(mContext,datah);
                outdoor_rc1.setAdapter(homeOutDoorAdapter1);
                outdoor_rc1.setHasFixedSize(true);

                homeOutDoorAdapter1.notifyDataSetChanged();
                return new HomeViewHolder(convertview5);
            // 皮具箱包 row, built from home1 with the same steps.
            case ITEM_PJXB:
                View convertview6 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview6);
                ImageView  outdoor_img2= convertview6.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view2= convertview6.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text2= convertview6.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl2=convertview6.findViewById(R.id.item_rl);
                outdoor_text2.setText("皮具箱包");
                item_rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text2.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view2.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_pjxb.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img2);
                RecyclerView outdoor_rc2=convertview6.findViewById(R.id.home_outdoor_rc);
                for (int i = 0; i < home1.size(); i++) {
                    datah1= home1.get(i).getData();
                }
                outdoor_rc2.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter2=new HomeOutDoorAdapter(mContext,datah1);
                outdoor_rc2.setAdapter(homeOutDoorAdapter2);
                outdoor_rc2.setHasFixedSize(true);

                homeOutDoorAdapter2.notifyDataSetChanged();
                return new HomeViewHolder(convertview6);
            // 杯子茶具 row, built from home2.
            case ITEM_BZCJ:
                View convertview7 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview7);
                ImageView  outdoor_img3= convertview7.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view3= convertview7.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text3= convertview7.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl3=convertview7.findViewById(R.id.item_rl);
                outdoor_text3.setText("杯子茶具");
                item_rl3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text3.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view3.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_bzcj.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img3);
                RecyclerView outdoor_rc3=convertview7.findViewById(R.id.home_outdoor_rc);
                for (int i = 0; i < home2.size(); i++) {
                    datah2= home2.get(i).getData();
                }
                outdoor_rc3.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter3=new HomeOutDoorAdapter(mContext,datah2);
                outdoor_rc3.setAdapter(homeOutDoorAdapter3);
                outdoor_rc3.setHasFixedSize(true);

                homeOutDoorAdapter3.notifyDataSetChanged();
                return new HomeViewHolder(convertview7);
            // 文具本册 row, built from home3.
            case ITEM_WJBC:

                View convertview8 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview8);
                ImageView  outdoor_img4= convertview8.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view4= convertview8.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text4= convertview8.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl4=convertview8.findViewById(R.id.item_rl);
                outdoor_text4.setText("文具本册");
                item_rl4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text4.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view4.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_wjbc.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img4);
                RecyclerView outdoor_rc4=convertview8.findViewById(R.id.home_outdoor_rc);
                for (int i = 0; i < home3.size(); i++) {
                    datah3= home3.get(i).getData();
                }
                outdoor_rc4.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter4=new HomeOutDoorAdapter(mContext,datah3);
                outdoor_rc4.setAdapter(homeOutDoorAdapter4);
                outdoor_rc4.setHasFixedSize(true);

                homeOutDoorAdapter4.notifyDataSetChanged();
                return new HomeViewHolder(convertview8);
            // 广告服装 row, built from home4.
            case ITEM_GGFZ:

                View convertview9 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview9);
                ImageView  outdoor_img5= convertview9.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view5= convertview9.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text5= convertview9.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl5=convertview9.findViewById(R.id.item_rl);
                outdoor_text5.setText("广告服装");
                item_rl5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text5.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view5.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_ggfz.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img5);
                RecyclerView outdoor_rc5=convertview9.findViewById(R.id.home_outdoor_rc);
                for (int i = 0; i < home4.size(); i++) {
                    datah4= home4.get(i).getData();
                }
                outdoor_rc5.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter5=new HomeOutDoorAdapter(mContext,datah4);
                outdoor_rc5.setAdapter(homeOutDoorAdapter5);
                outdoor_rc5.setHasFixedSize(true);

                homeOutDoorAdapter5.notifyDataSetChanged();
                return new HomeViewHolder(convertview9);
            // 创意促销 row, built from home5.
            case ITEM_CYCX:
                View convertview10 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview10);
                ImageView  outdoor_img6= convertview10.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view6= convertview10.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text6= convertview10.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl6=convertview10.findViewById(R.id.item_rl);
                outdoor_text6.setText("创意促销");
                item_rl6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text6.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view6.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_cycx.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img6);
                RecyclerView outdoor_rc6=convertview10.findViewById(R.id.home_outdoor_rc);
                for (int i = 0; i < home5.size(); i++) {
                    datah5= home5.get(i).getData();
                }
                outdoor_rc6.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter6=new HomeOutDoorAdapter(mContext,datah5);
                outdoor_rc6.setAdapter(homeOutDoorAdapter6);
                outdoor_rc6.setHasFixedSize(true);
                homeOutDoorAdapter6.notifyDataSetChanged();
                return new HomeViewHolder(convertview10);
            // 家居家纺 row, built from home6.
            case ITEM_JJJF:
                View convertview11 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview11);
                ImageView  outdoor_img7= convertview11.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view7= convertview11.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text7= convertview11.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl7=convertview11.findViewById(R.id.item_rl);
                outdoor_text7.setText("家居家纺");
                item_rl7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text7.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view7.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_jjjf.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img7);
                RecyclerView outdoor_rc7=convertview11.findViewById(R.id.home_outdoor_rc);
                for (int i = 0; i < home6.size(); i++) {
                    datah6= home6.get(i).getData();
                }
                outdoor_rc7.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter7=new HomeOutDoorAdapter(mContext,datah6);
                outdoor_rc7.setAdapter(homeOutDoorAdapter7);
                outdoor_rc7.setHasFixedSize(true);
                homeOutDoorAdapter7.notifyDataSetChanged();
                return new HomeViewHolder(convertview11);
            // Handles ITEM_ALDD and any other unlisted type with the same 数码家电 row built from
            // home7 as position 11.
            default:
                View convertview12 = mInflater.inflate(R.layout.item_live_tip, parent, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(convertview12);
                ImageView  outdoor_img8= convertview12.findViewById(R.id.home_outdoor_img);
                TextView  outdoor_view8= convertview12.findViewById(R.id.home_outdoor_view);
                TextView  outdoor_text8= convertview12.findViewById(R.id.home_outdoor_text);
                RelativeLayout item_rl8=convertview12.findViewById(R.id.item_rl);
                outdoor_text8.setText("数码家电");
                item_rl8.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,HomeMoreActivity.class);
                        intent.putExtra("more",outdoor_text8.getText().toString());
                        mContext.startActivity(intent);
                    }
                });
                outdoor_view8.getBackground().setAlpha(180);//0~255透明度值
                Glide.with(mContext).load("http://www.shop.example/images/anzhuo/icon_smjd.jpg")
                        .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(outdoor_img8);
                RecyclerView outdoor_rc8=convertview12.findViewById(R.id.home_outdoor_rc);
                for (int i = 0; i < home7.size(); i++) {
                    datah7= home7.get(i).getData();
                }
                outdoor_rc8.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
                HomeOutDoorAdapter homeOutDoorAdapter8=new HomeOutDoorAdapter(mContext,datah7);
                outdoor_rc8.setAdapter(homeOutDoorAdapter8);
                outdoor_rc8.setHasFixedSize(true);
                homeOutDoorAdapter8.notifyDataSetChanged();
                return new HomeViewHolder(convertview12);

        }
    }
    /**
     * 计算剩余时间
     */
    private void computeTime() {
        // Borrows like a clock: seconds that drop below 0 wrap to 59 and take a minute, minutes
        // wrap to 59 and take an hour, and hours wrap to 23 and take a day. For example, 1 day
        // 0:00:00 steps to 0 days 23:59:59, and 0 days 2:30:00 steps to 2:29:59.
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if(mMin < 0){
                mMin = 59;
                mHour --;
                // Days are only decremented and have no wrap of their own.
                if(mHour < 0 ){
                    mHour = 23;
                    mDay --;
                }
            }
        }
    }
    /**
     * Does no view binding. For each bound row it creates a new HomePresenter with this adapter as
     * the view, so with toload at 1 a fresh getJrqg request goes out once per bind, including when
     * rows scroll back into view.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        homePresenter=new HomePresenter(this);
        if(toload==1){
            homePresenter.getJrqg();
        }
    }




    @Override
    public int getItemCount() {
        // Fixed at twelve rows, positions 0 to 11, whatever the lengths of the lists passed in.
        return 12;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // A replaced or released adapter stops its ticking threads.
        isRun = false;
    }

    /**
     * Maps each position to one row type. Position 1 shows ITEM_GRIDDING and ITEM_COMMENT comes
     * last at position 11, so the type codes do not follow position order.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_BANNER;
        } else if (position == 1) {
            return ITEM_GRIDDING;
        } else if (position == 2) {
            return ITEM_TIMEZONE;
        } else if (position == 3) {
            return ITEM_SNAP;
        }else if(position==4){
            return  ITEM_HWQC;
        } else if(position==5){
            return  ITEM_PJXB;
        } else if(position==6){
            return  ITEM_BZCJ;
        } else if(position==7){
            return  ITEM_WJBC;
        } else if(position==8){
            return  ITEM_GGFZ;
        } else if(position==9){
            return  ITEM_CYCX;
        } else if(position==10){
            return  ITEM_JJJF;
        } else if(position==11){
            return  ITEM_COMMENT;
        }else{
            // Positions outside 0 to 11 map to ITEM_ALDD.
            return ITEM_ALDD;
        }
    }



    /**
     * The holders only keep the item view; every listener and adapter was attached when
     * onCreateViewHolder inflated the row.
     */
    private class GiddingHolder extends RecyclerView.ViewHolder {

        public GiddingHolder(View itemView) {
            super(itemView);

        }
    }

    private class TimeZoneHolder extends RecyclerView.ViewHolder {
        ImageView timezone_01;
        ImageView timezone_02;
        public TimeZoneHolder(View itemView) {
            super(itemView);
            // Looks the two tile images up again; their click listeners were set when the row was
            // inflated.
            timezone_01=itemView.findViewById(R.id.timezone_01);
            timezone_02=itemView.findViewById(R.id.timezone_02);
        }
    }

    private class SnapHolder extends RecyclerView.ViewHolder {
        public SnapHolder(View itemView) {
            super(itemView);
        }
    }

    private class HomeViewHolder extends RecyclerView.ViewHolder{
        public HomeViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class BannerHolder extends RecyclerView.ViewHolder {
        public BannerHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callback contract for item clicks, receiving the clicked view and its position.
     */
    public interface OnItemClickListener {
        void OnItemclick(View view, int position);
    }
    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnItemClickListner(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Banner image loader. The banner hands it each entry of homeBannerBeans as path, and the path
     * is appended directly to the base address, so an entry such as /banner/1.jpg yields the base
     * followed by /banner/1.jpg. FIT_XY stretches the image to fill the page, and the error logo
     * covers failed loads.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load("http://www.shop.example/images"+ path)
                    .placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(imageView);
        }
    }
    /**
     * The banner shows the paths given to the constructor, and this callback does not change them.
     */
    @Override
    public void onSuccess(HomeBannerBean homeBannerBean) {

    }


    @Override
    public void jrfqonSuccess(HomeBuyBean homeBuyBean) {
        // The end date arrives as a count of seconds. Hourmin turns it into "yyyy-MM-dd HH:mm:ss",
        // and the current time is formatted the same way, so the difference spans months and
        // years. For example, an end of the 25th 18:00:00 and a current time of the 23rd 12:30:15
        // give 2 days 5 h 29 min 45 s.
        String dateStr = homeBuyBean.getData().get_$0().getPromote_end_date();
        // Formatting now and parsing it back drops the milliseconds, so the difference below is a
        // whole number of seconds.
        String  timeText = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Hourmin runs before the try block, so an end date that is not a number in int range
        // throws NumberFormatException out of this callback.
        String timeEndText = Hourmin(dateStr);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date d1;
        try {
            d1 = sdf.parse(timeEndText);
            Date d2 = sdf.parse(timeText);
            long diff = d1.getTime() - d2.getTime();
            // Integer division splits the difference into parts. With diff = 90,061,000 ms: days =
            // 1 (86,400,000 ms per day), hours = 3,661,000 / 3,600,000 = 1, minutes = 61,000 /
            // 60,000 = 1, and second = 90,061 − 86,400 − 3,600 − 60 = 1.
            long days = diff / (1000 * 60 * 60 * 24)  ;
            long hours = (diff-days*(1000 * 60 * 60 * 24))/(1000* 60 * 60);
            long minutes = (diff-days*(1000 * 60 * 60 * 24)-hours*(1000* 60 * 60))/(1000* 60);
            long second = diff / 1000 - days * 24 * 60 * 60 -  hours* 60 * 60 - minutes * 60;

            Log.i("shijian", "最终时间："+days + "天"+hours + "小时" + minutes + "分" + second + "秒");
            // A past end time gives a negative diff. Java division truncates toward zero and the
            // parts add up to diff, so at least one part comes out negative (for −1 s only the
            // seconds part is −1). The countdown is then set to all zeros, and the ticking thread
            // stops posting.
            if(days<0|hours<0||minutes<0||second<0){
                mDay=0;
                mHour=0;
                mMin=0;
                mSecond=0;
            }else{
                mDay=days;
                mHour=hours;
                mMin=minutes;
                mSecond=second;
            }
        } catch (Exception e) {
        }
    }
    /**
     * Treats strtime as seconds since the epoch and formats it in the device's default time zone.
     * Multiplying by 1000L is done in long arithmetic, so any int value converts without overflow;
     * "86400", for example, becomes 86,400,000 ms, one day after the epoch.
     */
    public static String Hourmin(String strtime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long.valueOf(strtime);
        int mtime=Integer.parseInt(strtime);
        String d = sf.format(new Date(mtime * 1000L));
        return d;
    }
    @Override
    public void onFailed(Throwable errorMsg) {

    }

    @Override
    public void jrfqonFailed(Throwable errorMsg) {

    }

    @Override
    public void onHotSearchSuccess(HomeHotSearch homeHotSearch) {

    }


    //户外汽车
    @Override
    public void outDoorSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Only a response whose status reports succeed equal to 1 replaces the list, and clear
        // before add keeps at most one bean, so repeated responses do not pile up; any other
        // status leaves the list as it was.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeans.clear();
            homeOutDoorBeans.add(homeOutDoorBean);

        }
    }

    @Override
    public void outDoorFailed(Throwable errorMsg) {

    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Same replace rule, for homeOutDoorBeansp.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeansp.clear();
            homeOutDoorBeansp.add(homeOutDoorBean);

        }
    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Same replace rule, for homeOutDoorBeansb.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeansb.clear();
            homeOutDoorBeansb.add(homeOutDoorBean);

        }
    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Same replace rule, for homeOutDoorBeansw.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeansw.clear();
            homeOutDoorBeansw.add(homeOutDoorBean);

        }
    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Same replace rule, for homeOutDoorBeansg.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeansg.clear();
            homeOutDoorBeansg.add(homeOutDoorBean);

        }
    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Same replace rule, for homeOutDoorBeansc.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeansc.clear();
            homeOutDoorBeansc.add(homeOutDoorBean);

        }
    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Same replace rule, for homeOutDoorBeansj.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeansj.clear();
            homeOutDoorBeansj.add(homeOutDoorBean);

        }
    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean homeOutDoorBean) {
        // Same replace rule, for homeOutDoorBeanss.
        if(homeOutDoorBean.getStatus().getSucceed()==1){
            homeOutDoorBeanss.clear();
            homeOutDoorBeanss.add(homeOutDoorBean);
        }
    }






    @Override
    public void onHwMoreSuccess(HomeMoreBean homeMoreBean) {

    }


    /**
     * Created as a field while the adapter is constructed and given no Looper, so it uses the
     * constructing thread's Looper and handleMessage runs there. The countdown TextViews may be
     * touched there only if that thread is the UI thread. Only what = 1 is handled.
     */
    private Handler timeHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Steps down first and then shows the result. Hours, minutes and seconds are
                    // padded to two digits (7 shows as 07, 12 as 12), and days get the 天 suffix
                    // with no padding.
                    computeTime();
                    if (mHour < 10) {
                        hoursTv.setText("0" + mHour);
                    } else {
                        hoursTv.setText("" + mHour);
                    }
                    if (mMin < 10) {
                        minutesTv.setText("0" + mMin);
                    } else {
                        minutesTv.setText("" + mMin);
                    }
                    if (mSecond < 10) {
                        secondsTv.setText("0" + mSecond);
                    } else {
                        secondsTv.setText("" + mSecond);
                    }
                    daysTv.setText(mDay + "天");
                    if(mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0){
                    }
                    break;
            }

        }
    };

}
