/*
 * Shows the user's shopping cart as an expandable list of shops (groups) and their goods
 * (children), with checkboxes, quantity controls, a total price, delete and checkout. onResume
 * asks CartPresenter for the cart, and the presenter calls back into onCartSelSuccess, which
 * rebuilds the two parallel lists, attaches a new MyCarShowAdapter and wires the select-all and
 * checkout buttons. The adapter and the activity talk through EventBus: checkbox and quantity
 * changes post a PriceAndCountEvent for the total and a MessageEvent for the select-all box, and
 * both are handled by this activity's subscribers. The shared delList holds the rec_ids of checked
 * goods, and both delete and checkout read it.
 */
package com.quatadex.view.activity.cart;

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
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.view.dialog.CertifyCartDialog;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.nodata.BaseCallbackNoData;
import com.quatadex.baseUtils.netword.base.nodata.BaseResponseNoData;
import com.quatadex.baseUtils.onclick.PreventOnclickUtils;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.cart.ICartView;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.retrofitContral.bean.car.MessageEvent;
import com.quatadex.retrofitContral.bean.car.PriceAndCountEvent;
import com.quatadex.retrofitContral.presenter.cart.CartPresenter;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.activity.home.homecard.OptionalShopXqActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.quatadex.view.activity.main.order.ALIDDMConfirmOrderActivity;
import com.bumptech.glide.Glide;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;

public class ALIDDMCartActivity extends AppCompatActivity implements ICartView {


    //    购物车
    @BindView(R.id.car_back)
    ImageView carBack;
    @BindView(R.id.exlv)
    ExpandableListView exlv;
    @BindView(R.id.rl)
    RelativeLayout rl_btn;
    private CheckBox car_checkbox;
    private TextView manage_text;//管理
    private Button del_btn;//删除购物车
    private Button jiesuan;//结算
    private RelativeLayout car_no;//购物车空
    private String user_id, session_id, spUserProvinceId, spUserCityId, spUserDistrictId, spUserTownId;
    private TextView cart_price, carsfk;
    private boolean user_state;
    private CartPresenter cartPresenter;
    /**
     * Mode of the manage button: 0 means normal mode with the delete button hidden, 1 means manage
     * mode with the delete button shown and the label set to "完成".
     */
    private int coll = 0;
    /**
     * Intent extra telling which earlier page's cart badge to refresh after a delete: "0" for the
     * goods details page, "1" for the OptionalShopXq page.
     */
    private String cartNum;
    Unbinder unbinder;
    /**
     * Static reference to the latest created cart activity, assigned in onCreate.
     */
    public static ALIDDMCartActivity instance;
    /**
     * Shop groups from the last successful cart load; index i here matches index i in childlist,
     * and the adapter reads these same list objects.
     */
    private List<CartSelsctListBean> grouplist = new ArrayList<>();
    /**
     * Goods of each group, filled in the same order as grouplist so that childlist.get(i) is the
     * goods of grouplist.get(i).
     */
    private List<List<CartSelsctListBean.GoodsBean>> childlist = new ArrayList<>();
    /**
     * rec_ids of the currently checked goods; getChildView rebuilds it from the beans' checked
     * flags, and the delete and checkout buttons join it into a comma-separated string.
     */
    private List<String> delList = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: ButterKnife.bind must run before carBack gets its listener, and
        // findID must run before onclickGL because the listeners are attached to the views it
        // finds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(this.getWindow().getDecorView());
//        设置透明度
        this.getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        cartNum = getIntent().getStringExtra("cartNum");
        cartPresenter = new CartPresenter(this);
        // The loading dialog stays up until the first cart response arrives; onCartSelSuccess or
        // onFailed closes it.
        MyProgressDialog.showDialog(this, "正在加载...");
        unbinder = ButterKnife.bind(this);
        // Registering with EventBus lets the adapter's MessageEvent and PriceAndCountEvent posts
        // reach the two @Subscribe methods below; onDestroy unregisters.
        EventBus.getDefault().register(this);//订阅
        user_state = PingApplication.sp.getBoolean("state", false);//获取用户登录状态true为登录
        carBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findID();
        onclickGL();
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    /**
     * Wires the manage toggle and the delete button; both rely on views already found by findID.
     */
    private void onclickGL() {
//        管理点击事件
        manage_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle only works when the cart has groups; with an empty childlist the
                // click does nothing.
                if (childlist.size() > 0) {
                    if (coll == 0) {//完成管理
                        manage_text.setText("完成");
                        manage_text.setVisibility(View.VISIBLE);
                        del_btn.setVisibility(View.VISIBLE);
                        coll = 1;
                    } else if (coll == 1) {//管理
                        manage_text.setText("管理");
                        manage_text.setVisibility(View.VISIBLE);
                        del_btn.setVisibility(View.GONE);
                        coll = 0;
                    }

                }
            }
        });
