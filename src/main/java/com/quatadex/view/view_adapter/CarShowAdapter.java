/*
 * Binds a list of CarAutoBean cart rows into a RecyclerView, writes each quantity change back to
 * the greenDAO AddGoods table and reports totals over EventBus. Both row checkboxes feed the
 * bean's isCheckd flag. compute() turns the flagged rows into a PriceAndCountEvent, which is
 * posted after checks, quantity edits, deletions and allSelect. Select-all state goes out
 * separately as a MessageEvent. showDelete switches every row into an edit mode where a delete
 * button replaces the quantity controls, and deleting the last row refreshes the host screen
 * chosen by the constructor's index.
 */
package com.quatadex.view.view_adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quatadex.R;
import com.quatadex.bean.car.CarAutoBean;
import com.quatadex.bean.car.MessageEvent;
import com.quatadex.bean.car.PriceAndCountEvent;
import com.quatadex.fragment.CartFragment;
import com.quatadex.view.activity.Goods_xq_Activity;
import com.quatadex.view.activity.cart.CartActivity;
import com.quatadex.view.dialog.CertifyCartDialog;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.quatadex.view.greendao.AddGoods;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.quatadex.view.toast.ShowAll;
import com.bumptech.glide.Glide;
import com.example.greendaodemo.database.AddGoodsDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarShowAdapter extends RecyclerView.Adapter<CarShowAdapter.ViewHolder> {
    /**
     * Rows in display order; the constructor keeps the caller's list itself, so removals and
     * checked flags set here are seen by the caller.
     */
    private List<CarAutoBean> users;
    private Context mContext;
    private OnItemClickListener onItemClickListener;//声明对象
    /**
     * Set to 1 on every bind, to the bound position when item_check turns on, and to 10000 when it
     * turns off. compute() counts each checked row once, so with three checked rows the posted
     * count is 3.
     */
    private int count = 0;
    private boolean flag;
    //判断CheckBox是否隐藏 
    private boolean isVisible;
    private boolean isHide;
    //判断全选CheckBox和复选框是否全选 
    private int itemCheck = 1;
    /**
     * Scratch lists refilled from the AddGoods table inside click handlers; each handler clears
     * them before use.
     */
    private List<String> listId = new ArrayList<>();
    private List<String> listNum = new ArrayList<>();
    private AddGoodsDao addGoodsDaoBig;
    private int position2;
    /**
     * Quantity string of the last checked row in list order, as found by the latest compute(); it
     * keeps its old value when no row is checked.
     */
    private String bigNum;
    /**
     * Picks the host to refresh when the list becomes empty after a delete: 0 for
     * CartFragment.instance, 1 for CartActivity.instance, any other value for neither.
     */
    private int index;
    public CarShowAdapter(Context context, List<CarAutoBean> list, int index) {
        this.mContext = context;
        this.users = list;
        this.index = index;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent; ScreenAdapterTools then rescales the view before it is wrapped
        // in a holder.
        View inflate = View.inflate(mContext, R.layout.item_live_car_show, null);
        ScreenAdapterTools.getInstance().reset(mContext);
        ScreenAdapterTools.getInstance().loadView(inflate);
        return new ViewHolder(inflate);
    }
    //RecyclerView的item监听接口
    public interface OnItemClickListener {
        /**
         * Called with the row's itemView and the position captured when the row was bound.
         */
        void setOnItemClick(View view, int position);

        void setOnItemLongClick(View view, int position);
    }

    /**
     * Must be set before rows bind, because onBindViewHolder only attaches click and long-click
     * listeners when one is present.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        position2 = position;
        // The DAO is fetched on every bind and kept in a field that the click handlers below use
        // for update and delete.
        addGoodsDaoBig = GreenDaoUtils.getDaoSession().getAddGoodsDao();
        final CarAutoBean carBean = users.get(position);
        Glide.with(mContext)
                .load(users.get(position).getGoods_img())

                .placeholder(R.mipmap.icon_logo_error_square)
                .error(R.mipmap.icon_logo_error_square)
                .into(holder.item_img);//加载图片
        holder.item_name.setText(users.get(position).getGoods_name());
        holder.item_price.setText("¥" + users.get(position).getGoods_price());
        holder.item_num.setText("" + users.get(position).getGoods_num());
        // Both checkboxes start from the bean's flag; in edit mode item_check is forced off
        // further down.
        holder.item_check.setChecked(users.get(position).isCheckd());
        holder.item_car_cheak.setChecked(users.get(position).isCheckd());
       holder.item_type.setText("颜色分类："+users.get(position).getGoods_type());
        count = 1;
        holder.item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转至商品详情
                Intent intent = new Intent(mContext, Goods_xq_Activity.class);
                // Opens the detail screen with this row's goods_id under the key "goods_id".
                intent.putExtra("goods_id", users.get(position).getGoods_id());
                mContext.startActivity(intent);
            }
        });
        //编辑隐藏CheckBox显示删除按钮的实现方法
        if (!isVisible) {
            holder.item_del.setVisibility(View.GONE);
            holder.item_symbol.setVisibility(View.VISIBLE);


        } else {
            holder.item_del.setVisibility(View.VISIBLE);
            holder.item_symbol.setVisibility(View.GONE);



            // The bean's flag is copied back from item_check at the end of this method, so
            // unchecking here also clears isCheckd for every row bound in edit mode.
            holder.item_check.setChecked(false);
        }

        if (onItemClickListener != null) {//为item添加监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.setOnItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    onItemClickListener.setOnItemLongClick(holder.itemView, position);
                    return true;
                }
            });
        }
        holder.item_jian_rl.setOnClickListener(new View.OnClickListener() {
            private String goodNum;

            @Override
            public void onClick(View view) {
                // A quantity that is not a whole number makes Integer.parseInt throw
                // NumberFormatException.
                int goods_num = Integer.parseInt(carBean.getGoods_num());
                // The minus button is refused when the current quantity equals the goods_quan
                // stored for this goods' AddGoods row. For example, quantity "5" with its
                // goods_quan "5" shows the toast.
                listNum.clear();
                goodNum = null;
                // This local list of database rows hides the users field, so the cart rows are
                // reached through CarShowAdapter.this.users.
                List<AddGoods> users = GreenDaoUtils.getDaoSession().getAddGoodsDao().loadAll();
                for (int i = 0; i < users.size(); i++) {
                    if (CarShowAdapter.this.users.get(position).getGoods_id().equals(users.get(i).getGoods_id())) {
                        String goods_quan = users.get(i).getGoods_quan();
                        listNum.add(goods_quan);
                    }
                }
                for (int j = 0; j < listNum.size(); j++) {
                    if (CarShowAdapter.this.users.get(position).getGoods_num().equals(listNum.get(j))) {
                        goodNum = listNum.get(j);
                    }
                }
                // When no database row's goods_quan equals the quantity, goodNum stays null,
                // equals returns false and the decrement goes ahead.
                if (CarShowAdapter.this.users.get(position).getGoods_num().equals(goodNum)) {
                    Toast toast = Toast.makeText(mContext, R.string.min_order, Toast.LENGTH_SHORT);
                    ShowAll.showMyToast(toast, 600);

                } else {
                    // Text view, bean and database row all take the new value, for example "6"
                    // becoming "5".
                    holder.item_num.setText("" + (goods_num - 1));
                    carBean.setGoods_num("" + (goods_num - 1));
                    // The entity is rebuilt from the bean's fields with only the quantity changed;
                    // greenDAO's update overwrites the row with the same key, getId().
                    AddGoods add = new AddGoods(CarShowAdapter.this.users.get(position).getId(), CarShowAdapter.this.users.get(position).getGoods_id(), CarShowAdapter.this.users.get(position).getGoods_name(),
                            "" + (goods_num - 1), CarShowAdapter.this.users.get(position).getGoods_quan(), CarShowAdapter.this.users.get(position).getGoods_price(), CarShowAdapter.this.users.get(position).getGoods_img(), CarShowAdapter.this.users.get(position).getGoods_type());
                    addGoodsDaoBig.update(add);
                    // Totals are reposted only for a checked row, because compute() ignores
                    // unchecked rows and their quantity cannot change the sum.
                    if (holder.item_check.isChecked()) {
                        EventBus.getDefault().post(compute());
                    }
                    notifyDataSetChanged();
                }

            }
        });

        // No upper limit is checked: "5" becomes "6" on the row, the bean and the database.
        holder.item_jia_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int goods_num = Integer.parseInt(carBean.getGoods_num());
                holder.item_num.setText("" + (goods_num + 1));
                carBean.setGoods_num("" + (goods_num + 1));
                AddGoods add = new AddGoods(CarShowAdapter.this.users.get(position).getId(), CarShowAdapter.this.users.get(position).getGoods_id(), CarShowAdapter.this.users.get(position).getGoods_name(),
                        "" + (goods_num + 1), CarShowAdapter.this.users.get(position).getGoods_quan(), CarShowAdapter.this.users.get(position).getGoods_price(), CarShowAdapter.this.users.get(position).getGoods_img(), CarShowAdapter.this.users.get(position).getGoods_type());
                addGoodsDaoBig.update(add);
                if (holder.item_check.isChecked()) {
                    EventBus.getDefault().post(compute());
                }
                notifyDataSetChanged();
            }
        });
        // This listener and the one on item_check keep the two checkboxes equal; setChecked with
        // the current state triggers no further change callback, so the pair does not loop.
        holder.item_car_cheak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.item_check.setChecked(true);

                } else {
                    holder.item_check.setChecked(false);
                }
            }
        });
        holder.item_num.setOnClickListener(new View.OnClickListener() {
            private String str;
            private int goodNums;

            @Override
            public void onClick(View view) {
                final CertifyCartDialog certifyJobDialog = new CertifyCartDialog(mContext);
                certifyJobDialog.show();
                // The dialog opens with the current quantity as its hint.
                certifyJobDialog.setHintText("" + users.get(position).getGoods_num());
                certifyJobDialog.setEditButton();
                certifyJobDialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        certifyJobDialog.dismiss();
                    }
                });
                certifyJobDialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        str = certifyJobDialog.getHintText();
                        // As in the minus handler, this local list hides the users field; the loop
                        // pairs every database row's goods_id with its goods_quan.
                        List<AddGoods> users = GreenDaoUtils.getDaoSession().getAddGoodsDao().loadAll();
                        // listId和listNum须按下标一一对应
                        listId.clear();
                        listNum.clear();
                        for (int i = 0; i < users.size(); i++) {
                            String goods_quan = users.get(i).getGoods_quan();
                            String goods_id = users.get(i).getGoods_id();
                            listId.add(goods_id);
                            listNum.add(goods_quan);
                        }
                        // goodNums ends as the goods_quan of the last database row with this
                        // goods_id; with no match it keeps the value from an earlier confirm on
                        // this row, or 0 on the first.
                        for (int j = 0; j < listNum.size(); j++) {
                            if (CarShowAdapter.this.users.get(position).getGoods_id().equals(listId.get(j))) {
                                goodNums = Integer.parseInt(listNum.get(j));
                            }
                        }
                        // Empty input shows the minimum-order toast and leaves the dialog open.
                        if ("".equals(str.toString())) {
                            Toast toast = Toast.makeText(mContext, R.string.min_order, Toast.LENGTH_SHORT);
                            ShowAll.showMyToast(toast, 600);
                            return;
                        }
                        // Non-numeric input makes Integer.parseInt throw NumberFormatException.
                        int anInt = Integer.parseInt(str);
                        // With goods_quan "10", entering "8" shows the toast and keeps the dialog
                        // open, while "12" is saved and closes it.
                        if (goodNums > anInt) {
                            Toast toast = Toast.makeText(mContext, R.string.min_order, Toast.LENGTH_SHORT);
                            ShowAll.showMyToast(toast, 600);

                        } else if (goodNums <= anInt) {
                            // The entered text is stored as typed, not the parsed number.
                            holder.item_num.setText("" + str);
                            carBean.setGoods_num("" + str);
                            AddGoods add = new AddGoods(CarShowAdapter.this.users.get(position).getId(), CarShowAdapter.this.users.get(position).getGoods_id(), CarShowAdapter.this.users.get(position).getGoods_name(),
                                    "" + str, CarShowAdapter.this.users.get(position).getGoods_quan(), CarShowAdapter.this.users.get(position).getGoods_price(), CarShowAdapter.this.users.get(position).getGoods_img(), CarShowAdapter.this.users.get(position).getGoods_type());
                            addGoodsDaoBig.update(add);
                            if (holder.item_check.isChecked()) {
                                EventBus.getDefault().post(compute());
                            }
                            notifyDataSetChanged();
                            certifyJobDialog.dismiss();
                        }
                    }
                });

            }
        });
        final CarAutoBean carAutoBean = this.users.get(position);
        // The bean flag is set before compute() so the posted total already includes or excludes
        // this row; only then do itemCheck and the select-all MessageEvent change.
        holder.item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carAutoBean.setCheckd(holder.item_check.isChecked());
                PriceAndCountEvent msg = compute();
                EventBus.getDefault().post(msg);
                if (holder.item_check.isChecked()) {//判断是否选中item中的CheckBox
                    itemCheck++;
                    // isAllCbSelected only returns true when every bean is flagged, so select-all
                    // turns on only when this click completes the set, while any uncheck turns it
                    // off.
                    if (isAllCbSelected()) {//判断是否全部选中
                        changeAllCbState(true);//改变“全选”CheckBox状态
                    }
                } else {
                    itemCheck--;
                    changeAllCbState(false);
                }
                notifyDataSetChanged();
            }
        });
        // Unlike item_check, itemCheck is raised here only when this click completes the full
        // selection.
        holder.item_car_cheak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carAutoBean.setCheckd(holder.item_car_cheak.isChecked());
                PriceAndCountEvent msg = compute();
                EventBus.getDefault().post(msg);
                if (holder.item_car_cheak.isChecked()) {//判断是否选中item中的CheckBox
                    if (isAllCbSelected()) {//判断是否全部选中
                        itemCheck++;
                        changeAllCbState(true);//改变“全选”CheckBox状态
                    }

                } else {
                    itemCheck--;
                    changeAllCbState(false);
                }
                notifyDataSetChanged();
            }
        });

        holder.item_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    holder.item_car_cheak.setChecked(true);
                    count = position;

                } else {
                    holder.item_car_cheak.setChecked(false);
                    count = 10000;
                }
            }
        });
        // The second block runs last, so the bean keeps item_check's state; this is what carries
        // the edit-mode uncheck into isCheckd.
        if (holder.item_car_cheak.isChecked()) {
            CarAutoBean carAutoBean1 = users.get(position);
            carAutoBean1.setCheckd(true);
        } else {
            CarAutoBean carAutoBean1 = users.get(position);
            carAutoBean1.setCheckd(false);
        }
        if (holder.item_check.isChecked()) {
            CarAutoBean carAutoBean2 = users.get(position);
            carAutoBean2.setCheckd(true);
        } else {
            CarAutoBean carAutoBean2 = users.get(position);
            carAutoBean2.setCheckd(false);
        }
        //编辑状态下移除数据库的数据
        holder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirm dialog guards the delete; only its right button removes anything.
                final CertifyJobDialog certifyJobDialog = new CertifyJobDialog(mContext);
                certifyJobDialog.show();
                certifyJobDialog.setHintText("确定删除商品吗？");
                certifyJobDialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        certifyJobDialog.dismiss();
                    }
                });
                certifyJobDialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The database row goes first by its key, then the list entry by position.
                        addGoodsDaoBig.deleteByKey(users.get(position).getId());//删除数据
                        removeData(position);//移除数据
                        notifyItemRangeChanged(position, getItemCount());
                        // compute() runs after the removal, so the posted total no longer contains
                        // the deleted row; it is posted only if that row was checked.
                        if (holder.item_car_cheak.isChecked()) {
                            EventBus.getDefault().post(compute());
                        }
                        notifyDataSetChanged();
                            // The host refresh happens only once the last row is gone; which
                            // static instance is called depends on index.
                            if (index == 0){
                                if (users.size() <= 0) {
                                    CartFragment.instance.refresh();
                                }
                            }else if (index == 1){
                                if (users.size() <= 0) {
                                    CartActivity.instance.refresh();
                                }
                            }

                        certifyJobDialog.dismiss();
                    }
                });
            }
        });
    }

    //移除数据
    public void removeData(int position) {
        // An out-of-range position makes List.remove throw IndexOutOfBoundsException.
        users.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return users != null ? users.size() : 0;
    }


    /**
     * Looks up each child view once per inflated row so later binds reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_img;
        TextView item_name;
        TextView item_price;
        TextView item_num;
        TextView item_jian;
        TextView item_jia;
        CheckBox item_car_cheak;
        CheckBox item_check;
        RelativeLayout rl2;
        RelativeLayout item_jia_rl;
        RelativeLayout item_jian_rl;
        Button item_del;
        RelativeLayout item_symbol;
        TextView item_type;

        public ViewHolder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.item_img);
            item_name = itemView.findViewById(R.id.item_name);
            item_price = itemView.findViewById(R.id.item_price);
            item_num = itemView.findViewById(R.id.item_num);
            item_jian = itemView.findViewById(R.id.item_jian);
            item_jia = itemView.findViewById(R.id.item_jia);
            item_car_cheak = itemView.findViewById(R.id.item_car_cheak);
            item_check = itemView.findViewById(R.id.item_check);
            rl2 = itemView.findViewById(R.id.rl2);
            item_jia_rl = itemView.findViewById(R.id.item_jia_rl);
            item_jian_rl = itemView.findViewById(R.id.item_jian_rl);
            item_del = itemView.findViewById(R.id.item_del);
            item_type = itemView.findViewById(R.id.item_type);
            item_symbol = itemView.findViewById(R.id.item_symbol);


        }
    }

    /**
     * Posts the select-all state as a MessageEvent on the default EventBus.
     */
    private void changeAllCbState(boolean state) {
        MessageEvent msg = new MessageEvent();
        msg.setCheckd(state);
        EventBus.getDefault().post(msg);
    }

    /**
     * Returns true for an empty list, since the loop never runs.
     */
    private boolean isAllCbSelected() {
        for (int i = 0; i < users.size(); i++) {
            if (!users.get(i).isCheckd()) {//判断数据集合中是否全部被选中
                return false;
            }
        }
        return true;
    }

    /**
     * Sums price times quantity over checked rows and counts rows, not units. Example: checked
     * rows at "12.5" x "2" and "1" x "3" with an unchecked "3" x "4" give price 28.0, count 2 and
     * num "3". No checked rows give 0.0 and 0; an unparsable price or quantity throws
     * NumberFormatException.
     */
    private PriceAndCountEvent compute() {
        double sumPrice = 0;
        int countNum = 0;
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).isCheckd()) {
                //循环叠加计算所有选中的item的总金额
                Double aDouble = Double.parseDouble(users.get(i).getGoods_price());
                Double bDouble = Double.parseDouble(users.get(i).getGoods_num());
                sumPrice += aDouble * bDouble;
                countNum++;
                bigNum = users.get(i).getGoods_num();
            }
        }
        //将计算的结果数值存入事件
        PriceAndCountEvent msg = new PriceAndCountEvent();
        msg.setPrice(sumPrice);
        msg.setCount(countNum);
        msg.setFlag(flag);
        msg.setItemCheck(itemCheck);
        msg.setNum(bigNum);
        msg.setHide(isHide);
        return msg;
    }

    //全选和反选 
    public void allSelect(boolean isAllCheck) {

        // Sets every bean's flag, then posts totals and rebinds; itemCheck is left as it is and no
        // MessageEvent is posted.
        for (int i = 0; i < users.size(); i++) {

            users.get(i).setCheckd(isAllCheck);
        }
        EventBus.getDefault().post(compute());
        notifyDataSetChanged();
    }

    //显示删除按钮（购物车编辑中）
    public void showDelete(boolean isDelete) {
        // Rebinds every row; binding in edit mode unchecks item_check and so clears each bound
        // row's isCheckd.
        this.isVisible = isDelete;
        notifyDataSetChanged();

    }

}
