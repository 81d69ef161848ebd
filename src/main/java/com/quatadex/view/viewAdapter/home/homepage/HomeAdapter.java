/*
 * Builds a five-row home screen list: a rotating image banner, one row of category tiles, two
 * promotional images, a flash-sale panel with a live countdown, and a list of goods sections, each
 * in its own nested list. Each row's content is filled once, when its view is created. The first
 * bind asks the presenter for flash-sale data, and the answer arrives in jrfqonSuccess, which sets
 * the remaining days, hours, minutes and seconds. A background thread started with the flash-sale
 * row wakes once a second and posts to timeHandler, which counts those fields down and writes them
 * into the row. The thread runs while isRun is true; attaching and detaching the list or its
 * window flips that flag and restarts the thread when needed.
 */
package com.quatadex.view.viewAdapter.home.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.view.dialog.NoMoreDialog;
import com.quatadex.baseUtils.logprint.LogUtils;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.home.IHomeView;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeOutDoorBean;
import com.quatadex.retrofitContral.presenter.home.HomePresenter;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.ALIDDMHomeGiddingActivity;
import com.quatadex.view.activity.home.eventPlanning.ALIDDMCommonEventPlanningActivity;
import com.quatadex.view.activity.home.eventPlanning.ALIDDMEventPlanningOneActivity;
import com.quatadex.view.activity.home.eventPlanning.ALIDDMEventPlanningSecondActivity;
import com.quatadex.view.activity.home.homecard.CardCopiesActivity;
import com.quatadex.view.activity.home.homecard.UnionBusinessActivity;
import com.quatadex.view.activity.home.shidialipin.ALIDDStrategicMakeActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own presenter view, but of the IHomeView callbacks only jrfqonSuccess does any work;
 * the other results are ignored.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IHomeView {
    private OnItemClickListener onItemClickListener;
    private ImageView ti_01, ti_02;
    private ImageView snap_01, snap_02, home_jrqg_img;
    private RelativeLayout lianbo_rl;
    /**
     * Loop condition for the tick thread. It is volatile so a false written on the main thread is
     * seen by the background loop, which then exits after its current one-second sleep.
     */
    private volatile boolean isRun = true;
    /**
     * Kept so the window listener can start a fresh thread with the same loop after the old one
     * has ended; it stays null until the flash-sale row has been created.
     */
    private Runnable tickRunnable;
    private Thread tickThread;
    /**
     * Ties the tick thread to the list's window. Detaching clears isRun to stop the loop;
     * reattaching sets it again and starts a new thread only when none is still alive, so a
     * running loop is not doubled.
     */
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            isRun = true;
            if (tickRunnable != null && (tickThread == null || !tickThread.isAlive())) {
                tickThread = new Thread(tickRunnable);
                tickThread.start();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            isRun = false;
        }
    };
    private RelativeLayout daojishi;
    private TextView tv_name, tv_price, dao_text;
    /**
     * View type codes. getItemViewType maps positions 0 to 3 to the first four codes and every
     * later position to ITEM_HWQC.
     */
    private final int ITEM_BANNER = 0;
    private final int ITEM_GRIDDING = 1;
    private final int ITEM_TIMEZONE = 2;
    private final int ITEM_SNAP = 3;
    private final int ITEM_HWQC = 4;
    private final int ITEM_ALDD = 5;
    private Context mContext;
    /**
     * Lists handed in by the caller and kept by reference; they are read when rows are created and
     * by the nested adapters.
     */
    private List<String> homeBannerBeans;
    private List<HomeDataPageBean> home;

    private List<HomeBannerBean.DataBean.CategoryBean> category;
    /**
     * Equals 1 when the flash-sale data should be fetched; onBindViewHolder then sets it to 2, so
     * the fetch runs once per adapter.
     */
    private int toload;
    private LayoutInflater mInflater;
    private HomePresenter homePresenter;

    /**
     * Stores the lists without copying them and prepares one inflater for all rows.
     */
    public HomeAdapter(Context mContext, List<String> homeBannerBeans, List<HomeDataPageBean> home
            , List<HomeBannerBean.DataBean.CategoryBean> category, int toload) {
        this.mContext = mContext;
        this.homeBannerBeans = homeBannerBeans;
        this.home = home;
        this.category = category;

        this.toload = toload;
        mInflater = LayoutInflater.from(mContext);
    }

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
        } else {
            return ITEM_HWQC;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        switch (type) {
            case ITEM_BANNER:
                view = mInflater.inflate(R.layout.item_live_banner, viewGroup, false);
                // Every inflated view, here and in the nested adapters, goes through
                // ScreenAdapterTools reset with the context and then loadView before it is used.
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(view);
                // Without banner paths the row stays empty; the Banner is configured only when the
                // list exists.
                if (homeBannerBeans != null) {
                    Banner banner = view.findViewById(R.id.banner);
                    banner.setImageLoader(new MyLoader());

                    banner.isAutoPlay(true);
                    banner.setBannerAnimation(Transformer.Default);
                    // Autoplay advances every 5000 ms; MyLoader turns each string into a full
                    // image address.
                    banner.setDelayTime(5000);
                    banner.setImages(homeBannerBeans);
                    banner.start();
                    // Clicks on banner pages do nothing.
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                        }
                    });

                }
                return new BannerHolder(view);

            case ITEM_GRIDDING:
                view = mInflater.inflate(R.layout.item_live_gidding_rc, viewGroup, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(view);
                RecyclerView yxlp_rc = view.findViewById(R.id.yxlp_rc);
                LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                // The span count equals the number of categories, so all tiles sit in a single
                // row. An empty list leaves the inner list with no layout manager or adapter.
                if (category.size() > 0) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, category.size());

                    yxlp_rc.setLayoutManager(gridLayoutManager);
                    MyYxlpAdapter yxlpAdapter = new MyYxlpAdapter(mContext, category);
                    yxlp_rc.setAdapter(yxlpAdapter);
                    yxlpAdapter.notifyDataSetChanged();
                }
                return new GiddingHolder(view);
            case ITEM_TIMEZONE:
                view = mInflater.inflate(R.layout.item_live_timezone, viewGroup, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(view);
                // Stored in adapter fields because the flash-sale response handler in the next row
                // loads images into these two views and sets their clicks. That relies on this
                // row, at position 2, having been created before the response arrives.
                ti_01 = view.findViewById(R.id.timezone_01);
                ti_02 = view.findViewById(R.id.timezone_02);

                return new TimeZoneHolder(view);
            //即刻抢购
            case ITEM_SNAP:
                view = mInflater.inflate(R.layout.item_live_snap, viewGroup, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(view);
                // These views, like daysTv through secondsTv below, are kept in fields so the
                // network callback and timeHandler can write to them later.
                snap_01 = view.findViewById(R.id.snap_img_01);
                snap_02 = view.findViewById(R.id.snap_img_02);
                home_jrqg_img = view.findViewById(R.id.home_jrqg_img);
                lianbo_rl = view.findViewById(R.id.lianbo_rl);
                ImageView lianbo_img = view.findViewById(R.id.lianbo_img);

                daojishi = view.findViewById(R.id.daojishi);
                tv_name = view.findViewById(R.id.tv_name);
                tv_price = view.findViewById(R.id.tv_price);
                dao_text = view.findViewById(R.id.dao_text);
                daysTv = view.findViewById(R.id.tv_miaosha_day);
                hoursTv = view.findViewById(R.id.tv_miaosha_shi);
                minutesTv = view.findViewById(R.id.tv_miaosha_minter);
                secondsTv = view.findViewById(R.id.tv_miaosha_second);

                String BaseUrl = "https://mall.example/app/";
                ApiService apiService = RetrofitUtilsFactory.getRetrofit(BaseUrl).create(ApiService.class);
                // The user id is read from the preferences key id, and an absent id is sent as an
                // empty value. For a stored id 42, the form body is type=discount&user_id=42.
                String uid = PingApplication.sp.getString("id", "");
                Call<HomeBuyBean> call = apiService.homeBuy(RequestBody.create(MediaType.
                                parse("application/x-www-form-urlencoded"),
                        "type=" + "discount" + "&user_id=" + uid));
                // Asynchronous. Views are filled only when a non-null body arrives, and a failure
                // leaves the placeholders as they are.
                call.enqueue(new Callback<HomeBuyBean>() {
                    @Override
                    public void onResponse(Call<HomeBuyBean> call, Response<HomeBuyBean> response) {
                        final HomeBuyBean body = response.body();
                        if (body != null) {
                            // The first entry's type picks the panel. "0" shows goods name and
                            // price text. "2" shows an image that opens a dialog saying there is
                            // no activity. Any other value shows an image that opens an event
                            // page.
                            switch (body.getData().get_$0().getType()) {
                                case "0":
                                    lianbo_img.setVisibility(View.GONE);
                                    lianbo_rl.setVisibility(View.VISIBLE);
                                    tv_name.setText("" + body.getData().get_$0().getGoods_name());
                                    tv_price.setText("¥" + body.getData().get_$0().getPromote_price());
                                    break;
                                case "2":
                                    lianbo_img.setVisibility(View.VISIBLE);
                                    lianbo_rl.setVisibility(View.GONE);
                                    Glide.with(mContext).load("" + body.getData().get_$0().getUrl())
                                            .placeholder(R.mipmap.icon_logo_error_square)
                                            .error(R.mipmap.icon_logo_error_square).into(lianbo_img);

                                    lianbo_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The dialog is shown before its text and button are
                                            // set; the right button only dismisses it.
                                            NoMoreDialog noMoreDialog = new NoMoreDialog(mContext);
                                            noMoreDialog.show();
                                            noMoreDialog.setCancelable(true);
                                            noMoreDialog.setHintText("近期无专题活动,敬请期待");
                                            noMoreDialog.setRightButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    noMoreDialog.dismiss();

                                                }
                                            });
                                        }
                                    });
                                    break;

                                default:
                                    lianbo_img.setVisibility(View.VISIBLE);
                                    lianbo_rl.setVisibility(View.GONE);
                                    Glide.with(mContext).load("" + body.getData().get_$0().getUrl())
                                            .placeholder(R.mipmap.icon_logo_error_square)
                                            .error(R.mipmap.icon_logo_error_square).into(lianbo_img);

                                    lianbo_img.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // 按模板 id 进入对应的活动页
                                            Intent intent;
                                            // Template ids 31 and 32 open the first event layout,
                                            // 33 and 35 the second, and any other id, such as 34,
                                            // the common one. All three receive the type as PVUV,
                                            // the event name and the template id.
                                            switch (body.getData().get_$0().getTemp_id()) {
                                                case "31":
                                                case "32":
                                                    intent = new Intent(mContext, ALIDDMEventPlanningOneActivity.class);
                                                    break;
                                                case "33":
                                                case "35":
                                                    intent = new Intent(mContext, ALIDDMEventPlanningSecondActivity.class);
                                                    break;
                                                default:
                                                    intent = new Intent(mContext, ALIDDMCommonEventPlanningActivity.class);
                                                    break;
                                            }
                                            intent.putExtra("PVUV", body.getData().get_$0().getType());
                                            intent.putExtra("event_title", body.getData().get_$0().getAct_name());
                                            intent.putExtra("tempid", body.getData().get_$0().getTemp_id());
                                            mContext.startActivity(intent);
                                        }
                                    });
                                    break;
                            }

                            //活动图片
                            Glide.with(mContext).load("" + body.getData().getYou().getUrl())
                                    .placeholder(R.mipmap.icon_logo_error_square)
                                    .error(R.mipmap.icon_logo_error_square).into(snap_01);
                            // Like every click in this row, navigation happens only when
                            // PreventOnclickUtils.isFastClick() returns true.
                            snap_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (PreventOnclickUtils.isFastClick()) {
                                        ARouter.getInstance().build("/com/ALIDDMLipinActivity").navigation();
                                    }

                                }
                            });
                            //右边图片
                            Glide.with(mContext).load("" + body.getData().getLiang().getUrl())
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.mipmap.icon_logo_error_square)
                                    .error(R.mipmap.icon_logo_error_square).into(snap_02);
                            // Opens goods details for the right-hand item, passing its goods id as
                            // a string.
                            snap_02.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (PreventOnclickUtils.isFastClick()) {
                                        Intent intent = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                                        intent.putExtra("goods_id", "" + body.getData().getLiang().getGoods_id());
                                        mContext.startActivity(intent);
                                    }

                                }
                            });
                            //即刻抢购
                            Glide.with(mContext).load("" + body.getData().get_$0().getGoods_thumb())
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.mipmap.icon_logo_error_square)
                                    .error(R.mipmap.icon_logo_error_square).into(home_jrqg_img);
                            // The text panel opens the details of the first entry's goods.
                            lianbo_rl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (PreventOnclickUtils.isFastClick()) {
                                        Intent intent = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                                        intent.putExtra("goods_id", "" + body.getData().get_$0().getGoods_id());
                                        mContext.startActivity(intent);
                                    }

                                }
                            });
                            //左边图片
                            Glide.with(mContext).load("" + body.getData().getLeft_banner().
                                    getImg_url())
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.mipmap.icon_logo_error_square)
                                    .error(R.mipmap.icon_logo_error_square).into(ti_01);
                            //右边图片
                            Glide.with(mContext).load("" + body.getData().getRight_banner().
                                    getImg_url())
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .placeholder(R.mipmap.icon_logo_error_square)
                                    .error(R.mipmap.icon_logo_error_square).into(ti_02);

                            // ti_01 and ti_02 belong to the timezone row; their images and clicks
                            // come from the left and right banner entries of this same response.
                            ti_01.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (PreventOnclickUtils.isFastClick()) {
//跳转战略制砺页面
                                        Intent intent = new Intent(mContext, ALIDDStrategicMakeActivity.class);
                                        mContext.startActivity(intent);
                                    }

                                }
                            });
                            ti_02.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (PreventOnclickUtils.isFastClick()) {
                                        Intent intent = new Intent(mContext, CardCopiesActivity.class);
                                        // The card page gets a fixed title here, not a category
                                        // name as the tile clicks pass.
                                        intent.putExtra("gidd", "遇见礼卡");
                                        mContext.startActivity(intent);

                                    }

                                }
                            });
                        }

                    }

                    @Override
                    public void onFailure(Call<HomeBuyBean> call, Throwable t) {
                    }
                });
                // Each second, posts message 1 to timeHandler unless every countdown field is
                // zero, in which case pending ticks are removed. So the display stops at zero, and
                // the loop stays idle before jrfqonSuccess has set any time, because the fields
                // start at zero.
                tickRunnable = new Runnable() {
                    @Override
                    public void run() {
                        while (isRun) {
                            try {
                                // Sleeping first means the first decrement comes one second after
                                // the thread starts. An interrupt is caught below, and the loop
                                // goes on while isRun holds.
                                Thread.sleep(1000);
                                Message message = Message.obtain();
                                message.what = 1;
                                //判断时间是否为0
                                if (mDay == 0 && mHour == 0 && mMin == 0 && mSecond == 0) {
                                    //如果等于0,移除消息
                                    timeHandler.removeMessages(message.what);

                                } else {
                                    //没有等于0
                                    timeHandler.sendMessage(message);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                };
                // Started each time this row's view is created; the window listener only restarts
                // it after it has ended.
                tickThread = new Thread(tickRunnable);
                tickThread.start();
                return new SnapHolder(view);
            case ITEM_HWQC:
            default:
                // Goods sections row: one vertical nested list over home, with MyAdapter building
                // each section.
                view = mInflater.inflate(R.layout.item_live_home_item, viewGroup, false);
                ScreenAdapterTools.getInstance().reset(mContext);
                ScreenAdapterTools.getInstance().loadView(view);
                RecyclerView home_item_rc = view.findViewById(R.id.home_item_rc);
                LinearLayoutManager homelayoutManager = new LinearLayoutManager(mContext);
                home_item_rc.setLayoutManager(homelayoutManager);
                MyAdapter myAdapter = new MyAdapter(mContext, home);
                home_item_rc.setAdapter(myAdapter);
                myAdapter.notifyDataSetChanged();
                home_item_rc.setHasFixedSize(true);
                return new HomeViewHolder(view);
        }

    }

    /**
     * Countdown state, written by jrfqonSuccess and decremented by computeTime on the handler's
     * thread. The tick loop reads it to decide whether to post.
     */
    private TextView daysTv, hoursTv, minutesTv, secondsTv;
    private long mDay, mHour, mMin, mSecond;//天，小时，分钟，秒

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // A new presenter is made on every bind, but the request runs only on the first bind while
        // toload is 1; its answer comes back through jrfqonSuccess.
        homePresenter = new HomePresenter(this);
        if (toload == 1) {
            homePresenter.getJrqg("");
            toload = 2;

        }
    }


    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the adapter, and the TextViews are updated there.
     */
    private Handler timeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Decrements first, then shows the new values. Hours, minutes and seconds are
                // padded to two digits, so 5 becomes "05", while days are shown unpadded with the
                // 天 suffix.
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

                daysTv.setText((mDay) + "天");

                if ((mDay == 0) && (mHour == 0) && (mMin == 0) && mSecond == 0) {
                    //秒杀结束
                }

            }
        }
    };

    /**
     * Counts down one second with borrowing. Seconds below zero wrap to 59 and take a minute,
     * minutes below zero wrap to 59 and take an hour, and hours below zero wrap to 23 and take a
     * day. For example, 1 day 0:00:00 becomes 0 days 23:59:59. The tick loop stops posting once
     * all fields are zero.
     */
    private void computeTime() {
        mSecond--;
        if (mSecond < 0) {
            mMin--;
            mSecond = 59;
            if (mMin < 0) {
                mMin = 59;
                mHour--;
                if (mHour < 0) {
                    //当小时数小于0  天数就-1
                    mHour = 23;
                    mDay--;

                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        isRun = true;
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        isRun = false;
        recyclerView.removeOnAttachStateChangeListener(windowListener);
    }

    public void setOnItemClickListner(OnItemClickListener onItemClickListner) {
        onItemClickListener = onItemClickListner;
    }

    public interface OnItemClickListener {
        void OnItemclick(View view, int position);
    }

    private class HomeViewHolder extends RecyclerView.ViewHolder {

        public HomeViewHolder(View itemView) {
            super(itemView);
        }
    }

    private class TimeZoneHolder extends RecyclerView.ViewHolder {
        ImageView timezone_01, timezone_02;

        public TimeZoneHolder(View itemView) {
            super(itemView);
            timezone_01 = itemView.findViewById(R.id.timezone_01);
            timezone_02 = itemView.findViewById(R.id.timezone_02);

        }
    }

    private class BannerHolder extends RecyclerView.ViewHolder {

        public BannerHolder(View itemView) {
            super(itemView);
        }
    }

    private class GiddingHolder extends RecyclerView.ViewHolder {

        public GiddingHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inner list of goods sections. Each item shows the section's title image and a two-column
     * grid of its goods, handed to HomeOutDoorAdapter with the section's chna and cat_id.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
        private List<HomeDataPageBean> homeData;
        private Context context;

        public MyAdapter(Context context, List<HomeDataPageBean> homeData) {
            this.context = context;
            this.homeData = homeData;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the layout parameters on the XML root are not applied.
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_tip, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            String imgUrl = homeData.get(position).getTitleimg();
            Glide.with(context).load("" + imgUrl).placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).into(holder.home_outdoor_img);
            List<HomeDataPageBean.GoodsBean> goods = homeData.get(position).getGoods();
            String chna = homeData.get(position).getChna();
            String cat_id = homeData.get(position).getCat_id();
            holder.home_outdoor_rc.setLayoutManager
                    (new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
            HomeOutDoorAdapter homeOutDoorAdapter = new HomeOutDoorAdapter(context, goods, chna, cat_id);
            holder.home_outdoor_rc.setAdapter(homeOutDoorAdapter);
            holder.home_outdoor_rc.setHasFixedSize(true);
            homeOutDoorAdapter.notifyDataSetChanged();

        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return homeData != null ? homeData.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView home_outdoor_img;
            RecyclerView home_outdoor_rc;

            public ViewHolder(View itemView) {
                super(itemView);
                home_outdoor_img = itemView.findViewById(R.id.home_outdoor_img);
                home_outdoor_rc = itemView.findViewById(R.id.home_outdoor_rc);
            }
        }
    }

    /**
     * Category tiles. Each tile shows the type image and name, and a click picks a page by cat_id.
     */
    public class MyYxlpAdapter extends RecyclerView.Adapter<MyYxlpAdapter.ViewHolder> {
        private List<HomeBannerBean.DataBean.CategoryBean> category;


        private Context context;


        public MyYxlpAdapter(Context context, List<HomeBannerBean.DataBean.CategoryBean> category) {
            this.context = context;
            this.category = category;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_live_gidding, null);
            ScreenAdapterTools.getInstance().reset(context);
            ScreenAdapterTools.getInstance().loadView(view);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyYxlpAdapter.ViewHolder holder, int position) {

            Glide.with(mContext).load("" + category.get(position).getType_img())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.icon_logo_error_square)
                    .error(R.mipmap.icon_logo_error_square).into(holder.yxlp_img);

            holder.yxlp_text.setText("" + category.get(position).getCat_name());
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int cat_id = category.get(position).getCat_id();
                    // cat_id 1 opens the card page, 2 the union business page, and anything else
                    // the generic page, which also receives the id as the GIDD_TYPE string, e.g.
                    // "7" for cat_id 7. Every branch passes the category name as gidd.
                    switch (cat_id) {
                        case 1:
                            Intent intent = new Intent(mContext, CardCopiesActivity.class);
                            intent.putExtra("gidd", category.get(position).getCat_name());
                            mContext.startActivity(intent);
                            break;
                        case 2:
                            Intent intent1 = new Intent(mContext, UnionBusinessActivity.class);
                            intent1.putExtra("gidd", category.get(position).getCat_name());
                            mContext.startActivity(intent1);
                            break;
                        default:
                            Intent intent2 = new Intent(mContext, ALIDDMHomeGiddingActivity.class);
                            intent2.putExtra("gidd", category.get(position).getCat_name());
                            intent2.putExtra("GIDD_TYPE", "" + category.get(position).getCat_id());
                            mContext.startActivity(intent2);
                            break;
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return category != null ? category.size() : 0;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView yxlp_img;
            LinearLayout rl_item;
            TextView yxlp_text;

            public ViewHolder(View itemView) {
                super(itemView);
                yxlp_img = itemView.findViewById(R.id.yxlp_img);
                yxlp_text = itemView.findViewById(R.id.yxlp_text);
                rl_item = itemView.findViewById(R.id.rl_item);
            }
        }
    }

    private class SnapHolder extends RecyclerView.ViewHolder {

        public SnapHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Empty callbacks; this adapter ignores every presenter result except the flash-sale one.
     */
    @Override
    public void onSuccess(HomeBannerBean homeBannerBean) {

    }


    @Override
    public void onFailed(Throwable s) {

    }

    @Override
    public void outDoorSuccess(BaseResponse<List<HomeDataPageBean>> body) {

    }

    @Override
    public void outDoorFailed(Throwable t) {

    }

    @Override
    public void outBzcjSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void ouCybcSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outSmjdSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outPjxbSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outWjbcSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outGgfzSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void outJjjfSuccess(HomeOutDoorBean body) {

    }

    @Override
    public void onHotSearchSuccess(HomeHotSearch body) {

    }

    @Override
    public void onHwMoreSuccess(BaseResponse<List<HomeMoreBean>> body) {

    }

    /**
     * Turns the first entry's promote_end_date, a string of seconds, into the remaining days,
     * hours, minutes and seconds of the countdown.
     */
    @Override
    public void jrfqonSuccess(HomeBuyBean body) {
        if (body != null) {
            String promote_end_date = body.getData().get_$0().getPromote_end_date();
            // Both the current time and the end time are formatted and parsed back, which drops
            // milliseconds, so their difference is a whole number of seconds.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String startTime = simpleDateFormat.format(new Date());
            String endTime;
            long total_cha_time = 0;
            long d = 0;//天
            long h = 0;//小时
            long m = 0;//分钟
            long s = 0;//秒
            SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                endTime = Hourmin(promote_end_date);
                String StopTime = endTime;
                // Despite the names, startDate holds the sale end and endDate holds now; end minus
                // now is the time left in milliseconds.
                Date startDate = myFmt2.parse(StopTime);
                Date endDate = myFmt2.parse(startTime);
                total_cha_time = (startDate.getTime() - endDate.getTime());
                // Each unit takes what the larger units leave. For 90061000 ms, d = 1, h = 25 − 24
                // = 1, m = 1501 − 1440 − 60 = 1 and s = 90061 − 86400 − 3600 − 60 = 1, which gives
                // 1 day 1:01:01.
                d = total_cha_time / (24 * 60 * 60 * 1000);
                h = total_cha_time / (1000 * 60 * 60) - d * 24;
                m = total_cha_time / (60 * 1000) - d * 24 * 60 - h * 60;
                s = total_cha_time / 1000 - (d * 24 * 60 * 60) - (h * 60 * 60) - (m * 60);
                String str = "最终时间：" + d + "天" + h + "小时" + m + "分" + s + "秒";
                LogUtils.i(str);
                // An end in the past gives a negative difference. Division rounds toward zero, so
                // at least one part is negative (−1000 ms gives s = −1), and the countdown is set
                // to zero, which keeps the tick loop from posting.
                if (d >= 0 && h >= 0 && m >= 0 && s >= 0) {
                    mDay = d;
                    mHour = h;
                    mMin = m;
                    mSecond = s;
                } else {
                    mDay = 0;
                    mHour = 0;
                    mMin = 0;
                    mSecond = 0;
                }


            } catch (Exception e) {
                // 时间解析失败时保持原倒计时
            }
        }

    }


    @Override
    public void jrfqonFailed(Throwable t) {

    }

    /**
     * 秒级时间戳转 yyyy-MM-dd HH:mm:ss 格式
     */
    public static String Hourmin(String date) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Long timeLong = Long.valueOf(date).longValue();
        // A non-numeric value or one beyond the int range throws NumberFormatException, which
        // jrfqonSuccess catches, keeping the old countdown. The cast applies to times before the
        // multiplication, so seconds × 1000 is computed in long. Formatting uses the device's
        // default time zone, as the parse in jrfqonSuccess does.
        int times = Integer.parseInt(date);
        return sdf.format(new Date((long) times * 1000));
    }

    /**
     * Banner image loader. Each path is appended to a fixed image base address, and the image is
     * stretched to fill the view with FIT_XY.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            String uri = "https://mall.example/images" + path;
            Glide.with(context).load(uri).
                    placeholder(R.mipmap.icon_logo_error).
                    error(R.mipmap.icon_logo_error).
                    into(imageView);
        }

    }
}