//            删除事件
        del_btn.setOnClickListener(new View.OnClickListener() {
            // Holds the rec_id being appended during the join loop; it is reused on each confirm
            // click.
            private String recId;

            @Override
            public void onClick(View view) {
                // With nothing checked the user only gets a toast and no dialog opens.
                if (delList.size()==0){
                    ToastUtil.show(ALIDDMCartActivity.this,"请选择商品",Toast.LENGTH_SHORT);
                }else {
                    CertifyJobDialog dialog = new CertifyJobDialog(ALIDDMCartActivity.this);
                    dialog.show();
                    dialog.setHintText("确定删除商品吗？");
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Joins the selected rec_ids with commas and no trailing separator,
                            // for example ["12","15"] becomes "12,15".
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < delList.size(); i++) {
                                recId = delList.get(i);
                                if (i > 0) {
                                    sb.append(",");
                                }
                                sb.append(recId);
                            }
                            // After the server confirms, onCartDelSuccess reloads the cart;
                            // delList is cleared right away so the old selection is not sent
                            // again.
                            cartPresenter.getCartDel(ALIDDMCartActivity.this, "" + sb.toString());
                            delList.clear();
                            dialog.dismiss();
                        }
                    });
                }

            }
        });
    }

    /**
     * 多形态视图的控件
     */
    private void findID() {
        // Looks up the bottom-bar and empty-state views that are not bound by ButterKnife;
        // onclickGL and onCartSelSuccess need these fields to be set first.
        del_btn = findViewById(R.id.car_del_btn);
        manage_text = findViewById(R.id.car_manage_text);
        jiesuan = findViewById(R.id.car_jiesuan);
        cart_price = findViewById(R.id.car_price);
        car_no = findViewById(R.id.car_no);
        carsfk = findViewById(R.id.car_sfk);
        car_checkbox = findViewById(R.id.car_checkbox);
    }

    /**
     * Receives the select-all state posted by the adapter's changeAllCbState, so the bottom
     * checkbox follows the group checkboxes.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {//改变全选按钮的状态
        car_checkbox.setChecked(event.isCheckd());
    }

    /**
     * Receives the total computed by the adapter's computer(); the pattern always shows two
     * decimals, so 12.5 becomes "¥12.50" and 0 becomes "¥0.00".
     */
    @Subscribe
    public void onMessageEven(PriceAndCountEvent event) {//显示总价钱
        DecimalFormat df = new DecimalFormat("#####0.00");
        String price = df.format(event.getPrice());
        cart_price.setText("¥" + price);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The selection from the previous visit is dropped because the reload creates fresh beans
        // and resets all checkboxes.
        delList.clear();//先清理上一次操作选择的订单编号
        user_state = PingApplication.sp.getBoolean("state", false);//获取用户登录状态true为登录
        session_id = PingApplication.sp.getString("session_id", "");//临时自定义id
        // A logged-in user's cart is looked up by stored user id plus session id; a guest sends an
        // empty user id so that only the session id identifies the cart.
        if (user_state) {
            user_id = PingApplication.sp.getString("id", null);
            cartPresenter.getCartSelect(ALIDDMCartActivity.this, user_id, session_id);
        } else {
            cartPresenter.getCartSelect(ALIDDMCartActivity.this, "", session_id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCartSelSuccess(BaseResponse<List<CartSelsctListBean>> o) {
        if (o != null) {
            MyProgressDialog.closeDialog();
            if ("0000".equals(o.getErrorid())) {
//              先清空列表数据
                grouplist.clear();
                childlist.clear();
                grouplist.addAll(o.getVdata());
                for (int i = 0; i < o.getVdata().size(); i++) {
                    List<CartSelsctListBean.GoodsBean> ldb = o.getVdata().get(i).getGoods();
                    childlist.add(ldb);
                }
                // Decides between the filled layout and the empty-cart layout; an empty vdata list
                // leads to the else branch.
                if (grouplist.size() > 0 && childlist.size() > 0) {
                    exlv.setVisibility(View.VISIBLE);
                    car_no.setVisibility(View.GONE);//有商品的情况
                    carsfk.setVisibility(View.VISIBLE);//有商品的情况
                    rl_btn.setVisibility(View.VISIBLE);
                    cart_price.setVisibility(View.VISIBLE);
                    jiesuan.setVisibility(View.VISIBLE);
                    car_checkbox.setVisibility(View.VISIBLE);
                    manage_text.setVisibility(View.VISIBLE);
                    // A new adapter starts with whatever checked flags the fresh beans carry, so
                    // the total and the select-all box are reset to match an empty selection.
                    cart_price.setText("¥0.00");
                    car_checkbox.setChecked(false);
                    MyCarShowAdapter myCarShowAdapter = new MyCarShowAdapter(this, grouplist, childlist);
                    exlv.setAdapter(myCarShowAdapter);
                    exlv.setGroupIndicator(null);//去掉图标
//                    展开商品数据
                    for (int j = 0; j < o.getVdata().size(); j++) {
                        exlv.expandGroup(j);//点开一级菜单
                    }
//                    禁止收缩商品数据
                    exlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                            // Returning true consumes the group click, so a group can never be
                            // collapsed.
                            return true;//禁止关闭一级列表
                        }
                    });
//                    全选框的点击事件
                    car_checkbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The select-all box's new state is pushed to every group and every
                            // child; the adapter then posts the recomputed total.
                            myCarShowAdapter.changeAllListCbState(car_checkbox.isChecked());

                        }
                    });
//                    结算点击事件
                    jiesuan.setOnClickListener(new View.OnClickListener() {
                        private String recId;

                        @Override
                        public void onClick(View view) {
                            // Checkout requires a logged-in user; guests are routed to the login
                            // screen instead.
                            if (user_state) {
                                if (delList.size() == 0) {
                                    ToastUtil.show(ALIDDMCartActivity.this, "请选择商品", Toast.LENGTH_SHORT);
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    // rec_ids are joined in delList order into the rec_str form
                                    // field, for example "7,9".
                                    removeDuplicateWithOrder(delList);
                                    for (int i = 0; i < delList.size(); i++) {
                                        recId = delList.get(i);
                                        if (i > 0) {
                                            sb.append(",");
                                        }
                                        sb.append(recId);
                                    }
                                    ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://mall.example/api/").create(ApiService.class);
                                    // Sends user_id and rec_str as a form-encoded body; the server
                                    // answers with an error id that chooses the next screen.
                                    Call<BaseResponseNoData<List<String>>> call = apiService.getOrderTotalCart(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + user_id + "&rec_str=" + sb.toString()));
                                    call.enqueue(new BaseCallbackNoData<List<String>>(ALIDDMCartActivity.this) {
                                        @Override
                                        public void onSuccess(BaseResponseNoData<List<String>> response) {
                                            // "0000" opens order confirmation with the same
                                            // rec_str; ERROR_DEFAULT_ADDRESS_FAIL opens address
                                            // selection so the user can set a default address; any
                                            // other id shows its description.
                                            if ("0000".equals(response.getErrorid())) {
                                                Intent intent = new Intent(ALIDDMCartActivity.this, ALIDDMConfirmOrderActivity.class);
                                                intent.putExtra("user_id", "" + user_id);
                                                intent.putExtra("user_rec_str", "" + sb.toString());
                                                startActivity(intent);
                                            } else if ("ERROR_DEFAULT_ADDRESS_FAIL".equals(response.getErrorid())) {
                                                ToastUtil.show(ALIDDMCartActivity.this, "请设置默认地址", Toast.LENGTH_SHORT);
                                                Intent intent = new Intent(ALIDDMCartActivity.this, ALIDDMSelectAddressActivity.class);
                                                intent.putExtra("addNum", "20000");
                                                startActivity(intent);
                                            } else {
                                                ToastUtil.showCenterToast("" + response.getErrordesc());
                                            }
                                        }
                                    });

                                }
                            } else {
                                ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                            }
                        }
                    });

                    myCarShowAdapter.notifyDataSetChanged();

                } else {
                    exlv.setVisibility(View.GONE);//购物车为空状态
                    car_no.setVisibility(View.VISIBLE);
                    carsfk.setVisibility(View.GONE);
                    rl_btn.setVisibility(View.GONE);
                    cart_price.setVisibility(View.GONE);
                    jiesuan.setVisibility(View.GONE);
                    car_checkbox.setVisibility(View.GONE);
                    manage_text.setVisibility(View.GONE);
                }
            } else {
                MyProgressDialog.closeDialog();
                ToastUtil.show(ALIDDMCartActivity.this, "" + o.getErrordesc(), Toast.LENGTH_SHORT);
            }
        }
    }


    class MyCarShowAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<CartSelsctListBean> data;
        private List<List<CartSelsctListBean.GoodsBean>> list;

        /**
         * Keeps references to the activity's grouplist and childlist, not copies, so checked flags
         * and quantities changed here are the same beans that computer() and delList read.
         */
        public MyCarShowAdapter(Context context, List<CartSelsctListBean> Grouplist, List<List<CartSelsctListBean.GoodsBean>> childlist) {
            this.context = context;
            this.data = Grouplist;
            this.list = childlist;
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public int getChildrenCount(int i) {
            // Requires list to have an entry for every group index; onCartSelSuccess fills one per
            // group.
            return list.get(i).size();
        }

        @Override
        public Object getGroup(int i) {
            return data.get(i);
        }

        @Override
        public Object getChild(int i, int i1) {
            return list.get(i).get(i1);
        }

        /**
         * Ids are just positions, and hasStableIds reports true; the adapter is recreated on each
         * reload, which resets those positions.
         */
        @Override
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int i, int i1) {
            return i1;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Binds a shop row, reusing the recycled view through its ViewHolder tag, and sets the
         * group checkbox from the bean's checked flag.
         */
        @Override
        public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            if (view == null) {
                holder = new ViewHolder();
                view = View.inflate(context, R.layout.item_live_cart_group, null);
                holder.textView = view.findViewById(R.id.item_car_text);
                holder.item_group = view.findViewById(R.id.item_car_group);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.textView.setText("" + data.get(i).getName());
//            判断一级菜单(全选文本框)是否选择
            final CartSelsctListBean ldb = data.get(i);
            holder.item_group.setChecked(ldb.isChecked());
            ViewHolder finalHolder = holder;
            // A group click copies the box state into the group bean, cascades it to all its
            // goods, posts the new total, posts whether every group is now checked, then redraws.
            holder.item_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ldb.setChecked(finalHolder.item_group.isChecked());
                    changeChildCbState(i, finalHolder.item_group.isChecked());//二级列表有没有选中
                    EventBus.getDefault().post(computer());
                    changeAllCbState(isAllGroupCbSelected());//是否全选了
                    notifyDataSetChanged();

                }
            });
            return view;
        }

        @Override
        public View getChildView(int i, final int i1, boolean b, View view, ViewGroup viewGroup) {
            ViewHolderChild holderChild;
            if (view == null) {
                holderChild = new ViewHolderChild();
                view = View.inflate(context, R.layout.item_live_cart_child, null);
                holderChild.item_name = view.findViewById(R.id.item_name);
                holderChild.item_child = view.findViewById(R.id.item_check);
                holderChild.item_img = view.findViewById(R.id.item_img);
                holderChild.item_price = view.findViewById(R.id.item_price);
                holderChild.item_num = view.findViewById(R.id.item_num);
                holderChild.item_jian = view.findViewById(R.id.item_jian_rl);
                holderChild.item_jia = view.findViewById(R.id.item_jia_rl);
                holderChild.item_num_update = view.findViewById(R.id.item_num_update);
                view.setTag(holderChild);
            } else {
                holderChild = (ViewHolderChild) view.getTag();
            }
            final CartSelsctListBean.GoodsBean listBean = list.get(i).get(i1);
            holderChild.item_name.setText("" + listBean.getGoods_name());
            holderChild.item_price.setText("¥" + listBean.getGoods_price());
            holderChild.item_num.setText("" + listBean.getGoods_number());

            Glide.with(context).load("" + listBean.getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holderChild.item_img);
//            监听删除订单的编号，然后进行删除操作
            holderChild.item_child.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (!b) {
                        delList.remove(listBean.getRec_id());
                    }
                }
            });
