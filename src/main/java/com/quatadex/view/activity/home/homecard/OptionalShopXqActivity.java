/*
 * Product detail screen that loads one good by the goods_id intent extra and shows its banner,
 * prices, sales count, review summary and HTML description, then lets the user add it to the cart
 * or buy it at once. onCreate starts the review, banner and cart-count requests, while onResume
 * reloads the details every time the screen comes to the front; the presenters answer through the
 * IGoodsView, ICartView and IMineOrderView callbacks here. The details arrive in onGoodsSuccess,
 * which stores them in bigData and only then wires the add, buy, cart and service buttons, so the
 * two purchase popups always have data to read. Login state, user id, guest session id and the
 * service number come from PingApplication.sp, and a single popupWindow field is shared by every
 * popup, with the window dimmed while one is shown.
 */
package com.quatadex.view.activity.home.homecard;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.quatadex.retrofitContral.IView.mine.IMineOrderView;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.retrofitContral.bean.car.PropertyCount;
import com.quatadex.retrofitContral.bean.car.PropertyCountColor;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.presenter.Goods_xq_Presenter;
import com.quatadex.retrofitContral.presenter.cart.CartPresenter;
import com.quatadex.retrofitContral.presenter.mine.MineOrderPresenter;
import com.quatadex.view.activity.cart.ALIDDMCartActivity;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.order.ALIDDMConfirmOrderActivity;
import com.quatadex.view.banner.GlideImageLoader;
import com.quatadex.view.viewAdapter.home.specification.SpecificationAdapter;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 名称：商品详情页
 */
