/*
 * Shows the user's delivery addresses in a RecyclerView and handles each row's delete, set-default
 * and edit actions. Binding and clicks mirror whichever address is default into the four spUser*
 * preference keys through PingApplication.edit. The adapter is also the view callback for
 * MineAddressPresenter, created in onBindViewHolder, and sends delete and set-default requests
 * through it. A successful set-default or a reported failure reloads the list through
 * Sel_Address_Activity.instance, which must therefore exist while rows are live.
 */
package com.quatadex.view.view_adapter.address;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quatadex.IView.IMineRessView;
import com.quatadex.PingApplication;
import com.quatadex.R;
import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;
import com.quatadex.presenter.MineAddressPresenter;
import com.quatadex.view.activity.Mine_Updata_Address_Activity;
import com.quatadex.view.activity.Sel_Address_Activity;
import com.quatadex.view.dialog.CertifyJobDialog;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelAddressAdapter extends RecyclerView.Adapter<SelAddressAdapter.ViewHolder> implements IMineRessView {

    private Context context;
    /**
     * Held by reference, not copied: removeData shrinks the caller's own list.
     */
    private List<SelAddressBean.DataBean> data;
    /**
     * Replaced with a new presenter on every bind; click handlers read the field when tapped, so
     * they use the most recently created one.
     */
    private MineAddressPresenter mineAddressPresenter;

    /**
     * Overwritten on each bind, so it reflects only the last row bound, not the whole list.
     */
    private int index = 0;

    /**
     * User id read from preferences on each bind and sent with set-default requests.
     */
    private String id;

    private Map<Integer, Boolean> map = new HashMap<>();

    private boolean onBind;

    private int checkedPosition = -1;
    /**
     * Rows bound while this is null get no item click or long-click handlers, so it must be set
     * before binding.
     */
    private OnItemClickListener onItemClickListener;

    public SelAddressAdapter(Context context, List<SelAddressBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public SelAddressAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, then rescaled by ScreenAdapterTools before the ViewHolder
        // caches its child views.
        View view = View.inflate(context, R.layout.item_live_manager_address, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void setOnItemClick(View view, int position);    //单击点击事件
        void setOnItemLongClick(View view, int position);    //长按点击事件
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final SelAddressAdapter.ViewHolder holder, final int position) {
        mineAddressPresenter = new MineAddressPresenter(this);

        holder.name.setText(data.get(position).getConsignee());
        holder.phone.setText(data.get(position).getMobile());
        holder.address.setText(data.get(position).getProvince_name()+data.get(position).getCity_name()+data.get(position).getDistrict_name()+data.get(position).getAddress());

        //为item子控件设置点击监听
        if (onItemClickListener != null) {
            //单击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.setOnItemClick(v, position);
                }
            });
            //长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemClickListener.setOnItemLongClick(v, position);
                    return true;
                }
            });
        }

        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final CertifyJobDialog dialog = new CertifyJobDialog(context);
                dialog.show();
                dialog.setHintText("确认要删除此地址吗？");
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting the current default clears the cached default keys so no stale
                        // address stays in preferences.
                        if(data.get(position).getDefault_address() == 1){
                            PingApplication.edit.putString("spUserName", null);
                            PingApplication.edit.putString("spUserPhone", null);
                            PingApplication.edit.putString("spUserCity", null);
                            PingApplication.edit.putString("spUserAddress", null);
                            PingApplication.edit.commit();
                        }
                        // The server request is sent, then the row is removed locally at once
                        // without waiting for the reply; onFailed reloads the list if the request
                        // fails.
                        mineAddressPresenter.getAddressDel(data.get(position).getAdd_id());
                        removeData(position);
                        //刷新被删除的地方
                        SelAddressAdapter.this.notifyItemRangeChanged(position,SelAddressAdapter.this.getItemCount());
                        // Once the last address is gone, the activity is asked to refresh.
                        if(data.size()<=0){
                            Sel_Address_Activity.instance.refresh();
                        }

                        dialog.dismiss();

                    }
                });

            }
        });


        // Each time the default row is bound, its details are rewritten to the four spUser* keys
        // and committed.
        if(data.get(position).getDefault_address() == 1){
            holder.item_default_btn.setChecked(true);
            holder.item_default_text.setText("默认地址");
            PingApplication.edit.putString("spUserName", data.get(position).getConsignee());
            PingApplication.edit.putString("spUserPhone", data.get(position).getMobile());
            PingApplication.edit.putString("spUserCity", data.get(position).getProvince_name()+data.get(position).getCity_name()+data.get(position).getDistrict_name());
            PingApplication.edit.putString("spUserAddress", data.get(position).getAddress());
            PingApplication.edit.commit();
            index = 1;
        }else  if(data.get(position).getDefault_address() != 1){
            holder.item_default_btn.setChecked(false);
            holder.item_default_text.setText("设为默认地址");
            index = 0;
        }

        id = PingApplication.sp.getString("id",null);
        holder.item_default_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks this row and caches it as the default locally; other rows' buttons are
                // not unchecked here but are corrected when onDefaultSuccess reloads the list.
                if(data.get(position).getDefault_address() != 1){
                    mineAddressPresenter.getDefaultAddress(id,data.get(position).getAdd_id());
                    holder.item_default_btn.setChecked(true);
                    holder.item_default_text.setText("默认地址");
                    PingApplication.edit.putString("spUserName", data.get(position).getConsignee());
                    PingApplication.edit.putString("spUserPhone", data.get(position).getMobile());
                    PingApplication.edit.putString("spUserCity", data.get(position).getProvince_name()+data.get(position).getCity_name()+data.get(position).getDistrict_name());
                    PingApplication.edit.putString("spUserAddress", data.get(position).getAddress());
                    PingApplication.edit.commit();

                }else{
                    // Tapping the row that is already default sends nothing and keeps its button
                    // checked.
                    holder.item_default_btn.setChecked(true);
                }
            }
        });

        holder.item_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the edit screen the address id as a string, the joined
                // province+city+district text for display, and the three region ids separately.
                Intent intent = new Intent(context, Mine_Updata_Address_Activity.class);
                intent.putExtra("addressId",data.get(position).getAdd_id()+"");
                intent.putExtra("userName",data.get(position).getConsignee());
                intent.putExtra("userPhone",data.get(position).getMobile());
                intent.putExtra("userCity",data.get(position).getProvince_name()+data.get(position).getCity_name()+data.get(position).getDistrict_name());
                intent.putExtra("userAddress",data.get(position).getAddress());
                intent.putExtra("pro_id",data.get(position).getProvince_id());
                intent.putExtra("city_id",data.get(position).getCity_id());
                intent.putExtra("dis_id",data.get(position).getDistrict_id());
                context.startActivity(intent);
            }
        });

    }


    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Only removes the item and animates it; the caller must rebind the rows that follow, as the
     * delete handler does, because their handlers hold old positions.
     */
    public void removeData(int position) {
        data.remove(position);
        /*删除动画*/
        notifyItemRemoved(position);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return data != null ? data.size() : 0;
    }


    @Override
    public void onSelSuccess(SelAddressBean selAddressBean) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean provinceBean) {

    }

    @Override
    public void onDelSuccess(DelAddressBean delAddressBean) {
        delAddressBean.getData().size();
    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean defaultAddressBean) {
        // Only a succeed value of 1 reloads the list; any other status leaves rows as the click
        // handler set them, including a checked button on the new row.
        if(defaultAddressBean.getStatus().getSucceed() == 1){
            Sel_Address_Activity.instance.refreshDel();
        }
    }

    @Override
    public void onAddSuccess(AddAddressBean addAddressBean) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean updataAddressBean) {

    }

    @Override
    public void onFailed(Throwable e) {
        // Reload from the server so the list and cached default address match it again.
        Toast.makeText(context, "操作失败，请重试", Toast.LENGTH_SHORT).show();
        // Covers failed delete and set-default requests alike, replacing the locally removed row
        // or the optimistic checkmark with server data.
        Sel_Address_Activity.instance.refreshDel();
    }

    /**
     * Looks up each row's child views once per inflated item so binding avoids repeated
     * findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone, address,item_default_text;
        RelativeLayout del,item_editor,rl1_address;
        RadioButton item_default_btn;


        public ViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.item_sel_name);
            phone = (TextView) view.findViewById(R.id.item_sel_phone);
            address = (TextView) view.findViewById(R.id.item_sel_address);
            del = (RelativeLayout) view.findViewById(R.id.item_del_address);
            item_default_btn = (RadioButton) view.findViewById(R.id.item_default_btn);
            item_default_text = (TextView) view.findViewById(R.id.item_default_text);
            item_editor = (RelativeLayout) view.findViewById(R.id.item_editor);
            rl1_address = (RelativeLayout) view.findViewById(R.id.rl1_address);

        }

    }
}
