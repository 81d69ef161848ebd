/*
 * Shows the logged-in user's saved addresses in a list and, when started with an addNum extra of
 * "20000", hands a tapped address back to the caller. onCreate shows a progress dialog and reads
 * the login flag, user id and addNum. onResume reads the login flag again and either asks
 * MineAddressPresenter for the addresses or shows the empty placeholder. The presenter answers
 * through onSelSuccess or onFailed, and gobeBtn redraws the RecyclerView or the placeholder from
 * the shared list. The other presenter callbacks do nothing here.
 */
package com.quatadex.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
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
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.view.view_adapter.address.SelAddressAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/com/Sel_Address_Activity")
public class Sel_Address_Activity extends AppCompatActivity implements IMineRessView {


    /**
     * Set in onCreate to the most recently created instance, so other classes can reach refresh or
     * refreshDel through it.
     */
    public static Sel_Address_Activity instance;
    @BindView(R.id.sel_add_rc)
    RecyclerView selAddRc;
    /**
     * The adapter built in gobeBtn is given this same list object; onSelSuccess replaces its
     * contents, not the reference.
     */
    private List<SelAddressBean.DataBean> list = new ArrayList<>();
    private MineAddressPresenter mineAddressPresenter;
    /**
     * Login flag from the shared preference "state", false if absent; it is read again in onResume
     * so a login made on another screen counts on return.
     */
    private boolean state;

