/*
 * Shows the shopping cart stored in a GreenDAO table. Each load reads every AddGoods row, copies
 * it into a CarAutoBean in childList, and hands that list to a new CarShowAdapter in a reversed
 * RecyclerView. EventBus events update the select-all box, the formatted total, the chosen row
 * position and the checked-item count. The checkout button reads those fields to either open the
 * order screen for one row or show a toast. The coll field switches between normal mode and a
 * manage mode that shows the clear-all button.
 */
package com.quatadex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.car.CarAutoBean;
import com.quatadex.bean.car.MessageEvent;
import com.quatadex.bean.car.PriceAndCountEvent;
import com.quatadex.view.activity.Confirm_order_Activity;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.greendao.AddGoods;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.toast.ShowAll;
import com.quatadex.view.view_adapter.CarShowAdapter;
import com.example.greendaodemo.database.AddGoodsDao;
import com.example.greendaodemo.database.DaoSession;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Route path used by ARouter; ARouter.inject runs in onCreateView.
 */
@Route(path = "/test/CartFragment")
public class CartFragment extends Fragment {
    private TextView manage_text;
    private Button jiesuan;
    private Button del_btn, collect_btn;
    private TextView price, carsfk;
    private String goodsNum;
    private RecyclerView car_item_rc;
    private CarShowAdapter carShowAdapter;
    /**
     * Mode flag: 0 is normal, 1 is manage mode. It is set by the manage toggle, by the clear-all
     * confirmation and by refresh.
     */
    private int coll = 0;
    private CheckBox car_checkbox;
    private RelativeLayout car_no;
    /**
     * Login flag read from shared preferences key "state", defaulting to false. When false,
     * checkout goes to the login route instead.
     */
    private boolean state;
    private boolean flag;
    /**
     * Static reference to the most recently created fragment, assigned in onCreateView.
     */
    public static CartFragment instance;
    Unbinder unbinder;
    private AddGoodsDao addGoodsDao;
    /**
     * Bound by ButterKnife through CartFragment_ViewBinding, not by findID. It is package-private
     * so that class can assign it.
     */
    @BindView(R.id.rl)
    RelativeLayout rl_btn;
    /**
     * Rows from loadAll. closeBTN indexes users and childList with the same position, which lines
     * up as long as loadAll returns rows in the order used when childList was filled.
     */
    private List<AddGoods> users;
    private List<CarAutoBean> childList = new ArrayList<>();
    /**
     * Row position that checkout reads. It is set from the PriceAndCountEvent count and reset to 0
     * when the select-all box is clicked.
     */
    private int index = 0;
    /**
     * Number of checked items from the last PriceAndCountEvent; checkout refuses when it is above
     * 1.
     */
    private int itemCheck;
    private Boolean up = false;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_cart, null);
        instance = this;
        ScreenAdapterTools.getInstance().reset(getContext());
        // 加载所有的孩子view
        ScreenAdapterTools.getInstance().loadView(view);
        ARouter.getInstance().inject(this);
        // Only rl_btn is bound here. The other views are looked up in findID, which needs
        // getView() and so runs later, in onActivityCreated.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers both @Subscribe methods; balanced by unregister in onDestroyView.
        EventBus.getDefault().register(this);
        state = PingApplication.sp.getBoolean("state", false);
        addGoodsDao = GreenDaoUtils.getDaoSession().getAddGoodsDao();
        // findID must come first because every following setup method uses its views. selectAll
        // fills childList before onclickGL sets visibility from its size.
        findID();
        selectAll();
        allSELECT();
        onclickGL();
        closeBTN();
        delgreenDAO();
    }

    /**
     * Confirming the dialog deletes every row in the table, empties childList and returns the
     * screen to the empty state with manage mode off. onResume calls this again;
     * setOnClickListener replaces the earlier listener.
     */
    private void delgreenDAO() {
        del_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final CertifyJobDialog dialog = new CertifyJobDialog(getContext());
                dialog.show();
                dialog.setHintText("确定清空购物车吗？");
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manage_text.setVisibility(View.GONE);
                        addGoodsDao.deleteAll();
                        childList.clear();
                        car_no.setVisibility(View.VISIBLE);
                        rl_btn.setVisibility(View.GONE);
                        manage_text.setText("管理");
                        coll = 0;
                        collect_btn.setVisibility(View.GONE);
                        del_btn.setVisibility(View.GONE);
                        price.setVisibility(View.VISIBLE);
                        carsfk.setVisibility(View.VISIBLE);
                        car_item_rc.setVisibility(View.GONE);
                        dialog.dismiss();

                    }
                });
            }
        });
    }

    /**
     * carShowAdapter is only created by allocationAdapter, which runs from onResume, so it exists
     * by the time a click arrives.
     */
    private void allSELECT() {
        car_checkbox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                carShowAdapter.allSelect(car_checkbox.isChecked());
                index = 0;
            }
        });
    }

    /**
     * Clicks toggle coll only when the cart has items. Entering manage mode clears the select-all
     * box and shows a zero price.
     */
    private void onclickGL() {

        manage_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (childList.size() > 0) {
                    if (coll == 0) {/*状态为管理状态*/
                        manage_text.setText("完成");
                        del_btn.setVisibility(View.VISIBLE);
                        price.setVisibility(View.GONE);
                        carsfk.setVisibility(View.GONE);
                        coll = 1;
                        carShowAdapter.showDelete(true);
                        car_checkbox.setChecked(false);
                        price.setText("¥0.00");
                        flag = false;
                    } else if (coll == 1) {
                        manage_text.setText("管理");
                        collect_btn.setVisibility(View.GONE);
                        del_btn.setVisibility(View.GONE);
                        price.setVisibility(View.VISIBLE);
                        carsfk.setVisibility(View.VISIBLE);
                        carShowAdapter.showDelete(false);
                        coll = 0;
                    }
                }

            }
        });
        // Runs once at setup, not on click. With 0 rows, for example, the empty view shows and the
        // bottom bar, manage text and list are hidden.
        if (childList.size() <= 0) {
            car_no.setVisibility(View.VISIBLE);
            rl_btn.setVisibility(View.GONE);
            manage_text.setVisibility(View.GONE);
            car_item_rc.setVisibility(View.GONE);
        } else {
            car_no.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            manage_text.setVisibility(View.VISIBLE);
            car_item_rc.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Checkout order: not logged in goes to login. Otherwise it refuses more than one checked
     * item, then refuses select-all over a cart that does not hold exactly one item. It then opens
     * the order screen only if the row at index is checked. Example: 3 items, itemCheck 1, box
     * unchecked and index 2 checked, so row 2's fields are sent.
     */
    private void closeBTN() {

        jiesuan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (state) {
                    DaoSession daoSession = GreenDaoUtils.getDaoSession();
                    // The DAO and users are reloaded so the extras come from the table's current
                    // rows.
                    addGoodsDao = daoSession.getAddGoodsDao();
                    users = addGoodsDao.loadAll();
                    if (itemCheck > 1) {
                        // Calling onHiddenChanged(false) runs adapter() directly, which reloads
                        // the list and clears the selection and price before the toast.
                        onHiddenChanged(false);
                        ShowAll.showMyToast(Toast.makeText(getContext(), R.string.cart_sel_item, Toast.LENGTH_LONG), 1000);
                    } else if (childList.size() != 1 && car_checkbox.isChecked()) {
                        onHiddenChanged(false);
                        ShowAll.showMyToast(Toast.makeText(getContext(), R.string.cart_item, Toast.LENGTH_LONG), 1000);
                    } else if (childList.size() > 0) {
                        if (childList.get(index).isCheckd()) {
                            Intent intent = new Intent(getContext(), Confirm_order_Activity.class);
                            intent.putExtra("green_car_id", users.get(index).getId());
                            intent.putExtra("goods_id", users.get(index).getGoods_id());
                            intent.putExtra("goods_name", users.get(index).getGoods_name());
                            intent.putExtra("goods_img", users.get(index).getGoods_img());
                            intent.putExtra("goods_num", users.get(index).getGoods_num());
                            intent.putExtra("goods_Quan", users.get(index).getGoods_quan());
                            intent.putExtra("goods_price", users.get(index).getGoods_price());
                            intent.putExtra("goods_type", users.get(index).getGoods_type());
                            startActivity(intent);
                            // After launching, the select-all box, price text and flag are reset.
                            car_checkbox.setChecked(false);
                            price.setText("¥0.00");
                            flag = false;
                        } else
                            ShowAll.showMyToast(Toast.makeText(getContext(), R.string.cart_nosel, Toast.LENGTH_LONG), 600);
                    }
                } else {
                    // Not logged in: opens the login route and resets the selection display.
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                    car_checkbox.setChecked(false);
                    price.setText("¥0.00");
                    flag = false;
                }

            }
        });
    }

    /**
     * Appends without clearing. adapter() clears and rebuilds the list, and it runs from onResume
     * after onActivityCreated.
     */
    private void selectAll() {
        users = addGoodsDao.loadAll();

        for (int i = 0; i < users.size(); i++) {
            Long id = users.get(i).getId();
            String goods_id = users.get(i).getGoods_id();
            String goods_name = users.get(i).getGoods_name();
            String goods_price = users.get(i).getGoods_price();
            String goods_num = users.get(i).getGoods_num();
            String goods_quan = users.get(i).getGoods_quan();
            String goods_img = users.get(i).getGoods_img();
            String goods_type = users.get(i).getGoods_type();
            childList.add(new CarAutoBean(id, goods_id, goods_name, goods_num, goods_quan, goods_price, goods_img, goods_type));
        }
    }

    /**
     * Reloads the cart whenever the fragment becomes visible; closeBTN also calls it directly with
     * false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            adapter();
        }
    }

    /**
     * getView() is non-null only after onCreateView has returned, which is why this runs from
     * onActivityCreated.
     */
    private void findID() {
        collect_btn = getView().findViewById(R.id.car_collect_btn);
        car_item_rc = getView().findViewById(R.id.car_item_rc);
        del_btn = getView().findViewById(R.id.car_del_btn);
        manage_text = getView().findViewById(R.id.car_manage_text);
        jiesuan = getView().findViewById(R.id.car_jiesuan);
        price = getView().findViewById(R.id.car_price);
        car_no = getView().findViewById(R.id.car_no);
        carsfk = getView().findViewById(R.id.car_sfk);
        car_checkbox = getView().findViewById(R.id.car_checkbox);
    }

    /**
     * Copies the event's checked flag onto the select-all box and into flag.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        car_checkbox.setChecked(messageEvent.isCheckd());
        flag = messageEvent.isCheckd();

    }

    /**
     * Two fixed decimals with no grouping: 12.5 becomes "¥12.50" and 1234567.8 becomes
     * "¥1234567.80". The button label is reset on each event.
     */
    @Subscribe
    public void onMessageEven(PriceAndCountEvent messageEven) {
        DecimalFormat decimalFormat = new DecimalFormat("#####0.00");

        String smallPrice = decimalFormat.format(messageEven.getPrice());
        price.setText("¥" + smallPrice);
        jiesuan.setText("去结算");
        // The event's count is stored as the row position that checkout will use.
        index = messageEven.getCount();
        flag = messageEven.isFlag();
        itemCheck = messageEven.getItemCheck();
        goodsNum = messageEven.getNum();

    }

    @Override
    public void onPause() {
        super.onPause();
        up = true;
    }

    /**
     * Rebuilds the list each time the fragment resumes, for example on returning from the order or
     * login screen, so table changes made elsewhere appear.
     */
    @Override
    public void onResume() {
        super.onResume();
        adapter();
        delgreenDAO();
    }

    /**
     * Reloads, then forces normal mode and hides the list and manage text whatever the item count.
     * This overrides the visibility adapter() has just set.
     */
    public void refresh() {
        adapter();
        coll = 0;
        manage_text.setVisibility(View.GONE);
        manage_text.setText("管理");
        coll = 0;
        collect_btn.setVisibility(View.GONE);
        del_btn.setVisibility(View.GONE);
        price.setVisibility(View.VISIBLE);
        carsfk.setVisibility(View.VISIBLE);
        car_item_rc.setVisibility(View.GONE);
        carShowAdapter.showDelete(false);
    }

    /**
     * Full reload: rereads the login state, rebuilds childList from the table, creates a new
     * adapter, clears the selection and price, and sets visibility from the item count.
     */
    private void adapter() {
        state = PingApplication.sp.getBoolean("state", false);
        addGoodsDao = GreenDaoUtils.getDaoSession().getAddGoodsDao();
        users = addGoodsDao.loadAll();
        // Clearing first keeps childList equal to the table's contents; selectAll, by contrast,
        // only appends.
        childList.clear();
        for (int i = 0; i < users.size(); i++) {
            Long id = users.get(i).getId();
            String goods_id = users.get(i).getGoods_id();
            String goods_name = users.get(i).getGoods_name();
            String goods_price = users.get(i).getGoods_price();
            String goods_num = users.get(i).getGoods_num();
            String goods_quan = users.get(i).getGoods_quan();
            String goods_img = users.get(i).getGoods_img();
            String goods_type = users.get(i).getGoods_type();
            childList.add(new CarAutoBean(id, goods_id, goods_name, goods_num, goods_quan, goods_price, goods_img, goods_type));
        }

        // Beans are newly constructed on each load, so checked state from before the reload is not
        // carried over.
        allocationAdapter();
        car_checkbox.setChecked(false);
        price.setText("¥0.00");
        flag = false;
        if (childList.size() <= 0) {
            car_no.setVisibility(View.VISIBLE);
            rl_btn.setVisibility(View.GONE);
            manage_text.setVisibility(View.GONE);
            car_item_rc.setVisibility(View.GONE);
        } else {
            car_no.setVisibility(View.GONE);
            rl_btn.setVisibility(View.VISIBLE);
            manage_text.setVisibility(View.VISIBLE);
            car_item_rc.setVisibility(View.VISIBLE);
        }
    }

    private void allocationAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // With reverseLayout, childList [A, B, C] is drawn in the order C, B, A.
        linearLayoutManager.setReverseLayout(true);//列表翻转
        linearLayoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        car_item_rc.setLayoutManager(linearLayoutManager);
        // A new adapter is created for every load and given the shared childList; the 0 argument
        // is passed as is.
        carShowAdapter = new CarShowAdapter(getContext(), childList, 0);
        manage_text.setVisibility(View.VISIBLE);
        car_item_rc.setAdapter(carShowAdapter);
        car_item_rc.setHasFixedSize(true);
        carShowAdapter.notifyDataSetChanged();
    }

    /**
     * Unbinding nulls rl_btn. Unregistering pairs with the register in onActivityCreated, giving
     * one of each per created view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
