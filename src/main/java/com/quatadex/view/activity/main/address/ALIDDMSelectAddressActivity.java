/*
 * Lists the signed-in user's delivery addresses and, when opened with the addNum extra "20000",
 * lets the user pick one to return to the caller. Each onResume re-reads the login flag and user
 * id from shared preferences and, when logged in, asks MineAddressPresenter for the list.
 * onSelSuccess fills list, and goneBtn switches between the empty-state views and a RecyclerView
 * built from it. Picking an address marks it as default on the server, copies its fields into
 * shared preferences, returns them with result code 1001 and closes the screen.
 */
package com.quatadex.view.activity.main.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.toast.ToastUtil;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IView.mine.IMineRessView;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.presenter.mine.MineAddressPresenter;
import com.quatadex.view.viewAdapter.mine.address.SelAddressAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class ALIDDMSelectAddressActivity extends AppCompatActivity implements IMineRessView {

    @BindView(R.id.sel_add_rc)
    RecyclerView selAddRc;
    @BindView(R.id.sel_add_noimg)
    ImageView selAddNoimg;
    @BindView(R.id.sel_add_notext1)
    TextView selAddNotext1;
    @BindView(R.id.sel_add_notext2)
    TextView selAddNotext2;
    /**
     * Backing list handed to the adapter. Only a successful list response replaces its contents,
     * and goneBtn and the item click read it.
     */
    private List<SelAddressBean.DataBean> list = new ArrayList<>();
    private MineAddressPresenter mineAddressPresenter;
    private SelAddressAdapter selAddressAdapter;
    /**
     * The user id and the login flag below come from shared preferences and are read again in
     * every onResume.
     */
    private String id;
    private boolean state;
    /**
     * Launch extra; only the value "20000" turns item taps into a selection.
     */
    private String addNum;
    /**
     * Holds the most recently created instance; it is assigned only in onCreate.
     */
    public static ALIDDMSelectAddressActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel__address_);
        instance = this;
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        ButterKnife.bind(this);
        // Closed by onSelSuccess with a non-null body, by onFailed, or by loginTrue when logged out.
        MyProgressDialog.showDialog(this, "正在加载...");
        mineAddressPresenter = new MineAddressPresenter(this);
        // The login state and the user id are read again in every onResume.
        state = PingApplication.sp.getBoolean("state", false);
        id = PingApplication.sp.getString("id", null);
        addNum = getIntent().getStringExtra("addNum");
    }

    /**
     * Starts a new list request and redraws from the current list right away, before that response
     * arrives; onSelSuccess redraws again when it does. No progress dialog is shown for this
     * request.
     */
    public void refresh(){
        mineAddressPresenter.getSelAddress(id);
        goneBtn();
    }

    /**
     * Called from onResume, so the list is fetched on first display and again each time the screen
     * comes back to the foreground.
     */
    private void loginTrue() {
        //已登录时请求地址列表数据
        if (state) {
            mineAddressPresenter.getSelAddress(id);
        } else {
            // Without this call, the dialog opened in onCreate would stay open when the user is
            // logged out.
            MyProgressDialog.closeDialog();
            selAddNoimg.setVisibility(View.VISIBLE);
            selAddNotext1.setVisibility(View.VISIBLE);
            selAddNotext2.setVisibility(View.VISIBLE);
            selAddRc.setVisibility(View.GONE);
        }
    }

    /**
     * Passes straight to the default handling, so Back behaves as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.sel_back, R.id.sel_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_back:
                finish();
                break;
            case R.id.sel_add_address:
                // Uses the login flag read in the last onResume.
                if (state) {
                    ARouter.getInstance().build("/com/ALIDDMAddAddressActivity").navigation();
                } else {
                    ARouter.getInstance().build("/com/ALIDDMMineloginActivity").navigation();
                }
                break;
        }
    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    @Override
    public void onSelSuccess(SelAddressBean body) {
        // With a null body the dialog stays open and the list is not redrawn.
        if (body != null) {
            MyProgressDialog.closeDialog();
            // On any status other than 1, the previous list is kept and shown again.
            if (body.getStatus().getSucceed() == 1) {
                List<SelAddressBean.DataBean> data = body.getData();
                // clear followed by addAll keeps the same list object, which is the one the
                // adapter holds.
                list.clear();
                list.addAll(data);
                goneBtn();
            } else {
                goneBtn();
            }
        }
    }

    private void goneBtn() {
        //无收货地址时显示空状态，否则显示列表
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
            //反向布局,最后一条显示在最上面
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Example with three addresses: the reverse layout with stack-from-end puts list index
            // 2 at the top and index 0 at the bottom.
            layoutManager.setReverseLayout(true);
            layoutManager.setStackFromEnd(true);
            //设置布局管理器
            selAddRc.setLayoutManager(layoutManager);
            //设置Adapter
            selAddressAdapter = new SelAddressAdapter(this, list);
            selAddRc.setAdapter(selAddressAdapter);
            //设置固定大小
            selAddRc.setHasFixedSize(true);
            // A new adapter and layout manager are created on every redraw, so the click listener
            // below is attached again each time.
            selAddressAdapter.notifyDataSetChanged();
            //RecyclerView点击事件
            selAddressAdapter.setOnItemClickListener(new SelAddressAdapter.OnItemClickListener() {
                @Override
                public void setOnItemClick(View view, int position) {

                    if ("20000".equals(addNum)) {//设置为默认地址
                        Intent intent = new Intent();
                        // The default-address request is not waited for: onDefaultSuccess does
                        // nothing, and the screen finishes right after.
                        mineAddressPresenter.getDefaultAddress(id, list.get(position).getAdd_id());

                        //将收货地址信息添加进SP
                        PingApplication.edit.putString("spUserName", list.get(position).getConsignee());
                        PingApplication.edit.putString("spUserPhone", list.get(position).getMobile());
                        PingApplication.edit.putString("spUserCity", list.get(position).getProvince_name() + list.get(position).getCity_name() + list.get(position).getDistrict_name() + list.get(position).getTown_name());
                        PingApplication.edit.putString("spUserAddress", list.get(position).getAddress());
                        PingApplication.edit.putString("spUserProvinceId", list.get(position).getProvince_id());
                        PingApplication.edit.putString("spUserCityId", list.get(position).getCity_id());
                        PingApplication.edit.putString("spUserDistrictId", list.get(position).getDistrict_id());
                        PingApplication.edit.putString("spUserTownId", list.get(position).getTown_id());
                        // commit() writes the preferences synchronously, so they are stored before
                        // the screen finishes.
                        PingApplication.edit.commit();
                        //传值
                        intent.putExtra("user_consignee", list.get(position).getConsignee());
                        intent.putExtra("user_mobile", list.get(position).getMobile());
                        intent.putExtra("user_province", list.get(position).getProvince_name() + "");
                        intent.putExtra("user_city", list.get(position).getCity_name() + "");
                        // The district extra holds the district and town names joined with no
                        // separator.
                        intent.putExtra("user_district", list.get(position).getDistrict_name() + list.get(position).getTown_name());
                        intent.putExtra("user_address", list.get(position).getAddress());
                        // The caller receives result code 1001 with these extras; when addNum has
                        // any other value, taps do nothing.
                        setResult(1001, intent);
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
        state = PingApplication.sp.getBoolean("state", false);
        id = PingApplication.sp.getString("id", null);
        loginTrue();
    }

    //失败时调用
    @Override
    public void onFailed(Throwable t) {
        MyProgressDialog.closeDialog();
        // Any list already on screen is left unchanged.
        ToastUtil.show(this, getString(R.string.server_errors), Toast.LENGTH_SHORT);
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }


    private void window() {
        //设置透明状态栏
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
