/*
 * Shows one product's detail page: each onResume asks the goods presenter for the product whose id
 * came in the launching intent, adding the stored user id when logged in, and onGoodsSuccess fills
 * the banner, prices, minimum order, collect state and HTML description, then records a footprint
 * row in the local track table. Bottom popups built on one pattern handle the service phone,
 * sample request, add-to-cart and buy-now flows. While a popup is shown the window is dimmed to
 * 0.4, and the dismiss listener restores it. The popups share the popupWindow field and the cached
 * response in bigData, whose quantity the plus and minus buttons edit in place. Cart rows live in
 * a local GreenDAO table whose row count drives the cart badge, and EventBus delivers spec
 * selections into types and colors between the registration in onCreate and the unregistration in
 * onDestroy.
 */
package com.quatadex.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.IGoodsView;
import com.quatadex.IView.IMineCollectView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.GoodsSampleBean;
import com.quatadex.bean.car.PropertyCount;
import com.quatadex.bean.car.PropertyCountColor;
import com.quatadex.bean.collect.CollectShopBean;
import com.quatadex.bean.collect.DelCollectShopBean;
import com.quatadex.bean.collect.SelCollectShopBean;
import com.quatadex.bean.home.GoodsIdBean;
import com.quatadex.bean.home.HomeSearchBean;
import com.quatadex.presenter.Goods_xq_Presenter;
import com.quatadex.presenter.MineCollectPresenter;
import com.quatadex.view.banner.GlideImageLoader;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.greendao.AddGoods;
import com.quatadex.view.greendao.AddTrack;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.toast.ShowAll;
import com.quatadex.view.view_adapter.specification.SpecificationAdapter;
import com.bumptech.glide.Glide;
import com.example.greendaodemo.database.AddGoodsDao;
import com.example.greendaodemo.database.AddTrackDao;
import com.example.greendaodemo.database.DaoSession;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品详情
 */
public class Goods_xq_Activity extends AppCompatActivity implements IGoodsView, IMineCollectView {

