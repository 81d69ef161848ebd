/*
 * Shows the user's saved shipping addresses in a RecyclerView and also acts as the view callback
 * for MineAddressPresenter, so each row's delete and set-default taps go to the server and the
 * replies come back into this adapter. Binding a row whose default flag is 1 writes that address
 * into PingApplication.edit and commits it, so the cached default address follows the last default
 * row bound. Deleting removes the row locally at once. onDefaultSuccess and onFailed reload the
 * list through ALIDDMSelectAddressActivity.instance.refresh(), and onDelSuccess does so only once
 * the list is empty. The edit control opens ALIDDMMineUpdataAddressActivity with the row's fields
 * as extras.
 */
package com.quatadex.view.viewAdapter.mine.address;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.R;
import com.quatadex.baseUtils.dialog.CertifyJobDialog;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineRessView;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.presenter.mine.MineAddressPresenter;
import com.quatadex.view.activity.main.address.ALIDDMMineUpdataAddressActivity;
import com.quatadex.view.activity.main.address.ALIDDMSelectAddressActivity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class SelAddressAdapter extends RecyclerView.Adapter<SelAddressAdapter.ViewHolder> implements IMineRessView {

    /**
     * The constructor stores the caller's list reference, so removeData shrinks the caller's list
     * as well.
     */
    private List<SelAddressBean.DataBean> data;
    private Context context;
    private SelAddressAdapter.OnItemClickListener onItemClickListener;
    /**
     * Replaced by a new presenter on every bind, with this adapter as its view; click handlers
     * read the field when clicked, so they use the presenter from the latest bind.
     */
    private MineAddressPresenter mineAddressPresenter;
    private int checkedPosition = -1;
    /**
     * Current user id, re-read from PingApplication.sp on every bind and shared by all rows'
     * set-default handlers.
     */
    private String id;

    public SelAddressAdapter(Context context, List<SelAddressBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ScreenAdapterTools is reset for this context before the freshly inflated row is passed
        // to loadView.
        View view = View.inflate(context, R.layout.item_live_manager_address, null);
        ScreenAdapterTools.getInstance().reset(context);
        ScreenAdapterTools.getInstance().loadView(view);
        return new SelAddressAdapter.ViewHolder(view);
    }

    public void setOnItemClickListener(SelAddressAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        mineAddressPresenter = new MineAddressPresenter(this);

        holder.name.setText(data.get(position).getConsignee());
        holder.phone.setText(data.get(position).getMobile());
        // Province, city, district, town and street are joined with no separator, e.g.
        // "A"+"B"+"C"+"D"+"12 Road" gives "ABCD12 Road".
        holder.address.setText(data.get(position).getProvince_name()+data.get(position).getCity_name()+
                data.get(position).getDistrict_name()+data.get(position).getTown_name()+
                data.get(position).getAddress());

        // Row click handlers are attached only if a listener was set before this bind; rows bound
        // earlier keep no handler.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the bind-time value captured by the closure, kept current after
                    // deletions by the notifyItemRangeChanged rebinds below.
                    onItemClickListener.setOnItemClick(v, position);
                }
            });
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
            public void onClick(View view) {

                CertifyJobDialog certifyJobDialog = new CertifyJobDialog(context);
                certifyJobDialog.show();
                certifyJobDialog.setHintText("确认要删除此地址吗？");
                certifyJobDialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        certifyJobDialog.dismiss();
                    }
                });
                certifyJobDialog.setRightButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deleting the current default clears every cached default-address key and
                        // commits, so the cache keeps no address that no longer exists.
                        if(data.get(position).getDefault_address()==1){
                            PingApplication.edit.putString("spUserName", null);
                            PingApplication.edit.putString("spUserPhone", null);
                            PingApplication.edit.putString("spUserCity", null);
                            PingApplication.edit.putString("spUserAddress", null);
                            PingApplication.edit.putString("spUserProvinceId", null);
                            PingApplication.edit.putString("spUserCityId", null);
                            PingApplication.edit.putString("spUserDistrictId", null);
                            PingApplication.edit.putString("spUserTownId", null);
                            PingApplication.edit.commit();
                        }
                        // The server delete is requested first, and the row is then removed
                        // locally without waiting for onDelSuccess.
                        mineAddressPresenter.getAddressDel(data.get(position).getAdd_id());
                        removeData(position);
                        // getItemCount() is already reduced here. Deleting index 1 of 4 rebinds
                        // rows 1 to 3, so the shifted rows capture their new positions.
                        notifyItemRangeChanged(position, getItemCount());
                        certifyJobDialog.dismiss();

                    }
                });
            }
        });
        // Every bind of a default row rewrites the text and ID cache keys and commits, so the
        // cache matches the default row bound last.
        if (data.get(position).getDefault_address()==1){
            holder.item_default_btn.setChecked(true);
            holder.item_default_text.setText("默认地址");
            PingApplication.edit.putString("spUserName", data.get(position).getConsignee());
            PingApplication.edit.putString("spUserPhone", data.get(position).getMobile());
            PingApplication.edit.putString("spUserCity", data.get(position).getProvince_name()
                    +data.get(position).getCity_name()+data.get(position).getDistrict_name()
                    +data.get(position).getTown_name());
            PingApplication.edit.putString("spUserAddress", data.get(position).getAddress());
            PingApplication.edit.putString("spUserProvinceId", data.get(position).getProvince_id());
            PingApplication.edit.putString("spUserCityId", data.get(position).getCity_id());
            PingApplication.edit.putString("spUserDistrictId", data.get(position).getDistrict_id());
            PingApplication.edit.putString("spUserTownId", data.get(position).getTown_id());
            PingApplication.edit.commit();
        }else if (data.get(position).getDefault_address()!=1){
            holder.item_default_btn.setChecked(false);
            holder.item_default_text.setText("设为默认地址");
        }

        // Read at bind time into the shared field, not at click time.
        id = PingApplication.sp.getString("id", null);
        holder.item_default_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-default row asks the server to make it default and caches only the name,
                // phone, city and street keys. The region ID keys are written only by the bind
                // branch above, when a row is bound with default flag 1.
                if (data.get(position).getDefault_address()!=1){
                    mineAddressPresenter.getDefaultAddress(id,data.get(position).getAdd_id());
                    PingApplication.edit.putString("spUserName", data.get(position).getConsignee());
                    PingApplication.edit.putString("spUserPhone", data.get(position).getMobile());
                    PingApplication.edit.putString("spUserCity", data.get(position).getProvince_name()
                            +data.get(position).getCity_name()+data.get(position).getDistrict_name()
                            +data.get(position).getTown_name());
                    PingApplication.edit.putString("spUserAddress", data.get(position).getAddress());
                    PingApplication.edit.commit();
                }else {
                    // Tapping the row that is already default sends nothing and keeps its button
                    // checked.
                    holder.item_default_btn.setChecked(true);
                }
            }
        });

        holder.item_editor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The address id goes as a String ("" + id). The region IDs go under the keys
                // pro_id, city_id, dis_id and town_id.
                Intent intent = new Intent(context, ALIDDMMineUpdataAddressActivity.class);
                intent.putExtra("addressId",""+data.get(position).getAdd_id());
                intent.putExtra("userName", data.get(position).getConsignee());
                intent.putExtra("userPhone", data.get(position).getMobile());
                intent.putExtra("userCity", data.get(position).getProvince_name()
                        +data.get(position).getCity_name()+data.get(position).getDistrict_name()
                        +data.get(position).getTown_name());
                intent.putExtra("userAddress", data.get(position).getAddress());

                intent.putExtra("pro_id", data.get(position).getProvince_id());
                intent.putExtra("city_id", data.get(position).getCity_id());
                intent.putExtra("dis_id", data.get(position).getDistrict_id());
                intent.putExtra("town_id", data.get(position).getTown_id());
                context.startActivity(intent);
            }
        });

    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Only notifies the removal; the delete handler adds notifyItemRangeChanged so the later rows
     * rebind.
     */
    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public void onSelSuccess(SelAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {
        // Status succeed == 1 triggers a reload only when the list is now empty; a non-empty list
        // relies on the earlier local removal. A null body is ignored.
        if (body != null) {
            int succeed = body.getStatus().getSucceed();
            if (succeed == 1) {
                if (data.size() <= 0) {
                    ALIDDMSelectAddressActivity.instance.refresh();
                }
            }
        }
    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onFailed(Throwable t) {
        // Reload from the server so the list and cached default address match it again.
        Toast.makeText(context, "操作失败，请重试", Toast.LENGTH_SHORT).show();
        ALIDDMSelectAddressActivity.instance.refresh();
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {
        // A successful set-default reloads the list, so the radio states and cache are rebuilt
        // from the server's default.
        if (body.getStatus().getSucceed() == 1) {
            ALIDDMSelectAddressActivity.instance.refresh();
        }
    }

    /**
     * Looks up each row's views once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone, address,item_default_text;
        RelativeLayout del,item_editor,rl1_address;
        RadioButton item_default_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_sel_name);
            phone = itemView.findViewById(R.id.item_sel_phone);
            address = itemView.findViewById(R.id.item_sel_address);
            del = itemView.findViewById(R.id.item_del_address);
            item_default_btn = itemView.findViewById(R.id.item_default_btn);
            item_default_text = itemView.findViewById(R.id.item_default_text);
            item_editor = itemView.findViewById(R.id.item_editor);
            rl1_address = itemView.findViewById(R.id.rl1_address);
        }

    }

    /**
     * Positions passed are the adapter positions captured at bind time. The long-click handler
     * returns true, so the long press is consumed.
     */
    public interface OnItemClickListener {
        void setOnItemClick(View view, int postion);

        void setOnItemLongClick(View view, int postion);
    }

}
