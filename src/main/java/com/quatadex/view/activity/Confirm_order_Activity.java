/*
 * Shows one goods item passed in by intent and lets the buyer change its quantity, pick a delivery
 * address and invoice details, and optionally offset the total with a balance. It then submits the
 * order through MineOrderPresenter. onCreate reads the intent into userList, derives orderPrice
 * from it and wires every click handler; orderPrice is the shared value that the quantity handlers
 * rewrite, bigbalance compares and submit sends. Address and invoice data return through
 * onActivityResult, matched by request/result code pairs. A "10000" order result deletes the
 * stored cart row and opens the payment screen with the amount on screen.
 */
package com.quatadex.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.IView.IMineOrderView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.home.HomeGoodsXqBean;
import com.quatadex.bean.order_form.GenerateOrderBean;
import com.quatadex.bean.order_form.OrderListBean;
import com.quatadex.bean.order_form.OrderPassBean;
import com.quatadex.presenter.MineOrderPresenter;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.toast.ShowAll;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单界面
 */

public class Confirm_order_Activity extends AppCompatActivity implements IMineOrderView {
    @BindView(R.id.order_add_address_btn)
    RelativeLayout orderAddAddressBtn;
    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.order_goods_name)
    TextView orderGoodsName;
    @BindView(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.order_num_text)
    TextView orderNumText;
    @BindView(R.id.order_jg)
    TextView orderJg;
    @BindView(R.id.order_add_price)
    TextView orderAddPrice;
    @BindView(R.id.order_jian)
    TextView orderJian;
    @BindView(R.id.order_jia)
    TextView orderJia;
    @BindView(R.id.order_user_name)
    TextView orderUserName;
    @BindView(R.id.order_user_phone)
    TextView orderUserPhone;
    @BindView(R.id.order_user_address)
    TextView orderUserAddress;
    @BindView(R.id.order_user_img)
    ImageView orderUserImg;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.order_payment)
    Button orderPayment;
    /**
     * Bound to rl7; tapping it opens the invoice screen, and its result fills the user_unit_* and
     * pay_number fields.
     */
    @BindView(R.id.rl7)
    RelativeLayout rlIovnice;
    @BindView(R.id.order_leave)
    EditText orderLeave;
    @BindView(R.id.order_jian_rl)
    RelativeLayout orderJianRl;
    @BindView(R.id.order_jia_rl)
    RelativeLayout orderJiaRl;
    @BindView(R.id.order_unit)
    TextView orderUnit;
    @BindView(R.id.order_detail)
    TextView orderDetail;
    @BindView(R.id.order_balance)
    TextView orderBalance;
    /**
     * When checked, bigbalance deducts the balance from the payable amount; every tap recomputes
     * the split.
     */
    @BindView(R.id.order_babtn)
    CheckBox orderBabtn;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.order_goods_color)
    TextView orderGoodsColor;

    /**
     * Gets one bean per receiver() call, so it holds one item unless refresh() reruns onCreate.
     */
    private List<HomeGoodsXqBean> list = new ArrayList<>();
    /**
     * Set to this on every onCreate, so it refers to the most recently created instance of this
     * screen.
     */
    public static Confirm_order_Activity instance = null;
    /**
     * Always the last bean in list; the quantity handlers mutate its num in place, and submit
     * reads id and num from it.
     */
    private HomeGoodsXqBean userList;

    /**
     * User id from SharedPreferences key "id", re-read in onResume and just before submitting.
     */
    private String id;
    /**
     * Unit price times quantity, recomputed by both quantity handlers; submit sends this full
     * value, not the balance-adjusted one.
     */
    private double orderPrice;
    /**
     * Key of the cart row deleted after a successful order; it is 0 when the intent carries no
     * "green_car_id".
     */
    private long green_car_id;
    private String goods_id;
    private String goods_name;
    private String goods_img;
    private String goods_num;
    private String goods_price;
    /**
     * Minimum quantity string; the minus button refuses to decrement when the current quantity
     * string equals it exactly.
     */
    private String goods_quan;
    private String goods_type;
    /**
     * pay_number and the user_unit_*, user_bank and user_account fields stay null until the
     * invoice screen returns result 201, and are sent to the presenter as they are.
     */
    private String pay_number;
    private String user_consignee;
    /**
     * Filled only by the address result and used only to build the displayed address text.
     */
    private String user_mobile;
    private String user_province;
    private String user_city;
    private String user_district;
    private String user_address;
    private String user_unit_name;
    private String user_unit_address;
    private String user_unit_phone;
    private String user_bank;
    private String user_account;
    /**
     * Starts at 0 and is formatted into baprice in onCreate; bigbalance subtracts with it.
     */
    private double blancePrice = 0;
    /**
     * balancep and orderp exist only for the three-way compareTo in bigbalance.
     */
    private BigDecimal balancep;
    private BigDecimal orderp;
    private double balanceShow;
    private double orderShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_);
        instance = this;
        // Runs after setContentView because it adjusts the decor view that the layout was inflated
        // into.
        window();
        // Must precede receiver() and the other setup calls, which all touch bound views.
        ButterKnife.bind(this);

        mineOrderPresenter = new MineOrderPresenter(this);

        id = PingApplication.sp.getString("id", null);

        // Must run before computePrice(), which parses userList's num and price and would
        // dereference null otherwise.
        receiver();
        computePrice();
        insertAddress();
        subMitBtn();
        onclick();

        // baprice has to exist before the checkbox can be tapped, because bigbalance builds a
        // BigDecimal from this string; a balance of 0 gives "0.00".
        baprice = new DecimalFormat("#####0.00").format(blancePrice);
        orderBalance.setText("(剩余¥" + baprice + ")");
        balance();

        // Waits for the first layout pass so fullScroll works on measured content, and removes
        // itself so the scroll happens only once.
        scrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //滚动到顶部
                scrollview.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }
    /**
     * Shows the address cached in preferences only if all four keys are present, using the taller
     * 205 card; otherwise it shows the placeholder at 136. Android calls onResume after
     * onActivityResult, so when both apply, the text set here is what stays on screen.
     */
    private void spAddress() {
        String spUserName = PingApplication.sp.getString("spUserName", null);
        String spUserPhone = PingApplication.sp.getString("spUserPhone", null);
        String spUserCity = PingApplication.sp.getString("spUserCity", null);
        String spUserAddress = PingApplication.sp.getString("spUserAddress", null);
        if (spUserName != null && spUserPhone != null && spUserCity != null && spUserAddress != null) {
            ViewGroup.LayoutParams layoutParams = orderAddAddressBtn.getLayoutParams();
            layoutParams.height = 205;
            orderAddAddressBtn.setLayoutParams(layoutParams);
            orderUserName.setText("收货人：" + spUserName);
            orderUserPhone.setText(spUserPhone);
            orderUserAddress.setText("收货地址：" + spUserCity + spUserAddress);
            orderUserImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_xq_address));
        } else {
            ViewGroup.LayoutParams layoutParams = orderAddAddressBtn.getLayoutParams();
            layoutParams.height = 136;
            orderAddAddressBtn.setLayoutParams(layoutParams);
            orderUserName.setText(R.string.no_address);
            orderUserPhone.setText("");
            orderUserAddress.setText("");
            orderUserImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_address));
        }
    }

    /**
     * Balance formatted to two decimals; it is the display value for the unchecked state and the
     * input for balancep.
     */
    private String baprice;
    /**
     * 获取余额
     */
    private void balance() {

        orderBabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bigbalance();
            }
        });
    }

    /**
     * Compares the balance with orderPrice and sets both labels for the six checked/unchecked
     * cases. Example: a balance of 50.00 against 30 while checked shows payable 0.00 and remaining
     * 20.00; a balance of 10.00 against 30 shows remaining 0.00 and payable 20.00. orderp is built
     * from the double, so it keeps its full binary value: 0.1 × 3 is 0.30000000000000004, which
     * compares above a balance string of "0.30".
     */
    private void bigbalance() {
        balancep = new BigDecimal(baprice);
        orderp = new BigDecimal(orderPrice);
        int result = balancep.compareTo(orderp);
        // BigDecimal.compareTo returns exactly -1, 0 or 1, so the three branches cover every
        // outcome.
        if (result == 1) {
            //如果大于
            if (orderBabtn.isChecked()) {
                orderAddPrice.setText("0.00");
                balanceShow = blancePrice - orderPrice;
                String paseRate = new DecimalFormat("#####0.00").format(balanceShow);
                orderBalance.setText("(剩余¥" + paseRate + ")");
            } else if (!orderBabtn.isChecked()) {

                orderBalance.setText("(剩余¥" + baprice + ")");
                // Prints the raw double, so 30 shows as "30.0" here rather than "30.00".
                orderAddPrice.setText("" + orderPrice);
            }
        } else if (result == -1) {
            //如果小于
            if (orderBabtn.isChecked()) {
                orderBalance.setText("(剩余¥0.00)");
                orderShow = orderPrice - blancePrice;
                String paseRate = new DecimalFormat("#####0.00").format(orderShow);
                orderAddPrice.setText("" + paseRate);
            } else if (!orderBabtn.isChecked()) {
                orderBalance.setText("(剩余¥" + baprice + ")");
                String paseRate = new DecimalFormat("#####0.00").format(orderPrice);
                orderAddPrice.setText("" + paseRate);
            }
        } else if (result == 0) {
            if (orderBabtn.isChecked()) {
                orderBalance.setText("(剩余¥0.00)");
                orderAddPrice.setText("0.00");
            } else if (!orderBabtn.isChecked()) {
                orderBalance.setText("(剩余¥" + baprice + ")");
                String paseRate = new DecimalFormat("#####0.00").format(orderPrice);
                orderAddPrice.setText("" + paseRate);
            }
        }
    }

    /**
     * Request code 200 pairs with result code 201 in onActivityResult; any other result leaves the
     * invoice fields untouched.
     */
    private void onclick() {
        rlIovnice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Confirm_order_Activity.this, GoodsInvoiceActivity.class);
                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * Reads the goods extras (note the key "goods_Quan") into a new bean, then fills the item
     * views. The loop ends with userList set to the last bean, so the newest item wins if list
     * ever holds more than one.
     */
    private void receiver() {
        Intent intent = getIntent();
        green_car_id = intent.getLongExtra("green_car_id", 0);
        goods_id = intent.getStringExtra("goods_id");
        goods_name = intent.getStringExtra("goods_name");
        goods_img = intent.getStringExtra("goods_img");
        goods_num = intent.getStringExtra("goods_num");
        goods_quan = intent.getStringExtra("goods_Quan");
        goods_price = intent.getStringExtra("goods_price");
        goods_type = intent.getStringExtra("goods_type");
        list.add(new HomeGoodsXqBean(goods_id, goods_name, goods_price, goods_num, goods_img, goods_type));
        for (int i = 0; i < list.size(); i++) {
            orderGoodsName.setText(list.get(i).getName());
            orderGoodsNum.setText("X" + list.get(i).getNum());
            orderGoodsPrice.setText("¥" + list.get(i).getPrice());
            orderNumText.setText(list.get(i).getNum());
            Glide.with(this).load(list.get(i).getImg()).into(orderImg);
            orderGoodsColor.setText("颜色分类：" + list.get(i).getType());
            userList = list.get(i);
        }
    }

    //计算获取所选商品的实际花费价格
    private void computePrice() {
        // Quantity and price must be numeric strings; parseDouble throws on null or text. Example:
        // num "2" and price "15.5" give 31.0, shown as "31.00".
        double number = Double.parseDouble(userList.getNum());
        double i = Double.parseDouble(userList.getPrice());
        orderPrice = i * number;

        String paseRate = new DecimalFormat("#####0.00").format(orderPrice);
        orderJg.setText("¥" + paseRate);
        orderAddPrice.setText(""+paseRate);

        //进行减法购物操作
        orderJianRl.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Works from userList's num, not from the TextView, so the bean is the source of
                // truth for quantity.
                int num = Integer.parseInt(userList.getNum());
                // This is a string comparison: with a minimum of "1", the quantity "1" is blocked
                // and a toast shows for 600 ms.
                if (goods_quan.equals(userList.getNum())) {
                    ShowAll.showMyToast(Toast.makeText(Confirm_order_Activity.this, R.string.min_order, Toast.LENGTH_SHORT), 600);
                } else {
                    // The pre-decrement updates num before it is displayed and stored back into
                    // the bean.
                    orderNumText.setText("" + --num);
                    userList.setNum("" + num);
                    orderGoodsNum.setText("X" + num);
                    double i = Double.parseDouble(userList.getPrice());
                    DecimalFormat df = new DecimalFormat("#####0.00");
                    orderPrice = i * num;
                    String paseRate = df.format(orderPrice);
                    orderJg.setText("¥" + paseRate);
                    orderAddPrice.setText(""+paseRate);
                    // The full price was just written to orderAddPrice; when the balance box is
                    // checked, bigbalance overwrites it with the reduced amount.
                    if (orderBabtn.isChecked()) {
                        bigbalance();
                    }
                }
            }
        });

        //进行加法购物操作
        orderJiaRl.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                int num = Integer.parseInt(userList.getNum());
                orderNumText.setText("" + ++num);
                userList.setNum("" + num);
                orderGoodsNum.setText("X" + num);
                double i = Double.parseDouble(userList.getPrice());
                DecimalFormat df = new DecimalFormat("#####0.00");
                orderPrice = i * num;
                String paseRate = df.format(orderPrice);
                orderJg.setText("¥" + paseRate);
                orderAddPrice.setText(""+paseRate);
                if (orderBabtn.isChecked()) {
                    bigbalance();
                }
            }
        });
    }

    private MineOrderPresenter mineOrderPresenter;
    /**
     * 提交订单信息
     */
    private void subMitBtn() {
        // Requires the "state" preference to be true (logged in); otherwise it routes to the login
        // path instead of submitting.
        orderPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (PingApplication.sp.getBoolean("state", false)) {

                    // Blocks submission only while the name label still equals this literal
                    // placeholder text.
                    if ("请添加收货地址".equals(orderUserName.getText().toString())) {
                        ShowAll.showMyToast(Toast.makeText(Confirm_order_Activity.this, R.string.no_address, Toast.LENGTH_SHORT), 600);
                    } else {
                        // Re-read here so a login completed since onCreate supplies the current
                        // id.
                        id = PingApplication.sp.getString("id", null);
                        String orderContent = orderLeave.getText().toString();

                        // Sends orderPrice as a string together with the item id, quantity and
                        // note, followed by the invoice fields, which may still be null.
                        mineOrderPresenter.getOrder(id, "" + orderPrice, userList.getId(), userList.getNum(),
                                orderContent, "", "", user_unit_name,
                                pay_number, user_unit_address, user_unit_phone, user_bank,
                                user_account, "");
                    }
                } else {
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                }
            }
        });
    }

    /**
     * 选择收货地址
     */
    private void insertAddress() {
        // Opens the address picker with request 1000, which pairs with result 1001. onCreate and
        // onResume both call this, and each call replaces the previous listener.
        orderAddAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Confirm_order_Activity.this, Sel_Address_Activity.class);
                intent.putExtra("addNum", "20000");
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1001) {
            user_consignee = data.getStringExtra("user_consignee");
            user_mobile = data.getStringExtra("user_mobile");
            user_province = data.getStringExtra("user_province");
            user_city = data.getStringExtra("user_city");
            user_district = data.getStringExtra("user_district");
            user_address = data.getStringExtra("user_address");

            ViewGroup.LayoutParams layoutParams = orderAddAddressBtn.getLayoutParams();
            layoutParams.height = 205;
            orderAddAddressBtn.setLayoutParams(layoutParams);

            orderUserName.setText("收货人：" + user_consignee);
            orderUserPhone.setText(user_mobile);
            // The parts are concatenated without separators.
            orderUserAddress.setText("收货地址：" + user_province + user_city + user_district + user_address);
            orderUserImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_xq_address));
        } else if (requestCode == 200 && resultCode == 201) {
            user_unit_name = data.getStringExtra("unit_name");
            pay_number = data.getStringExtra("pay_number");
            user_unit_address = data.getStringExtra("user_address");
            user_unit_phone = data.getStringExtra("user_phone");
            user_bank = data.getStringExtra("user_bank");
            user_account = data.getStringExtra("user_account");
            // The label switches to the special VAT invoice text whenever the invoice screen
            // returns 201, whatever data it sent.
            orderDetail.setText("增值税专用发票");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        insertAddress();
        id = PingApplication.sp.getString("id", null);
        spAddress();
    }

    /**
     * 刷新当前Activity
     */
    public void refresh() {
        onCreate(null);
    }

    /**
     * Bound through the ViewBinding class, which debounces the tap.
     */
    @OnClick(R.id.order_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onOrderSuccess(GenerateOrderBean result) {
        if ("10000".equals(result.getCode())) {
            //当订单提交成功后删除其中的商品
            GreenDaoUtils.getDaoSession().getAddGoodsDao().deleteByKey(green_car_id);
            Intent intent = new Intent(this, PaymentOrderActivity.class);
            intent.putExtra("order_sn", result.getOrder_sn());
            intent.putExtra("price", orderAddPrice.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * The background is mutated before its alpha is changed, so the change does not spread to
     * other users of that drawable. Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves it
     * cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
     */
    private void window() {
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(this.getWindow().getDecorView());
        View view = this.getWindow().getDecorView();
        view.getBackground().mutate().setAlpha(0xff);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * A failed order request produces no visible feedback here.
     */
    @Override
    public void onOrderFailed(Throwable e) {

    }

    /**
     * The remaining IMineOrderView callbacks do nothing on this screen.
     */
    @Override
    public void onOrderListSuccess(OrderListBean result) {

    }

    @Override
    public void onOrderListFailed(Throwable e) {

    }

    @Override
    public void onOrderPassSuccess(OrderPassBean bean) {

    }

    @Override
    public void onOrderPassFailed(Throwable e) {

    }

    @Override
    public void onDfkSuccess(OrderListBean result) {

    }

    @Override
    public void onDfhSuccess(OrderListBean result) {

    }

    @Override
    public void onDshSuccess(OrderListBean result) {

    }

    @Override
    public void onDpjSuccess(OrderListBean result) {

    }
}
