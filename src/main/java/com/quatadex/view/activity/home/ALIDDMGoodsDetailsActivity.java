/*
 * Shows one product's detail page (images, price, sales, first review, stock, production cycle and
 * an HTML description) and lets the user collect it, request a sample, add it to the cart or buy
 * it at once. onCreate reads the goods id from the intent and requests reviews, banner images and
 * the cart count, while onResume requests the product itself; each presenter answers through the
 * view interfaces this activity implements. onGoodsSuccess stores the reply in bigData, fills the
 * page, records a footprint in the local greenDAO table and only then wires most click handlers,
 * so the popups can rely on bigData. The popups share the popupWindow field and dim the window
 * while open. The chosen quantity lives in bigData and is shared by the cart and buy-now popups,
 * and the login flag, user id and session id are read from PingApplication.sp before requests.
 */
package com.quatadex.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.greendaodemo.database.AddTrackDao;
import com.quatadex.R;
import com.quatadex.baseUtils.common.ALIDDMUrlDefine;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.dialog.NoMoreDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.nodata.BaseCallbackNoData;
import com.quatadex.baseUtils.netword.base.nodata.BaseResponseNoData;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.IGoodsView;
import com.quatadex.retrofitContral.IView.cart.ICartView;
import com.quatadex.retrofitContral.IView.mine.IMineCollectView;
import com.quatadex.retrofitContral.IView.mine.IMineOrderView;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.retrofitContral.bean.car.PropertyCount;
import com.quatadex.retrofitContral.bean.car.PropertyCountColor;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeCustomBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.presenter.Goods_xq_Presenter;
import com.quatadex.retrofitContral.presenter.cart.CartPresenter;
import com.quatadex.retrofitContral.presenter.mine.MineCollectPresenter;
import com.quatadex.retrofitContral.presenter.mine.MineOrderPresenter;
import com.quatadex.view.activity.cart.ALIDDMCartActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.order.ALIDDMConfirmOrderActivity;
import com.quatadex.view.greendao.AddTrack;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.viewAdapter.home.specification.SpecificationAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品详情
 */

public class ALIDDMGoodsDetailsActivity extends AppCompatActivity implements IGoodsView, IMineCollectView, ICartView, IMineOrderView {

