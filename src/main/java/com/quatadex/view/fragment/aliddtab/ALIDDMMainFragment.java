/*
 * Runs the account tab: it binds the tab's views, attaches click handlers to its rows and icons,
 * and refreshes order badges, the favourites count and the points figures when the tab is resumed
 * or shown again. A login flag stored in PingApplication.sp decides at each gated tap whether to
 * open the target screen or go to the login page through ARouter. Order counts come back from
 * MineOrderPresenter into onDfkSuccess, favourites from MineCollectPresenter into onSelCollect,
 * and points from a direct Retrofit call in getJifen. Setup runs in onActivityCreated, after
 * onCreateView has produced the view, because the setup methods look views up through getView().
 */
package com.quatadex.view.fragment.aliddtab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.baseUtils.glide.RoundImageView;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineCollectView;
import com.quatadex.retrofitContral.IView.mine.IMineOrderView;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainMyIntegralBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.presenter.mine.MineCollectPresenter;
import com.quatadex.retrofitContral.presenter.mine.MineOrderPresenter;
import com.quatadex.view.activity.main.MineCollectShopActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.fukutajifen.ALIDDFukutaIntegalSubsidiaryActivity;
import com.quatadex.view.activity.main.fukutajifen.ALIDDFukutaSubsidiaryActivity;
import com.quatadex.view.activity.main.fukutajifen.ALIDDHeadCodeActivity;
import com.quatadex.view.activity.main.fukutajifen.alliancein.ALIDDFukutaAllianceInActivity;
import com.quatadex.view.activity.main.fukutajifen.exchange.ALIDDCreditsExchangeActivity;
import com.quatadex.view.activity.main.order.ALIDDMMineOrderActivity;
import com.quatadex.view.activity.main.sale.ALIDDAfterSaleActivity;
import com.quatadex.view.greendao.AddTrack;
import com.example.greendaodemo.database.AddTrackDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the callback target for both presenters; of the order and collect callbacks, only the
 * count-related ones and the two failure handlers change the screen, and the rest are empty.
 */
public class ALIDDMMainFragment extends Fragment implements IMineOrderView, IMineCollectView {
    /**
     * User id read from preferences under "id"; onResume and onHiddenChanged read it again, so
     * order counts and points follow the account that is logged in at that moment.
     */
    private String id;
    private List<AddTrack> addTracks;
    private AddTrackDao addTrackDao;
    private MineOrderPresenter mineOrderPresenter;
    private MineCollectPresenter mineCollectPresenter;
    Unbinder unbinder;
    private RoundImageView login_img;
    private ImageView mine_insall;
    @BindView(R.id.mine_btn_qbdd)
    Button mineBtnQbdd;
    @BindView(R.id.mine_btn_dfk)
    Button mineBtnDfk;
    @BindView(R.id.mine_btn_dfh)
    Button mineBtnDfh;
    @BindView(R.id.mine_btn_dsh)
    Button mineBtnDsh;
    @BindView(R.id.mine_btn_dpj)
    Button mineBtnDpj;

    @BindView(R.id.mine_shop_text)
    TextView mineShopText;
    @BindView(R.id.mine_zuji_text)
    TextView mineZujiText;
    /**
     * Set by getJifen just before its request so that getUserParm can put it in the form body; it
     * holds a value only after getJifen has run.
     */
    private String user_id;
    /**
     * Customer-service number from "KEFU_TEL", read once in onActivityCreated; a later change in
     * preferences is not picked up until the fragment runs onActivityCreated again.
     */
    private String stringTel;

    @BindView(R.id.mine_name_login)
    TextView mineNameLogin;
    @BindView(R.id.minge_about)
    RelativeLayout mingeAbout;
    @BindView(R.id.mine_shop_1)
    RelativeLayout mineShop1;
    @BindView(R.id.mine_shop_3)
    RelativeLayout mineShop3;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Cached login flag. Some handlers re-read it from preferences before acting, others use this
     * copy, which init and onResume refresh; a handler that uses the copy sees the value from the
     * last refresh.
     */
    private boolean state;
    /**
     * Selects where the fans row leads: 20000 opens fan details and 10000 opens member details.
     * isUserJIfen sets these two values, a logged-in tap on the name, avatar or header row sets 1,
     * and with 0 or 1 the fans row opens nothing.
     */
    private int pastNum=0;
    /**
     * Raw IS_TYPEQIYE preference; under status "1", "0" selects member mode, "1" selects fans
     * mode, and any other value hides the points area.
     */
    private String isTypeQiye;
    /**
     * Raw IS_STATUS preference that picks the branch in isUserJIfen; onResume reads it with an
     * empty-string default, and that default falls to the default branch.
     */
    private String isStatus;