    /**
     * Renders the description HTML that onGoodsSuccess wraps in a page with an image-scaling
     * style; its settings come from pag().
     */
    @BindView(R.id.img_web)
    WebView mWebView;
    @BindView(R.id.shop_shop_btn)
    Button shopShopBtn;
    @BindView(R.id.shop_color_class)
    RelativeLayout shopColorClass;
    @BindView(R.id.rl22)
    RelativeLayout rl22;
    /**
     * Its text is the number that both dial paths read, trimmed and prefixed with "tel:".
     */
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.shop_servier)
    RelativeLayout shopServier;
    /**
     * Shows the server's minimum order quantity, which is also kept as a string in goodsNum.
     */
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.shop_sample)
    Button shopSample;
    /**
     * Cart badge: carCount sets it to the number of cart rows and hides it when the table is
     * empty.
     */
    @BindView(R.id.mine_btn_car)
    Button mineBtnCar;
    @BindView(R.id.goods_car)
    ImageView goodsCar;
    @BindView(R.id.shop_collect)
    RelativeLayout shopCollect;
    @BindView(R.id.shop_collect_text)
    TextView shopCollectText;
    @BindView(R.id.shop_collect_check)
    ImageView shopCollectCheck;
    @BindView(R.id.shop_img_text)
    RelativeLayout shopImgText;
    private Banner banner;
    /**
     * Banner image URLs; the list is cleared before each successful fetch fills it, so repeated
     * onResume fetches don't pile up entries.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Read from the intent extra "goods_id" and passed to every getGoods call in onResume.
     */
    private String goods_id;
    private TextView shop_price;
    private TextView shop_shi_price;
    private TextView shop_name;
    private Button addcar;
    private Goods_xq_Presenter goods_xq_presenter;
    /**
     * The popup currently shown. Each init method overwrites it, and the close handlers null it
     * after dismissing, so code that touches it later checks for null first.
     */
    private PopupWindow popupWindow;
    /**
     * Data from the last detail response; it is null until the first onGoodsSuccess, which is why
     * the popup triggers return early on null. The plus and minus buttons rewrite its quantity
     * string in place, and addCar and the confirm button later read that value.
     */
    private GoodsIdBean.DataBean bigData;
    private AddGoodsDao addGoodsDao;
    private AddTrackDao addTrackDao;
    /**
     * Login flag, re-read from the shared preference "state" at each point of use rather than
     * cached once.
     */
    private boolean state;
    /**
     * Set only in onResume when logged in, and passed to the collect presenter calls.
     */
    private String user_id;
    /**
     * Minimum order quantity from the server. It is the floor for the minus button, it is stored
     * in cart rows, and it is sent as goods_Quan when confirming an order.
     */
    private String goodsNum;
    private MineCollectPresenter mineCollectPresenter;
    /**
     * Collect state: 1 means collected and 2 means not collected. It is set from the response only
     * when collected is 1 or 0, and it is toggled before each presenter call.
     */
    private int collectNum;
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static Goods_xq_Activity instance;
    private int from;
    /**
     * Scratch value for addCar's duplicate check; it is reset to null on each call.
     */
    private String addShopId;
    /**
     * Goods ids from the cart table, rebuilt on every addCar call.
     */
    private List<String> listId = new ArrayList<String>();
    private List<String> listCollId = new ArrayList<String>();
    /**
     * Goods ids from the footprint table, rebuilt on every successful detail fetch.
     */
    private List<String> listTrackId = new ArrayList<String>();
    private String addCollectsid;
    private String addTrackId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_xq_);
        // The two @Subscribe methods below receive spec selections only between this registration
        // and the unregistration in onDestroy.
        EventBus.getDefault().register(this);
        instance = this;
        // Screen adaptation scales the decor view tree; each popup repeats these two calls on its
        // own inflated view, because popups are not part of this tree.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so setting it fully
        // opaque (255) does not alter other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        // This dialog is closed in onGoodsSuccess when the response is non-null, or in
        // onGoodsFailed.
        MyProgressDialog.showDialog(this, "加载中...");
        window();

        // Must follow setContentView so the @BindView fields resolve before onclick() attaches
        // listeners to them.
        ButterKnife.bind(this);
        //获取商品ID
        Intent intent = getIntent();
        // Stays null if the extra is missing. The detail request itself is not sent here but in
        // onResume, which always runs after onCreate.
        goods_id = intent.getStringExtra("goods_id");

        banner = this.findViewById(R.id.banner);
        shop_price = this.findViewById(R.id.shop_price);
        shop_shi_price = this.findViewById(R.id.shop_shi_price);
        shop_name = this.findViewById(R.id.shop_name);
        addcar = this.findViewById(R.id.shop_addgoods);
        //创建P
        goods_xq_presenter = new Goods_xq_Presenter(this);
        //收藏
        mineCollectPresenter = new MineCollectPresenter(this);

        //获取数据库
        DaoSession daoSession = GreenDaoUtils.getDaoSession();
        // One DAO for the cart table and one for the footprint table, both from the shared
        // GreenDAO session.
        addGoodsDao = daoSession.getAddGoodsDao();
        addTrackDao = daoSession.getAddTrackDao();

        // Draws the badge at once; onResume refreshes it again each time the screen returns.
        carCount();

        onclick();
    }

    private void onclick() {
        //联系客服
        shopServier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is refreshed here, but the dial dialog below opens whether or not the
                // user is logged in.
                state = PingApplication.sp.getBoolean("state", false);
                final CertifyJobDialog dialog = new CertifyJobDialog(Goods_xq_Activity.this);
                dialog.show();
                dialog.setHintText("拨打客服热线：" + servicePhone.getText().toString().trim());
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("呼叫", new View.OnClickListener() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone.getText().toString().trim()));
                        // Starts the dialer in its own task, apart from this activity's back
                        // stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
            }
        });
        //客服弹窗
        rl22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always set to Location.BOTTOM's ordinal, 0, before a popup opens.
                from = Location.BOTTOM.ordinal();
                initServicePopupWindow();
            }
        });

        //申请样品
        shopSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sample popup reads the name and price from bigData, so nothing opens before
                // the first detail response arrives.
                if (bigData == null) return;
                from = Location.BOTTOM.ordinal();
                initSamplePopupWindow();
            }
        });

        shopColorClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigData == null) return;
                from = Location.BOTTOM.ordinal();
                // Opens the cart popup, then clears types and colors so a spec chosen during an
                // earlier opening does not carry over.
                initPopupWindow();
                //清除弹窗选中的分类
                types = null;
                colors = null;
            }
        });

        goodsCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart screen through its ARouter path rather than a direct Intent.
                ARouter.getInstance().build("/test/CartActivity").navigation();
            }
        });
    }

    private void window() {
        // FLAG_TRANSLUCENT_STATUS is set and then cleared, so it ends up off.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar background
        // itself.
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 客服电话
     */
    protected void initServicePopupWindow() {

        // Inflated with no parent; the PopupWindow below becomes its container.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.item_live_service_phone, null, false);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupWindow_view);

        // Full width and wrapping height. The final true makes the popup focusable, so it gets key
        // and touch focus.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions, so it is set before setOutsideTouchable.
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        // Shown at the bottom center with zero offsets, sliding in with the animTranslate style.
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window while the popup is up; popupDismissListener sets it back to 1
        // on every dismissal, including taps outside.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        // Returning false lets touches reach the popup's child views.
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //不拦截触摸事件
                return false;
            }
        });

        //点击拨打号码
        Button phone = popupWindow_view.findViewById(R.id.phone);
        Button back = popupWindow_view.findViewById(R.id.back);
        // The button shows the same number as the page, and the dial handler below reads it back
        // from this button.
        phone.setText(servicePhone.getText().toString());
        phone.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onClick(View v) {
                final CertifyJobDialog dialog = new CertifyJobDialog(Goods_xq_Activity.this);
                dialog.show();
                dialog.setHintText("拨打客服热线：" + phone.getText().toString().trim());
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText().toString().trim()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();

                    }
                });
            }
        });
        //返回
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing fires the dismiss listener, which restores the window alpha; the
                // field is then nulled so later null checks see no popup.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * 申请样品
     */


    protected void initSamplePopupWindow() {
        View popupWindow_view = getLayoutInflater().inflate(R.layout.item_live_sample_class, null, false);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupWindow_view);

        // Fixed height of 1270 pixels. Unlike the other popups, outside-touch dismissal is not
        // enabled here, so the close icon or a successful submit closes it.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, 1270, true);

        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //不拦截触摸事件
                return false;
            }
        });
        //监听关闭
        ImageView sample_close = popupWindow_view.findViewById(R.id.sample_close);
        TextView shop_name = popupWindow_view.findViewById(R.id.sample_shop_name);
        TextView shop_price = popupWindow_view.findViewById(R.id.sample_shop_price);
        EditText sample_name = popupWindow_view.findViewById(R.id.sample_name);
        EditText sample_phone = popupWindow_view.findViewById(R.id.sample_phone);
        EditText sample_company = popupWindow_view.findViewById(R.id.sample_company);
        EditText sample_unit = popupWindow_view.findViewById(R.id.sample_unit);
        Button sample_btn = popupWindow_view.findViewById(R.id.sample_btn);

        sample_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //提交样品申请
        sample_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nameStr = sample_name.getText().toString();
                String phoneStr = sample_phone.getText().toString();
                String companyStr = sample_company.getText().toString();
                String unitStr = sample_unit.getText().toString();
                // Checks run in order: name, phone empty, phone too short, company, unit. The
                // first failure shows a toast and nothing is sent. A phone of at most 10
                // characters is rejected, so "1381234567" fails and an 11-character number passes.
                if ("".equals(nameStr)) {
                    ShowAll.showMyToast(Toast.makeText(Goods_xq_Activity.this, R.string.sample_name, Toast.LENGTH_SHORT), 600);
                } else if ("".equals(phoneStr)) {
                    ShowAll.showMyToast(Toast.makeText(Goods_xq_Activity.this, R.string.phone_empty, Toast.LENGTH_SHORT), 600);
                } else if (phoneStr.length() <= 10) {
                    ShowAll.showMyToast(Toast.makeText(Goods_xq_Activity.this, R.string.phone_fomat, Toast.LENGTH_SHORT), 600);
                } else if ("".equals(companyStr)) {
                    ShowAll.showMyToast(Toast.makeText(Goods_xq_Activity.this, R.string.company_empty, Toast.LENGTH_SHORT), 600);
                } else if ("".equals(unitStr)) {
                    ShowAll.showMyToast(Toast.makeText(Goods_xq_Activity.this, R.string.unit_empty, Toast.LENGTH_SHORT), 600);
                } else {
                    // The reply arrives in onSampleSuccess, which closes this popup only when the
                    // code is "10000".
                    goods_xq_presenter.getSample(bigData.getId(), nameStr, phoneStr, companyStr, unitStr);
                }

            }
        });
        // The header is filled after the listeners are attached; bigData is non-null here because
        // the caller checks it first.
        shop_name.setText("商品名称：" + bigData.getGoods_name());
        shop_price.setText("¥" + bigData.getShop_price());
    }


    /**
     * 分类选择
     */
    protected void initPopupWindow() {

        View popupWindow_view = getLayoutInflater().inflate(R.layout.item_live_color_class, null, false);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupWindow_view);

        // Fixed height of 1200 pixels; oncePopupWindow uses the same layout and size.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, 1200, true);

        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //不拦截触摸事件
                return false;
            }
        });
        //找到分类控件
        ImageView color_close = popupWindow_view.findViewById(R.id.color_close);
        ImageView goods_img = popupWindow_view.findViewById(R.id.color_img);
        TextView goods_price = popupWindow_view.findViewById(R.id.color_price);
        TextView goods_number = popupWindow_view.findViewById(R.id.color_shop_bh);
        Button add_car = popupWindow_view.findViewById(R.id.color_add_car);
        RecyclerView color_rc = popupWindow_view.findViewById(R.id.color_rc);
        RelativeLayout item_jian_rl = popupWindow_view.findViewById(R.id.item_jian_rl);
        RelativeLayout item_jia_rl = popupWindow_view.findViewById(R.id.item_jia_rl);
        TextView item_num = popupWindow_view.findViewById(R.id.item_num);

        //设置商品信息
        goods_price.setText("¥" + bigData.getShop_price());
        goods_number.setText("库存：" + bigData.getGoods_number() + "件");
        //添加分类
        //分类
        List<GoodsIdBean.DataBean.SpecificationBean> specification1 = bigData.getSpecification();

        List<GoodsIdBean.DataBean.SpecificationBean> specification = specification1;
        // The spec list gets an adapter only when at least one spec exists, and the RecyclerView
        // is then set to GONE.
        if (bigData.getSpecification().size() >= 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
            color_rc.setLayoutManager(gridLayoutManager);

            SpecificationAdapter specificationAdapter = new SpecificationAdapter(this, specification);
            color_rc.setAdapter(specificationAdapter);
            specificationAdapter.notifyDataSetChanged();
            specificationAdapter.setOnItemClickListener(new SpecificationAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View v, GoodsIdBean.DataBean.ValueBean content) {

                }
            });
            color_rc.setVisibility(View.GONE);
        }

        //设置数量
        item_num.setText("" + bigData.getQuantitys());
        //监听关闭
        color_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing clears any spec picked through EventBus before dismissing.
                types = null;
                colors = null;
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //加载商品图片
        Glide.with(this).load(bigData.getGoods_thumb()).into(goods_img);
        //加操作
        item_jia_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is kept as a string, so it is parsed, incremented and written back
                // to bigData, where addCar reads it. For example, "5" becomes "6".
                int num = Integer.parseInt(bigData.getQuantitys());
                item_num.setText("" + (num + 1));
                bigData.setQuantitys((num + 1) + "");
            }
        });
        //减操作
        item_jian_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(bigData.getQuantitys());
                // The floor is a string comparison with the minimum order. With goodsNum "5", a
                // current value of "5" shows the min_order toast and stays unchanged, while "6"
                // drops to "5".
                if (goodsNum.equals(bigData.getQuantitys())) {
                    ShowAll.showMyToast(Toast.makeText(Goods_xq_Activity.this, R.string.min_order, Toast.LENGTH_SHORT), 600);
                    return;
                }
                item_num.setText("" + (num - 1));
                bigData.setQuantitys((num - 1) + "");
            }
        });

        //加入到购物车
        add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Duplicate checking, saving and closing all happen in addCar.
                addCar();
            }
        });

    }

    /**
     * 商品颜色类型
     */
    private String types = null;
    private String colors = null;

    /**
     * EventBus dispatches by parameter type, so a PropertyCount event sets types and a
     * PropertyCountColor event sets colors.
     */
    @Subscribe
    public void onMessageEven(PropertyCount propertyCount) {
        this.types = propertyCount.getType();
    }

    @Subscribe
    public void onMessageEven(PropertyCountColor propertyCount) {
        this.colors = propertyCount.getColor();
    }

    /**
     * 加入购物车
     */
    private void addCar() {
        // Same membership pattern as the footprint check: listId is rebuilt from the cart table,
        // and a goods id already in it stops the insert with a toast.
        listId.clear();
        // Reset on each call so an id matched on an earlier call cannot block a different product.
        addShopId = null;
        // Reads the whole cart table, then matches ids in memory.
        List<AddGoods> list = addGoodsDao.loadAll();
        for (int i = 0; i < list.size(); i++) {
            String goods_id = list.get(i).getGoods_id();
            listId.add(goods_id);
        }

        for (int i = 0; i < listId.size(); i++) {
            if (bigData.getId().equals(listId.get(i))) {
                addShopId = listId.get(i);
            }
        }

        // If no row matched, addShopId is still null, equals returns false and the insert goes
        // ahead. On a duplicate the method returns here and the popup stays open.
        if (bigData.getId().equals(addShopId)) {

            ShowAll.showMyToast(Toast.makeText(this, "该商品已添加", Toast.LENGTH_SHORT), 600);
            return;
        }

        // The row holds the id, name, chosen quantity, minimum order, price, thumbnail and the
        // fixed type text "暂无".
        AddGoods st1 = new AddGoods(null, bigData.getId(),
                bigData.getGoods_name(),
                bigData.getQuantitys(),
                goodsNum,
                bigData.getShop_price(),
                bigData.getGoods_thumb(),
                "暂无");

        // GreenDAO's insertInTx wraps the insert in a database transaction.
        addGoodsDao.insertInTx(st1);

        //购物车数量
        carCount();

        ShowAll.showMyToast(Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT), 600);
        //点击添加，弹窗消失
        //清除弹窗选中的分类
        types = null;
        colors = null;

        // Closed only after a successful insert; dismissing restores the window alpha through the
        // dismiss listener.
        popupWindow.dismiss();
        popupWindow = null;
    }


    /**
     * PopupWindow出现时，背景透明度变化
     *
     * @param bgAlpha 背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        //lp.alpha 范围是0-1
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Applies to the whole activity window: 0.4 while a popup is shown and 1 after it is
        // dismissed.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * popupWindows消失的监听
     *
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Attached to every popup built here, so each dismissal path, whether button, outside tap
         * or back key, brings the full brightness back.
         */
        @Override
        public void onDismiss() {
            //在dismiss中恢复透明度
            Goods_xq_Activity.this.backgroundAlpha(1f);
        }
    }

    //枚举类用于方法中判断哪个位置的pop出现
    public enum Location {
        BOTTOM
    }

    /**
     * Closes the page when the bound back view is tapped.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onGoodsSuccess(final GoodsIdBean goodsIdBean) {
        if (goodsIdBean != null) {
            // The progress dialog from onCreate closes only when the response is non-null.
            MyProgressDialog.closeDialog();
            // bigData is assigned before the status check, so the popup guards pass even when the
            // status is not a success.
            bigData = goodsIdBean.getData();
            // A succeed value of 1 takes the full display path; any other value only shows the
            // "没有该信息" toast.
            if (goodsIdBean.getStatus().getSucceed() == 1) {
                // onResume fetches again on every return, so the old URLs are cleared before the
                // new ones are added.
                images.clear();

                //获取图片
                List<GoodsIdBean.DataBean.PicturesBean> pictures = goodsIdBean.getData().getPictures();
                for (int i = 0; i < pictures.size(); i++) {
                    String url = pictures.get(i).getUrl();
                    images.add(url);
                }
                //设置轮播加载器
                banner.setImageLoader(new GlideImageLoader());
                //设置图片集合
                banner.setImages(images);
                //设置轮播时间
                banner.setDelayTime(3000);
                //开始轮播
                banner.start();
                //设置商品标题
                shop_name.setText(goodsIdBean.getData().getGoods_name());
                //市场价格
                shop_shi_price.setText("市场价格：" + goodsIdBean.getData().getMarket_price());
                //设置商品起订量
                quantity.setText("起订量：" + goodsIdBean.getData().getQuantitys());
                goodsNum = goodsIdBean.getData().getQuantitys();
                //加入横线
                shop_shi_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //商品价格
                shop_price.setText("¥" + goodsIdBean.getData().getShop_price());
                //加入到购物车
                addcar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        from = Location.BOTTOM.ordinal();
                        initPopupWindow();
                        //清除弹窗选中的分类
                        types = null;
                        colors = null;
                    }
                });
                //找到商品足迹表的数据
                // listTrackId is rebuilt from the footprint table on each fetch.
                listTrackId.clear();
                // Reset so the check below reflects only the current table contents.
                addTrackId = null;
                List<AddTrack> trackList = addTrackDao.loadAll();
                for (int i = 0; i < trackList.size(); i++) {
                    String t_id = trackList.get(i).getT_id();
                    listTrackId.add(t_id);
                }

                for (int i = 0; i < listTrackId.size(); i++) {
                    if (goodsIdBean.getData().getId().equals(listTrackId.get(i))) {
                        addTrackId = listTrackId.get(i);
                    }
                }

                // A footprint row is added only when this goods id is not already in the track
                // table. For example, opening the same product twice leaves one row.
                if (!goodsIdBean.getData().getId().equals(addTrackId)) {
                    //创建足迹对象
                    AddTrack st1 = new AddTrack(null, goodsIdBean.getData().getId(),
                            goodsIdBean.getData().getGoods_name(),
                            goodsIdBean.getData().getShop_price(),
                            goodsIdBean.getData().getGoods_thumb());
                    //添加到数据库
                    addTrackDao.insertInTx(st1);

                }
                //收藏
                if (goodsIdBean.getData().getCollected() == 1) {
                    shopCollectCheck.setImageDrawable(ContextCompat.getDrawable(Goods_xq_Activity.this, R.mipmap.icon_collection_sel));
                    shopCollectText.setText("已收藏");
                    collectNum = 1;
                } else if (goodsIdBean.getData().getCollected() == 0) {
                    collectNum = 2;
                }

                shopCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-out users are sent to the login route instead of changing the
                        // collect state.
                        state = PingApplication.sp.getBoolean("state", false);
                        if (state) {
                            // collectNum is flipped before the request. The icon and label change
                            // only when onAddCollect or onDelCollect receives the exact success
                            // message.
                            if (collectNum == 1) {
                                collectNum = 2;
                                //取消收藏
                                mineCollectPresenter.getDelCollect(user_id, goodsIdBean.getData().getId());
                            } else if (collectNum == 2) {
                                collectNum = 1;
                                //添加收藏
                                mineCollectPresenter.getAddCollect(user_id, goodsIdBean.getData().getId());
                            }
                        } else {
                            ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                        }

                    }
                });

                // 加载商品详情HTML，图片宽度自适应
                String content = "<html>" + "<body>"
                        + "<style type=\"text/css\"> img{ width: 100%; height: auto; margin: 0; padding: 0} </style>"
                        + goodsIdBean.getData().getGoods_desc()
                        + "</body>" + "</html>";
                // Loaded with no base URL, as text/html in UTF-8.
                mWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                mWebView.setVerticalScrollBarEnabled(false);
                mWebView.setHorizontalScrollBarEnabled(false);
                // The WebView settings are applied after this load call, on every successful
                // fetch.
                pag();
                //开始购物
                shopShopBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        from = Location.BOTTOM.ordinal();
                        // Opens the buy-now popup, which confirms an order instead of adding to
                        // the cart.
                        oncePopupWindow();
                        //清除弹窗选中的分类
                        types = null;
                        colors = null;
                    }
                });

            } else {
                ShowAll.showMyToast(Toast.makeText(this, "没有该信息", Toast.LENGTH_SHORT), 600);
            }
        }
    }


    /**
     * 开始购物
     */
    protected void oncePopupWindow() {
        // Same layout as the cart popup. Here the close button leaves types and colors alone, the
        // image has a placeholder and an error fallback, and the action button leads to order
        // confirmation.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.item_live_color_class, null, false);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(popupWindow_view);

        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, 1200, true);

        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //不拦截触摸事件
                return false;
            }
        });
        //找到分类控件
        ImageView color_close = popupWindow_view.findViewById(R.id.color_close);
        ImageView goods_img = popupWindow_view.findViewById(R.id.color_img);
        TextView goods_price = popupWindow_view.findViewById(R.id.color_price);
        TextView goods_number = popupWindow_view.findViewById(R.id.color_shop_bh);
        Button add_car = popupWindow_view.findViewById(R.id.color_add_car);
        RecyclerView color_rc = popupWindow_view.findViewById(R.id.color_rc);
        RelativeLayout item_jian_rl = popupWindow_view.findViewById(R.id.item_jian_rl);
        RelativeLayout item_jia_rl = popupWindow_view.findViewById(R.id.item_jia_rl);
        TextView item_num = popupWindow_view.findViewById(R.id.item_num);

        //设置商品信息
        goods_price.setText("¥" + bigData.getShop_price());
        goods_number.setText("库存：" + bigData.getGoods_number() + "件");
        //添加分类
        List<GoodsIdBean.DataBean.SpecificationBean> specification1 = bigData.getSpecification();

        List<GoodsIdBean.DataBean.SpecificationBean> specification = specification1;
        if (bigData.getSpecification().size() >= 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
            color_rc.setLayoutManager(gridLayoutManager);

            SpecificationAdapter specificationAdapter = new SpecificationAdapter(this, specification);
            color_rc.setAdapter(specificationAdapter);
            specificationAdapter.notifyDataSetChanged();

            specificationAdapter.setOnItemClickListener(new SpecificationAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View v, GoodsIdBean.DataBean.ValueBean content) {

                }
            });
            color_rc.setVisibility(View.GONE);
        }

        //设置数量
        item_num.setText("" + bigData.getQuantitys());
        //监听关闭
        color_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the cart popup's close button, this one does not clear the spec
                // selections.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        //加载商品图片
        Glide.with(this).load(bigData.getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(goods_img);
        //加操作
        item_jia_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same in-place edit of bigData's quantity as in the cart popup; the confirm
                // button sends the edited value.
                int num = Integer.parseInt(bigData.getQuantitys());
                item_num.setText("" + (num + 1));
                bigData.setQuantitys((num + 1) + "");
            }
        });
        //减操作
        item_jian_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(bigData.getQuantitys());
                // Same string-equality floor at the minimum order as in the cart popup.
                if (goodsNum.equals(bigData.getQuantitys())) {
                    ShowAll.showMyToast(Toast.makeText(Goods_xq_Activity.this, R.string.min_order, Toast.LENGTH_SHORT), 600);
                    return;
                }
                item_num.setText("" + (num - 1));
                bigData.setQuantitys((num - 1) + "");
            }
        });
        //确认按钮
        add_car.setText("确认");
        add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = PingApplication.sp.getBoolean("state", false);
                // Logged-in users go to Confirm_order_Activity with the product's fields as
                // extras, where goods_Quan is the minimum order and goods_num is the chosen
                // quantity. Others are routed to login.
                if (state) {
                    //跳转确认订单
                    Intent intent = new Intent(Goods_xq_Activity.this, Confirm_order_Activity.class);
                    intent.putExtra("goods_id", bigData.getId());
                    intent.putExtra("goods_name", bigData.getGoods_name());
                    intent.putExtra("goods_img", bigData.getGoods_thumb());
                    intent.putExtra("goods_Quan", goodsNum);
                    intent.putExtra("goods_num", bigData.getQuantitys());
                    intent.putExtra("goods_price", bigData.getShop_price());
                    intent.putExtra("goods_type", "暂无");
                    startActivity(intent);

                } else {
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                }

            }
        });
    }


    /*
     *设置WebView
     */
    private void pag() {
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Together with setUseWideViewPort below, the page is zoomed out to fit the screen width.
        webSetting.setLoadWithOverviewMode(true);//设置自适应屏幕，两者合用
        /*开启DOM存储*/
        webSetting.setDomStorageEnabled(true);
        webSetting.setBuiltInZoomControls(true); //显示放大缩小
        webSetting.setSupportZoom(true); //可以缩放
        // The zoom density is set to CLOSE.
        webSetting.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);//允许JS自动打开窗口
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//优先使用单列显示

        webSetting.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSetting.setUseWideViewPort(true);//支持viewport
        webSetting.setDefaultTextEncodingName("UTF-8");
        // The default font size is 30.
        webSetting.setDefaultFontSize(30);
        /*设置缓存*/
        webSetting.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to the
        // network only when nothing is cached.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    /**
     * 样品提交返回数据
     */
    @Override
    public void onSampleSuccess(GoodsSampleBean goodsSampleBean) {
        String code = goodsSampleBean.getCode();
        // Only the code "10000" shows the server's message and closes the popup; any other code
        // changes nothing.
        if ("10000".equals(code)) {
            ShowAll.showMyToast(Toast.makeText(this, goodsSampleBean.getCode_name(), Toast.LENGTH_SHORT), 600);
            // The popup may already be closed or nulled by the time the reply arrives, hence the
            // null and isShowing checks.
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    @Override
    public void onGoodsFailed(Throwable e) {
        // Closes the loading dialog from onCreate so the page stays usable after a failed fetch.
        MyProgressDialog.closeDialog();
        ShowAll.showMyToast(Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT), 600);

    }

    /**
     * The search callbacks belong to IGoodsView and are left empty on this screen.
     */
    @Override
    public void onSearchSuccess(HomeSearchBean homeSearchBean) {

    }

    @Override
    public void onSearchFailed(Throwable e) {

    }

    @Override
    public void onAddCollect(CollectShopBean collectShopBean) {
        // The UI switches to the collected state only when code_name is exactly "添加成功"; any other
        // reply leaves it as it was.
        if (collectShopBean != null) {
            String code_name = collectShopBean.getCode_name();
            if ("添加成功".equals(code_name)) {
                ShowAll.showMyToast(Toast.makeText(this, code_name, Toast.LENGTH_SHORT), 600);
                shopCollectCheck.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collection_sel));
                shopCollectText.setText("已收藏");
            }
        }
    }

    @Override
    public void onSelCollect(SelCollectShopBean selCollectShopBean) {

    }

    @Override
    public void onDelCollect(DelCollectShopBean delCollectShopBean) {
        // Only the exact message "删除成功" restores the default icon and the "收藏" label.
        if (delCollectShopBean != null) {
            String code_name = delCollectShopBean.getCode_name();
            if ("删除成功".equals(code_name)) {
                Toast.makeText(this, code_name, Toast.LENGTH_SHORT).show();
                shopCollectCheck.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collection));
                shopCollectText.setText("收藏");
            }
        }
    }

    @Override
    public void onFailed(Throwable e) {

    }

    @Override
    protected void onResume() {
        // Fetches again on every resume, so a login made on another screen shows up in the collect
        // state. Without login an empty user id is sent.
        super.onResume();
        state = PingApplication.sp.getBoolean("state", false);
        if (state) {
            user_id = PingApplication.sp.getString("id", null);

            goods_xq_presenter.getGoods(goods_id, user_id);

        } else {
            goods_xq_presenter.getGoods(goods_id, "");
        }
        //刷新购物车数量
        carCount();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no spec events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 购物车数量刷新
     */
    private void carCount() {
        // The badge counts cart rows, not the sum of their quantities; two products with 5 units
        // each show 2.
        List<AddGoods> list = addGoodsDao.loadAll();
        if (list.size() >= 1) {
            mineBtnCar.setVisibility(View.VISIBLE);
            mineBtnCar.setText(list.size() + "");
        } else {
            mineBtnCar.setVisibility(View.GONE);
        }
    }
}