//          判断优化（判断是否删除选中时）
            for (int j = 0; j < list.size(); j++) { //循环大组
                List<CartSelsctListBean.GoodsBean> ldb = list.get(j);//拿到goods集合
                for (int k = 0; k < ldb.size(); k++) {//循环goods
                    CartSelsctListBean.GoodsBean listShoucang = ldb.get(k);
                    delList.remove(listShoucang.getRec_id());
                    if (listShoucang.isChecked()) {
                        delList.add(listShoucang.getRec_id());
                        removeDuplicateWithOrder(delList);
                    }
                }
            }

//            判断三级子列表(商品)是否选中
            holderChild.item_child.setChecked(listBean.isChecked());
            ViewHolderChild finalHolderChild = holderChild;
            // A goods click updates its bean, posts the new total, and keeps the group box
            // consistent: checking the last unchecked goods checks the group, unchecking any goods
            // unchecks it.
            holderChild.item_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listBean.setChecked(finalHolderChild.item_child.isChecked());
                    PriceAndCountEvent event = computer();//选择三级商品同步刷新价格
                    EventBus.getDefault().post(event);
                    if (finalHolderChild.item_child.isChecked()) { //勾上的是时候——判断是否全选了，是的话，让以及全选文本框为选中
                        if (isAllChildCbSelected(i)) {
                            changGroupCbState(i, true);//一级列表全选框选上
                            changeAllCbState(isAllGroupCbSelected());//判断是否全选
                        }
                    } else {//没有选上，让一级选中框不被选中
                        // An unchecked goods means its group is unchecked, so the select-all box
                        // is recomputed and turns false.
                        changGroupCbState(i, false);
                        changeAllCbState(isAllGroupCbSelected());
                    }
                    notifyDataSetChanged();
                }
            });
            //            跳转详情
            holderChild.item_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Navigation happens only when isFastClick returns true; getIsWhe 1 opens the
                    // goods details page, 2 opens the OptionalShopXq page, and other values open
                    // nothing.
                    if (PreventOnclickUtils.isFastClick()) {
                        if (1 == listBean.getIsWhe()) {
                            Intent intent = new Intent(ALIDDMCartActivity.this, ALIDDMGoodsDetailsActivity.class);
                            intent.putExtra("goods_id", "" + listBean.getGoods_id());
                            startActivity(intent);
                        } else if (2 == listBean.getIsWhe()) {
                            Intent intent = new Intent(ALIDDMCartActivity.this, OptionalShopXqActivity.class);
                            intent.putExtra("goods_id", "" + listBean.getGoods_id());
                            startActivity(intent);
                        }
                    }
                }
            });
            //            商品数量更改
            holderChild.item_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The quantity is kept as a string on the bean; it is parsed, compared with
                    // the minimum from getQuantitys and decremented, for example 3 with a minimum
                    // of 1 becomes 2.
                    int num = Integer.parseInt(listBean.getGoods_number());
                    if (num == Integer.parseInt(listBean.getQuantitys())) {
                        ToastUtil.show(context, R.string.min_order, Toast.LENGTH_SHORT);
                    } else {
                        holderChild.item_num.setText((num - 1) + "");
                        listBean.setGoods_number((num - 1) + "");
//                更改商品数量
                        cartPresenter.getCartUpdate(ALIDDMCartActivity.this, listBean.getRec_id(), "1", "reduceOne");
//                判断是否是显示状态，是的话，刷新价格
                        if (holderChild.item_child.isChecked()) EventBus.getDefault().post(computer());//刷新价格

                    }
                }
            });
            holderChild.item_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Increments in the same way, with the limit taken from getGod_num; reaching
                    // it shows the out-of-stock toast instead of adding.
                    int num = Integer.parseInt(listBean.getGoods_number());
                    if (num == Integer.parseInt(listBean.getGod_num())) {
                        ToastUtil.show(ALIDDMCartActivity.this, "商品库存不足，请另选商品！", Toast.LENGTH_SHORT);
                    } else {
                        holderChild.item_num.setText((num + 1) + "");
                        listBean.setGoods_number((num + 1) + "");
//                更改商品数量
                        cartPresenter.getCartUpdate(ALIDDMCartActivity.this, listBean.getRec_id(), "1", "addOne");
//                判断是否是显示状态，是的话，刷新价格
                        if (holderChild.item_child.isChecked()) EventBus.getDefault().post(computer());//刷新价格
                    }

                }
            });
            //            手动改变商品数量
            holderChild.item_num.setOnClickListener(new View.OnClickListener() {
                // Holds the text typed into the dialog on the latest confirm.
                private String inputText;

                @Override
                public void onClick(View view) {
                    CertifyCartDialog dialog = new CertifyCartDialog(context);
                    dialog.show();
                    // The dialog's edit field is prefilled with the current quantity, and
                    // getHintText later returns what the user typed.
                    dialog.setHintText("" + listBean.getGoods_number());
                    dialog.setEditButton();//显示EdiText
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inputText = dialog.getHintText();
                            // An empty entry is rejected with the minimum-order toast and the
                            // dialog stays open.
                            if ("".equals(inputText.toString())) {
                                ToastUtil.show(context, R.string.min_order, Toast.LENGTH_SHORT);
                            } else {
                                // The typed value is checked against the minimum and the stock,
                                // for example with a minimum of 2 and stock of 10, 5 is accepted,
                                // 1 is rejected and the dialog stays open, and 12 restores the old
                                // number and closes the dialog.
                                int i = Integer.parseInt(inputText);//输入框得到的值
                                int minJain = Integer.parseInt(listBean.getQuantitys());//低限
                                int maxJia = Integer.parseInt(listBean.getGod_num());//库存
                                if (i < minJain) {
                                    ToastUtil.show(context, R.string.min_order, Toast.LENGTH_SHORT);
                                } else if (maxJia < i) {
                                    holderChild.item_num.setText("" + listBean.getGoods_number());
                                    ToastUtil.show(ALIDDMCartActivity.this, "商品库存不足，请另选商品！", Toast.LENGTH_SHORT);
                                    if (holderChild.item_child.isChecked()) EventBus.getDefault().post(computer());//刷新价格
                                    notifyDataSetChanged();//刷新页面
                                    dialog.dismiss();
                                } else {
                                    holderChild.item_num.setText("" + inputText);
                                    listBean.setGoods_number("" + inputText);
//                更改商品数量
                                    cartPresenter.getCartUpdate(ALIDDMCartActivity.this, listBean.getRec_id(), "" + inputText, "changeNum");
//                判断是否是显示状态，是的话，刷新价格
                                    if (holderChild.item_child.isChecked()) EventBus.getDefault().post(computer());//刷新价格
                                    notifyDataSetChanged();//刷新页面
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                }
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }

        //设置全选
        private void changeAllCbState(boolean checkd) {
            MessageEvent event = new MessageEvent();
            event.setChecked(checkd);
            EventBus.getDefault().post(event);
        }

        //设置一级列表选中状态
        private void changGroupCbState(int groupPosition, boolean isCheck) {
            data.get(groupPosition).setChecked(isCheck);

        }

        //修改二级列表选中
        private void changeChildCbState(int groupPosition, boolean isCheck) {
            List<CartSelsctListBean.GoodsBean> ldb = list.get(groupPosition);//拿到goods集合
            for (int i = 0; i < ldb.size(); i++) {
                ldb.get(i).setChecked(isCheck);
            }
        }

        //判断是否全选
        private boolean isAllGroupCbSelected() {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isChecked()) {
                    return false;
                }
            }
            return true;
        }

        //        判断二级列表的商品是否全选
        private boolean isAllChildCbSelected(int groupPosition) {
            List<CartSelsctListBean.GoodsBean> ldb = list.get(groupPosition);//拿到goods集合
            for (int i = 0; i < ldb.size(); i++) {
                if (!ldb.get(i).isChecked()) {
                    return false;
                }
            }
            return true;
        }

        //    点击全选框的时候让所有的列表框都成输入的状态
        public void changeAllListCbState(boolean isCheck) {
            for (int i = 0; i < data.size(); i++) {
                changGroupCbState(i, isCheck);
                changeChildCbState(i, isCheck);
            }
            PriceAndCountEvent event = computer();//刷新价格
            EventBus.getDefault().post(event);
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView textView;
            CheckBox item_group;
        }

        class ViewHolderChild {
            TextView item_name;
            CheckBox item_child;
            ImageView item_img;
            TextView item_price;
            TextView item_num;
            RelativeLayout item_jian;
            RelativeLayout item_jia;
            RelativeLayout item_num_update;

        }

        //    计算商品总价
        private PriceAndCountEvent computer() {
            double money = 0;
            String recid = null;
            for (int j = 0; j < list.size(); j++) { //循环大组
                List<CartSelsctListBean.GoodsBean> ldb = list.get(j);//拿到goods集合
                for (int k = 0; k < ldb.size(); k++) {//循环goods
                    CartSelsctListBean.GoodsBean listB = ldb.get(k);
                    if (listB.isChecked()) {
                        // Quantity and price are strings on the bean, so they are parsed as
                        // doubles before multiplying.
                        Double aDouble = Double.parseDouble(listB.getGoods_number());
                        Double aDouble1 = Double.parseDouble(listB.getGoods_price());
                        money += aDouble * aDouble1;
                        recid = listB.getRec_id();
                    } else {
                        // Unchecked goods reset the label to ¥0.00 directly; callers then post the
                        // returned event, and onMessageEven overwrites the label with the computed
                        // total.
                        cart_price.setText("¥0.00");
                    }
                }
            }
            PriceAndCountEvent event = new PriceAndCountEvent();
            event.setPrice(money);
            event.setRec_id(recid);
            return event;
        }
    }

    @Override
    public void onCartAddSuccess(BaseResponse<List<String>> o) {
    }

    @Override
    public void onCartUpdateSuccess(BaseResponse<List> o) {
    }

    @Override
    public void onCartDelSuccess(BaseResponse<List> o) {
        if ("0000".equals(o.getErrorid())) {
            ToastUtil.show(ALIDDMCartActivity.this, "删除成功", Toast.LENGTH_SHORT);
//            刷新商品详情小购物车显示数量
            if ("0".equals(cartNum)) ALIDDMGoodsDetailsActivity.instance.carCount();
            else if ("1".equals(cartNum)) OptionalShopXqActivity.instance.carCount();
            // The login state is read again so the reload uses the same user-id or guest lookup as
            // onResume.
            user_state = PingApplication.sp.getBoolean("state", false);//获取用户登录状态true为登录
            if (user_state) {
                user_id = PingApplication.sp.getString("id", null);
                cartPresenter.getCartSelect(ALIDDMCartActivity.this, user_id, session_id);
            } else {
                cartPresenter.getCartSelect(ALIDDMCartActivity.this, "", session_id);
            }
        }
    }

    @Override
    public void onFailed(Throwable e) {
        MyProgressDialog.closeDialog();
        ToastUtil.show(ALIDDMCartActivity.this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    /*
     * 获取省市区的id
     * */
    private void SiteId() {
        spUserProvinceId = PingApplication.sp.getString("spUserProvinceId", null);
        spUserCityId = PingApplication.sp.getString("spUserCityId", null);
        spUserDistrictId = PingApplication.sp.getString("spUserDistrictId", null);
        spUserTownId = PingApplication.sp.getString("spUserTownId", null);
    }

    //去除订单重复选择的商品编号
    public static List removeDuplicateWithOrder(List list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Object element : list) {
            if (set.add(element))
                newList.add(element);
        }
        return newList;
    }

    private void window() {
        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves the status bar non-translucent,
        // and the window is set to draw the system bar backgrounds.
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
//清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
//需要设置这个flag才能调用setStatusBarColor来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