    @BindView(R.id.main_about_id)
    ImageView mainAboutId;
    @BindView(R.id.main_about_id1)
    ImageView mainAboutId1;
    @BindView(R.id.main_wallet_id)
    ImageView mainWalletId;
    @BindView(R.id.main_wallet_id1)
    ImageView mainWalletId1;
    @BindView(R.id.main_service_id)
    ImageView mainServiceId;
    @BindView(R.id.main_service_id1)
    ImageView mainServiceId1;
    @BindView(R.id.main_code_id)
    ImageView mainCodeId;
    @BindView(R.id.main_address_id)
    ImageView mainAddressId;
    @BindView(R.id.main_address_id1)
    ImageView mainAddressId1;
    @BindView(R.id.main_set_id)
    ImageView mainSetId;
    @BindView(R.id.main_set_id1)
    ImageView mainSetId1;
    @BindView(R.id.main_subsidiary_fensi)
    Button mainSubsidiaryFensi;
    @BindView(R.id.main_subsidiary_chengyuan)
    Button mainSubsidiaryChengyuan;



    @BindView(R.id.main_myalljifen)
    TextView mainMyalljifen;
    @BindView(R.id.my_code_lin)
    LinearLayout myCodeLin;
    @BindView(R.id.my_fensi_lin)
    LinearLayout myFensiLin;
    @BindView(R.id.my_jifen_lin)
    LinearLayout myJifenLin;
    @BindView(R.id.main_credits_exchange)
    Button mainCreditsExchange;
    @BindView(R.id.main_credits_detail)
    Button mainCreditsDetail;

    @BindView(R.id.main_myfensi_text)
    TextView mainMyfensiText;

    @BindView(R.id.main_zongjifen)
    TextView mainZongjifen;
    @BindView(R.id.main_dayjifen)
    TextView mainDayjifen;
    @BindView(R.id.main_allpeople)
    TextView mainAllpeople;
    @BindView(R.id.main_daypeople)
    TextView mainDaypeople;

