/*
 * Shows shopping-cart rows in a RecyclerView and keeps each row's quantity, selection and visible
 * controls in line with its CarAutoBean in the shared list and its AddGoods row in the GreenDao
 * table. Quantity changes from the minus button, the plus button or the quantity dialog all follow
 * the same steps: update the bean, overwrite the stored AddGoods row, post a new total and rebind
 * every row. The minimum quantity for a row is the goods_quan value stored in the table for the
 * same goods_id. Checkbox clicks update the bean first, then post a PriceAndCountEvent with the
 * summed price of checked rows, and post a MessageEvent for the select-all state. showDelete
 * switches every row between a delete button and a checkbox.
 */
package com.quatadex.view.viewAdapter.cart;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.view.dialog.CertifyCartDialog;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.retrofitContral.bean.car.CarAutoBean;
import com.quatadex.retrofitContral.bean.car.MessageEvent;
import com.quatadex.retrofitContral.bean.car.PriceAndCountEvent;
import com.quatadex.view.activity.home.ALIDDMGoodsDetailsActivity;
import com.quatadex.view.greendao.AddGoods;
import com.quatadex.view.greendao.GreenDaoUtils;
import com.bumptech.glide.Glide;
import com.example.greendaodemo.database.AddGoodsDao;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the caller's list by reference, so removals and quantity edits made here are seen by the
 * list's owner.
 */