public class OptionalShopXqActivity extends AppCompatActivity implements IGoodsView, ICartView, IMineOrderView {
    /**
     * Assigned in onCreate to the most recently created instance of this activity.
     */
    public static OptionalShopXqActivity instance = null;
    @BindView(R.id.service_phone)
    TextView servicePhone;
    @BindView(R.id.mine_btn_car)
    Button mineBtnCar;
    @BindView(R.id.rl22)
    RelativeLayout rl22;
    @BindView(R.id.shop_collect_text)
    TextView shopCollectText;
    @BindView(R.id.shop_collect)
    RelativeLayout shopCollect;
    @BindView(R.id.shop_img_text)
    RelativeLayout shopImgText;
    @BindView(R.id.isfreight)
    TextView isfreight;
    @BindView(R.id.isgoods)
    TextView isgoods;
    @BindView(R.id.quantity)
    TextView quantity;
    @BindView(R.id.shop_shop_btn)
    Button shopShopBtn;
    @BindView(R.id.eva_count)
    TextView evaCount;
    @BindView(R.id.eva_name)
    TextView evaName;
    @BindView(R.id.eva_content)
    TextView evaContent;
    /**
     * Presenters created in onCreate; each reports back to this activity through the view
     * interfaces it implements.
     */
    private Goods_xq_Presenter goods_xq_presenter;
    private MineOrderPresenter mineOrderPresenter;
    private CartPresenter cartPresenter;
    /**
     * Shared by the service, add-to-cart and buy-now popups; each builder overwrites it, and most
     * close paths set it back to null after dismissing.
     */
    private PopupWindow popupWindow;
    /**
     * Details from the last onGoodsSuccess. The popups read price, stock, thumbnail,
     * specifications and quantity from it, and the plus and minus buttons write the chosen
     * quantity back into it.
     */
    private GoodsIdBean.DataBean bigData;
    private Button addcar;
    /**
     * user_id and session_id are re-read from preferences before cart requests; goodsNum is the
     * starting order quantity used as the lower limit by the minus buttons.
     */
    private String goods_id, spUserProvinceId, spUserCityId, spUserDistrictId, spUserTownId, user_id,
            session_id, addShopId, addTrackId, addCollectsid, kefuTel, goodsNum;
    private List<String> listId = new ArrayList<String>();
    private List<String> listTrackId = new ArrayList<String>();
    private int collectNum;
    /**
     * Cached copy of the "state" preference (logged in or not), refreshed before each use rather
     * than trusted from earlier.
     */
    private boolean state;
    private Banner banner;
    private WebView mView;
    /**
     * Last specification and color received over EventBus; cleared when a purchase popup is
     * opened.
     */
    private String types = null;
    private String colors = null;
    private TextView shop_price, shop_shi_price, shop_name;
    /**
     * Holds the ordinal of ALIDDMGoodsDetailsActivity.Location.BOTTOM, set before each popup is
     * shown.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optional_shop_xq);
        // Needed so the two @Subscribe methods receive PropertyCount and PropertyCountColor
        // events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);  //屏幕适配工具初始化
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own drawable state, so setting alpha 255 (fully opaque)
        // does not touch other users of the same background drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Must run before any @BindView field is used, such as servicePhone in onclick or
        // mineBtnCar in onCartSelSuccess.
        ButterKnife.bind(this);//绑定主解析器
        // Stays visible until onGoodsSuccess gets a non-null result or one of the failure
        // callbacks closes it.
        MyProgressDialog.showDialog(OptionalShopXqActivity.this, "正在加载...");
        // Has to come before the presenter calls below, because it fills goods_id, which they
        // send.
        receive();
        goods_xq_presenter = new Goods_xq_Presenter(this);
        mineOrderPresenter = new MineOrderPresenter(this);
        // Requests the review summary shown by onEvaluateSuccess; the two "1" arguments are passed
        // through unchanged.
        goods_xq_presenter.getGoodsEva(this, goods_id, "1", "1");
        cartPresenter = new CartPresenter(this);
        goods_xq_presenter.getGoodsBanner(this, goods_id, "gz_get_goods_gallery");
        // Runs only after cartPresenter exists, since carCount calls it at once.
        carCount();
    }

    //获取商品详情所传过来的参数
    private void receive() {
        // Besides the goods id, this looks up the views that are not bound by ButterKnife: banner,
        // prices, name, description WebView and add button.
        Intent intent = getIntent();
        goods_id = intent.getStringExtra("goods_id");//商品id
        banner = findViewById(R.id.banner);
        shop_price = findViewById(R.id.shop_price);
        shop_shi_price = findViewById(R.id.shop_shi_price);
        shop_name = findViewById(R.id.shop_name);
        mView = findViewById(R.id.img_web);
        addcar = findViewById(R.id.shop_addgoods);
    }

    /**
     * Called from onGoodsSuccess each time details load, so the service number is re-read from the
     * KEFU_TEL preference ("" if unset) and the row listener is set again.
     */
    private void onclick() {
        //客服电话
        kefuTel = PingApplication.sp.getString("KEFU_TEL", "");
        servicePhone.setText(kefuTel);
        rl22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row opens the service popup, whose call button takes its number from
                // servicePhone.
                from = ALIDDMGoodsDetailsActivity.Location.BOTTOM.ordinal();
                initServicePopupWindow();
            }
        });
    }

    /**
     * 样式
     */
    private void window() {
        //        沉浸式状态栏
        Window localWindow = getWindow();
        // Flags are applied in this order: a raw flag mask is set, then FLAG_TRANSLUCENT_STATUS is
        // cleared, then the Integer.MIN_VALUE bit is added; each later call changes the flags left
        // by the earlier one.
        localWindow.setFlags(67108864, 67108864);
        localWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        localWindow.addFlags(Integer.MIN_VALUE);
    }

    @Override
    public void onCartAddSuccess(BaseResponse<List<String>> response) {
        // "0000" means the item was added, "0038" means the good is off sale; any other code gets
        // no feedback here.
        if ("0000".equals(response.getErrorid())) {//加入购物车成功
            session_id = PingApplication.sp.getString("session_id", "");
            boolean session_statu = PingApplication.sp.getBoolean("session_statu", false);
            // A guest cart is identified by a session id. The first successful add stores vdata[0]
            // as that id and sets session_statu, so later adds and carCount reuse it instead of
            // replacing it.
            if (!session_statu) {
                PingApplication.edit.putString("session_id", "" + response.getVdata().get(0));
                PingApplication.edit.putBoolean("session_statu", true);
                PingApplication.edit.commit();
            }
            ToastUtil.show(this, "添加成功", 600);
            // Only the add-to-cart popup issues getCartAdd, so popupWindow is that popup here.
            popupWindow.dismiss();
            // Refreshes the badge on the cart button so it includes the item just added.
            carCount();
        } else if ("0038".equals(response.getErrorid())) {//商品下架
            NoMoreDialog noMoreDialog = new NoMoreDialog(this);
            noMoreDialog.show();
            noMoreDialog.setCancelable(true);
            noMoreDialog.setHintText("该商品已下架，请查看其它商品");
            noMoreDialog.setRightButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noMoreDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onCartSelSuccess(BaseResponse<List<CartSelsctListBean>> response) {
        // The badge count is the size of the goods list in the first vdata entry plus that of the
        // second when present; e.g. entries with 3 and 2 goods show "5", and a single entry with 3
        // shows "3". With no entries the badge is hidden.
        if ("0000".equals(response.getErrorid())) {//获取购物车数据成功
            if (response.getVdata().size() >= 1) {
                mineBtnCar.setVisibility(View.VISIBLE);
                int invalid = response.getVdata().get(0).getGoods().size();
                int valid = 0;
                if (response.getVdata().size() > 1) {
                    valid = response.getVdata().get(1).getGoods().size();
                }
                mineBtnCar.setText(invalid + valid + "");
            } else {
                mineBtnCar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // Shared failure path for the presenter calls: closes the loading dialog and shows the
        // generic server error.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    protected void initServicePopupWindow() {
        // Bottom sheet that shows the service number and lets the user open the dialer with it.
        View popUpView = getLayoutInflater().inflate(R.layout.item_live_service_phone, null); //popUpView即为上面的popupwindow的布局
        ScreenAdapterTools.getInstance().reset(this);  //屏幕适配工具初始化
        ScreenAdapterTools.getInstance().loadView(popUpView);
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true); //点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        // Shown at the bottom centre, full width, with height fitted to its content.
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示位置
        // Dims the activity to 40% while the popup is up; popupDismissListener restores full
        // opacity however the popup is closed.
        backgroundAlpha(0.4f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new OptionalShopXqActivity.popupDismissListener());
        popUpView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning false leaves touch events to the popup's own handling, so touching
                // outside can still dismiss it.
                return false;
            }
        });
        Button phone = popUpView.findViewById(R.id.phone);
        Button button = popUpView.findViewById(R.id.back);
        // Copies the number that onclick put into servicePhone from the KEFU_TEL preference.
        phone.setText(servicePhone.getText().toString());
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertifyJobDialog certifyJobDialog = new CertifyJobDialog(OptionalShopXqActivity.this);
                certifyJobDialog.show();
                certifyJobDialog.setHintText("拨打客服热线：" + phone.getText().toString().trim());
                certifyJobDialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        certifyJobDialog.dismiss();
                    }
                });
                certifyJobDialog.setRightButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call; the user still has to confirm there.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText().toString().trim()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        certifyJobDialog.dismiss();
                        popupWindow.dismiss();
                        // Cleared after dismissing so later code can tell that no popup is open.
                        popupWindow = null;
                    }
                });
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    //颜色分类弹框
    protected void initPopupWindow() {
        // Add-to-cart sheet: shows price, stock, thumbnail and a quantity stepper, and sends the
        // chosen quantity to the cart. Its height is fixed at 1200 pixels.
        View popUpView = getLayoutInflater().inflate(R.layout.item_live_color_class, null); //popUpView即为上面的popupwindow的布局
        ScreenAdapterTools.getInstance().reset(this);  //屏幕适配工具初始化
        ScreenAdapterTools.getInstance().loadView(popUpView);
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT,
                1200, true);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true); //点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0
                , 0);//显示位置
        backgroundAlpha(0.4f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new OptionalShopXqActivity.popupDismissListener());
        popUpView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });


        ImageView color_close = popUpView.findViewById(R.id.color_close); //关闭
        ImageView color_img = popUpView.findViewById(R.id.color_img); //图片
        TextView color_price = popUpView.findViewById(R.id.color_price); //价格
        TextView color_shop_bh = popUpView.findViewById(R.id.color_shop_bh); //库存
        Button color_add_car = popUpView.findViewById(R.id.color_add_car); //加入购物车
        RecyclerView color_rc = popUpView.findViewById(R.id.color_rc);//规格
        RelativeLayout item_jian_rl = popUpView.findViewById(R.id.item_jian_rl);//加减商品数量 减
        RelativeLayout item_jia_rl = popUpView.findViewById(R.id.item_jia_rl);//加减商品数量 加
        TextView item_num = popUpView.findViewById(R.id.item_num);//商品数量
        // Price and stock come from bigData, so this must only be called after onGoodsSuccess has
        // filled it; the add button is wired only there.
        color_price.setText("¥" + bigData.getShop_price());
        color_shop_bh.setText("库存：" + bigData.getGoods_number() + "件");