    private Banner banner;
    private TextView shop_price;
    private TextView shop_shi_price;
    /**
     * Id from the launching intent's "goods_id" extra; receive() sets it before any request that
     * sends it, including the details request in onResume.
     */
    private String goods_id;
    private Goods_xq_Presenter goods_xq_presenter;
    private TextView shop_name;
    private WebView mView;
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.shop_collect_check)
    ImageView shopCollectCheck;
    @BindView(R.id.shop_collect_text)
    TextView shopCollectText;
    @BindView(R.id.shop_sample)
    Button shopSample;
    @BindView(R.id.shop_color_class)
    RelativeLayout shopColorClass;
    @BindView(R.id.rl22)
    RelativeLayout rl22;
    @BindView(R.id.shop_servier)
    RelativeLayout shopServier;
    private MineCollectPresenter mineCollectPresenter;
    /**
     * Customer service number read from the "KEFU_TEL" preference (empty string when missing) and
     * shown in servicePhone.
     */
    private String string;
    /**
     * Holds whichever popup was opened last; all four popup builders overwrite it, and most close
     * handlers null it after dismissing, so a later reply must check it for null first.
     */
    private PopupWindow popupWindow;
    /**
     * Collection state: 1 means collected and 2 means not collected; it is set from the details
     * reply and flipped on each tap before the server answers.
     */
    private int collectNum;
    private List<String> listId = new ArrayList<>();
    private List<String> listTrackId = new ArrayList<>();
    private String addShopId;
    private String addTrackId;
    @BindView(R.id.mine_btn_car)
    Button mineBtnCar;
    @BindView(R.id.goods_car)
    ImageView goodsCar;
    private CartPresenter cartPresenter;
    /**
     * Size and colour picked in the specification list, delivered through EventBus; both are
     * cleared to null each time a selection popup opens.
     */
    private String types = null;
    private String colors = null;
    @BindView(R.id.isfreight)
    TextView isfreight;
    @BindView(R.id.isgoods)
    TextView isgoods;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.eva_name)
    TextView evaName;
    @BindView(R.id.eva_count)
    TextView evaCount;
    @BindView(R.id.eva_content)
    TextView evaContent;
    @BindView(R.id.goods_coutom_made)
    TextView goodsCoutomMade;
    @BindView(R.id.shop_shop_btn)
    Button shopShopBtn;
    @BindView(R.id.shop_img_text)
    RelativeLayout shopImgText;
    @BindView(R.id.shop_collect)
    RelativeLayout shopCollect;
    private Button addcar;
    /**
     * Quantity the details reply first reports, kept as the floor for the minus buttons; it is
     * compared as a string with bigData's current quantity.
     */
    private String goodsNum;
    /**
     * Region ids filled by SiteId() from preferences, null when a key is missing.
     */
    private String spUserProvinceId;
    private String spUserCityId;
    private String spUserDistrictId;
    private String spUserTownId;
    private List<String> delList = new ArrayList<>();
    private MineOrderPresenter mineOrderPresenter;
    /**
     * Assigned to the activity in onCreate so other code can reach the running detail page through
     * the class.
     */
    public static ALIDDMGoodsDetailsActivity instance = null;

    /**
     * Order matters here: EventBus is registered before any event can arrive, ButterKnife binds
     * the annotated views before carCount's reply can touch mineBtnCar, and receive() sets
     * goods_id before the review and banner requests use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_xq_);
        //eventbus 注册
        EventBus.getDefault().register(this);
        instance = this;
        //屏幕适配
        ScreenAdapterTools.getInstance().reset(this);
        //屏幕适配  初始化全局
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        // mutate() gives this window its own copy of the background drawable, so setting full
        // opacity (255) does not change other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);

        // Closed by onGoodsSuccess when a reply body arrives, or by one of the failure callbacks.
        MyProgressDialog.showDialog(this, "正在加载...");

        GreenDaoUtils.getDaoSession();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        window();
        ButterKnife.bind(this);
        // Must run before the presenter calls below, since they pass goods_id.
        receive();
        goods_xq_presenter = new Goods_xq_Presenter(this);
        // Used only by the buy-now flow in oncePopupWindow.
        mineOrderPresenter = new MineOrderPresenter(this);
        //好评接口
        goods_xq_presenter.getGoodsEva(this, goods_id, "1", "1");
        //轮播接口
        goods_xq_presenter.getGoodsBanner(this, goods_id, "gz_get_goods_gallery");

        // Created after the details are requested, but the details reply comes no earlier than
        // onResume, by which point this presenter exists.
        mineCollectPresenter = new MineCollectPresenter(this);
        //购物车列表

        cartPresenter = new CartPresenter(this);
        // Asks for the cart contents so onCartSelSuccess can show the item count on the cart
        // badge.
        carCount();
    }

    private void receive() {
        Intent goods_id1 = getIntent();
        goods_id = goods_id1.getStringExtra("goods_id");

        banner = findViewById(R.id.banner);
        shop_price = findViewById(R.id.shop_price);
        shop_shi_price = findViewById(R.id.shop_shi_price);
        shop_name = findViewById(R.id.shop_name);
        mView = findViewById(R.id.img_web);
        addcar = findViewById(R.id.shop_addgoods);

    }

    /**
     * state is the login flag from the "state" preference; each handler re-reads it before use, so
     * a login in another screen is seen on the next tap.
     */
    private boolean state;
    private int from;
    /**
     * Session id from the "session_id" preference, sent with cart requests so a logged-out user's
     * cart can still be found.
     */
    private String session_id;
    /**
     * User id from the "id" preference, set only when state is true; elsewhere it may still be
     * null.
     */
    private String user_id;

    /**
     * Called from onGoodsSuccess, so these listeners exist only after a successful details reply
     * and are set again on each later one.
     */
    private void onclick() {
        //客服热线
        string = PingApplication.sp.getString("KEFU_TEL", "");
        servicePhone.setText(string);

        //客服给
        shopServier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = PingApplication.sp.getBoolean("state", false);
                final CertifyJobDialog dialog = new CertifyJobDialog(ALIDDMGoodsDetailsActivity.this);
                dialog.show();
                dialog.setHintText("拨打客服热线：" + servicePhone.getText().toString());
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone.getText().toString()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

            }
        });
        // Opens the service popup; from records the ordinal of Location.BOTTOM, which is 0.
        rl22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                from = Location.BOTTOM.ordinal();
                initServicePopupWindow();
            }
        });
        // Opens the sample request form, which reads bigData, already set by the time onclick()
        // runs.
        shopSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                from = Location.BOTTOM.ordinal();
                initSamplePopupWindow();
            }
        });
        // types and colors are cleared after the popup is built, so a size or colour picked
        // earlier does not carry into this selection.
        shopColorClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                from = Location.BOTTOM.ordinal();
                initPopupWindow();
                types = null;
                colors = null;
            }
        });

        goodsCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the cart page, passing "0" as the cartNum extra.
                Intent intent = new Intent(ALIDDMGoodsDetailsActivity.this, ALIDDMCartActivity.class);
                intent.putExtra("cartNum", "0");
                startActivity(intent);
            }
        });
    }

    /**
     * 视图透明
     */
    private void window() {
        // Sets and then clears FLAG_TRANSLUCENT_STATUS, so the net change is that the status bar
        // stays non-translucent, with the window drawing the system bar backgrounds itself.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * Bottom popup listing the service number; tapping it asks for confirmation and then opens the
     * dialer.
     */
    protected void initServicePopupWindow() {

        // 获取自定义布局的视图
        View serviceView = getLayoutInflater().inflate(R.layout.item_live_service_phone,null);
        //屏幕适配  初始化全局
        ScreenAdapterTools.getInstance().reset(this);
        // The popup view is inflated outside the activity's layout, so the screen adaptation is
        // applied to it separately.
        ScreenAdapterTools.getInstance().loadView(serviceView);

        // focusable true lets the popup take key and touch focus, so back presses close it before
        // reaching the activity.
        popupWindow = new PopupWindow(serviceView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        //点击空白处时，隐藏掉pop窗口
        ColorDrawable dw = new ColorDrawable(-1);
        // -1 is the colour 0xFFFFFFFF, opaque white; PopupWindow needs a background drawable to
        // react to outside touches.
        popupWindow.setBackgroundDrawable(dw);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        // Dims the activity to 40% while the popup is open; popupDismissListener puts it back to 1
        // on any dismissal.
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        //添加触摸事件
        serviceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves each touch to the child views, so the buttons inside
                // still get their clicks.
                return false;
            }
        });
        Button phone = serviceView.findViewById(R.id.phone);
        Button back = serviceView.findViewById(R.id.back);
        // The popup shows the number already held in servicePhone, so both dial paths use the same
        // value.
        phone.setText("" + servicePhone.getText().toString());
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CertifyJobDialog dialog = new CertifyJobDialog(ALIDDMGoodsDetailsActivity.this);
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
                        // Closes the popup too once the dialer is opened, and drops the reference.
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                });
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    /**
     * PopupWindow  立即备货弹框
     */
    protected void initSamplePopupWindow() {

        // 获取自定义布局的视图
        View stockView = getLayoutInflater().inflate(R.layout.item_live_sample_class,null);
        //屏幕适配  初始化全局
        ScreenAdapterTools.getInstance().reset(this);
        // Applies the screen adaptation to the sample form view before it is shown.
        ScreenAdapterTools.getInstance().loadView(stockView);

        // Fixed height of 1270 pixels; unlike the other popups this one does not set outside touch
        // or focus explicitly.
        popupWindow = new PopupWindow(stockView,WindowManager.LayoutParams.MATCH_PARENT, 1270, true);
        //点击空白处时，隐藏掉pop窗口
        ColorDrawable dw = new ColorDrawable(-1);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        //添加触摸事件
        stockView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ImageView sampleClose = stockView.findViewById(R.id.sample_close);
        TextView sampleShopName = stockView.findViewById(R.id.sample_shop_name);
        TextView sampleShopPrice = stockView.findViewById(R.id.sample_shop_price);
        final EditText sampleName = stockView.findViewById(R.id.sample_name);
        final EditText samplePhone = stockView.findViewById(R.id.sample_phone);
        final EditText sampleCompany = stockView.findViewById(R.id.sample_company);
        final EditText sampleUnit = stockView.findViewById(R.id.sample_unit);
        Button sampleBtn = stockView.findViewById(R.id.sample_btn);
        //关闭
        sampleClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        // Checks the fields in order and shows the toast for the first one that fails; for example
        // a 10-character phone gives phone_fomat while an 11-character one passes on to the
        // company check.
        sampleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = sampleName.getText().toString();
                String phone = samplePhone.getText().toString();
                String company = sampleCompany.getText().toString();
                String unit = sampleUnit.getText().toString();
                if ("".equals(name)) {
                    ToastUtil.show(ALIDDMGoodsDetailsActivity.this, R.string.sample_name, 600);
                } else if ("".equals(phone)) {
                    ToastUtil.show(ALIDDMGoodsDetailsActivity.this, R.string.phone_empty, 600);
                } else if (phone.length() <=10 ) {
                    ToastUtil.show(ALIDDMGoodsDetailsActivity.this, R.string.phone_fomat, 600);
                } else if ("".equals(company)) {
                    ToastUtil.show(ALIDDMGoodsDetailsActivity.this, R.string.company_empty, 600);
                } else if ("".equals(unit)) {
                    ToastUtil.show(ALIDDMGoodsDetailsActivity.this, R.string.unit_empty, 600);
                } else {
                    // Sends the request with the product id from bigData; onSampleSuccess closes
                    // the popup when the server accepts it.
                    goods_xq_presenter.getSample(bigData.getId(), name, phone, company, unit);

                }
            }
        });
        // bigData is non-null here because this popup is reachable only through listeners wired
        // after onGoodsSuccess stored it.
        sampleShopName.setText("商品名称：" + bigData.getGoods_name());
        sampleShopPrice.setText("¥" + bigData.getShop_price());
    }

    /**
     * PopupWindow  颜色尺寸弹框
     */
    protected void initPopupWindow() {

        // 获取自定义布局的视图
        View colorView = getLayoutInflater().inflate(R.layout.item_live_color_class,null);
        //屏幕适配  初始化全局
        ScreenAdapterTools.getInstance().reset(this);
        // Applies the screen adaptation to the colour and size view before it is shown.
        ScreenAdapterTools.getInstance().loadView(colorView);

        // Colour and size popup for adding to the cart, 1200 pixels high; oncePopupWindow builds
        // the same layout for buying at once.
        popupWindow = new PopupWindow(colorView, WindowManager.LayoutParams.MATCH_PARENT, 1200, true);
        //点击空白处时，隐藏掉pop窗口
        ColorDrawable dw = new ColorDrawable(-1);
        popupWindow.setBackgroundDrawable(dw);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        //添加触摸事件
        colorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ImageView imgClose = colorView.findViewById(R.id.color_close);
        ImageView imgUrl = colorView.findViewById(R.id.color_img);
        TextView shopPrice = colorView.findViewById(R.id.color_price);
        TextView shopBh = colorView.findViewById(R.id.color_shop_bh);
        Button button = colorView.findViewById(R.id.color_add_car);
        RecyclerView rc = colorView.findViewById(R.id.color_rc);
        RelativeLayout itemJianRl = colorView.findViewById(R.id.item_jian_rl);
        RelativeLayout itemJiaRl = colorView.findViewById(R.id.item_jia_rl);
        final TextView itemNum = colorView.findViewById(R.id.item_num);

        // Price and stock come straight from bigData; the count below starts at bigData's current
        // quantity, which may have been raised in an earlier popup.
        shopPrice.setText("¥" + bigData.getShop_price());
        shopBh.setText("库存：" + bigData.getGoods_number() + "件");
        List<GoodsIdBean.DataBean.SpecificationBean> specification = bigData.getSpecification();
        // The specification list gets an adapter only when the product has at least one
        // specification, and is then hidden with GONE.
        if (bigData.getSpecification().size() >= 1) {
            GridLayoutManager ml = new GridLayoutManager(ALIDDMGoodsDetailsActivity.this, 1, GridLayoutManager.VERTICAL, false);
            rc.setLayoutManager(ml);
            final SpecificationAdapter s = new SpecificationAdapter(ALIDDMGoodsDetailsActivity.this, specification);
            rc.setAdapter(s);
            s.notifyDataSetChanged();
            s.setOnItemClickListener(new SpecificationAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position) {
                }
            });
            rc.setVisibility(View.GONE);
        }

        //加减初始值
        itemNum.setText("" + bigData.getQuantitys());

        // Closing clears the size and colour choice along with the popup.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                types = null;
                colors = null;
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        Glide.with(this)
                .load(bigData.getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(imgUrl);
        //加按钮
        itemJiaRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds one to the quantity stored in bigData, so it survives the popup closing;
                // for example "5" becomes 6 and is written back as "6".
                int qu = Integer.parseInt(bigData.getQuantitys());
                ++qu;
                itemNum.setText(qu + "");
                bigData.setQuantitys("" + qu);
            }
        });
        //减按钮
        itemJianRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int qu = Integer.parseInt(bigData.getQuantitys());

                // Refuses to go below the quantity first received: with goodsNum "5", a count of
                // "6" drops to 5, and a further tap shows min_order.
                if (goodsNum.equals(bigData.getQuantitys())) {
                    ToastUtil.show(ALIDDMGoodsDetailsActivity.this, R.string.min_order, 600);
                } else {
                    --qu;
                    itemNum.setText(qu + "");
                    bigData.setQuantitys("" + qu);
                }

            }
        });
        // Adds the current quantity to the cart; a logged-in user is identified by user_id and
        // session_id, a logged-out one by session_id alone with an empty user id. The request is
        // sent only when isFastClick returns true, and onCartAddSuccess handles the reply.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PreventOnclickUtils.isFastClick()) {
                    state = PingApplication.sp.getBoolean("state", false);
                    session_id = PingApplication.sp.getString("session_id", "");
                    if (state) {
                        user_id = PingApplication.sp.getString("id", null);
                        cartPresenter.getCartAdd(ALIDDMGoodsDetailsActivity.this, "" + user_id, "" + bigData.getId(), "" + bigData.getQuantitys(), session_id);
                        MyProgressDialog.showDialog(ALIDDMGoodsDetailsActivity.this, "正在加载...");
                    } else {
                        cartPresenter.getCartAdd(ALIDDMGoodsDetailsActivity.this, "", "" + bigData.getId(), "" + bigData.getQuantitys(), session_id);
                        MyProgressDialog.showDialog(ALIDDMGoodsDetailsActivity.this, "正在加载...");
                    }
                }
            }
        });

    }

    /**
     * eventbus接收  尺寸
     */
    @Subscribe
    public void onMessageEven(PropertyCount event) {
        // Stores the size posted through EventBus; the handler runs on the posting thread, since
        // no thread mode is given.
        types = event.getType();
    }

    /**
     * eventbus接收  颜色
     */
    @Subscribe
    public void onMessageEven(PropertyCountColor event) {
        // Stores the colour posted through EventBus, paired with the size handler above.
        colors = event.getColor();
    }

    /**
     * 设置背景透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, which is what dims the page behind a
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;  //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * 点击返回键关闭页面
     */
    @OnClick(R.id.header_btn_left)
    public void onViewClicked() {
        // Back arrow in the header closes the page.
        finish();
    }

    /**
     * 商品详情
     */
    GoodsIdBean.DataBean bigData = null;

    /**
     * Handles the product details reply; it runs after each onResume request, so everything below
     * is redone each time the page comes back into view.
     */
    @Override
    public void onGoodsSuccess(final GoodsIdBean body) {
        if (body != null) {
            MyProgressDialog.closeDialog();
            // bigData is replaced even when the status is not 1; the popups read it later and
            // change its quantity in place.
            bigData = body.getData();
            if (body.getStatus().getSucceed() == 1) {
                shop_name.setText(body.getData().getGoods_name());
                shop_shi_price.setText("市场价格：" + body.getData().getMarket_price());
                quantity.setText("累计销量：" + body.getData().getOrder_num());
                // The first quantity in the reply becomes the floor the minus buttons enforce.
                goodsNum = body.getData().getQuantitys();
                // Wired only after bigData is set, since several of these listeners open popups
                // that read it.
                onclick();
                // Strikes through the market price so it reads as the old price next to the shop
                // price.
                shop_shi_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                shop_price.setText("¥" + body.getData().getShop_price());
                //定制接口
                Call<HomeCustomBean> call = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/").create(ApiService.class)
                        .getCustom(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + user_id + "&type=cycles&goods_id=" + body.getData().getId()));

                // Posts user_id, type=cycles and goods_id as a form body; on a reply with data the
                // line shows the production cycle in days, and on failure it stays as it was.
                // Retrofit's enqueue delivers these callbacks on the Android main thread, so the
                // view can be updated directly.
                call.enqueue(new Callback<HomeCustomBean>() {

                    @Override
                    public void onResponse(Call<HomeCustomBean> call, Response<HomeCustomBean> response) {
                        HomeCustomBean body1 = response.body();
                        if (body1 != null) {
                            if (body1.getData() != null) {
                                HomeCustomBean.DataBean data = body1.getData();
                                goodsCoutomMade.setText("快递：免运费  订做周期：" + data.getCycles() + "天");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HomeCustomBean> call, Throwable t) {
                    }
                });
                // The add-goods button opens the same colour and size popup as shopColorClass.
                addcar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        from = Location.BOTTOM.ordinal();
                        initPopupWindow();
                        types = null;
                        colors = null;
                    }
                });

                //足迹：每个商品只记一次，类型 "1" 为普通商品
                AddTrackDao addTrackDao = GreenDaoUtils.getDaoSession().getAddTrackDao();
                // Rebuilds the list of stored footprint ids from the database so the check below
                // sees every saved track.
                listTrackId.clear();
                for (AddTrack track : addTrackDao.loadAll()) {
                    listTrackId.add(track.getT_id());
                }
                // A product is saved as a footprint only when its id is not yet stored, so
                // repeated visits leave one row per product.
                if (!listTrackId.contains(body.getData().getId())) {
                    addTrackDao.insertInTx(new AddTrack(null, body.getData().getId(), body.getData().getGoods_name(),
                            body.getData().getShop_price(), body.getData().getGoods_thumb(), "1"));
                }

                // A collected value of 1 shows the filled icon and sets collectNum to 1; 0 sets
                // collectNum to 2 and keeps the layout's default look; any other value leaves
                // collectNum unchanged.
                if (body.getData().getCollected() == 1) {
                    shopCollectCheck.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collection_sel));
                    shopCollectText.setText("已收藏");
                    collectNum = 1;
                } else if (body.getData().getCollected() == 0) {
                    collectNum = 2;
                }

                // Flips collectNum before the request is sent, so the next tap sends the opposite
                // request whatever the server replies; the icon and text change only in
                // onAddCollect and onDelCollect.
                shopCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        state = PingApplication.sp.getBoolean("state", false);
                        if (state) {
                            if (collectNum == 1) {
                                collectNum = 2;
                                mineCollectPresenter.getDelCollect(user_id, body.getData().getId());
                            } else if (collectNum == 2) {
                                collectNum = 1;
                                mineCollectPresenter.getAddCollect(user_id, body.getData().getId());
                            }

                        } else {
                            // A logged-out user is sent to the login page through ARouter instead
                            // of calling the collect API.
                            ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                        }

                    }
                });
                //            webView自适应手机屏幕
                mView.loadDataWithBaseURL("http://null", ALIDDMUrlDefine.getHtmldata(body.getData().getGoods_desc()), "text/html;charset=utf-8", "utf-8", null);
                //WebViewClient帮助WebView去处理一些页面控制和请求通知
                mView.setWebChromeClient(new WebChromeClient());
                mView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // 证书校验失败时不继续加载
                        handler.cancel();
                    }
                });
                //        WebView加载web资源
                mView.setWebViewClient(new WebViewClient() {
                    // Links clicked in the description open inside this WebView; returning true
                    // tells the WebView the URL has been handled.
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });

                //滚动条风格，为0就是不给滚动条留出空间，滚动条覆盖在网页上
                mView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                // Scroll bars are hidden; the WebView still scrolls.
                mView.setVerticalScrollBarEnabled(false);
                mView.setHorizontalScrollBarEnabled(false);
                //WebView配置
                pag();
                // Buy-now button; it opens oncePopupWindow and then clears the size and colour
                // choice.
                shopShopBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        from = Location.BOTTOM.ordinal();
                        oncePopupWindow();
                        types = null;
                        colors = null;
                    }
                });

            } else {
                // A reply whose status is not 1 shows a toast and leaves the page unfilled, with
                // no click handlers wired.
                ToastUtil.show(this, "没有该信息", 600);
            }

        }
    }

    /**
     * 当前窗口被销毁
     */
    @Override
    protected void onDestroy() {
        // The WebView is destroyed and EventBus unregistered before super.onDestroy, so no event
        // reaches a finished activity.
        if (mView != null) mView.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 立即购买
     */
    protected void oncePopupWindow() {

        // 获取自定义布局的视图
        View onceView = getLayoutInflater().inflate(R.layout.item_live_color_class,null);
        //屏幕适配  初始化全局
        ScreenAdapterTools.getInstance().reset(this);
        // Applies the screen adaptation to the buy-now view before it is shown.
        ScreenAdapterTools.getInstance().loadView(onceView);

        // Buy-now popup, built from the same layout as initPopupWindow and 1200 pixels high.
        popupWindow = new PopupWindow(onceView,WindowManager.LayoutParams.MATCH_PARENT, 1200, true);
        //点击空白处时，隐藏掉pop窗口
        ColorDrawable dw = new ColorDrawable(-1);
        popupWindow.setBackgroundDrawable(dw);
        //点击外部消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0, 0);
        backgroundAlpha(0.4f);
        popupWindow.setOnDismissListener(new popupDismissListener());
        //添加触摸事件
        onceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ImageView imgClose = onceView.findViewById(R.id.color_close);
        ImageView imgUrl = onceView.findViewById(R.id.color_img);
        TextView shopPrice = onceView.findViewById(R.id.color_price);
        TextView shopBh = onceView.findViewById(R.id.color_shop_bh);
        Button button = onceView.findViewById(R.id.color_add_car);
        RecyclerView rc = onceView.findViewById(R.id.color_rc);
        RelativeLayout itemJianRl = onceView.findViewById(R.id.item_jian_rl);

        RelativeLayout itemJiaRl = onceView.findViewById(R.id.item_jia_rl);
        final TextView itemNum = onceView.findViewById(R.id.item_num);

        shopPrice.setText("¥" + bigData.getShop_price());
        shopBh.setText("库存：" + bigData.getGoods_number() + "件");
        List<GoodsIdBean.DataBean.SpecificationBean> specification = bigData.getSpecification();
        if (bigData.getSpecification().size() >= 1) {
            GridLayoutManager ml = new GridLayoutManager(ALIDDMGoodsDetailsActivity.this, 1, GridLayoutManager.VERTICAL, false);
            rc.setLayoutManager(ml);
            final SpecificationAdapter s = new SpecificationAdapter(ALIDDMGoodsDetailsActivity.this, specification);
            rc.setAdapter(s);
            s.notifyDataSetChanged();
            s.setOnItemClickListener(new SpecificationAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean position) {
                }
            });
            rc.setVisibility(View.GONE);
        }

        //加减初始值
        itemNum.setText("" + bigData.getQuantitys());

        // Unlike the add-to-cart popup, closing this one leaves types and colors as they are.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        Glide.with(this)
                .load(bigData.getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(imgUrl);
        //加按钮
        itemJiaRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same step as in the cart popup, changing the quantity shared through bigData.
                int qu = Integer.parseInt(bigData.getQuantitys());
                ++qu;
                itemNum.setText(qu + "");
                bigData.setQuantitys("" + qu);
            }
        });
        //减按钮
        itemJianRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int qu = Integer.parseInt(bigData.getQuantitys());
                // Same floor check against goodsNum as in the cart popup.
                if (goodsNum.equals(bigData.getQuantitys())) {
                    ToastUtil.show(ALIDDMGoodsDetailsActivity.this, R.string.min_order, 600);
                } else {
                    --qu;
                    itemNum.setText(qu + "");
                    bigData.setQuantitys("" + qu);
                }

            }
        });
        // The shared layout's add-to-cart button is relabelled as a confirm button here.
        button.setText("确认");
        button.setOnClickListener(new View.OnClickListener() {

            private String string;

            @Override
            public void onClick(View view) {
                if (PreventOnclickUtils.isFastClick()) {
                    // The login flag is read afresh; a logged-out user is routed to login instead
                    // of ordering.
                    state = PingApplication.sp.getBoolean("state", false);
                    if (state) {
                        // First posts the user id with an empty rec_str as a check; only its
                        // "0000" answer lets the actual buy-now order request go out.
                        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/").create(ApiService.class)
                                .getOrderTotalCart(RequestBody.create(
                                        MediaType.parse("application/x-www-form-urlencoded"),
                                        "user_id=" + user_id + "&rec_str="))
                                .enqueue(new BaseCallbackNoData<List<String>>(ALIDDMGoodsDetailsActivity.this) {
                                    @Override
                                    public void onSuccess(BaseResponseNoData<List<String>> response) {
                                        // Sends this product's id and quantity;
                                        // onOrderTotalCartSuccess opens the order confirmation
                                        // page when the server accepts.
                                        if ("0000".equals(response.getErrorid())) {
                                            mineOrderPresenter.getOrderTotalCart(ALIDDMGoodsDetailsActivity.this, user_id, "" + bigData.getId(), bigData.getQuantitys());
                                            MyProgressDialog.showDialog(ALIDDMGoodsDetailsActivity.this, "正在加载...");
                                        } else if ("ERROR_DEFAULT_ADDRESS_FAIL".equals(response.getErrorid())) {
                                            // The server reports no default address, so the user
                                            // is taken to the address list.
                                            ToastUtil.show(ALIDDMGoodsDetailsActivity.this, "请设置默认地址", Toast.LENGTH_SHORT);
                                            Intent intent = new Intent(ALIDDMGoodsDetailsActivity.this, ALIDDMSelectAddressActivity.class);
                                            // The address page receives "20000" in its addNum
                                            // extra.
                                            intent.putExtra("addNum", "20000");
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.showCenterToast("" + response.getErrordesc());
                                        }
                                    }
                                });

                    } else {
                        ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                    }
                }
            }
        });
    }

    /**
     * Loads the province, city, district and town ids saved in preferences.
     */
    private void SiteId() {
        spUserProvinceId = PingApplication.sp.getString("spUserProvinceId", null);
        spUserCityId = PingApplication.sp.getString("spUserCityId", null);
        spUserDistrictId = PingApplication.sp.getString("spUserDistrictId", null);
        spUserTownId = PingApplication.sp.getString("spUserTownId", null);
    }


    /**
     * WebView配置
     */
    private void pag() {
        // WebView settings for the product description, applied after the HTML was handed to
        // loadDataWithBaseURL.
        WebSettings wv = mView.getSettings();
        //设置成 JavaScript 可用
        wv.setJavaScriptEnabled(true);
        wv.setLoadWithOverviewMode(true);
        //设置成可用存储，建议添加此函数，否则可能会遇到一些无法捕获的错误。
        wv.setDomStorageEnabled(true);
        //具备有缩放，触屏缩放等一系列操作的控件
        wv.setBuiltInZoomControls(true);
        //是否支持缩放
        wv.setSupportZoom(true);
        //缩放后的大小
        wv.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        //允许JS自动打开窗口
        wv.setJavaScriptCanOpenWindowsAutomatically(true);
        //自动加载图片
        wv.setLoadsImagesAutomatically(true);
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        wv.setUseWideViewPort(true);
        wv.setDefaultTextEncodingName("UTF-8");
        //设置字体大小
        wv.setDefaultFontSize(30);
        //设置缓存机制
        wv.setAppCacheEnabled(true);
        //优先使用缓存
        wv.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //不显示缩放按钮
        wv.setDisplayZoomControls(false);
        int sdkInt = Build.VERSION.SDK_INT;
    }

    /**
     * 商品详情  网络异常
     * @param t
     */
    @Override
    public void onGoodsFailed(Throwable t) {
        // Network failure of the details request: closes the loading dialog and shows the server
        // error text.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * 好评接口
     *
     * @param body
     */
    @Override
    public void onEvaluateSuccess(BaseResponse<GoodsEvalauteBean> body) {
        // Shows the review count and the first review; with an empty list it shows zero and
        // "暂无评价", and any errorid other than "0000" leaves the section unchanged.
        if ("0000".equals(body.getErrorid())) {
            if (body.getVdata().getItem_list().size() > 0) {
                evaCount.setText("评价（" + body.getVdata().getCount() + "）");
                evaName.setText("" + body.getVdata().getItem_list().get(0).getUser_name());
                evaContent.setVisibility(View.VISIBLE);
                evaContent.setText("" + body.getVdata().getItem_list().get(0).getContent());
            } else {
                evaCount.setText("评价（0）");
                evaName.setText("暂无评价");
                evaContent.setVisibility(View.GONE);
            }

        }

    }

    /**
     * 轮播接口
     *
     * @param body
     */
    @Override
    public void onBannerSuccess(BaseResponse<List<String>> body) {
        // With errorid "0000" the images rotate every 3000 ms, drawn through MyLoader; any other
        // reply leaves the banner empty.
        if ("0000".equals(body.getErrorid())) {
            banner.setImageLoader(new MyLoader());//设置图片加载器
            banner.setImages(body.getVdata());       //设置图片集合
            banner.setDelayTime(3000);
            banner.start();   //初始化banner之后，
        }
    }


    /**
     * 轮播接口  加载图片
     */
    private class MyLoader extends ImageLoader {
        /**
         * Loads each banner image with Glide as a bitmap, with the logo shown while loading and on
         * error.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageview) {

            imageview.getLayoutParams();
            // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
            imageview.setScaleType(ImageView.ScaleType.FIT_XY);
            // DiskCacheStrategy.NONE means banner images are fetched again instead of being kept
            // in Glide's disk cache.
            Glide.with(context).load(path).asBitmap().placeholder(R.mipmap.icon_logo_error).error(R.mipmap.icon_logo_error).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageview);
        }
    }

    @Override
    public void onSearchSuccess(HomeSearchBean body) {

    }

    /**
     * 搜索接口  失败
     * @param t
     */
    @Override
    public void onSearchFailed(Throwable t) {
        // Shared failure path: closes the loading dialog and shows the server error text.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * 样品接口
     */
    @Override
    public void onSampleSuccess(GoodsSampleBean body) {
        // Code "10000" means the sample request was accepted; the server's message is shown and
        // the form is closed if it is still open.
        if ("10000".equals(body.getCode())) {
            ToastUtil.show(this, body.getCode_name(), 600);
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    /**
     * 切换activity执行
     */
    @Override
    protected void onResume() {
        // Requests the details on each resume so the page reflects a login or a collect change
        // made in another screen; logged-out users send an empty user id.
        super.onResume();
        state = PingApplication.sp.getBoolean("state", false);
        if (state) {
            user_id = PingApplication.sp.getString("id", null);
            goods_xq_presenter.getGoods(goods_id, user_id);
        } else {
            goods_xq_presenter.getGoods(goods_id, "");
        }
    }

    /**
     * Restores full window opacity whenever a popup closes, however it was closed.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    /**
     * Single constant whose ordinal (0) is stored in from before a popup opens.
     */
    public enum Location {

        BOTTOM,
    }

    /**
     * Requests the cart contents: by user id when logged in, otherwise by session id with an empty
     * user id; onCartSelSuccess updates the badge.
     */
    public void carCount() {
        state = PingApplication.sp.getBoolean("state", false);
        session_id = PingApplication.sp.getString("session_id", "");
        //判断登录状态
        if (state) {
            //登录
            user_id = PingApplication.sp.getString("id", null);

            //查询购物车  传参
            cartPresenter.getCartSelect(this, user_id, "");
        } else {
            //未登录
            //查询购物车  传参
            cartPresenter.getCartSelect(this, "", session_id);
        }
    }

    /**
     * 点击空心按钮 收藏
     * @param body
     */
    @Override
    public void onAddCollect(CollectShopBean body) {
        // The icon and text turn to collected only when the reply's code name is exactly "添加成功";
        // collectNum was already switched when the button was tapped.
        if (body != null) {
            String codeName = body.getCode_name();
            if ("添加成功".equals(codeName)) {
                ToastUtil.show(this, codeName, 600);
                shopCollectCheck.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collection_sel));
                shopCollectText.setText("已收藏");
            }
        }
    }

    /**
     * 点击收藏按钮  取消收藏
     * @param body
     */
    @Override
    public void onDelCollect(DelCollectShopBean body) {
        // The icon returns to uncollected only when the reply's code name is exactly "删除成功".
        if (body != null) {
            String code_name = body.getCode_name();
            if ("删除成功".equals(code_name)) {
                shopCollectCheck.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_collection));
                shopCollectText.setText("收藏");
            }
        }
    }

    @Override
    public void onSelCollect(SelCollectShopBean body) {

    }

    /**
     * 点击购物车
     * @param body
     */
    @Override
    public void onCartAddSuccess(BaseResponse<List<String>> body) {
        // With errorid "0000" the item was added: the session is stored if needed, the popup
        // closes and the cart count is reloaded; "0038" means the product has been taken off sale.
        if ("0000".equals(body.getErrorid())) {
            session_id = PingApplication.sp.getString("session_id", "");
            // On the first successful add, the server's session id (the first vdata entry) is
            // saved and session_statu is set, so later adds keep the same session id.
            if (!PingApplication.sp.getBoolean("session_statu", false)) {
                PingApplication.edit.putString("session_id", "" + body.getVdata().get(0));
                PingApplication.edit.putBoolean("session_statu", true);
                PingApplication.edit.commit();
            }
            ToastUtil.show(this, "添加成功", 600);
            // The popup may have been closed (and set to null) before the reply came.
            if (popupWindow != null) {
                // Dismissal runs popupDismissListener, which restores the window alpha; the field
                // itself is not cleared here.
                popupWindow.dismiss();
            }
            //刷新购物车
            carCount();
        }else if ("0038".equals(body.getErrorid())) {
            // Dialog telling the user the product is off sale; it closes on its one button or on
            // cancel.
            final NoMoreDialog dialog = new NoMoreDialog(ALIDDMGoodsDetailsActivity.this);
            dialog.show();
            dialog.setCancelable(true);
            dialog.setHintText("该商品已下架，请查看其它商品");
            dialog.setRightButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * 查询购物车列表
     * @param body
     */
    @Override
    public void onCartSelSuccess(BaseResponse<List<CartSelsctListBean>> body) {
        // vdata holds groups of cart goods; the badge shows how many goods the first two groups
        // hold, for example 3 and 2 give "5", and it is hidden when the list is empty.
        if ("0000".equals(body.getErrorid())) {
            if (body.getVdata().size() >= 1) {
                mineBtnCar.setVisibility(View.VISIBLE);
                // Groups after the second are not counted in the badge.
                int size = body.getVdata().get(0).getGoods().size();
                int y = 0;
                if(body.getVdata().size() > 1){
                    y = body.getVdata().get(1).getGoods().size();
                }
                mineBtnCar.setText(""+(y+size));
            } else {
                mineBtnCar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCartDelSuccess(BaseResponse<List> body) {

    }

    @Override
    public void onCartUpdateSuccess(BaseResponse<List> body) {

    }

    @Override
    public void onOrderSuccess(BaseResponse<List<String>> body) {
    }

    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> body) {
    }

    /**
     * 购物车提交订单
     * @param body
     */
    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> body) {
        // On "0000" the confirmation page opens with the user id and an empty rec_str, the cart
        // count is reloaded and the buy-now popup is closed; "0038" shows the off-sale dialog.
        if ("0000".equals(body.getErrorid())) {
            Intent intent = new Intent(ALIDDMGoodsDetailsActivity.this, ALIDDMConfirmOrderActivity.class);
            intent.putExtra("user_id", "" + user_id);
            intent.putExtra("user_rec_str", "");
            startActivity(intent);
            carCount();
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // Cleared whether or not a popup was open, so no later reply reuses a dismissed
            // window.
            popupWindow = null;
        }else if ("0038".equals(body.getErrorid())) {
            final NoMoreDialog dialog = new NoMoreDialog(ALIDDMGoodsDetailsActivity.this);
            dialog.show();
            dialog.setCancelable(true);
            dialog.setHintText("该商品已下架，请查看其它商品");
            dialog.setRightButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> body) {
    }

    @Override
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> body) {
    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> body) {
    }

    @Override
    public void onDfkSuccess(OrderCountBean body) {
    }

    @Override
    public void onOrderPassSuccess(OrderPassBean body) {
    }

    @Override
    public void onFailed(Throwable t) {
        // Shared failure path for the collect and cart presenters: closes the loading dialog and
        // shows the server error text.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onOrderFailed(Throwable t) {
        // Order request failure: closes the loading dialog opened by the buy-now confirm and shows
        // the server error text.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }
}
