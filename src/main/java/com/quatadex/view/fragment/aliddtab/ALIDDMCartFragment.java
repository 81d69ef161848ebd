/*
 * Shows the shopping cart as an expandable list in which each group is a CartSelsctListBean and
 * its children are that group's goods. onResume asks CartPresenter for the cart, and
 * onCartSelSuccess rebuilds the parallel group and child lists and a new MyCarShowAdapter. Check
 * states live on the beans themselves. The adapter posts a PriceAndCountEvent with the checked
 * total and a MessageEvent with the select-all state over EventBus, and this fragment's
 * subscribers apply them to the price label and the select-all box. delList holds the rec ids of
 * checked goods and feeds both the delete dialog and checkout.
 */
package com.quatadex.view.fragment.aliddtab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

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
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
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

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ALIDDMCartFragment extends Fragment implements ICartView {
    /**
     * Static handle to the most recently created fragment, reassigned in every onCreateView.
     */
    public static ALIDDMCartFragment instance;
    private RelativeLayout car_no;
    private Button jiesuan;
    private TextView cart_price;
    private Button del_btn;
    private MyCarShowAdapter myCarShowAdapter;
    private CheckBox car_checkbox;
    private boolean user_state;
    /**
     * Edit-mode flag toggled by manage_text: 0 shows the normal footer, 1 also shows del_btn.
     */
    private int coll = 0; //0 未编辑 1编辑
    /**
     * Parallel to childlist: childlist.get(i) is the goods list of grouplist.get(i). The adapter
     * receives these same list objects, so the clear and addAll in onCartSelSuccess change what it
     * reads.
     */
    private List<CartSelsctListBean> grouplist = new ArrayList<>();
    private List<List<CartSelsctListBean.GoodsBean>> childlist = new ArrayList<>();
    private String user_id;
    private String session_id;
    /**
     * Rec ids of checked goods, rebuilt while child rows bind and cleared on resume and after a
     * delete request.
     */
    private List<String> delList = new ArrayList<>();
    private TextView manage_text;
    private TextView carsfk;
    private CartPresenter cartPresenter;
    /**
     * These four region ids are filled only by SiteId; a missing key leaves null.
     */
    private String spUserProvinceId;
    private String spUserCityId;
    private String spUserDistrictId;
    private String spUserTownId;

    @BindView(R.id.exlv)
    ExpandableListView exlv;
    @BindView(R.id.rl)
    RelativeLayout rl_btn;
    Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = View.inflate(getContext(), R.layout.fragment_cart, null);
        instance = this;
        // Resets the screen adaptation for this context before loadView scales the freshly
        // inflated tree.
        ScreenAdapterTools.getInstance().reset(getContext());
        ScreenAdapterTools.getInstance().loadView(view);
        ARouter.getInstance().inject(this);
        // Binds exlv and rl_btn; the Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the two @Subscribe methods receive
        // the adapter's events only while the view exists.
        EventBus.getDefault().register(this);
        user_state = PingApplication.sp.getBoolean("state", false);
        cartPresenter = new CartPresenter(this);
        // findID uses getView(), which is set only once onCreateView has returned. It must run
        // before onclickGL, because that attaches listeners to manage_text and del_btn.
        this.findID();
        this.onclickGL();
    }

    /**
     * Stores the number as a string under "ONE", so 5 becomes "5" and a null argument becomes
     * "null".
     */
    public static ALIDDMCartFragment newInstance(BigInteger text) {
        Bundle bundle = new Bundle();
        bundle.putString("ONE", text + "");
        ALIDDMCartFragment newFragment = new ALIDDMCartFragment();
        newFragment.setArguments(bundle);
        return newFragment;
    }


    private void onclickGL() {
        //编辑
        manage_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle only works once a loaded cart has at least one group; otherwise the
                // click does nothing.
                if (childlist.size() > 0) {
                    if (coll == 0) {
                        manage_text.setText("完成");
                        manage_text.setVisibility(View.VISIBLE);
                        del_btn.setVisibility(View.VISIBLE);
                        coll = 1;
                    } else if (coll == 1) {
                        manage_text.setText("管理");
                        manage_text.setVisibility(View.VISIBLE);
                        del_btn.setVisibility(View.GONE);
                        coll = 0;
                    }
                }

            }
        });
        //删除
        del_btn.setOnClickListener(new View.OnClickListener() {
            // Holds the id last appended while joining, kept across clicks.
            private String recId;


            @Override
            public void onClick(View v) {
                // When isWifiProxy returns true, the delete click does nothing at all.
                if (!AppAgencyUtils.isWifiProxy()) {
                    if (delList.size() == 0) {
                        ToastUtil.show(getContext(), "请选择商品", Toast.LENGTH_SHORT);
                    } else {
                        CertifyJobDialog dialog = new CertifyJobDialog(getContext());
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
                                // Joins the ids with commas and no trailing separator, so
                                // ["a","b","c"] becomes "a,b,c".
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < delList.size(); i++) {
                                    recId = delList.get(i);
                                    if (i > 0) {
                                        builder.append(",");
                                    }
                                    builder.append(recId);
                                }
                                cartPresenter.getCartDel(getActivity(), builder.toString() + "");
                                // Cleared right after the request is sent. A successful delete
                                // triggers onCartDelSuccess, which reloads the cart, and the next
                                // child bind rebuilds delList from the checked beans.
                                delList.clear();
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    //id
    private void findID() {
        // Every lookup here depends on getView() being non-null, which holds only after
        // onCreateView.
        del_btn = getView().findViewById(R.id.car_del_btn);
        manage_text = getView().findViewById(R.id.car_manage_text);
        jiesuan = getView().findViewById(R.id.car_jiesuan);
        cart_price = getView().findViewById(R.id.car_price);
        car_no = getView().findViewById(R.id.car_no);
        carsfk = getView().findViewById(R.id.car_sfk);
        car_checkbox = getView().findViewById(R.id.car_checkbox);
    }


    //--------------------------订阅
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        //根据接收到的FLAG，来进行UI的更新
        car_checkbox.setChecked(event.isCheckd());
    }

    @Subscribe
    public void onMessageEven(PriceAndCountEvent event) {
        // The pattern gives at least one integer digit, exactly two decimals and no grouping, so
        // 17.0 becomes "17.00" and 0 becomes "0.00".
        String formatnum = new DecimalFormat("#####0.00").format(event.getPrice());
        cart_price.setText("¥" + formatnum);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart reloads on every resume unless isWifiProxy returns true. delList is emptied
        // first because it is rebuilt from the new beans.
        if (!AppAgencyUtils.isWifiProxy()) {
            delList.clear();
            user_state = PingApplication.sp.getBoolean("state", false);
            session_id = PingApplication.sp.getString("session_id", "");
            // When the stored state flag is true, the stored user id is sent with the session id;
            // otherwise an empty user id is sent with the session id.
            if (user_state == true) {
                user_id = PingApplication.sp.getString("id", null);
                cartPresenter.getCartSelect(this.getActivity(), user_id,session_id);
            } else {
                cartPresenter.getCartSelect(this.getActivity(), "",session_id);
            }
        }
    }

    /**
     * Reads the four stored region ids into fields.
     */
    private void SiteId() {
        spUserProvinceId = PingApplication.sp.getString("spUserProvinceId", null);
        spUserCityId = PingApplication.sp.getString("spUserCityId", null);
        spUserDistrictId = PingApplication.sp.getString("spUserDistrictId", null);
        spUserTownId = PingApplication.sp.getString("spUserTownId", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife views and then the EventBus registration made in
        // onActivityCreated.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
    //------------------------------retrofit回调

    @Override
    public void onCartSelSuccess(BaseResponse<List<CartSelsctListBean>> body) {
        // A null body is ignored completely, leaving the progress dialog and the current list as
        // they are.
        if (body != null) {
            MyProgressDialog.closeDialog();
            // Only the error id "0000" counts as success; any other id shows its description in a
            // toast.
            if ("0000".equals(body.getErrorid())) {
                grouplist.clear();
                childlist.clear();
                // Each group's goods list is added by reference, so a check flag set on a child
                // bean is the same object the group's getGoods() returns.
                grouplist.addAll(body.getVdata());
                for (int i = 0; i < body.getVdata().size(); i++) {
                    List<CartSelsctListBean.GoodsBean> list1 = body.getVdata().get(i).getGoods();
                    childlist.add(list1);
                }
                // A non-empty cart shows the list and the footer controls; otherwise the else
                // branch shows only the empty-cart layout.
                if (grouplist.size() > 0 && childlist.size() > 0) {
                    exlv.setVisibility(View.VISIBLE);

                    car_no.setVisibility(View.GONE);
                    carsfk.setVisibility(View.VISIBLE);
                    rl_btn.setVisibility(View.VISIBLE);
                    cart_price.setVisibility(View.VISIBLE);
                    jiesuan.setVisibility(View.VISIBLE);
                    car_checkbox.setVisibility(View.VISIBLE);
                    manage_text.setVisibility(View.VISIBLE);

                    // The label and select-all box are reset because a brand new adapter replaces
                    // the old one.
                    cart_price.setText("¥0.00");
                    car_checkbox.setChecked(false);

                    myCarShowAdapter = new MyCarShowAdapter(getContext(), grouplist, childlist);
                    exlv.setAdapter(myCarShowAdapter);
                    // Passing null removes the expand/collapse arrow from group rows.
                    exlv.setGroupIndicator(null);
                    // Expands every group, one call per group in the response.
                    for (int i = 0; i < body.getVdata().size(); i++) {
                        exlv.expandGroup(i);
                    }
                    exlv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                            // Returning true consumes the group click, so groups stay expanded and
                            // cannot be collapsed.
                            return true;
                        }
                    });

                    //点击全选
                    car_checkbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The box has already toggled when onClick runs, so isChecked() is the
                            // new state pushed down to every group and child.
                            myCarShowAdapter.changeAllListCbState(car_checkbox.isChecked());
                        }
                    });

                    //结算
                    jiesuan.setOnClickListener(new View.OnClickListener() {
                        private String recId;

                        @Override
                        public void onClick(View v) {

                            // Uses user_state as last read in onActivityCreated, onResume or
                            // onCartDelSuccess.
                            if (user_state == true) {
                                if (delList.size() == 0) {
                                    ToastUtil.show(getContext(), "请选择商品", Toast.LENGTH_SHORT);
                                } else {
                                    StringBuilder builder = new StringBuilder();
                                    removeDuplicateWithOrder(delList);
                                    for (int i = 0; i < delList.size(); i++) {
                                        recId = delList.get(i);
                                        if (i > 0) {
                                            builder.append(",");
                                        }
                                        builder.append(recId);
                                    }
                                    // Sends a form-encoded body of the user id and the
                                    // comma-joined rec ids, such as "user_id=7&rec_str=a,b". The
                                    // reply decides whether to open order confirmation.
                                    RetrofitUtilsFactory.getRetrofit("https://api.store.example/app/").create(ApiService.class)
                                            .getOrderTotalCart(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + user_id + "&rec_str=" + builder.toString()))
                                            .enqueue(new BaseCallbackNoData<List<String>>(getContext()) {
                                                @Override
                                                public void onSuccess(BaseResponseNoData<List<String>> response) {
                                                    String errorid = response.getErrorid();
                                                    // On "0000" the same user id and joined rec string
                                                    // are passed to ALIDDMConfirmOrderActivity.
                                                    // "ERROR_DEFAULT_ADDRESS_FAIL" opens address
                                                    // selection with addNum "20000". Any other id shows
                                                    // the server's description.
                                                    if ("0000".equals(errorid)) {
                                                        Intent intent5 = new Intent(getContext(), ALIDDMConfirmOrderActivity.class);
                                                        intent5.putExtra("user_id", user_id + "");
                                                        intent5.putExtra("user_rec_str", builder.toString() + "");
                                                        startActivity(intent5);
                                                    } else if ("ERROR_DEFAULT_ADDRESS_FAIL".equals(errorid)) {
                                                        ToastUtil.show(getContext(), "请设置默认地址", Toast.LENGTH_SHORT);
                                                        Intent intent6 = new Intent(getContext(), ALIDDMSelectAddressActivity.class);
                                                        intent6.putExtra("addNum", "20000");
                                                        startActivity(intent6);
                                                    } else {
                                                        ToastUtil.showCenterToast(response.getErrordesc() + "");
                                                    }
                                                }
                                            });
                                }
                            } else {
                                // Without the state flag, the checkout click navigates to the
                                // routed screen instead of sending a request.
                                ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                            }
                        }
                    });
                    myCarShowAdapter.notifyDataSetChanged();
                } else {
                    // An empty or failed-to-fill cart hides the list and the footer controls and
                    // shows car_no.
                    exlv.setVisibility(View.GONE);

                    car_no.setVisibility(View.VISIBLE);
                    carsfk.setVisibility(View.GONE);
                    rl_btn.setVisibility(View.GONE);
                    cart_price.setVisibility(View.GONE);
                    jiesuan.setVisibility(View.GONE);
                    car_checkbox.setVisibility(View.GONE);
                    manage_text.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.show(getContext(), body.getErrordesc() + "", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    public void onCartDelSuccess(BaseResponse<List> body) {
        // Only a "0000" reply refreshes the cart; any other reply is silently ignored. The reload
        // reuses session_id from the last onResume.
        if ("0000".equals(body.getErrorid())) {
            ToastUtil.show(getContext(), "删除成功", Toast.LENGTH_SHORT);
            user_state = PingApplication.sp.getBoolean("state", false);
            if (user_state == true) {
                user_id = PingApplication.sp.getString("id", null);
                cartPresenter.getCartSelect(this.getActivity(), user_id, session_id);
            } else {
                cartPresenter.getCartSelect(this.getActivity(), "", session_id);
            }
        }
    }

    /**
     * Left empty; these callbacks are required by ICartView but need no action here.
     */
    @Override
    public void onCartAddSuccess(BaseResponse<List<String>> body) {

    }

    @Override
    public void onCartUpdateSuccess(BaseResponse<List> body) {

    }


    @Override
    public void onFailed(Throwable e) {
        // Any presenter failure closes the progress dialog and shows the generic server error
        // string.
        MyProgressDialog.closeDialog();
        ToastUtil.show(getContext(), getActivity().getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }


    //adapter
    class MyCarShowAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<CartSelsctListBean> data;
        private List<List<CartSelsctListBean.GoodsBean>> list;
        /**
         * Overwritten on every child bind with the position of the row bound last.
         */
        private int groupposition;
        private int childposition;

        public MyCarShowAdapter(Context context, List<CartSelsctListBean> grouplist, List<List<CartSelsctListBean.GoodsBean>> childlist) {
            this.context = context;
            this.data = grouplist;
            this.list = childlist;
        }

        @Override
        public int getGroupCount() {
            return data.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Assumes list has an entry for every group index, which holds because
            // onCartSelSuccess adds one goods list per group.
            return list.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return data.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return list.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, so child ids repeat across groups.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Standard view-holder reuse: inflate and tag on first use, otherwise take the holder
            // from the recycled view.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.item_live_cart_group, null);
                holder.textView = convertView.findViewById(R.id.item_car_text);
                holder.item_group = convertView.findViewById(R.id.item_car_group);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(data.get(groupPosition).getName() + "");
            final CartSelsctListBean dataBean = data.get(groupPosition);
            // The checkbox is set from the bean on every bind, since a recycled row would
            // otherwise show the previous group's state.
            holder.item_group.setChecked(dataBean.isChecked());

            final ViewHolder finalHolder = holder;

            // An OnClickListener rather than a checked-change listener, so the setChecked call on
            // rebind does not fire it.
            holder.item_group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order matters: the group flag is copied to all its children, the new
                    // total is posted, the select-all state is recomputed, and finally the rows
                    // are redrawn. Checking a group of three goods therefore checks all three and
                    // adds all three to the total.
                    dataBean.setChecked(finalHolder.item_group.isChecked());
                    changeChildCbState(groupPosition, finalHolder.item_group.isChecked());
                    EventBus.getDefault().post(computer());
                    changeAllCbState(isAllGroupCbSelected());
                    notifyDataSetChanged();
                }
            });
            // Gives each group row 20 px of top padding.
            convertView.setPadding(0, 20, 0, 0);
            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            this.groupposition = groupPosition;
            this.childposition = childPosition;
            ViewHolderChild holder = null;
            if (convertView == null) {
                holder = new ViewHolderChild();
                convertView = View.inflate(context, R.layout.item_live_cart_child, null);
                holder.item_name = convertView.findViewById(R.id.item_name);
                holder.item_child = convertView.findViewById(R.id.item_check);
                holder.item_img = convertView.findViewById(R.id.item_img);
                holder.item_price = convertView.findViewById(R.id.item_price);
                holder.item_num = convertView.findViewById(R.id.item_num);
                holder.item_jian = convertView.findViewById(R.id.item_jian_rl);
                holder.item_jia = convertView.findViewById(R.id.item_jia_rl);
                holder.item_num_update = convertView.findViewById(R.id.item_num_update);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolderChild) convertView.getTag();
            }

            // Each child row reads its bean by position from the shared goods lists.
            final CartSelsctListBean.GoodsBean listBean = list.get(groupPosition).get(childPosition);
            holder.item_name.setText("" + listBean.getGoods_name());
            holder.item_price.setText("¥" + listBean.getGoods_price());
            holder.item_num.setText(listBean.getGoods_number() + "");
            // The same square image is shown while loading and when loading fails.
            Glide.with(context)
                    .load(listBean.getGoods_thumb() + "")
                    .placeholder(R.mipmap.icon_logo_error_square) //其他占位图
                    .error(R.mipmap.icon_logo_error_square) // 加载失败时显示的图片
                    .into(holder.item_img);
            // On a recycled row, the checked-change listener from the previous bind is still
            // attached at this point, so this call can remove that earlier item's rec id. The scan
            // below restores every checked id.
            holder.item_child.setChecked(listBean.isChecked());
            final ViewHolderChild finalHolder1 = holder;
            holder.item_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listBean.setChecked(finalHolder1.item_child.isChecked());
                    PriceAndCountEvent event = computer();
                    EventBus.getDefault().post(event);
                    // Checking a child checks its group only when all its siblings are checked,
                    // then recomputes select-all. Unchecking always clears the group and
                    // select-all. For example, in a two-item group with one already checked,
                    // checking the second sets the group, and select-all follows only if every
                    // group is checked.
                    if (finalHolder1.item_child.isChecked()) {
                        if (isAllChildCbSelected(groupPosition)) {
                            changGroupCbState(groupPosition, true);
                            changeAllCbState(isAllGroupCbSelected());
                        }
                    } else {
                        changGroupCbState(groupPosition, false);
                        changeAllCbState(isAllGroupCbSelected());
                    }
                    notifyDataSetChanged();
                }
            });
            //取消勾选时从待处理列表中移除
            holder.item_child.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // List.remove(Object) drops only the first matching rec id.
                    if (!isChecked) {
                        delList.remove(listBean.getRec_id());
                    }
                }
            });

            //获取列表中被选中的项，添加到list里面
            for (int i = 0; i < list.size(); i++) {
                List<CartSelsctListBean.GoodsBean> goodsBeanList = list.get(i);
                for (int j = 0; j < goodsBeanList.size(); j++) {
                    CartSelsctListBean.GoodsBean bean = goodsBeanList.get(j);
                    delList.remove(bean.getRec_id());
                    if (bean.isChecked()) {
                        delList.add(bean.getRec_id());
                        removeDuplicateWithOrder(delList);
                    }
                }
            }
            //减
            holder.item_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppAgencyUtils.isWifiProxy()) {
                        // The current count is compared with the minimum from getQuantitys, and
                        // only an exact match blocks the decrement. With a count of 3 and a
                        // minimum of 1 the row becomes 2 and "reduceOne" is sent. Non-numeric
                        // strings make parseInt throw.
                        int min_num = Integer.parseInt(listBean.getGoods_number());
                        //最小购买量
                        int x = Integer.parseInt(listBean.getQuantitys());
                        if (min_num == x) {
                            ToastUtil.show(context, R.string.min_order, Toast.LENGTH_SHORT);
                        } else {
                            finalHolder1.item_num.setText(min_num - 1 + "");
                            // The bean and label change before the server replies, and the update
                            // callback is empty, so nothing reverts them.
                            listBean.setGoods_number(min_num - 1 + "");
                            cartPresenter.getCartUpdate(getActivity(), listBean.getRec_id(), "1", "reduceOne");
                            // The total is reposted only for a checked item, because unchecked
                            // items do not contribute to it.
                            if (finalHolder1.item_child.isChecked()) {
                                EventBus.getDefault().post(computer());
                            }
                        }
                    }
                }
            });

            //图片链接传值
            holder.item_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens only when isFastClick returns true.
                    if (PreventOnclickUtils.isFastClick()) {
                        // getIsWhe 1 opens goods details and 2 opens the OptionalShopXqActivity
                        // page; any other value does nothing.
                        if (1 == listBean.getIsWhe()) {
                            Intent intent1 = new Intent(getContext(), ALIDDMGoodsDetailsActivity.class);
                            intent1.putExtra("goods_id", "" + listBean.getGoods_id());
                            startActivity(intent1);
                        } else if (2 == listBean.getIsWhe()) {
                            Intent intent8 = new Intent(getContext(), OptionalShopXqActivity.class);
                            intent8.putExtra("goods_id", "" + listBean.getGoods_id());
                            startActivity(intent8);
                        }
                    }
                }
            });
            holder.item_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppAgencyUtils.isWifiProxy()) {
                        // Mirrors the decrement with getGod_num as the upper bound. With a count
                        // of 5 and a bound of 5 the stock toast appears; with a bound of 6 the
                        // count becomes 6 and "addOne" is sent.
                        int min_num = Integer.parseInt(listBean.getGoods_number());
                        //最大数量
                        int x = Integer.parseInt(listBean.getGod_num());
                        if (min_num == x) {
                            ToastUtil.show(getContext(), "商品库存不足，请另选商品！", Toast.LENGTH_SHORT);
                        } else {
                            finalHolder1.item_num.setText(min_num + 1 + "");
                            listBean.setGoods_number(min_num + 1 + "");
                            cartPresenter.getCartUpdate(getActivity(), listBean.getRec_id(), "1", "addOne");
                            if (finalHolder1.item_child.isChecked()) {
                                EventBus.getDefault().post(computer());
                            }
                        }
                    }
                }
            });

            holder.item_num.setOnClickListener(new View.OnClickListener() {
                // Holds the text last read from the dialog, kept across clicks.
                private String numText;


                @Override
                public void onClick(View v) {
                    if (!AppAgencyUtils.isWifiProxy()) {
                        // The dialog opens prefilled with the current count and is made editable
                        // by setEditButton.
                        CertifyCartDialog dialog = new CertifyCartDialog(context);

                        dialog.show();
                        dialog.setHintText(listBean.getGoods_number() + "");
                        dialog.setEditButton();
                        dialog.setLeftButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setRightButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The entry is read from the dialog's hint text field.
                                numText = dialog.getHintText();
                                // An empty entry is treated as below the minimum. Non-numeric text
                                // makes the parse throw.
                                if ("".equals(numText.toString())) {
                                    ToastUtil.show(context, R.string.min_order, Toast.LENGTH_SHORT);
                                } else {
                                    // BigInteger accepts any length and a sign, and the value is
                                    // clamped to int range, so "99999999999" becomes 2147483647
                                    // instead of overflowing. Non-numeric text still throws.
                                    int i = new BigInteger(numText).min(BigInteger.valueOf(Integer.MAX_VALUE)).max(BigInteger.valueOf(Integer.MIN_VALUE)).intValue();//输入
                                    int x = Integer.parseInt(listBean.getQuantitys());//最小购买量
                                    int y = Integer.parseInt(listBean.getGod_num());//最大购买量
                                    // With a minimum of 1 and a maximum of 10: "0" shows the
                                    // minimum toast and leaves the dialog open, "12" restores the
                                    // old count and closes the dialog, and "4" is accepted.
                                    if (i < x) {
                                        ToastUtil.show(context, R.string.min_order, Toast.LENGTH_SHORT);
                                    } else if (y < i) {
                                        finalHolder1.item_num.setText(listBean.getGoods_number() + "");
                                        ToastUtil.show(getContext(), "商品库存不足，请另选商品！", Toast.LENGTH_SHORT);
                                        if (finalHolder1.item_child.isChecked()) {
                                            EventBus.getDefault().post(computer());
                                        }
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    } else {
                                        // The raw entry, not the parsed number, is displayed,
                                        // stored and sent, so "007" stays "007".
                                        finalHolder1.item_num.setText(numText + "");
                                        listBean.setGoods_number(numText + "");
                                        cartPresenter.getCartUpdate(getActivity(), listBean.getRec_id(), numText + "", "changeNum");
                                        if (finalHolder1.item_child.isChecked()) {
                                            EventBus.getDefault().post(computer());
                                        }
                                        notifyDataSetChanged();
                                        dialog.dismiss();
                                    }

                                }

                            }
                        });
                    }
                }
            });

            return convertView;
        }


        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            return true;
        }

        /**
         * Holder for a group row: the group checkbox and the group name.
         */
        class ViewHolder {
            CheckBox item_group;
            TextView textView;
        }

        /**
         * Holder for a child row: the checkbox, image, name, price, count and its minus and plus
         * buttons.
         */
        class ViewHolderChild {
            CheckBox item_child;
            ImageView item_img;
            TextView item_price;
            RelativeLayout item_jian;
            TextView item_name;
            TextView item_num;
            RelativeLayout item_jia;
            RelativeLayout item_num_update;
        }


        /**
         * The posted MessageEvent reaches the fragment's onMessageEvent, which calls setChecked on
         * car_checkbox. That does not trigger the box's OnClickListener, so no loop back into
         * changeAllListCbState occurs.
         */
        private void changeAllCbState(boolean isCheckd) {
            MessageEvent event = new MessageEvent();
            event.setChecked(isCheckd);
            EventBus.getDefault().post(event);
        }

        /**
         * Sets only the group bean's flag; the caller handles redrawing.
         */
        private void changGroupCbState(int groupPosition, boolean isChecked) {
            CartSelsctListBean bean = data.get(groupPosition);
            bean.setChecked(isChecked);
        }

        /**
         * Copies one flag to every goods bean of the group.
         */
        private void changeChildCbState(int groupPosition, boolean isChecked) {
            List<CartSelsctListBean.GoodsBean> list2 = list.get(groupPosition);
            for (int i = 0; i < list2.size(); i++) {
                CartSelsctListBean.GoodsBean bean = list2.get(i);
                bean.setChecked(isChecked);
            }
        }

        /**
         * Returns true when there are no groups.
         */
        private boolean isAllGroupCbSelected() {
            for (int i = 0; i < data.size(); i++) {
                CartSelsctListBean bean = data.get(i);
                if (!bean.isChecked()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Returns true when the group has no goods.
         */
        private boolean isAllChildCbSelected(int groupPosition) {
            List<CartSelsctListBean.GoodsBean> list2 = list.get(groupPosition);
            for (int i = 0; i < list2.size(); i++) {
                CartSelsctListBean.GoodsBean bean = list2.get(i);
                if (!bean.isChecked()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Sets every group and child, then posts a single recomputed total and redraws once.
         */
        public void changeAllListCbState(boolean isChecked) {
            for (int i = 0; i < data.size(); i++) {
                changGroupCbState(i, isChecked);
                changeChildCbState(i, isChecked);
            }
            EventBus.getDefault().post(computer());
            notifyDataSetChanged();
        }

        /*
         * 计算购物车中选定所需的费用
         * */
        private PriceAndCountEvent computer() {
            // Sums count times price over checked goods. Checked goods of 2 × "3.50" and 1 × "10"
            // give 17.0, and recID ends as the last checked bean's id. Unchecked beans write
            // "¥0.00" to the label directly, but EventBus delivers the caller's post to
            // onMessageEven on the posting thread, which overwrites it with the formatted total.
            // Non-numeric count or price strings make parseDouble throw.
            List<CartSelsctListBean.GoodsBean> list1;
            double price = 0.00;
            String recID = null;
            for (int i = 0; i < list.size(); i++) {
                list1 = list.get(i);
                for (int j = 0; j < list1.size(); j++) {
                    CartSelsctListBean.GoodsBean value = list1.get(j);
                    if (value.isChecked()) {
                        Double goodsnum = Double.parseDouble(value.getGoods_number());
                        Double goodsprice = Double.parseDouble(value.getGoods_price());
                        price = price + (goodsnum * goodsprice);
                        recID = value.getRec_id();
                    } else {
                        cart_price.setText("¥0.00");
                    }
                }
            }
            PriceAndCountEvent event = new PriceAndCountEvent();
            event.setPrice(price);
            event.setRec_id(recID);
            return event;
        }
    }

    //集合中去重
    public static List removeDuplicateWithOrder(List list) {
        // Returns a new list keeping the first occurrence of each element in order, so [a,b,a,c]
        // becomes [a,b,c]. The input list itself is left unchanged.
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }
        return newList;
    }


}