//        规格循环
        List<GoodsIdBean.DataBean.SpecificationBean> list = bigData.getSpecification();
        //        规格展示
        if (bigData.getSpecification().size() >= 1) {
            color_rc.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            SpecificationAdapter specificationAdapter = new SpecificationAdapter(this, list);
            color_rc.setAdapter(specificationAdapter);
            specificationAdapter.notifyDataSetChanged();
            specificationAdapter.setOnItemClickListener(new SpecificationAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean valueBean) {
                }
            });
            color_rc.setVisibility(View.GONE);
        }
        // Starts from the quantity currently in bigData, so a count changed in an earlier popup
        // carries over until the details are reloaded.
        item_num.setText("" + bigData.getQuantitys());
        color_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through the X also clears any specification or color received while the
                // popup was open.
                types = null;
                colors = null;
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        Glide.with(this).load(bigData.getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)//等待时的图片，可以在设置框架的时候配置好
                .error(R.mipmap.icon_logo_error_square).into(color_img);


        //商品数量加
        item_jia_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds one and writes the result back into bigData; e.g. "3" becomes 4, the label
                // shows 4 and bigData holds "4".
                int quantitys = Integer.parseInt(bigData.getQuantitys()) + 1;
                item_num.setText("" + quantitys);
                bigData.setQuantitys(quantitys + "");
            }
        });