    @BindView(R.id.sel_add_noimg)
    ImageView selAddNoimg;
    @BindView(R.id.sel_add_notext1)
    TextView selAddNotext1;
    @BindView(R.id.sel_add_notext2)
    TextView selAddNotext2;
    private String id;
    /**
     * Read from the launching intent; only "20000" makes item taps return a result, and it may be
     * null, which turns selection off.
     */
    private String addNum;
    private SelAddressAdapter selAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel__address_);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Must come after setContentView so the bound IDs exist; it fills the @BindView fields and
        // wires onViewClicked.
        ButterKnife.bind(this);
        // Closed once the response, a failure or the logged-out state is handled; the request
        // itself is sent from onResume, not here.
        MyProgressDialog.showDialog(this, "加载中...");
        mineAddressPresenter = new MineAddressPresenter(this);
        state = PingApplication.sp.getBoolean("state", false);
        id = PingApplication.sp.getString("id", null);
        addNum = getIntent().getStringExtra("addNum");
    }

    /**
     * Redraws from the current list contents without sending a new request.
     */
    public void refresh(){
        gobeBtn();
    }

    /**
     * Reloads by replacing this screen with a fresh instance that keeps the same addNum;
     * FLAG_ACTIVITY_FORWARD_RESULT sends the new instance's result to this screen's caller, and
     * the zero transition hides the swap.
     */
    public void refreshDel(){
        Intent intent = new Intent(Sel_Address_Activity.this,Sel_Address_Activity.class);
        intent.putExtra("addNum", addNum);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
        overridePendingTransition(0,0);
    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * When logged in the dialog stays open until the presenter calls back; otherwise it is closed
     * here and the placeholder replaces the list.
     */
    private void loginTrue() {
        if (state == true) {
            mineAddressPresenter.getSelAddress(id);
        } else {
            MyProgressDialog.closeDialog();
            selAddNoimg.setVisibility(View.VISIBLE);
            selAddNotext1.setVisibility(View.VISIBLE);
            selAddNotext2.setVisibility(View.VISIBLE);
            selAddRc.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }


    /**
     * Both targets end in another screen, so returning goes through onResume and reloads the list
     * with any new login or address.
     */
    @OnClick({R.id.sel_back, R.id.sel_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_back:
                finish();
                break;
            case R.id.sel_add_address:
                if (state == true) {
                    ARouter.getInstance().build("/com/Add_Address_Activity").navigation();
                } else {
                    ARouter.getInstance().build("/com/Mine_login_Activity").navigation();
                }
                break;
        }

    }


    @Override
    public void onFailed(Throwable e) {
        // The dialog is closed and a toast shown, but the list and views are left as they were.
        MyProgressDialog.closeDialog();
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSelSuccess(SelAddressBean default_address) {
        // A null response is not handled at all.
        if (default_address != null) {
            MyProgressDialog.closeDialog();
            // On a non-success status the old list is kept and redrawn, so the previous addresses
            // stay on screen, or the placeholder does if there were none.
            if (default_address.getStatus().getSucceed() == 1) {
                List<SelAddressBean.DataBean> data = default_address.getData();
                list.clear();
                list.addAll(data);
                gobeBtn();
            } else {
                gobeBtn();
            }
        }
    }

    /**
     * Each call with a non-empty list builds a new layout manager and adapter and sets the item
     * click handler again.
     */
    private void gobeBtn() {
        if (list.size() <= 0) {
            selAddNoimg.setVisibility(View.VISIBLE);
            selAddNotext1.setVisibility(View.VISIBLE);
            selAddNotext2.setVisibility(View.VISIBLE);
            selAddRc.setVisibility(View.GONE);
        } else {
            selAddNoimg.setVisibility(View.GONE);
            selAddNotext1.setVisibility(View.GONE);
            selAddNotext2.setVisibility(View.GONE);
            selAddRc.setVisibility(View.VISIBLE);


            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            // With both set, the last element of list is drawn first, at the top.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            selAddRc.setLayoutManager(linearLayoutManager);
            selAddressAdapter = new SelAddressAdapter(this, list);
            selAddRc.setAdapter(selAddressAdapter);
            selAddRc.setHasFixedSize(true);
            selAddressAdapter.notifyDataSetChanged();
            selAddressAdapter.setOnItemClickListener(new SelAddressAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, int position) {
                    // Only in selection mode does a tap act: it asks the presenter to make this
                    // address the default, saves its fields to preferences, returns them with
                    // result code 1001 and finishes.
                    if ("20000".equals(addNum)) {
                        Intent intent = new Intent();
                        mineAddressPresenter.getDefaultAddress(id, list.get(position).getAdd_id());
                        PingApplication.edit.putString("spUserName", list.get(position).getConsignee());
                        PingApplication.edit.putString("spUserPhone", list.get(position).getMobile());
                        // The city preference joins the three names with no separator: "A", "B"
                        // and "C" give "ABC".
                        PingApplication.edit.putString("spUserCity", list.get(position).getProvince_name() + list.get(position).getCity_name() + list.get(position).getDistrict_name());
                        PingApplication.edit.putString("spUserAddress", list.get(position).getAddress());
                        // commit writes synchronously, so the values are stored before the screen
                        // finishes.
                        PingApplication.edit.commit();
                        intent.putExtra("user_consignee", list.get(position).getConsignee());
                        intent.putExtra("user_mobile", list.get(position).getMobile());
                        // Appending "" turns a null name into the text "null" rather than a null
                        // extra.
                        intent.putExtra("user_province", list.get(position).getProvince_name() + "");
                        intent.putExtra("user_city", list.get(position).getCity_name() + "");
                        intent.putExtra("user_district", list.get(position).getDistrict_name() + "");
                        intent.putExtra("user_address", list.get(position).getAddress());
                        Sel_Address_Activity.this.setResult(1001, intent);
                        finish();
                    }
                }


                @Override
                public void setOnItemLongClick(View view, int position) {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so a login or logout elsewhere decides whether loginTrue
        // loads or shows the placeholder.
        state = PingApplication.sp.getBoolean("state", false);
        id = PingApplication.sp.getString("id", null);
        loginTrue();
    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean default_address) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean default_address) {

    }

    @Override
    public void onAddSuccess(AddAddressBean default_address) {

    }

    @Override
    public void onDelSuccess(DelAddressBean delAddressBean) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean default_address) {

    }
}