    /**
     * Two alternative common-function layouts, one with the QR code entry and one without; each
     * branch of isUserJIfen leaves exactly one of them visible.
     */
    @BindView(R.id.set_11111)
    LinearLayout commonFunctionsWithQrCode;
    @BindView(R.id.set_22222)
    LinearLayout commonFunctionsNoQrCode;
    private String user_name;
    /**
     * Created again on each getJifen call.
     */
    private ApiService apiService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent. ScreenAdapterTools is reset for the current
        // context before loadView adapts the new hierarchy, and ButterKnife binds the annotated
        // fields last so that they point into this view.
        View view = View.inflate(getContext(), R.layout.fragment_main, null);
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //订单
        mineOrderPresenter = new MineOrderPresenter(this);
        // Both presenters get this fragment as their view, so their results come back through the
        // interface methods below.
        mineCollectPresenter = new MineCollectPresenter(this);
        id = PingApplication.sp.getString("id", "");
        stringTel = PingApplication.sp.getString("KEFU_TEL", "");
        // findIdOclick must run before init, because init attaches a listener to login_img and
        // findIdOclick is what assigns it; all four calls use getView(), which is available only
        // once onCreateView has returned.
        findIdOclick();
        onclick();
        init();
        change();

    }

    /**
     * 积分兑换
     */
    private void change() {
        // Uses the cached state field without re-reading preferences, so it reflects the login
        // state from the last init or onResume.
        mainCreditsExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    getContext().startActivity(new Intent(getContext(), ALIDDCreditsExchangeActivity.class));
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });

    }

    /**
     * Attaches the listeners for the alliance icons, the two subsidiary buttons, the fans row and
     * the two points entries. The subsidiary and fans handlers re-read the login flag when tapped,
     * while the points handlers use the cached flag.
     */
    private void onclick() {
        mainAboutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both alliance icons open the same screen, and neither checks the login flag.
                startActivity(new Intent(getContext(), ALIDDFukutaAllianceInActivity.class));
            }
        });
        mainAboutId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), ALIDDFukutaAllianceInActivity.class));
            }
        });

        //公司成员（粉丝明细，成员明细）
        mainSubsidiaryFensi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reading the flag here, and storing it in the field, means a login made on
                // another screen is seen at this tap.
                state = PingApplication.sp.getBoolean("state", false);
                if (state) {
                    Intent intent = new Intent(getContext(), ALIDDFukutaSubsidiaryActivity.class);
                    // The SUBSIDIARY extra tells the shared detail screen which list to show; the
                    // two buttons differ only in this string.
                    intent.putExtra("SUBSIDIARY", "粉丝明细");
                    getContext().startActivity(intent);
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        mainSubsidiaryChengyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = PingApplication.sp.getBoolean("state", false);
                if (state) {
                    Intent intent = new Intent(getContext(), ALIDDFukutaSubsidiaryActivity.class);
                    intent.putExtra("SUBSIDIARY", "成员明细");
                    getContext().startActivity(intent);
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });

        //我的粉丝
        myFensiLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = PingApplication.sp.getBoolean("state", false);
                if (state) {
                    // Example: IS_STATUS "1" with IS_TYPEQIYE "1" leaves pastNum at 20000, so this
                    // tap opens fan details; with IS_TYPEQIYE "0" it is 10000 and opens member
                    // details instead.
                    if (pastNum==20000){
                        Intent intent = new Intent(getContext(), ALIDDFukutaSubsidiaryActivity.class);
                        intent.putExtra("SUBSIDIARY", "粉丝明细");
                        getContext().startActivity(intent);
                    }else if (pastNum==10000){
                        Intent intent = new Intent(getContext(), ALIDDFukutaSubsidiaryActivity.class);
                        intent.putExtra("SUBSIDIARY", "成员明细");
                        getContext().startActivity(intent);
                    }
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        //我的积分
        myJifenLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the cached flag without re-reading preferences, unlike the fans row
                // above.
                if (state){
                    startActivity(new Intent(getContext(),ALIDDFukutaIntegalSubsidiaryActivity.class));
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        //积分明细
        mainCreditsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    startActivity(new Intent(getContext(),ALIDDFukutaIntegalSubsidiaryActivity.class));
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });


    }

    /**
     * Asks the order presenter for the per-status counts for the current id; the result arrives in
     * onDfkSuccess, or in onOrderFailed on error.
     */
    private void order() {
        mineOrderPresenter.getOrderCount(id);
    }

    /**
     * Finds the views that are not bound by ButterKnife and attaches the order, wallet,
     * favourites, service, QR code, address, account and settings handlers. It also assigns
     * login_img, which init uses.
     */
    private void findIdOclick() {

        RelativeLayout mine_money = getView().findViewById(R.id.mine_shop_address);
        //点击联系客服
        RelativeLayout customer = getView().findViewById(R.id.minge_customer);
        //登录用户头像
        login_img = getView().findViewById(R.id.mine_head_login);
        //点击设置
        mine_insall = getView().findViewById(R.id.mine_insall);
        RelativeLayout mine_about = getView().findViewById(R.id.mine_shop_money);
        //跳转到消息中心
        ImageView mine_message = getView().findViewById(R.id.mine_message);

        //点击待付款
        TextView mine_dfk = getView().findViewById(R.id.mine_dfk);
        //点击待发货
        TextView mine_dfh = getView().findViewById(R.id.mine_dfh);
        //点击待收货
        TextView mine_dsh = getView().findViewById(R.id.mine_dsh);
        //点击查看全部订单
        TextView mine_dpj = getView().findViewById(R.id.mine_dpj);
        //点击全部按钮
        TextView mine_all = getView().findViewById(R.id.mine_all);
        //点击售后
        TextView mine_sh = getView().findViewById(R.id.mine_sh);

        // The four order shortcuts open the same order screen and differ only in the "nnn" extra,
        // which names the starting tab: pending payment, pending shipment, pending receipt or all.
        mine_dfk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), ALIDDMMineOrderActivity.class);
                    intent.putExtra("nnn", "待付款");
                    getContext().startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        mine_dfh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), ALIDDMMineOrderActivity.class);
                    intent.putExtra("nnn", "待发货");
                    getContext().startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        mine_dsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), ALIDDMMineOrderActivity.class);
                    intent.putExtra("nnn", "待收货");
                    getContext().startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        mine_dpj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), ALIDDMMineOrderActivity.class);
                    intent.putExtra("nnn", "全部");
                    getContext().startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        // After-sales uses the same cached-flag check as the order shortcuts.
        mine_sh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    startActivity(new Intent(getContext(), ALIDDAfterSaleActivity.class));
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }

            }
        });
        //余额
        mainWalletId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    ARouter.getInstance().build("/com/ALIDDMMineMoneyActivity").navigation();
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        mainWalletId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    ARouter.getInstance().build("/com/ALIDDMMineMoneyActivity").navigation();
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        // The favourites and footprints rows share MineCollectShopActivity and pass the list type
        // in the "ccc" extra.
        mineShop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), MineCollectShopActivity.class);
                    intent.putExtra("ccc", "商品");
                    getContext().startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        //足迹
        mineShop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), MineCollectShopActivity.class);
                    intent.putExtra("ccc", "足迹");
                    getContext().startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
               
            }
        });
        //客服
        mainServiceId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CertifyJobDialog dialog = new CertifyJobDialog(getContext());
                dialog.show();
                dialog.setHintText("拨打客服热线：" + stringTel);
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself; the dialog is dismissed after the dialer is
                        // started.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + stringTel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

            }
        });
        mainServiceId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final CertifyJobDialog dialog = new CertifyJobDialog(getContext());
                dialog.show();
                dialog.setHintText("拨打客服热线：" + stringTel);
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("呼叫", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + stringTel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

            }
        });
        //跳转到二维码
        mainCodeId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    startActivity(new Intent(getContext(), ALIDDHeadCodeActivity.class));
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        //添加收货地址
        mainAddressId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), ALIDDMSelectAddressActivity.class);
                    intent.putExtra("addNum", "0");
                    startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        mainAddressId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    Intent intent = new Intent(getContext(), ALIDDMSelectAddressActivity.class);
                    intent.putExtra("addNum", "0");
                    startActivity(intent);
                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }

            }
        });
        //点击用户账户
        RelativeLayout mxine_lay_account = getView().findViewById(R.id.mine_account);
        // The account row opens the account page through ARouter when logged in, and the login
        // page otherwise.
        mxine_lay_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state){
                    ARouter.getInstance().build("/com/ALIDDMMineAccountActivity").navigation();

                }else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }

            }
        });
        //隐藏消息中心
        mine_message.setVisibility(View.GONE);
        mine_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //点击设置
        mainSetId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/com/ALIDDMMineInsallActivity").navigation();
            }
        });

        mainSetId1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/com/ALIDDMMineInsallActivity").navigation();
            }
        });

    }

    /**
     * 设置用户的名字和点击事件
     */
    private void init() {
        // Refreshes the cached login flag and the name label, then attaches the three header
        // listeners. onResume and onHiddenChanged call it again, and setOnClickListener replaces
        // the earlier listener each time, so repeated calls do not stack handlers.
        state = PingApplication.sp.getBoolean("state", false);
        if (state) {
            // If the flag is true but no "name" is stored, the null default is what setText
            // receives.
            user_name = PingApplication.sp.getString("name", null);
            mineNameLogin.setText(user_name);

        } else {
            mineNameLogin.setText(R.string.login_reg_text);
        }
        mineNameLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = PingApplication.sp.getBoolean("state", false);
                if (state) {
                    // A logged-in tap opens nothing here; it only sets pastNum to 1, and the fans
                    // row then opens nothing until isUserJIfen sets 10000 or 20000 again.
                    pastNum=1;
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }

            }
        });
        // Same behaviour as the name label: a logged-in tap sets pastNum to 1, and a logged-out
        // tap goes to login.
        login_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state = PingApplication.sp.getBoolean("state", false);
                if (state) {
                    pastNum=1;
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });
        // The header row is looked up here rather than bound, and it repeats the avatar and name
        // behaviour.
        View rl1 = getView().findViewById(R.id.mine_rl1);
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                state = PingApplication.sp.getBoolean("state", false);
                if (state) {
                    pastNum=1;
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // All refresh work is skipped when AppAgencyUtils.isWifiProxy() returns true, and the
        // views keep what they showed before.
        if (!AppAgencyUtils.isWifiProxy()) {
            init();
            // init has already refreshed state; the status, company type and id are read here
            // because isUserJIfen and the requests below depend on them.
            state = PingApplication.sp.getBoolean("state", false);
            isStatus = PingApplication.sp.getString("IS_STATUS", "");
            isTypeQiye = PingApplication.sp.getString("IS_TYPEQIYE", "");
            id = PingApplication.sp.getString("id", "");
            if (state) {
                // Logged in: this fetches the order counts, the favourites count and, through
                // isUserJIfen, the points; each result updates its own views when its callback
                // arrives.
                order();
                selColl();
                isUserJIfen();

            } else {
                // Logged out: hides the order badges and zeroes the favourites and footprint
                // counts.
                mineBtnQbdd.setVisibility(View.GONE);
                mineBtnDfk.setVisibility(View.GONE);
                mineBtnDfh.setVisibility(View.GONE);
                mineBtnDsh.setVisibility(View.GONE);
                mineBtnDpj.setVisibility(View.GONE);
                mineShopText.setText("0");
                mineZujiText.setText("0");

                // isUserJIfen still runs so that the panels match IS_STATUS, and the zero texts
                // set right after it replace the point labels on screen.
                isUserJIfen();
                mainMyalljifen.setText("我的积分：0");
                mainZongjifen.setText("0");
                mainDayjifen.setText("0");
                mainAllpeople.setText("0");
                mainDaypeople.setText("0");

            }

        }


    }

    private void isUserJIfen() {
        // Maps IS_STATUS and IS_TYPEQIYE to panel visibility and pastNum. Example: status "1" with
        // type "1" shows the panels with the fans button, labels the row "我的粉丝", sets pastNum to
        // 20000 and requests points; status "2" or "3" hides the panels and shows the layout
        // without the QR code.
        switch (isStatus){

            case "1":
                mainMyalljifen.setVisibility(View.VISIBLE);
                myCodeLin.setVisibility(View.VISIBLE);
                myFensiLin.setVisibility(View.VISIBLE);
                myJifenLin.setVisibility(View.VISIBLE);
                commonFunctionsWithQrCode.setVisibility(View.VISIBLE);
                commonFunctionsNoQrCode.setVisibility(View.GONE);
                switch (isTypeQiye){

                    case "0":
                        mainSubsidiaryFensi.setVisibility(View.GONE);
                        mainSubsidiaryChengyuan.setVisibility(View.VISIBLE);
                        mainMyfensiText.setText("公司成员");
                        // Member mode: only the members button shows, and the fans row leads to
                        // member details.
                        pastNum=10000;
                        getJifen(id);
                        break;
                    case "1":
                        mainSubsidiaryFensi.setVisibility(View.VISIBLE);
                        mainSubsidiaryChengyuan.setVisibility(View.GONE);
                        mainMyfensiText.setText("我的粉丝");
                        pastNum=20000;
                        getJifen(id);
                        break;
                    // Status "1" with any other company type hides the points panels and both
                    // subsidiary buttons, and leaves pastNum unchanged.
                    default:
                        mainMyalljifen.setVisibility(View.GONE);
                        myCodeLin.setVisibility(View.GONE);
                        myFensiLin.setVisibility(View.GONE);
                        myJifenLin.setVisibility(View.GONE);
                        commonFunctionsWithQrCode.setVisibility(View.GONE);
                        commonFunctionsNoQrCode.setVisibility(View.VISIBLE);

                        mainSubsidiaryFensi.setVisibility(View.GONE);
                        mainSubsidiaryChengyuan.setVisibility(View.GONE);

                        break;

                }


                break;

            // Statuses "2" and "3" give the same result; they do not change pastNum or the
            // subsidiary buttons.
            case "2":
                mainMyalljifen.setVisibility(View.GONE);
                myCodeLin.setVisibility(View.GONE);
                myFensiLin.setVisibility(View.GONE);
                myJifenLin.setVisibility(View.GONE);
                commonFunctionsWithQrCode.setVisibility(View.GONE);
                commonFunctionsNoQrCode.setVisibility(View.VISIBLE);
                break;

            case "3":

                mainMyalljifen.setVisibility(View.GONE);
                myCodeLin.setVisibility(View.GONE);
                myFensiLin.setVisibility(View.GONE);
                myJifenLin.setVisibility(View.GONE);
                commonFunctionsWithQrCode.setVisibility(View.GONE);
                commonFunctionsNoQrCode.setVisibility(View.VISIBLE);

                break;

            // Any other status, including the empty default, shows the panels in member mode as
            // type "0" does, but does not call getJifen, so the point texts keep their previous
            // values.
            default:
                mainMyalljifen.setVisibility(View.VISIBLE);
                myCodeLin.setVisibility(View.VISIBLE);
                myFensiLin.setVisibility(View.VISIBLE);
                myJifenLin.setVisibility(View.VISIBLE);
                commonFunctionsWithQrCode.setVisibility(View.VISIBLE);
                commonFunctionsNoQrCode.setVisibility(View.GONE);

                mainSubsidiaryFensi.setVisibility(View.GONE);
                mainSubsidiaryChengyuan.setVisibility(View.VISIBLE);
                mainMyfensiText.setText("公司成员");
                pastNum=10000;
                break;
        }


    }

    private void getJifen(String id) {
        user_id=id;
        // A Retrofit client is built for the points service on each call. The request sends
        // APP_VERSION together with the form body from getUserParm, which reads the user_id set
        // just above.
        apiService = RetrofitUtilsFukuta.getRetrofits("https://integral.shop.example/").create(ApiService.class);
        String appVersion = PingApplication.sp.getString("APP_VERSION", "");
        // BaseCallback receives the hosting activity; only onSuccess is overridden here.
        apiService.getUserJifen(appVersion,getUserParm()).enqueue(new BaseCallback<MainMyIntegralBean>(getActivity()) {
            @Override
            public void onSuccess(BaseResponse<MainMyIntegralBean> response) {

                // Only errorid "0000" updates the views; any other result leaves them as they
                // were.
                if ("0000".equals(response.getErrorid())){
                    mainMyalljifen.setText("我的积分："+response.getVdata().getMy_integral().getIntegral());//我的总积分
                    mainZongjifen.setText(response.getVdata().getMy_integral().getIntegral()+"");//我的总积分
                    mainDayjifen.setText(response.getVdata().getMy_integral().getToday_integral()+"");//我的今日积分

                    // The company part of the response fills the total and today people counts.
                    mainAllpeople.setText(response.getVdata().getCompany().getPeople()+"");//总人数
                    mainDaypeople.setText(response.getVdata().getCompany().getToday_people()+"");//今日人数
                }
            }
        });

    }


    private RequestBody getUserParm() {
        // Builds a form-encoded body. Example: user_id "42" gives "user_id=42&senior_id=0";
        // senior_id is always 0 here.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id="+user_id+"&senior_id="+"0");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible and no Wi-Fi proxy is reported. Unlike onResume,
        // it neither re-reads IS_STATUS or IS_TYPEQIYE nor calls isUserJIfen, so panel visibility
        // stays as the last onResume left it.
        if (!hidden) {
            if (!AppAgencyUtils.isWifiProxy()) {
                init();
                if (state) {
                    // Reads id with a null default, unlike the empty-string default used in
                    // onResume.
                    id = PingApplication.sp.getString("id", null);
                    order();
                    selColl();
                } else {
                    mineBtnQbdd.setVisibility(View.GONE);
                    mineBtnDfk.setVisibility(View.GONE);
                    mineBtnDfh.setVisibility(View.GONE);
                    mineBtnDsh.setVisibility(View.GONE);
                    mineBtnDpj.setVisibility(View.GONE);
                    mineShopText.setText("0");
                    mineZujiText.setText("0");
                    mainMyalljifen.setText("我的积分：0");
                    mainZongjifen.setText("0");
                    mainDayjifen.setText("0");
                    mainAllpeople.setText("0");
                    mainDaypeople.setText("0");
                }

            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView.
        unbinder.unbind();
    }

    //订单
    @Override
    public void onOrderDeaileSuccess(BaseResponse<List<OrderDealisBean>> body) {

    }

    @Override
    public void onOrderPassSuccess(OrderPassBean body) {

    }

    @Override
    public void onOrderListSuccess(BaseResponse<List<OrderListBean>> body) {

    }

    @Override
    public void onOrderFailed(Throwable t) {
        // Shows the generic server-error string for any failed order request; the string is
        // resolved through getActivity().
        ToastUtil.show(getContext(), getActivity().getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onOrderSuccess(final BaseResponse<List<String>> body) {
    }

    @Override
    public void onOrderTotalSuccess(BaseResponse<OrderTotalBean> body) {

    }

    @Override
    public void onOrderTotalCartSuccess(BaseResponse<List> body) {

    }
    /**
     * Fills the order count badges from the presenter's count response; a null body changes
     * nothing.
     */
    @Override
    public void onDfkSuccess(OrderCountBean body) {
        if (body != null) {
            // Code 10000 marks success; data holds the counts as strings at positions 0 to 2 for
            // pending payment, shipment and receipt. Example: ["2","0","5"] shows 2 on the payment
            // badge, hides the shipment badge and shows 5 on the receipt badge.
            if (10000 == body.getCode()) {

                if (!"0".equals(body.getData().get(0))) {
                    mineBtnDfk.setVisibility(View.VISIBLE);
                    mineBtnDfk.setText("" + body.getData().get(0));
                }else {
                    mineBtnDfk.setVisibility(View.GONE);
                }
                if (!"0".equals(body.getData().get(1))) {
                    mineBtnDfh.setVisibility(View.VISIBLE);
                    mineBtnDfh.setText(""+body.getData().get(1));
                }else {
                    mineBtnDfh.setVisibility(View.GONE);
                }
                if (!"0".equals(body.getData().get(2))) {
                    mineBtnDsh.setVisibility(View.VISIBLE);
                    mineBtnDsh.setText(""+body.getData().get(2));
                } else {
                    mineBtnDsh.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDpjSuccess(BaseResponse<List<OrderListBean>> body) {
        // Only errorid "0035" hides the review badge; "0000" and other codes leave its visibility
        // unchanged.
        if (!"0000".equals(body.getErrorid())) {
            if ("0035".equals(body.getErrorid())) {
                mineBtnDpj.setVisibility(View.GONE);
            }
        }
    }

    //收藏集合
    @Override
    public void onSelCollect(SelCollectShopBean body) {
        if (body != null) {
            // Success is detected by comparing code_name with the text "请求成功"; the favourites
            // count is the size of the returned list, so three items show "3". Any other code_name
            // shows 0.
            if ("请求成功".equals(body.getCode_name())) {
                List<SelCollectShopBean.DataBean> data = body.getData();
                mineShopText.setText("" + data.size());
            } else {
                mineShopText.setText("0");
            }

        }
    }

    @Override
    public void onAddCollect(CollectShopBean body) {

    }


    @Override
    public void onDelCollect(DelCollectShopBean body) {

    }


    @Override
    public void onFailed(Throwable t) {
        // Same generic error toast as onOrderFailed, here for failed favourites requests.
        ToastUtil.show(getContext(), getActivity().getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    private void selColl() {
        // Reads the id directly from preferences with a null default instead of using the id
        // field; the result arrives in onSelCollect, or in onFailed on error.
        mineCollectPresenter.getSelCollect(PingApplication.sp.getString("id", null));
    }


}