//商品数量减
        item_jian_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count never goes below goodsNum, the starting quantity from the details.
                // With goodsNum "5" and a current "6" the count becomes 5; at "5" only the
                // minimum-order toast appears.
                int quantitys = Integer.parseInt(bigData.getQuantitys()) - 1;
                if (goodsNum.equals(bigData.getQuantitys())) {
                    ToastUtil.show(OptionalShopXqActivity.this, R.string.min_order, 600);
                } else {
                    item_num.setText("" + quantitys);
                    bigData.setQuantitys(quantitys + "");
                }
            }
        });
        //加入购物车
        color_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                防止快速点击
                if (PreventOnclickUtils.isFastClick()) {
                    state = PingApplication.sp.getBoolean("state", false);
                    session_id = PingApplication.sp.getString("session_id", "");
                    // A logged-in user adds by user id; a guest sends an empty user id, and both
                    // send the stored session id, which may be "" before the first add.
                    if (state) {
                        user_id = PingApplication.sp.getString("id", null);
                        cartPresenter.getCartAdd(OptionalShopXqActivity.this, "" + user_id, "" + bigData.getId(),
                                "" + bigData.getQuantitys(), session_id);
                        MyProgressDialog.showDialog(OptionalShopXqActivity.this, "正在加载...");
                    } else {
                        cartPresenter.getCartAdd(OptionalShopXqActivity.this, "", "" + bigData.getId(),
                                "" + bigData.getQuantitys(), session_id);
                        MyProgressDialog.showDialog(OptionalShopXqActivity.this, "正在加载...");
                    }
                }
            }
        });

    }


    public static enum Location {
        BOTTOM
    }

    /**
     * 接收事件通线接收到商品规格信息
     */
    @Subscribe
    public void onMessageEven(PropertyCount event) {
        // Both handlers share the name and are told apart by event type; they only record the
        // value for later use.
        types = event.getType();
    }

    /**
     * 接收事件通线接收到商品颜色信息
     */
    @Subscribe
    public void onMessageEven(PropertyCountColor event) {
        colors = event.getColor();
    }

    //    当弹出populow时，背景变半透明
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.4 dims it behind a popup and 1 restores
        // it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
    }


    /**
     * Back button in the layout simply closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        // Handle clicks for backbtn
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * 加载商品详情
     */
    @Override
    public void onGoodsSuccess(final GoodsIdBean goodsIsBean) {
        // A null result does nothing, and the loading dialog opened in onCreate stays up.
        if (goodsIsBean != null) {
            MyProgressDialog.closeDialog();
            // Stored before the success check, so bigData is replaced even when the status is not
            // 1.
            bigData = goodsIsBean.getData();
            if (goodsIsBean.getStatus().getSucceed() == 1) {
                //商品详情赋值
                shop_name.setText(goodsIsBean.getData().getGoods_name());//商品name
                shop_shi_price.setText("¥" + goodsIsBean.getData().getMarket_price());//商品市场价格
                quantity.setText("累计销量：" + goodsIsBean.getData().getOrder_num());//累计销量
                // Saved as the lower limit for the quantity steppers in both popups.
                goodsNum = goodsIsBean.getData().getQuantitys();//商品起步数量
                isgoods.setText(goodsIsBean.getData().getIs_goods() + "");
                isfreight.setText(goodsIsBean.getData().getFreight() + "");//是否包邮
                // Draws the market price struck through next to the shop price.
                shop_shi_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                shop_price.setText("¥" + goodsIsBean.getData().getShop_price());//商品价格
                // Sets up the service row now, once the details have arrived.
                onclick();
                addcar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        from = ALIDDMGoodsDetailsActivity.Location.BOTTOM.ordinal();
                        // types and colors are cleared after the popup is built, so only events
                        // that arrive after it opens are kept.
                        initPopupWindow();
                        types = null;
                        colors = null;
                    }
                });
                //跳转购物车
                shopCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the cart screen and passes "1" as cartNum.
                        Intent intent = new Intent(OptionalShopXqActivity.this, ALIDDMCartActivity.class);
                        intent.putExtra("cartNum", "1");
                        startActivity(intent);
                    }
                });
                goodsIsBean.getData().getGoods_desc();
                // The description field is wrapped by ALIDDMUrlDefine.getHtmldata and loaded as
                // HTML text, not fetched from a URL.
                mView.loadDataWithBaseURL("http://null", ALIDDMUrlDefine.getHtmldata(goodsIsBean.getData().getGoods_desc()), "text/html;charset=utf-8", "utf-8", null);
                mView.setWebChromeClient(new WebChromeClient());
                mView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                mView.setVerticalScrollBarEnabled(false);
                mView.setHorizontalScrollBarEnabled(false);
                mView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                        return false;  //为true时不在webview中显示，为false时则在webview中显示
                    }
                });
                mView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        super.onReceivedSslError(view, handler, error);
                    }
                });
                // setWebViewClient replaces the current client, so this is the one in effect:
                // links in the description load inside the same WebView, because it loads the url
                // itself and returns true.
                mView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
                // Applies the WebView settings (JavaScript, zoom, caching, font size) described in
                // pag.
                pag();
                //立即购买
                shopShopBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        from = ALIDDMGoodsDetailsActivity.Location.BOTTOM.ordinal();
                        // Buy-now path: opens the confirm popup instead of the add-to-cart one.
                        oncePopupWindow();
                        types = null;
                        colors = null;
                    }
                });
            } else {
                ToastUtil.show(this, "没有该信息", 600);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters to match the register in onCreate. The WebView is destroyed before
        // super.onDestroy so its resources are freed with the screen.
        EventBus.getDefault().unregister(this);
        if (mView != null) {
            mView.destroy();
        }
        super.onDestroy();
    }

    //    颜色分类弹框
    protected void oncePopupWindow() {
        // Buy-now sheet: built like the add-to-cart sheet from the same layout, but its button is
        // relabelled "确认" and starts checkout instead of adding to the cart.
        View popUpView = getLayoutInflater().inflate(R.layout.item_live_color_class, null); //popUpView即为上面的popupwindow的布局
        ScreenAdapterTools.getInstance().reset(this);  //屏幕适配工具初始化
        ScreenAdapterTools.getInstance().loadView(popUpView);
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.MATCH_PARENT,
                1200, true);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true); //点击外部关闭
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.animTranslate);
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_goods_xq_, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0
                , 0);//显示位置
        backgroundAlpha(0.4f);//设置屏幕透明度
        popupWindow.setOnDismissListener(new OptionalShopXqActivity.popupDismissListener());
        popUpView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });


        ImageView color_close = popUpView.findViewById(R.id.color_close); //关闭
        ImageView color_img = popUpView.findViewById(R.id.color_img); //图片
        TextView color_price = popUpView.findViewById(R.id.color_price); //价格
        TextView color_shop_bh = popUpView.findViewById(R.id.color_shop_bh); //库存
        Button color_add_car = popUpView.findViewById(R.id.color_add_car); //确认购买
        RecyclerView color_rc = popUpView.findViewById(R.id.color_rc);//规格
        RelativeLayout item_jian_rl = popUpView.findViewById(R.id.item_jian_rl);//加减商品数量 减
        RelativeLayout item_jia_rl = popUpView.findViewById(R.id.item_jia_rl);//加减商品数量 加
        TextView item_num = popUpView.findViewById(R.id.item_num);//商品数量
        color_price.setText("¥" + bigData.getShop_price());
        color_shop_bh.setText("库存：" + bigData.getGoods_number() + "件");
