/*
 * Shows the shopping cart stored in the GreenDAO AddGoods table and lets the user clear it, switch
 * a manage mode on and off, and check out one item. onResume rebuilds childList from
 * addGoodsDao.loadAll() and attaches a new CarShowAdapter to it, so each return to the screen
 * reflects the table. The list, the empty view and the bottom bar change visibility depending on
 * whether childList is empty. Selection state arrives as EventBus events, which store the
 * displayed price, itemCheck and index; the checkout button later reads these. Checkout needs the
 * stored login flag and passes the single row at index to the order screen; other selections
 * restart this activity with a hint.
 */
package com.quatadex.view.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

@Route(path = "/test/CartActivity")
public class CartActivity extends AppCompatActivity {
    private RecyclerView car_item_rc;
    private CheckBox car_checkbox;
    /**
     * Most recently created instance; onDestroy clears it only while it still points to the
     * activity being destroyed.
     */
    public static CartActivity instance;
    private CarShowAdapter carShowAdapter;
    private ImageView back;
    private Button jiesuan;
    private Button collect_btn;
    private RelativeLayout car_no;
    private TextView manage_text, price, carsfk;
    private Button del_btn;
    /**
     * 0 is normal mode with the price shown, 1 is manage mode with the delete button shown; it is
     * reset to 0 when the cart is cleared or refreshed.
     */
    private int coll = 0;
    private boolean flag;
    /**
     * Rows shown by the adapter, built in the same order as users, so a position in one matches
     * the same row in the other.
     */
    private List<CarAutoBean> childList = new ArrayList<>();
    /**
     * Number of checked items from the last PriceAndCountEvent; a value above 1 blocks checkout.
     */
    private int itemCheck;
    /**
     * Position checkout uses, taken from the last PriceAndCountEvent's count and reset to 0 by the
     * select-all checkbox.
     */
    private int index=0;
    /**
     * Boolean "state" from shared preferences; when it is false, checkout opens the login route
     * instead.
     */
    private boolean state;
    Unbinder unbinder;
    /**
     * Last rows loaded from addGoodsDao; checkout reloads it so users.get(index) reads current
     * database values.
     */
    private List<AddGoods> users;
    private String goodsNum;
    /**
     * Bottom bar, hidden whenever the cart is empty; it is set by ButterKnife.bind, so it is null
     * before that call.
     */
    @BindView(R.id.rl)
    RelativeLayout rl_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own copy of the background drawable, so setting alpha to
        // 255 (fully opaque) leaves the shared drawable state unchanged.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window=getWindow();
        // Translucent status is set and then cleared, so it ends up off;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the status bar background
        // itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Binding must come before onclickGL and delgreenDAO, which both use rl_btn.
        unbinder = ButterKnife.bind(this);
        // Matched by the unregister in onDestroy; the two @Subscribe methods receive events only
        // between these calls.
        EventBus.getDefault().register(this);
        state = PingApplication.sp.getBoolean("state", false);
        // The DAO must be assigned before selectAll reads from it.
        addGoodsDao = GreenDaoUtils.getDaoSession().getAddGoodsDao();
        findID();//在oncreat()中调用findID()
        // Fills childList so onclickGL can choose the initial visibility; onResume later clears
        // the list and rebuilds it.
        selectAll();
        // The listener installed here calls carShowAdapter, which adapter() creates during
        // onResume, before any click can arrive.
        allSELECT();
        onclickGL();
        closeBTN();
        delgreenDAO();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartActivity.this.finish();
            }
        });
    }

    private AddGoodsDao addGoodsDao;

    private void findID() {
        back = (ImageView) findViewById(R.id.car_back);
        collect_btn = (Button) findViewById(R.id.car_collect_btn);
        car_item_rc = (RecyclerView) findViewById(R.id.car_item_rc);
        del_btn = (Button) findViewById(R.id.car_del_btn);
        manage_text = (TextView) findViewById(R.id.car_manage_text);
        jiesuan = (Button) findViewById(R.id.car_jiesuan);
        price = (TextView) findViewById(R.id.car_price);
        car_no = (RelativeLayout) findViewById(R.id.car_no);
        carsfk = (TextView) findViewById(R.id.car_sfk);
        car_checkbox = (CheckBox) findViewById(R.id.car_checkbox);
    }

    /**
     * Installs the clear-cart listener. It runs from both onCreate and onResume, and each call
     * replaces the previous listener because a View keeps only one click listener.
     */
    private void delgreenDAO() {
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final CertifyJobDialog dialog = new CertifyJobDialog(CartActivity.this);
                dialog.show();
                dialog.setHintText("确定清空购物车吗？");
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();        //隐藏dialog
                    }
                });

                dialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes every AddGoods row, empties childList, switches the screen to
                        // its empty state and leaves manage mode by setting coll to 0.
                        addGoodsDao.deleteAll();
                        childList.clear();
                        manage_text.setVisibility(View.GONE);
                        car_no.setVisibility(View.VISIBLE);
                        rl_btn.setVisibility(View.GONE);
                        manage_text.setText("管理");
                        collect_btn.setVisibility(View.GONE);
                        del_btn.setVisibility(View.GONE);
                        price.setVisibility(View.VISIBLE);
                        carsfk.setVisibility(View.VISIBLE);
                        car_item_rc.setVisibility(View.GONE);
                        coll = 0;
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * The select-all checkbox pushes its new checked state to the adapter and resets index to 0,
     * so checkout then looks at the first row.
     */
    private void allSELECT() {
        car_checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carShowAdapter.allSelect(car_checkbox.isChecked());
                index=0;
            }
        });
    }

    /**
     * The manage text switches between manage mode and normal mode through coll, but only when the
     * cart has items.
     */
    private void onclickGL() {
        manage_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childList.size() > 0) {
                    if (coll == 0) {
                        manage_text.setText("完成");
                        del_btn.setVisibility(View.VISIBLE);
                        price.setVisibility(View.GONE);
                        carsfk.setVisibility(View.GONE);
                        carShowAdapter.showDelete(true);
                        coll = 1;
                    } else {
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
        // Sets the initial visibility from childList, using the same rule as adapter().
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

    private void closeBTN() {
        jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (state) {
                    DaoSession daoSession = GreenDaoUtils.getDaoSession();
                    // Reloads users at click time so the extras come from the current table.
                    addGoodsDao =daoSession.getAddGoodsDao();
                    users = addGoodsDao.loadAll();
                    // Checks run in this order: more than one checked item, then select-all on a
                    // cart that does not hold exactly one row, then the single item at index. The
                    // first two reload the screen through refreshDel and show a hint.
                    if (itemCheck > 1) {
                        refreshDel();
                        ShowAll.showMyToast(Toast.makeText(CartActivity.this, R.string.cart_sel_item, Toast.LENGTH_LONG), 1000);
                    } else if (childList.size()!= 1 && car_checkbox.isChecked()){
                        refreshDel();
                        ShowAll.showMyToast(Toast.makeText(CartActivity.this, R.string.cart_item, Toast.LENGTH_LONG), 1000);
                    } else if (childList.size() > 0) {
                        // childList and users come from loadAll in the same order, so index
                        // selects the same row in both.
                        if (childList.get(index).isCheckd()) {
                            Intent intent = new Intent(CartActivity.this, Confirm_order_Activity.class);
                            intent.putExtra("green_car_id", users.get(index).getId());
                            intent.putExtra("goods_id", users.get(index).getGoods_id());
                            intent.putExtra("goods_name", users.get(index).getGoods_name());
                            intent.putExtra("goods_img", users.get(index).getGoods_img());
                            intent.putExtra("goods_num", users.get(index).getGoods_num());
                            intent.putExtra("goods_Quan", users.get(index).getGoods_quan());
                            intent.putExtra("goods_price", users.get(index).getGoods_price());
                            intent.putExtra("goods_type", users.get(index).getGoods_type());
                            startActivity(intent);
                            // Resets the selection display after starting the order screen.
                            car_checkbox.setChecked(false);
                            price.setText("¥0.00");
                            flag = false;
                        } else {
                            ShowAll.showMyToast(Toast.makeText(CartActivity.this, R.string.cart_nosel, Toast.LENGTH_LONG), 600);
                        }
                    }
                }else{
                    // The stored flag is false, so this opens the login screen by its ARouter path
                    // and resets the selection display.
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                    car_checkbox.setChecked(false);
                    price.setText("¥0.00");
                    flag = false;
                }
            }
        });
    }

    /**
     * Restarts this screen to drop the current selection: it finishes this instance and starts a
     * new CartActivity, and overridePendingTransition(0, 0) suppresses the animation.
     */
    public void refreshDel() {
        finish();
        startActivity(new Intent(this, CartActivity.class));
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        // Also suppresses the transition animation whenever this activity pauses.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
        // A newer instance started by refreshDel may already have replaced instance, so it is
        // cleared only if it still points to this one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Copies each AddGoods row into a CarAutoBean appended to childList. It does not clear the
     * list first; adapter() later clears it and rebuilds it from the same table.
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
            childList.add(new CarAutoBean(id, goods_id, goods_name, goods_num, goods_quan, goods_price, goods_img,goods_type));
        }
    }

    /**
     * Keeps the select-all checkbox in step with the checked state in a MessageEvent. EventBus's
     * default delivery runs this on the posting thread, and it touches views, so posts must come
     * from the main thread.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        car_checkbox.setChecked(messageEvent.isCheckd());
        flag = messageEvent.isCheckd();
    }

    @Subscribe
    public void onMessageEven(PriceAndCountEvent event) {
        // The pattern gives at least one integer digit and exactly two decimals; for example 12.5
        // becomes "¥12.50" and 0.3 becomes "¥0.30".
        DecimalFormat format = new DecimalFormat("#####0.00");
        String format1 = format.format(event.getPrice());
        price.setText("¥" + format1);
        jiesuan.setText("去结算");
        // itemCheck and index feed the checkout checks in closeBTN.
        itemCheck = event.getItemCheck();
        index = event.getCount();
        flag = event.isFlag();
        goodsNum=event.getNum();
    }

    /**
     * Rebuilds the list and the adapter on each return, so changes made on other screens appear;
     * delgreenDAO reinstalls the clear listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        delgreenDAO();
        adapter();
    }

    /**
     * Rebuilds the adapter, then forces normal mode and hides the manage text and the list. These
     * steps run after adapter(), so they override the visibility adapter() just set.
     */
    public void refresh() {
        adapter();
        coll = 0;
        manage_text.setVisibility(View.GONE);
        collect_btn.setVisibility(View.GONE);
        del_btn.setVisibility(View.GONE);
        price.setVisibility(View.VISIBLE);
        carsfk.setVisibility(View.VISIBLE);
        car_item_rc.setVisibility(View.GONE);
        carShowAdapter.showDelete(false);
    }

    /**
     * Rereads the login flag and all rows, clears and refills childList, attaches a new
     * CarShowAdapter, then shows either the list or the empty view. Because the adapter is new,
     * any selection held by the old adapter is dropped.
     */
    private void adapter() {
        state = PingApplication.sp.getBoolean("state", false);
        addGoodsDao = GreenDaoUtils.getDaoSession().getAddGoodsDao();
        users = addGoodsDao.loadAll();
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
            childList.add(new CarAutoBean(id, goods_id, goods_name, goods_num, goods_quan, goods_price, goods_img,goods_type));
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // reverseLayout together with stackFromEnd shows the rows in reverse order starting from
        // the top, so the last row in childList appears first.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        car_item_rc.setLayoutManager(manager);
        carShowAdapter = new CarShowAdapter(this, childList, 1);
        car_item_rc.setAdapter(carShowAdapter);
        car_item_rc.setHasFixedSize(true);
        carShowAdapter.notifyDataSetChanged();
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
}
