/*
 * First step of the address picker. It requests the top-level region list through
 * MineAddressPresenter and shows it with CityAdapter. Tapping a row opens MineCityActivity with
 * request code 2, carrying that row's id and name as pro_id and pro_name. When the chain below
 * ends with result 5, this screen returns the received Intent to its own caller with result 6 and
 * closes.
 */
package com.quatadex.view.activity.main.address.province;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.retrofitContral.IView.mine.IMineRessView;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.presenter.mine.MineAddressPresenter;
import com.quatadex.view.viewAdapter.mine.address.CityAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 省级地址
 * */
public class MineProvinceActivity extends AppCompatActivity implements IMineRessView {

    @BindView(R.id.pro_lv)
    ListView proLv;
    private MineAddressPresenter mineAddressPresenter;
    @BindView(R.id.no_internet)
    LinearLayout noInternet;
    /**
     * Fixed id sent with the first list request and with each retry of it.
     */
    private String index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__province_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // Setting alpha 255 on a mutated copy keeps the window background fully opaque without
        // touching shared drawable state.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Bind before the listener below, which needs noInternet.
        ButterKnife.bind(this);
        mineAddressPresenter = new MineAddressPresenter(this);
        mineAddressPresenter.getProvince(index);
        // Tapping the no-network panel hides it and requests the list again.
        noInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                mineAddressPresenter.getProvince(index);

            }
        });
    }

    @OnClick(R.id.pro_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {

        // A null body shows the retry panel instead of a list.
        if (body != null){
            List<ProvinceBean.DataBean.RegionsBean> regions = body.getData().getRegions();
            CityAdapter cityAdapter = new CityAdapter(this,regions);
            proLv.setAdapter(cityAdapter);
            proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MineProvinceActivity.this,MineCityActivity.class);
                    // Example: tapping row 4 sends regions.get(4)'s id and name. regions is
                    // captured by the listener, so the index matches the adapter's rows.
                    intent.putExtra("pro_id",regions.get(position).getId());
                    intent.putExtra("pro_name",regions.get(position).getName());
                    // Request code 2 is paired with result 5 in onActivityResult.
                    startActivityForResult(intent,2);
                }
            });
        }else {
            noInternet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed selection from the city screen is handled; a cancelled city screen is
        // not matched, and this list stays open.
        if (requestCode == 2 && resultCode == 5 && data != null){
            String city_id = data.getStringExtra("city_id");
            String city_name = data.getStringExtra("city_name");
            String pro_id = data.getStringExtra("pro_id");
            String pro_name = data.getStringExtra("pro_name");
            String dis_id = data.getStringExtra("dis_id");
            String dis_name = data.getStringExtra("dis_name");
            String town_id = data.getStringExtra("town_id");
            String town_name = data.getStringExtra("town_name");
            // The child's Intent is returned as is under result 6, carrying the keys set further
            // down the chain.
            setResult(6,data);
            finish();
        }
    }

    /**
     * The remaining view callbacks are empty because only getProvince is called here.
     */
    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onSelSuccess(SelAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    /**
     * Request errors show the same retry panel as a null body.
     */
    @Override
    public void onFailed(Throwable t) {
        noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    /**
     * Ends with translucent status cleared and system bar background drawing enabled.
     */
    private void window() {
        Window mWindow = this.getWindow();
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
