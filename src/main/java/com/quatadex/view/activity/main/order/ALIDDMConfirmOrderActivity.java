/*
 * Shows the order-confirmation screen and submits the order. The screen requests the goods list
 * and the price total, then lets the user pick a delivery address, an invoice, a balance deduction
 * or a recharge-card deduction before submitting. The two presenters call back into this activity
 * through the view interfaces. Order details fill the expandable goods list. The total callback
 * fills in the prices, wires up the deduction checkboxes and only then attaches the submit
 * handler. The deduction handlers keep state in shared fields, mainly the total, the deduction
 * flags and the payable-amount text that is sent with the order. Nothing goes over the network
 * while the device is behind a Wi-Fi proxy.
 */
package com.quatadex.view.activity.main.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.baseUtils.other.ConvertUtil;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineOrderView;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGoodsXqBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.presenter.mine.MineOrderPresenter;
import com.quatadex.retrofitContral.presenter.mine.TokenPresenter;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentOrderActivity;
import com.quatadex.view.activity.main.order.pay.ALIDDMPaymentSuccessActivity;
import com.quatadex.view.viewAdapter.packaging.recyclerview.NestedExpandaleListView;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单：收货地址、商品列表、发票、余额/充值卡抵扣与提交订单
 */

public class ALIDDMConfirmOrderActivity extends AppCompatActivity implements IMineOrderView, ITokenView {

    /**
     * Holds HomeGoodsXqBean items. The code here never reads or writes it; the goods shown on
     * screen come from grouplist and childlist instead.
     */
    private List<HomeGoodsXqBean> list = new ArrayList<>();
    private HomeGoodsXqBean userList;

    private MineOrderPresenter mineOrderPresenter;

    //获取用户的id 需要的参数
    private String user_id;    //用户id
    /**
     * Holds the rec ids sent with every presenter call. It comes from the launching intent. If the
     * intent gives an empty string, it is filled from the first goods item in the order details.
     */
    private String user_rec_str;    //商品id字符串

    //余额
    private boolean wifiProxy;  //判断设备代理
    /**
     * Account balance parsed from the total response. It is stored each time the balance
     * comparison runs, and is then used to work out the remaining balance or the amount still to
     * pay.
     */
    private double blancePrice = 0.00;
    /**
     * Recharge-card balance. Nothing in this class assigns it again, so every card calculation
     * starts from 178.00. For example, a 200.00 total leaves 22.00 to pay and shows a remaining
     * card balance of 0.00.
     */
    private double gefBalancePrice = 178.00;
    /**
     * Goods total plus freight, taken from the total response. Every deduction is computed from
     * it, and turning a deduction off puts the payable text back to this value.
     */
    private double zongPrice = 0.00;
    private double orderPrice;
    /**
     * Deduction amount and order amount as BigDecimal. They are used only for compareTo, whose
     * result of 1, 0 or -1 picks the display branch. Both the balance and the card paths reuse
     * these fields.
     */
    private BigDecimal balancep;
    private BigDecimal orderp;
    private double balanceShow;
    private double orderShow;
    private double gefBalanceShow;
    private double gefOrderShow;
    /**
     * Balance string exactly as the server returned it. It is shown unchanged when the balance
     * checkbox is unticked.
     */
    private String baprice; // 余额显示用

    // 收货地址信息
    private String user_consignee;
    private String user_mobile;
    private String user_province;
    private String user_city;
    private String user_district;
    private String user_address;

    // 发票信息
    private String user_unit_name;
    private String pay_number;
    private String user_unit_address;
    private String user_unit_phone;
    private String user_bank;
    private String user_account;
    private String goods_quan;