//        规格循环
        List<GoodsIdBean.DataBean.SpecificationBean> list = bigData.getSpecification();
        //        规格展示
        if (bigData.getSpecification().size() >= 1) {
            color_rc.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            SpecificationAdapter specificationAdapter = new SpecificationAdapter(this, list);
            color_rc.setAdapter(specificationAdapter);
            specificationAdapter.notifyDataSetChanged();
            specificationAdapter.setOnItemClickListener(new SpecificationAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, GoodsIdBean.DataBean.ValueBean valueBean) {
                }
            });
            color_rc.setVisibility(View.GONE);
        }
        item_num.setText("" + bigData.getQuantitys());
        color_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the add-to-cart close, this leaves types and colors as they are.
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
        Glide.with(this).load(bigData.getGoods_thumb())
                .placeholder(R.mipmap.icon_logo_error_square)//等待时的图片，可以在设置框架的时候配置好
                .error(R.mipmap.icon_logo_error_square).into(color_img);


        //商品数量加
        item_jia_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int quantitys = Integer.parseInt(bigData.getQuantitys()) + 1;
                item_num.setText("" + quantitys);
                bigData.setQuantitys(quantitys + "");
            }
        });


//商品数量减
        item_jian_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int quantitys = Integer.parseInt(bigData.getQuantitys()) - 1;
                // Same lower limit as the add-to-cart popup: it stops at goodsNum and shows the
                // minimum-order toast.
                if (goodsNum.equals(bigData.getQuantitys())) {
                    ToastUtil.show(OptionalShopXqActivity.this, R.string.min_order, 600);
                } else {
                    item_num.setText("" + quantitys);
                    bigData.setQuantitys(quantitys + "");
                }
            }
        });
        //确认购买
        color_add_car.setText("确认");
        color_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                防止快速点击
                if (PreventOnclickUtils.isFastClick()) {
                    // Only a logged-in user can buy at once; user_id here is the value that
                    // onResume or carCount last read from preferences.
                    state = PingApplication.sp.getBoolean("state", false);
                    if (state) {
                        //立即购买
                        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/").create(ApiService.class)
                                .getOrderTotalCart(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + user_id + "&rec_str="))
                                .enqueue(new BaseCallbackNoData<List<String>>(OptionalShopXqActivity.this) {
                                    @Override
                                    public void onSuccess(BaseResponseNoData<List<String>> response) {
                                        if ("0000".equals(response.getErrorid())) {
                                            // Passed the first check, so the real order is built
                                            // for this single good and chosen quantity; the answer
                                            // comes back in onOrderTotalCartSuccess.
                                            mineOrderPresenter.getOrderTotalCart(OptionalShopXqActivity.this, user_id, "" + bigData.getId(),
                                                    bigData.getQuantitys());
                                            MyProgressDialog.showDialog(OptionalShopXqActivity.this, "正在加载...");
                                        } else if ("ERROR_DEFAULT_ADDRESS_FAIL".equals(response.getErrorid())) {//没有默认地址
                                            ToastUtil.show(OptionalShopXqActivity.this, "请设置默认地址", Toast.LENGTH_SHORT);
                                            Intent intent = new Intent(OptionalShopXqActivity.this, ALIDDMSelectAddressActivity.class);
                                            intent.putExtra("addNum", "20000");
                                            startActivity(intent);
                                        } else {
                                            // Any other code shows the server's own error
                                            // description in a centred toast.
                                            ToastUtil.showCenterToast(response.getErrordesc() + "");
                                        }
                                    }
                                });
                    } else {
                        //未登录，跳转登录
                        ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                    }
                }
            }
        });

    }

    //    读取用户所在地区id
    private void SiteId() {
        // Each region id is null when the matching preference has never been written.
        spUserProvinceId = PingApplication.sp.getString("spUserProvinceId", null);
        spUserCityId = PingApplication.sp.getString("spUserCityId", null);
        spUserDistrictId = PingApplication.sp.getString("spUserDistrictId", null);
        spUserTownId = PingApplication.sp.getString("spUserTownId", null);
    }

    private void pag() {
        // Settings for the description WebView; JavaScript and DOM storage are enabled for the
        // loaded HTML.
        WebSettings settings = mView.getSettings();
        //        支持js
        settings.setJavaScriptEnabled(true);
        //        缩小网页到屏幕的大小
        settings.setLoadWithOverviewMode(true);
        /*WebView开启DOM storage的功能,在支持JavaScript的打开DOM存储,以便在JavaScript的功能
        正常使用,具体如下.这样将提高js处理效率，降低电量损耗*/
        settings.setDomStorageEnabled(true);
        // Pinch zoom is allowed, while setDisplayZoomControls(false) below hides the on-screen
        // zoom buttons.
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        //        设置默认比例
        settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        //        设置是否允许js自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
//设置加载进来的页面自适应手机屏幕
        settings.setLoadsImagesAutomatically(true);
        // Wide viewport together with overview mode scales the page to the screen width.
        settings.setUseWideViewPort(true);
// 编码方式
        settings.setDefaultTextEncodingName("UTF-8");
        // 设置页面字号大小
        settings.setDefaultFontSize(30);
// 应用可以有缓存
        settings.setAppCacheEnabled(true);
//        本地加载
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
// 在WebView中设置"不显示"显示缩放工具
        settings.setDisplayZoomControls(false);
    }

    /**
     * 商品详情
     */
    @Override
    public void onGoodsFailed(Throwable throwable) {
        // Failure of the details request: closes the loading dialog from onCreate and shows the
        // generic error.
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSearchSuccess(HomeSearchBean searchBeanList) {

    }

    @Override
    public void onSearchFailed(Throwable throwable) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onEvaluateSuccess(BaseResponse<GoodsEvalauteBean> evaluateBeanBaseResponse) {
        //评价展示
        if ("0000".equals(evaluateBeanBaseResponse.getErrorid())) {
            // Shows the total count and only the first review's user name and text; an empty list
            // shows zero with a placeholder and hides the content line.
            if (evaluateBeanBaseResponse.getVdata().getItem_list().size() > 0) {
                evaCount.setText("评价（" + evaluateBeanBaseResponse.getVdata().getCount() + "）");
                evaName.setText(evaluateBeanBaseResponse.getVdata().getItem_list().get(0).getUser_name() + "");
                evaContent.setVisibility(View.VISIBLE);
                evaContent.setText(evaluateBeanBaseResponse.getVdata().getItem_list().get(0).getContent() + "");
            } else {
                evaCount.setText("评价（0）");
                evaName.setText("暂无评价");
                evaContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBannerSuccess(BaseResponse<List<String>> response) {
        if ("0000".equals(response.getErrorid())) {//获取数据成功
            // Images are the URL list from vdata, loaded with Glide and rotated every 3000 ms.
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(response.getVdata());
            banner.setDelayTime(3000);
            banner.start();
        }
    }

    @Override
    public void onDfkSuccess(OrderCountBean dataDTO) {

    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> listBeanList) {

    }

    @Override
    public void onOrderPassSuccess(OrderPassBean orderPassBean) {

    }

    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> orderDealisBeans) {

    }

    @Override
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> listBeanList) {

    }

    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> orderTotalBean) {

    }

    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> listBaseResponse) {
        // Checkout succeeded: the confirm screen opens with the user id and an empty rec_str, and
        // the cart badge is refreshed.
        if ("0000".equals(listBaseResponse.getErrorid())) {//成功
            Intent intent = new Intent(this, ALIDDMConfirmOrderActivity.class);
            intent.putExtra("user_id",  "" + user_id);
            intent.putExtra("user_rec_str", "");
            startActivity(intent);
            carCount();
        } else if ("0038".equals(listBaseResponse.getErrorid())) {//商品下架
            // Off-sale answer: a dismissable notice is shown and the user stays on this screen.
            NoMoreDialog noMoreDialog = new NoMoreDialog(this);
            noMoreDialog.show();
            noMoreDialog.setCancelable(true);
            noMoreDialog.setHintText("该商品已下架，请查看其它商品");
            noMoreDialog.setRightButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noMoreDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onOrderSuccess(BaseResponse<List<String>> body) {

    }

    @Override
    public void onOrderFailed(Throwable throwable) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * 获取商品样品申请
     */
    @Override
    public void onSampleSuccess(GoodsSampleBean goodsSampleBean) {
        //样品，获取样品成功
        if (goodsSampleBean != null) {
            // Only code "10000" is handled: its message is shown and any open popup is closed.
            if ("10000".equals(goodsSampleBean.getCode())) {//申请成功
                ToastUtil.show(this, goodsSampleBean.getCode_name(), 600);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }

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
    protected void onResume() {
        super.onResume();
        // Details are reloaded every time the screen resumes, so login changes made elsewhere take
        // effect; goods_xq_presenter is ready because onCreate runs first.
        state = PingApplication.sp.getBoolean("state", false);
        if (state) {
            user_id = PingApplication.sp.getString("id", null);
            goods_xq_presenter.getGoods(goods_id, user_id);
        } else {
            //没登录
            goods_xq_presenter.getGoods(goods_id, "");
        }
    }

    public void carCount() {
        // Logged-in users are looked up by user id with an empty session; guests by the stored
        // session id ("" if none yet). Called from onCreate, after adding to the cart and after
        // checkout.
        state = PingApplication.sp.getBoolean("state", false);
        session_id = PingApplication.sp.getString("session_id", "");
        if (state) {
            user_id = PingApplication.sp.getString("id", null);
            cartPresenter.getCartSelect(this, user_id, "");
        } else {
            cartPresenter.getCartSelect(this, "", session_id);
        }
    }

    /**
     * 关闭popupwindow
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full window opacity after any popup that uses this listener is dismissed,
            // by any path.
            backgroundAlpha(1f);
        }
    }


}