public class CarShowAdapter extends RecyclerView.Adapter<CarShowAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load images, start the detail activity and build dialogs.
     */
    private Context mContext;
    private List<CarAutoBean> users;
    private int position2;
    private String bigNum;
    private int count=0;
    private int itemCheck=1;
    /**
     * Edit-mode flag set by showDelete; when true, rows show the delete button and hide the
     * checkbox and price symbol.
     */
    private boolean isVisible;
    /**
     * Fetched again on every bind; the click handlers use it to overwrite or delete rows.
     */
    private AddGoodsDao addGoodsDaoBig;
    /**
     * Set by the constructor and compared with 0 and 1 in the delete confirm handler.
     */
    private int index;
    private boolean isHide;
    private boolean flag;
    /**
     * Filled together with listNum, so the same position in both lists refers to the same stored
     * AddGoods row; they are cleared and rebuilt from the whole table before each use.
     */
    private List<String> listId=new ArrayList<>();
    private List<String> listNum=new ArrayList<>();

    public CarShowAdapter(Context mContext, List<CarAutoBean> users, int index) {
        this.mContext = mContext;
        this.users = users;
        this.index = index;
    }
    /**
     * Inflates with a null parent, then resets ScreenAdapterTools with the context before it
     * processes the new view.
     */
    @NonNull
    @Override
    public CarShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 实例化展示的view
        View v =View.inflate(mContext, R.layout.item_live_car_show, null);
        ScreenAdapterTools.getInstance().reset(mContext);
        ScreenAdapterTools.getInstance().loadView(v);
        // 实例化viewholder
        return new ViewHolder(v);
    }

    /**
     * Called with the position captured at bind time, not the holder's current position.
     */
    public interface OnItemClickListener{
        void setOnItemClick(View view, int position);
        void setOnItemLongClick(View view,int position);
    }

    private CarShowAdapter.OnItemClickListener onItemClickListener;

    /**
     * The click and long-click listeners are attached only while binding when this is non-null, so
     * rows bound before it is set get no listener until they are bound again.
     */
    public void setOnItemClickListener(CarShowAdapter.OnItemClickListener onItemClickListener)
    {
        //赋值给全局变量，实现监听
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * Rebinds every field and replaces every listener; each listener keeps the position argument
     * from this bind.
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        position2 = position;
        addGoodsDaoBig = GreenDaoUtils.getDaoSession().getAddGoodsDao();
        // Same object as carBean below, so setters on either change the entry in users directly.
        final  CarAutoBean  list = users.get(position);
        //传值
        Glide.with(mContext).load(users.get(position).getGoods_img()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(holder.item_img);
        holder.item_name.setText(users.get(position).getGoods_name());
        holder.item_price.setText("¥"+users.get(position).getGoods_price());
        holder.item_num.setText(""+users.get(position).getGoods_num());
        // Both checkboxes take the bean's stored state.
        holder.item_check.setChecked(users.get(position).isCheckd());
        holder.item_car_cheak.setChecked(users.get(position).isCheckd());
        holder.item_type.setText("颜色分类："+users.get(position).getGoods_type());
        count=1;

        //跳转到详情
        holder.item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen with the row's goods_id as the "goods_id" extra.
                Intent intent = new Intent(mContext, ALIDDMGoodsDetailsActivity.class);
                intent.putExtra("goods_id",users.get(position).getGoods_id());
                mContext.startActivity(intent);
            }
        });

        //按需显示
        if (!isVisible) {
            holder.item_del.setVisibility(View.GONE);
            holder.item_symbol.setVisibility(View.VISIBLE);
            holder.item_check.setVisibility(View.VISIBLE);
        }else {
            holder.item_del.setVisibility(View.VISIBLE);
            holder.item_symbol.setVisibility(View.GONE);
            holder.item_check.setVisibility(View.GONE);
        }
        if (onItemClickListener!=null) {
            //添加点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.setOnItemClick(v,position);
                }
            });
            //添加长按点击事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so the click callback does not also
                    // fire.
                    onItemClickListener.setOnItemLongClick(v,position);
                    //表示此事件已经消费，不会触发单击事件
                    return true;
                }
            });
        }
        //减一个商品
        holder.item_jian_rl.setOnClickListener(new View.OnClickListener() {
            private String goodNum;
            @Override
            public void onClick(View v) {
                count=10000;
                // The quantity is kept as a string on the bean and parsed here. A decrement is
                // refused with the min_order toast when the current quantity equals the goods_quan
                // value stored for the row with the same goods_id.
                int i = Integer.parseInt(list.getGoods_num());
                // Builds a lookup of minimum quantities from every stored row, not just this one.
                List<AddGoods> addGoodsList = GreenDaoUtils.getDaoSession().getAddGoodsDao().loadAll();
                listId.clear();
                listNum.clear();
                for (int j = 0; j < addGoodsList.size(); j++) {
                    String goods_quan = addGoodsList.get(j).getGoods_quan();
                    listId.add(addGoodsList.get(j).getGoods_id());
                    listNum.add(goods_quan);
                }
                // If several stored rows share the goods_id, the last one wins; goodNum is a field
                // of this listener, so when nothing matches it keeps the value from this row's
                // previous click, or null, which never equals the quantity.
                for (int k = 0; k < listNum.size(); k++) {
                    if (users.get(position).getGoods_id().equals(listId.get(k))) {
                        goodNum = listNum.get(k);
                    }
                }
                // Example: goods_quan "2" and quantity "3": the first click lowers it to 2, the
                // second shows the toast and changes nothing.
                if (users.get(position).getGoods_num().equals(goodNum)) {
                    ToastUtil.show(mContext,R.string.min_order,600);
                }
                else {
                    // Pre-decrement, so the text and the bean both get the new value, for example
                    // 3 becomes 2.
                    holder.item_num.setText(""+(--i));
                    list.setGoods_num(""+i);
                    // Uses the bean's id as the key, so update overwrites the existing row with
                    // the new quantity and copies the other columns from the bean.
                    AddGoods addGoods = new AddGoods(users.get(position).getId(), users.get(position).getGoods_id(), users.get(position).getGoods_name(), "" + i, users.get(position).getGoods_quan(), users.get(position).getGoods_price(), users.get(position).getGoods_img(),users.get(position).getGoods_type());
                    addGoodsDaoBig.update(addGoods);
                    // Only a checked row is counted by compute, so the total is re-posted only
                    // when this row is checked.
                    if (holder.item_check.isChecked()) {
                        EventBus.getDefault().post(compute());
                    }
                    // Rebinds all rows, which redraws the quantity from the bean.
                    notifyDataSetChanged();
                }
            }
        });
        //增加一个商品
        holder.item_jia_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count=10000;
                // No upper limit is checked; the quantity grows by one on each click.
                int i = Integer.parseInt(list.getGoods_num());
                holder.item_num.setText(""+(++i));
                list.setGoods_num(""+i);
                AddGoods addGoods = new AddGoods(users.get(position).getId(), users.get(position).getGoods_id(), users.get(position).getGoods_name(), "" + i, users.get(position).getGoods_quan(), users.get(position).getGoods_price(), users.get(position).getGoods_img(),users.get(position).getGoods_type());
                addGoodsDaoBig.update(addGoods);
                if (holder.item_check.isChecked()) {
                    EventBus.getDefault().post(compute());
                }
                notifyDataSetChanged();
            }
        });
        //两个勾选框状态同步
        holder.item_car_cheak.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.item_check.setChecked(true);
                }
                else {
                    holder.item_check.setChecked(false);
                }
            }
        });
        //输入框商品数量
        holder.item_num.setOnClickListener(new View.OnClickListener() {
                // Kept on this listener, so it keeps the minimum from an earlier confirm; on first
                // use with no matching stored row it stays 0.
                private int goodNums;
                private String str;
                @Override
                public void onClick(View v) {
                    final CertifyCartDialog dialog = new CertifyCartDialog(mContext);
                    dialog.show();
                    // The current quantity is shown as the dialog's starting text.
                    dialog.setHintText(users.get(position).getGoods_num()+"");
                    dialog.setEditButton();
                    // Snapshot of minimum quantities taken when the dialog opens; the confirm
                    // button reads this snapshot.
                    List<AddGoods> addGoodsList = GreenDaoUtils.getDaoSession().getAddGoodsDao().loadAll();
                    // 两个列表按下标一一对应，先清空再填充
                    listId.clear();
                    listNum.clear();
                    for (int i = 0; i < addGoodsList.size(); i++) {
                        String goods_quan = addGoodsList.get(i).getGoods_quan();
                        String goods_id = addGoodsList.get(i).getGoods_id();
                        listId.add(goods_id);
                        listNum.add(goods_quan);
                    }
                    dialog.setLeftButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Input is read when confirm is pressed, not when the dialog opens.
                            str=dialog.getHintText();
                            // Last matching stored row wins if goods_id is repeated.
                            for (int i = 0; i < listNum.size(); i++) {
                                if (users !=null &&users.get(position).getGoods_id().equals(listId.get(i))) {
                                    goodNums = Integer.parseInt(listNum.get(i));
                                }
                            }
                            // Empty input shows the min_order toast and leaves the dialog open;
                            // non-numeric input makes parseInt throw.
                            if ("".equals(str.toString())){
                                ToastUtil.show(mContext,R.string.min_order, Toast.LENGTH_SHORT);
                            }
                            else {
                                int i = Integer.parseInt(str);
                                // Example: minimum 5 and entry "3" shows the toast and keeps the
                                // dialog open; entry "5" or "8" is accepted.
                                if (goodNums>i){
                                    ToastUtil.show(mContext,R.string.min_order, Toast.LENGTH_SHORT);
                                }
                                else if (goodNums<=i) {
                                    count = 10000;
                                    holder.item_num.setText("" + str);
                                    // The typed text is stored as is, so "05" is saved as "05"
                                    // even though the check compared the parsed 5.
                                    list.setGoods_num("" + str);
                                    AddGoods addGoods = new AddGoods(users.get(position).getId(), users.get(position).getGoods_id(), users.get(position).getGoods_name(), "" + str, users.get(position).getGoods_quan(), users.get(position).getGoods_price(), users.get(position).getGoods_img(),users.get(position).getGoods_type());
                                    addGoodsDaoBig.update(addGoods);
                                    if (holder.item_check.isChecked()) {
                                        EventBus.getDefault().post(compute());
                                    }
                                    notifyDataSetChanged();
                                    // The dialog closes only after an accepted value has been
                                    // saved.
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                }
            });

        //全选事件
        final CarAutoBean carBean = users.get(position);
        // By the time onClick runs the checkbox has already toggled, so isChecked is the new
        // state; the bean is updated before compute so the total includes this change.
        holder.item_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carBean.setCheckd(holder.item_check.isChecked());
                PriceAndCountEvent priceAndCountEvent = compute();

                //发送事件
                EventBus.getDefault().post(priceAndCountEvent);

                /*
                 * item全选按钮选中与未选中的方法
                 */
                if (holder.item_check.isChecked()) {
                    // Select-all is posted as true only when every bean is checked; unchecking any
                    // row always posts false.
                    itemCheck++;
                    if (isAllCbSelected()) {
                        changeAllCbState(true);
                    }
                }else {
                    itemCheck--;
                    changeAllCbState(false);
                }
                notifyDataSetChanged();
            }
        });
            // Same steps as item_check's click handler, for the second checkbox.
            holder.item_car_cheak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    carBean.setCheckd(holder.item_car_cheak.isChecked());
                    PriceAndCountEvent priceAndCountEvent = compute();

                    //发送事件
                    EventBus.getDefault().post(priceAndCountEvent);

                    /*
                     * 判断全选按钮是否被选中
                     */
                    if (holder.item_car_cheak.isChecked()) {
                        if (isAllCbSelected()) {
                            itemCheck++;
                            changeAllCbState(true);
                        }
                    } else {
                        itemCheck--;
                        changeAllCbState(false);
                    }
                    notifyDataSetChanged();
                }
            });
        // Copies item_check's state into item_car_cheak so the two boxes always match.
        holder.item_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    holder.item_car_cheak.setChecked(true);
                    count =position;
                }
                else {
                    holder.item_car_cheak.setChecked(false);
                    count=10000;

                }
            }
        });
        // The second block below runs last, so the bean ends up with item_check's state.
        if (holder.item_car_cheak.isChecked()) {
            users.get(position).setCheckd(true);
        }
        else {
            users.get(position).setCheckd(false);
        }
        if (holder.item_check.isChecked()) {
            users.get(position).setCheckd(true);
        }
        else {
            users.get(position).setCheckd(false);
        }
        //删除商品
        holder.item_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CertifyJobDialog dialog = new CertifyJobDialog(mContext);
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
                            // The stored row is deleted by the bean's id before the bean is
                            // removed from the list, since removing it first would move a
                            // different bean to this position.
                            addGoodsDaoBig.deleteByKey(users.get(position).getId());
                            removeData(position);
                            // Positions after the removed row shift down by one, so those rows are
                            // told to rebind.
                            notifyItemRangeChanged(position,getItemCount());
                            // compute runs on the list after removal, so the removed row's price
                            // is no longer in the posted total.
                            if (holder.item_car_cheak.isChecked()) {
                                //发送事件
                                EventBus.getDefault().post(compute());
                            }
                            notifyDataSetChanged();
                            if(index== 0){
                                int size = users.size();
                            }else if(index==1){
                                int i = users.size();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            });
    }
    /**
     * Removes from the shared list and animates the removal; a position outside the list makes
     * List.remove throw IndexOutOfBoundsException.
     */
    public void removeData(int position) {
         users.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return users!=null ? users.size():0 ;
    }

    /**
     * Looks up every child view once per holder; the minus and plus listeners are attached to the
     * item_jian_rl and item_jia_rl containers, not to the item_jian and item_jia text views.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView item_img;
        TextView item_name,item_price,item_num,item_jian,item_jia,item_type;
        CheckBox item_car_cheak,item_check;
        RelativeLayout rl2,item_jia_rl,item_jian_rl,item_symbol;
        Button item_del;
        public ViewHolder(@NonNull View itemView) {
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

    /*
     * item全选按钮选中与未选中的方法
     * @param boolean flag
     */
    private void changeAllCbState(boolean flag) {
        MessageEvent message = new MessageEvent();
        message.setChecked(flag);
        EventBus.getDefault().post(message);
    }

    /**
     * Stops at the first unchecked bean; an empty list counts as all selected. The loop variable
     * hides the index field.
     */
    private boolean isAllCbSelected() {
        boolean isAllCbSelected = true;
        for (int index = 0; index < users.size(); index++) {
            if (!users.get(index).isCheckd()) {
                isAllCbSelected = false;
                break;
            }

        }

        return isAllCbSelected;
    }
    /**
     * Sums price times quantity over checked beans, parsing both strings as doubles; for example
     * "12.5"×"2" plus "3"×"1" gives 28.0. With nothing checked or an empty list the sum is 0, and
     * a non-numeric price or quantity throws NumberFormatException. bigNum ends up holding the
     * quantity of the last checked bean.
     */
    private PriceAndCountEvent compute() {
        double sum=0;
        for (int i = 0; i < users.size(); i++){
            if(users.get(i).isCheckd()){
                //遍历list的长度，将现价取出来
                Double price= Double.parseDouble(users.get(i).getGoods_price());
                //遍历list的长度，将已选的check的数量取出来
                Double numt=Double.parseDouble(users.get(i).getGoods_num());
                //总价
                sum += price*numt;
                bigNum = users.get(i).getGoods_num();
            }
        }

        //封装事件
        PriceAndCountEvent priceAndCountEvent = new PriceAndCountEvent();
        // Only the price is set on the event.
        priceAndCountEvent.setPrice(sum);

        return priceAndCountEvent;
    }
    //遍历循环，将布尔值改变
    public void allSelect(boolean isCheckd) {
        for (int i = 0; i < users.size(); i++) {
            users.get(i).setCheckd(isCheckd);
        }
        //取出结果，并发送
        EventBus.getDefault().post(compute());
        notifyDataSetChanged();
    }

    /**
     * Needs the full rebind, because visibility is applied only in onBindViewHolder.
     */
    public void showDelete(boolean isVisible) {
        this.isVisible=isVisible;
        notifyDataSetChanged();
    }
}