    @BindView(R.id.order_user_img)
    ImageView orderUserImg;
    @BindView(R.id.order_jg)
    TextView orderJg;   // 订单商品金额  后台返回值
    @BindView(R.id.order_detail)
    TextView orderDetail;
    @BindView(R.id.order_user_name)
    TextView orderUserName;   //收货人
    @BindView(R.id.order_user_phone)
    TextView orderUserPhone;
    @BindView(R.id.order_user_address)
    TextView orderUserAddress;
    @BindView(R.id.order_unit)
    TextView orderUnit;     //发票信息
    @BindView(R.id.order_freight)
    TextView orderFreight;  //运费
    @BindView(R.id.order_leave)
    EditText orderLeave;
    @BindView(R.id.order_add_price)
    TextView orderAddPrice;    //应付总额
    @BindView(R.id.order_payment)
    Button orderPayment;
    @BindView(R.id.order_add_address_btn)
    RelativeLayout orderAddAddressBtn;
    @BindView(R.id.order_babtn)
    CheckBox orderBabtn;      //余额复选框
    @BindView(R.id.order_balance)
    TextView orderBalance;    // 余额价格
    @BindView(R.id.rl7)
    RelativeLayout rlIovnice;  //发票
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.exlv)
    NestedExpandaleListView exlv;

    //充值卡的东西
    @BindView(R.id.order_gef_checkbox)
    CheckBox orderGefCheckbox;
    @BindView(R.id.order_gef_balance)
    TextView orderGefBalance;
    @BindView(R.id.order_gef_rl)
    RelativeLayout orderGefRl;

    /**
     * Static handle to the newest instance, set in onCreate so that other screens can reach this
     * activity.
     */
    public static ALIDDMConfirmOrderActivity instance = null;
    private String id;
    private TokenPresenter tokenPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters. window() needs the content view set. ButterKnife must
        // bind before any listener touches a view. wifiProxy must be known before receiver() and
        // NetWordOrder() decide whether to go online.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order_);
        instance = this;
        window();
        ButterKnife.bind(this);
        wifiProxy = AppAgencyUtils.isWifiProxy();
        mineOrderPresenter = new MineOrderPresenter(this);
        tokenPresenter = new TokenPresenter(this);
        // Stored user id from shared preferences. It is read again in onResume.
        id = PingApplication.sp.getString("id", null);
        receiver();
        insertAddress();
        onclick();
        NetWordOrder();
    }


    /**
     * Asks for the price total, which comes back in onOrderTotalSuccess. It is called from
     * onCreate and again from spAddress whenever a saved address exists, so the total can be
     * requested more than once. It is skipped entirely when a Wi-Fi proxy is detected.
     */
    private void NetWordOrder() {
        if (!wifiProxy) {
            mineOrderPresenter.getOrderTotal(this, user_id, user_rec_str);
        }
    }

    /**
     * Fills the address block from the address saved in preferences. This runs on every onResume.
     */
    private void spAddress() {
        String spUserName = PingApplication.sp.getString("spUserName", null);
        String spUserPhone = PingApplication.sp.getString("spUserPhone", null);
        String spUserCity = PingApplication.sp.getString("spUserCity", null);
        String spUserAddress = PingApplication.sp.getString("spUserAddress", null);
        // The address is shown only when all four saved values are present. If any one is null,
        // the block collapses to the "no address" prompt.
        if (spUserName != null && spUserPhone != null && spUserCity != null && spUserAddress != null) {
            //添加地址的文本框变大，然后将数据显示出来
            ViewGroup.LayoutParams lp3 = orderAddAddressBtn.getLayoutParams();
            // Enlarges the address row to 205 so that three lines fit. The else branch shrinks it
            // to 136 for the single-line prompt.
            lp3.height = 205;
            orderAddAddressBtn.setLayoutParams(lp3);
            orderUserName.setText("收货人：" + spUserName);
            orderUserPhone.setText(spUserPhone);
            orderUserAddress.setText("收货地址：" + spUserCity + spUserAddress);
            orderUserImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_xq_address));
            // Once a saved address is shown, the total is fetched again so that prices and freight
            // are refreshed.
            NetWordOrder();
        } else {
            ViewGroup.LayoutParams lp3 = orderAddAddressBtn.getLayoutParams();
            lp3.height = 136;
            orderAddAddressBtn.setLayoutParams(lp3);
            orderUserName.setText(R.string.no_address);
            orderUserPhone.setText("");
            orderUserAddress.setText("");
            orderUserImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_address));
        }
    }


    //点击事件
    private void onclick() {
        rlIovnice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发票 ,点击进入发票详细
                Intent goodsInvoice = new Intent(ALIDDMConfirmOrderActivity.this, ALIDDMGoodsInvoiceActivity.class);
                // Opens the invoice screen with request code 200. onActivityResult accepts its
                // data only when the result code is 201.
                startActivityForResult(goodsInvoice, 200);
            }
        });

    }


    //拿到数据
    private void receiver() {

        // Reads the user id and the rec ids passed by the caller. Both are sent to the
        // order-details, total and submit requests.
        Intent intent = getIntent();
        user_id = intent.getStringExtra("user_id");   //用户保存的id
        user_rec_str = intent.getStringExtra("user_rec_str");   //商品id
        // Requests the order details and shows a progress dialog. onOrderDeaileSuccess or
        // onOrderFailed closes the dialog.
        if (!wifiProxy) {
            mineOrderPresenter.getOrderDeails(this, user_id, user_rec_str);
            MyProgressDialog.showDialog(this, "正在加载...");
        }
    }


    private void subMitBtn() {
        // Attaches the submit handler. It is called only from onOrderTotalSuccess, so the button
        // does nothing until a total has loaded successfully.
        orderPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单信息上传  联网
                if (PreventOnclickUtils.isFastClick()) {
                    // The "state" preference must be true, otherwise the user is sent to the login
                    // route. isFastClick above filters out rapid repeat taps.
                    if (PingApplication.sp.getBoolean("state", false)) {
                        //按钮判断  判断地址是否存在
                        if ("请添加收货地址".equals(orderUserName.getText().toString())) {
                            //提示用户选择或添加地址
                            ToastUtil.show(ALIDDMConfirmOrderActivity.this, R.string.no_address, 600);
                        } else {
                            // Stored phone and password. They are read here, but nothing in this
                            // method uses them.
                            String token_user_phone = PingApplication.sp.getString("token_user_phone", null);
                            String token_user_password = PingApplication.sp.getString("token_user_password", null);
                            // Behind a Wi-Fi proxy, the tap does nothing after the address check.
                            if (!wifiProxy) {
                                String token = PingApplication.sp.getString("token", "");
                                // An empty or missing token sends the user to login, shows the
                                // token message and closes this screen instead of submitting.
                                if ("".equals(token)){
                                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                                    ToastUtil.showCenterToast(getApplicationContext().getText(R.string.token_pass));
                                    finish();
                                }else {
                                    // Sends the current payable text as the price, together with
                                    // the balance flag and the card flag as "0" or "1", so the
                                    // server gets whatever the deduction logic last displayed.
                                    mineOrderPresenter.getOrder(ALIDDMConfirmOrderActivity.this, user_id, user_rec_str, orderAddPrice.getText().toString(), isExchangeSel + "", isGefExchangeSel + "", token + "");
                                }
                                // The dialog is closed by onOrderSuccess or onOrderFailed.
                                MyProgressDialog.showDialog(ALIDDMConfirmOrderActivity.this, "正在加载...");
                            }
                        }
                    } else {
                        //跳转到登陆，让用户先登陆
                        ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                    }
                }
            }
        });
    }


    /**
     * 1 while the balance deduction is applied, 0 otherwise. It is sent with the order and is
     * reset by every pass of the total and checkbox logic.
     */
    private int isExchangeSel = 0;  //余额使用判断
    /**
     * 1 while the recharge-card deduction is applied, 0 otherwise. It is sent with the order next
     * to isExchangeSel.
     */
    private int isGefExchangeSel = 0;  //充值卡使用 判断


    // 添加地址
    private void insertAddress() {
        //添加地址
        orderAddAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address picker with request code 1000. onActivityResult accepts the
                // result only with result code 1001. The "addNum" extra is passed through for the
                // picker to read.
                Intent intent = new Intent(ALIDDMConfirmOrderActivity.this, ALIDDMSelectAddressActivity.class);
                intent.putExtra("addNum", "20000");
                startActivityForResult(intent, 1000);  // 跳转到收货地址选择界面
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Android delivers this callback before onResume. onResume calls spAddress, which repaints
        // the address block from preferences whenever all four saved values exist.
        if (requestCode == 1000 && resultCode == 1001) {
            user_consignee = data.getStringExtra("user_consignee");
            user_mobile = data.getStringExtra("user_mobile");
            user_province = data.getStringExtra("user_province");
            user_city = data.getStringExtra("user_city");
            user_district = data.getStringExtra("user_district");
            user_address = data.getStringExtra("user_address");
            ViewGroup.LayoutParams lp3 = orderAddAddressBtn.getLayoutParams();
            lp3.height = 205;
            orderAddAddressBtn.setLayoutParams(lp3);
            orderUserName.setText("收货人：" + user_consignee);
            orderUserPhone.setText(user_mobile);
            orderUserAddress.setText("收货地址：" + user_province + user_city + user_district + user_address);
            orderUserImg.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_add_xq_address));
        } else if (requestCode == 200 && resultCode == 201) {
            // Stores the invoice details returned with result code 201 and marks the invoice line
            // as a special VAT invoice. These fields are kept in the activity and are not part of
            // the order request.
            user_unit_name = data.getStringExtra("unit_name");
            pay_number = data.getStringExtra("pay_number");
            user_unit_address = data.getStringExtra("user_address");
            user_unit_phone = data.getStringExtra("user_phone");
            user_bank = data.getStringExtra("user_bank");
            user_account = data.getStringExtra("user_account");
            orderDetail.setText("增值税专用发票");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // insertAddress only replaces the existing click listener, so calling it again here has
        // the same effect as the call in onCreate.
        insertAddress();
        id = PingApplication.sp.getString("id", null);
        // Repaints the address every time the screen resumes, for example after coming back from
        // the address or login screens.
        spAddress();
    }

    /*页面重新加载*/
    public void refresh() {
        // Runs onCreate again to reload the screen, which sets the content view again, rebinds the
        // views and repeats both network requests.
        onCreate(null);
    }

    @OnClick(R.id.order_back_btn)
    public void onViewClicked() {
        finish();
    }

    //订单提交 页面
    @Override
    public void onOrderSuccess(BaseResponse<List<String>> body) {
        //订单的下单已经完成
        MyProgressDialog.closeDialog();
        // "0000" is the success code checked by every callback in this class. Any other code
        // closes the dialog silently.
        if ("0000".equals(body.getErrorid())) {
            // Only the exact text "0.00", which the full-deduction branches write, counts as
            // already paid. In that case the user goes straight to the success screen. Any other
            // text goes to the payment screen.
            if ("0.00".equals(orderAddPrice.getText().toString())){
                //支付金额为0 ， 直接完成支付，跳转到支付完成界面
                Intent paymentSuccess = new Intent(this, ALIDDMPaymentSuccessActivity.class);
                ToastUtil.show(this,"支付成功",Toast.LENGTH_SHORT);
                startActivity(paymentSuccess);
                finish();
            }else{
                Intent payment = new Intent(this, ALIDDMPaymentOrderActivity.class);
                // The first element of the response data is passed on as the order number, along
                // with the displayed payable amount.
                payment.putExtra("order_sn",body.getVdata().get(0));
                payment.putExtra("price",orderAddPrice.getText().toString());
                startActivity(payment);
                finish();
            }
        }
    }

    //底部合计金额展示
    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> body) {
        if ("0000".equals(body.getErrorid())) {
            // Attaching the submit handler here ties ordering to a successful total response.
            subMitBtn();
            orderBalance.setText("(剩余¥" + body.getVdata().getBalance() + ")");
            // A missing or unparsable freight or total becomes 0.0. For example, a total of 30 and
            // freight of 10 give zongPrice 40.0, first shown as "40.0".
            double freightPrice = ConvertUtil.convertToDouble(body.getVdata().getFreight(),0.0);
            zongPrice = ConvertUtil.convertToDouble(body.getVdata().getTotal(),0.0)+freightPrice;
            orderAddPrice.setText(zongPrice + "");
            orderJg.setText("¥" + body.getVdata().getTotal());
            orderFreight.setText("+ ¥" + body.getVdata().getFreight());

            //利用BigDecimal来比较
            double balancePrice = ConvertUtil.convertToDouble(body.getVdata().getBalance(),0.0);
            // Parses zongPrice back from its string form to get the order amount for comparison.
            // The BigDecimals are built from the doubles, so a difference too small for a double
            // to hold is treated as equal.
            double orderPrice = ConvertUtil.convertToDouble(zongPrice+"",0.0);
            balancep = new BigDecimal(balancePrice);
            this.orderp = new BigDecimal(orderPrice);
            //定义一个变量，当点击余额时用到
            baprice = body.getVdata().getBalance();
            //1、余额大于订单，显示零元支付，并且显示剩余多少余额
            //2、订单大于余额，显示应支付多少，剩余多少余额（零）
            int compareResult = balancep.compareTo(orderp);
            //  1：代表余额大
            blancePrice = balancePrice;
            this.orderPrice = orderPrice;
            // Applies the balance checkbox's current state. This matters when the total is
            // reloaded while the box is already ticked.
            if (orderBabtn.isChecked()) {
                // When the balance is larger than the order, the user pays 0.00 and sees the
                // leftover. For example, a balance of 50 on a 40.0 order shows "0.00" and
                // "(剩余¥10.00)".
                if (compareResult == 1) {
                    orderAddPrice.setText("0.00");
                    balanceShow = blancePrice - orderPrice;
                    String bls = ConvertUtil.doubleToString(balanceShow);
                    orderBalance.setText("(剩余¥" + bls + ")");
                    isExchangeSel = 1;
                } else if (compareResult == -1) {
                    orderBalance.setText("(剩余¥0.00)");
                    // When the balance is smaller, it is used up. For example, a balance of 25 on
                    // a 40.0 order shows 15.00 to pay and 0.00 left.
                    orderShow = orderPrice - blancePrice;
                    String ors = ConvertUtil.doubleToString(orderShow);
                    orderAddPrice.setText(ors + "");
                    isExchangeSel = 1;
                } else if (compareResult == 0) {
                    orderBalance.setText("(剩余¥0.00)");
                    orderAddPrice.setText("0.00");
                    isExchangeSel = 1;
                }
            } else {
                // With the box unticked, the server's balance string is shown as it is, the full
                // total is shown formatted, and the flag is cleared.
                orderBalance.setText("(剩余¥" + baprice + ")");
                String ops = ConvertUtil.doubleToString(orderPrice);
                orderAddPrice.setText(ops + "");
                isExchangeSel = 0;
            }
            //余额复选框，1：显示，0：不显示
            if (body.getVdata().getIs_use().equals("1")) {
                // The checkbox is shown only when is_use is "1". Any other value hides it and
                // clears the flag.
                orderBabtn.setVisibility(View.VISIBLE);          //显示复选框
                // Each tap repeats the same comparison as above, reading the box's new checked
                // state. It re-parses the balance from the response captured here and reads
                // zongPrice from the field.
                orderBabtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This body belongs to the response that registered the listener. A later
                        // total response registers a new listener, which replaces this one.
                        double balancePrice = ConvertUtil.convertToDouble(body.getVdata().getBalance(),0.0);
                        double orderPrice = ConvertUtil.convertToDouble(zongPrice+"",0.0);
                        balancep = new BigDecimal(balancePrice);
                        orderp = new BigDecimal(orderPrice);

                        //定义一个变量，当点击余额时用到
                        baprice = body.getVdata().getBalance();
                        //1、余额大于订单，显示零元支付，并且显示剩余多少余额
                        //2、订单大于余额，显示应支付多少，剩余多少余额（零）
                        int compareResult = balancep.compareTo(orderp);
                        //  1：代表余额大
                        blancePrice = balancePrice;
                        ALIDDMConfirmOrderActivity.this.orderPrice = orderPrice;
                        if (orderBabtn.isChecked()) {
                            if (compareResult == 1) {
                                orderAddPrice.setText("0.00");
                                balanceShow = blancePrice - orderPrice;
                                String bls = ConvertUtil.doubleToString(balanceShow);
                                orderBalance.setText("(剩余¥" + bls + ")");
                                isExchangeSel = 1;
                            } else if (compareResult == -1) {
                                orderBalance.setText("(剩余¥0.00)");
                                orderShow = orderPrice - blancePrice;
                                String ors = ConvertUtil.doubleToString(orderShow);
                                orderAddPrice.setText(ors + "");
                                isExchangeSel = 1;
                            } else if (compareResult == 0) {
                                orderBalance.setText("(剩余¥0.00)");
                                orderAddPrice.setText("0.00");
                                isExchangeSel = 1;
                            }
                        } else {
                            orderBalance.setText("(剩余¥" + baprice + ")");
                            String ops = ConvertUtil.doubleToString(orderPrice);
                            orderAddPrice.setText(ops + "");
                            isExchangeSel = 0;
                        }
                    }
                });
            } else {
                // Disables and hides the balance checkbox so that it cannot be ticked while the
                // balance is unavailable.
                isExchangeSel = 0;
                //余额使用按钮隐藏
                orderBabtn.setClickable(false);
                orderBabtn.setFocusable(false);
                orderBabtn.setFocusableInTouchMode(false);
                orderBabtn.setVisibility(View.GONE);
            }

            //充值卡使用
            if (body.getVdata().getIs_coupon().equals("1")) {
                //显示复选框  充值卡的前提下，余额使用不展示
                orderBabtn.setVisibility(View.GONE);
                // When is_coupon is "1", the card row replaces the balance checkbox. The payable
                // text is also reset to the full total, which replaces any balance deduction shown
                // earlier.
                orderGefRl.setVisibility(View.VISIBLE);
                orderBabtn.setClickable(false);
                orderBabtn.setFocusable(false);
                orderBabtn.setFocusableInTouchMode(false);

                /*显示余额，等*/
                String gefpp = ConvertUtil.doubleToString(gefBalancePrice);
                // Shows the card's starting balance before any deduction.
                orderGefBalance.setText("(剩余¥" + gefpp + ")");
                orderAddPrice.setText(zongPrice + "");

                /*执行运算*/
                isGefExchangeSel = 0;
                // Same three-way comparison as the balance, but against gefBalancePrice. For
                // example, a card of 178.00 on a 40.0 order shows "0.00" to pay and 138.00 left on
                // the card.
                if (orderGefCheckbox.isChecked()) {
                    double gefOrderPrice = ConvertUtil.convertToDouble(zongPrice+"",0.0);
                    balancep = new BigDecimal(gefBalancePrice);
                    orderp = new BigDecimal(gefOrderPrice);


                    // Reuses balancep and orderp, so after this block they hold the card
                    // comparison and not the balance comparison.
                    int compareResult1 = balancep.compareTo(orderp);
                    if (compareResult1 == 1) {
                        orderAddPrice.setText("0.00");
                        gefBalanceShow = gefBalancePrice - gefOrderPrice;
                        String bls = ConvertUtil.doubleToString(gefBalanceShow);
                        orderGefBalance.setText("(剩余¥" + bls + ")");
                        isGefExchangeSel = 1;
                    } else if (compareResult1 == -1) {
                        orderGefBalance.setText("(剩余¥0.00)");
                        gefOrderShow = gefOrderPrice - gefBalancePrice;
                        String ors = ConvertUtil.doubleToString(gefOrderShow);
                        orderAddPrice.setText(ors + "");
                        isGefExchangeSel = 1;
                    } else if (compareResult1 == 0) {
                        orderGefBalance.setText("(剩余¥0.00)");
                        orderAddPrice.setText("0.00");
                        isGefExchangeSel = 1;
                    }
                } else {
                    // Unticked: shows the full card balance and the full total, and clears the
                    // card flag.
                    String gefpp1 = ConvertUtil.doubleToString(gefBalancePrice);
                    orderGefBalance.setText("(剩余¥" + gefpp1 + ")");
                    orderAddPrice.setText(zongPrice+"");
                    isGefExchangeSel = 0;
                }


                // Each tap recalculates the card deduction from zongPrice using the box's new
                // checked state. Unticking puts the payable text back to the raw total.
                orderGefCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        //充值卡抵扣的计算
                        if (orderGefCheckbox.isChecked()) {
                            double orderPrice = ConvertUtil.convertToDouble(zongPrice+"",0.0);
                            balancep = new BigDecimal(gefBalancePrice);
                            orderp = new BigDecimal(orderPrice);


                            int compareResult1 = balancep.compareTo(orderp);
                            if (compareResult1 == 1) {
                                orderAddPrice.setText("0.00");
                                gefBalanceShow = gefBalancePrice - orderPrice;
                                String bls = ConvertUtil.doubleToString(gefBalanceShow);
                                orderGefBalance.setText("(剩余¥" + bls + ")");
                                isGefExchangeSel = 1;
                            } else if (compareResult1 == -1) {
                                orderGefBalance.setText("(剩余¥0.00)");
                                gefOrderShow = orderPrice - gefBalancePrice;
                                String ors = ConvertUtil.doubleToString(gefOrderShow);
                                orderAddPrice.setText(ors + "");
                                isGefExchangeSel = 1;
                            } else if (compareResult1 == 0) {
                                orderGefBalance.setText("(剩余¥0.00)");
                                orderAddPrice.setText("0.00");
                                isGefExchangeSel = 1;
                            }
                        } else {
                            String gefpp1 = ConvertUtil.doubleToString(gefBalancePrice);
                            orderGefBalance.setText("(剩余¥" + gefpp1 + ")");
                            orderAddPrice.setText(zongPrice+"");
                            isGefExchangeSel = 0;
                        }
                    }
                });
            } else {
                //不显示复选框
                orderGefRl.setVisibility(View.GONE);
                // Without card support the card row is hidden and the card flag is forced to 0.
                isGefExchangeSel = 0;
            }
        }
    }

    //订单数据
    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> body) {
        // The dialog is closed first, so it is dismissed even when the response code is not a
        // success.
        MyProgressDialog.closeDialog();
        if ("0000".equals(body.getErrorid())) {
            // Clears both lists before refilling them, so a repeated response replaces the goods
            // list instead of adding to it. The lists are shared with the adapter.
            grouplist.clear();
            childlist.clear();
            grouplist.addAll(body.getVdata());
            // Builds childlist so that index i holds the goods of group i. The adapter depends on
            // this alignment for its child counts and lookups.
            for (int i = 0; i < body.getVdata().size(); i++) {
                List<OrderDealisBean.GoodsBean> list2 = body.getVdata().get(i).getGoods();
                childlist.add(list2);
            }
            //保存商品id
            if ("".equals(user_rec_str)) {
                // Only an empty string triggers the fallback. It takes the rec id of the first
                // goods item in the first group. A null value is left as it is.
                user_rec_str = body.getVdata().get(0).getGoods().get(0).getRec_id();
            }
            // A new adapter is created on every response. Every group is then expanded, because
            // group clicks are consumed below and the user cannot expand them.
            if (grouplist.size() > 0 && childlist.size() > 0) {
                MyCarShowAdapter adapter = new MyCarShowAdapter(this, grouplist, childlist);
                exlv.setAdapter(adapter);
                exlv.setGroupIndicator(null);
                for (int i = 0; i < body.getVdata().size(); i++) {
                    exlv.expandGroup(i);
                }
                exlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // Returning true consumes the click, so groups can never be collapsed.
                        return true;           //代表消除组的点击事件
                    }
                });

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared failure handler for all order requests. It closes any open dialog and shows the
     * server-error message.
     */
    @Override
    public void onOrderFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(ALIDDMConfirmOrderActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /**
     * These IMineOrderView callbacks belong to other order screens and do nothing here.
     */
    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> body) {

    }


    @Override
    public void onDfkSuccess(OrderCountBean body) {

    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> body) {

    }

    @Override
    public void onOrderPassSuccess(OrderPassBean body) {

    }


    @Override
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> body) {

    }


    //设置沉浸式状态栏
    private void window() {

        //适配
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());

        // Makes the window background fully opaque. mutate() keeps the alpha change from reaching
        // other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        // Sets the translucent-status flag and then clears it straight away, so the status bar
        // ends up not translucent.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Adds the window flag whose bit is Integer.MIN_VALUE, the top bit of the flags int.
        window.addFlags(Integer.MIN_VALUE);

    }

    @Override
    public void onSuccess(TokenBean body) {
        //验证未通过时提示
        if (body != null && !"0000".equals(body.getErrorid())){
            // Token check result: any non-"0000" response shows the server's error text. Success
            // is silent.
            ToastUtil.show(this,body.getErrordesc(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Failure path for the token presenter. It closes the dialog and shows the generic server
     * error.
     */
    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }




    //分组与子项数据
    private List<OrderDealisBean> grouplist = new ArrayList<>();
    /**
     * Goods of each shop group, indexed the same way as grouplist. Both lists are filled in
     * onOrderDeaileSuccess and handed to the adapter by reference.
     */
    private List<List<OrderDealisBean.GoodsBean>> childlist = new ArrayList<>();



    //设置分组的数据与子项的数据
    class MyCarShowAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<List<OrderDealisBean.GoodsBean>> list;
        private List<OrderDealisBean> data;

        /**
         * The constructor parameter named list is the group list and is stored in data. The
         * childlist parameter is stored in list.
         */
        public MyCarShowAdapter(Context context, List<OrderDealisBean> list, List<List<OrderDealisBean.GoodsBean>> childlist) {
            this.context = context;
            this.data = list;
            this.list = childlist;
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Reads the goods list at the same index as the group. It relies on
            // onOrderDeaileSuccess keeping both lists the same length.
            return list.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return data.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            //取值把
            List<OrderDealisBean.GoodsBean> g = list.get(groupPosition);
            return g.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions. A child id is unique only inside its group.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Declares stable ids even though the ids are positions, which stay stable only while
            // the lists are not reordered.
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Reuses recycled rows through the view holder stored in the view's tag, so
            // findViewById runs only when a row is first inflated.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_live_cart_group, null);
                viewHolder.textView = convertView.findViewById(R.id.item_car_text);
                viewHolder.item_group = convertView.findViewById(R.id.item_car_group);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (MyCarShowAdapter.ViewHolder) convertView.getTag();
            }

            viewHolder.textView.setText(data.get(groupPosition).getName() + "");
            // The group checkbox is always hidden, so a group row shows only the shop name.
            viewHolder.item_group.setVisibility(View.GONE);

            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ViewHolderChild viewHolderChild;
            if (convertView == null) {
                viewHolderChild = new ViewHolderChild();
                convertView = View.inflate(context, R.layout.item_live_order_child, null);
                viewHolderChild.item_name = convertView.findViewById(R.id.item_name);
                viewHolderChild.item_img = convertView.findViewById(R.id.item_img);
                viewHolderChild.item_price = convertView.findViewById(R.id.item_price);
                viewHolderChild.item_num = convertView.findViewById(R.id.item_num);
                convertView.setTag(viewHolderChild);
            } else {
                viewHolderChild = (MyCarShowAdapter.ViewHolderChild) convertView.getTag();
            }

            // Fills the child row from the aligned child list. Price gets a "¥" prefix and
            // quantity an "X" prefix, so a quantity of 2 shows "X2".
            final OrderDealisBean.GoodsBean item = list.get(groupPosition).get(childPosition);
            viewHolderChild.item_name.setText(item.getGoods_name() + "");
            viewHolderChild.item_price.setText("¥" + item.getGoods_price());
            viewHolderChild.item_num.setText("X" + item.getGoods_number() + "");
            // Glide loads the thumbnail into the recycled ImageView. A null URL becomes the text
            // "null" through string concatenation, and a failed load falls back to the error
            // image.
            Glide.with(context)                                         //上下文
                    .load(item.getGoods_thumb() + "")                   //加载url，Url类型的结果都可以用
                    .placeholder(R.mipmap.icon_logo_error_square) //加载成功之前占位图
                    .error(R.mipmap.icon_logo_error_square)//加载错误之后的错误图
                    .into(viewHolderChild.item_img);    //开始加载

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;     //子项可操作
        }

        class ViewHolder {
            CheckBox item_group;    //分组复选框
            TextView textView;  //分组名称
        }

        //内部自定义类
        class ViewHolderChild {
            ImageView item_img;   //图片
            TextView item_name;   //名称
            TextView item_price;  //价格
            TextView item_num;    //数量
        }
    }

}
