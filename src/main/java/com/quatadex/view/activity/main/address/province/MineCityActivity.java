/*
 * Second step of the address picker. It takes a province id and name from its caller, asks
 * MineAddressPresenter for that province's regions and lists them through CityAdapter. Tapping a
 * row opens MineDistrictActivity with request code 3, carrying the province and the chosen city.
 * The presenter answers through the IMineRessView callbacks onProvinceSuccess or onFailed. When
 * the district screen finishes with result 4, this screen returns the Intent it received to its
 * own caller with result 5 and closes.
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
 * 城市
 * */
public class MineCityActivity extends AppCompatActivity implements IMineRessView {

    @BindView(R.id.city_lv)
    ListView cityLv;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * Province id and name from the launching Intent; the id is the argument of both list
     * requests, and both values are forwarded to the district screen.
     */
    private String pro_id;
    private String pro_name;
    @BindView(R.id.no_internet)
    LinearLayout noInternet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__city_);
        // Runs after setContentView so the decor view already holds the inflated layout when the
        // adaptation tools walk it.
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        // mutate() gives this window its own background drawable before setting alpha 255 (fully
        // opaque), so the change does not spread to other drawables sharing the same state.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Binding must happen before noInternet is used below; until then the @BindView fields are
        // null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pro_id = intent.getStringExtra("pro_id");
        pro_name = intent.getStringExtra("pro_name");
        mineAddressPresenter = new MineAddressPresenter(this);
        // First request; the answer arrives later in onProvinceSuccess or onFailed.
        mineAddressPresenter.getProvince(pro_id);
        // The no-network panel doubles as a retry button: it hides itself and repeats the same
        // request with pro_id.
        noInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                mineAddressPresenter.getProvince(pro_id);
            }
        });
    }

    @OnClick(R.id.city_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {
        // A null body is handled like a failed call and shows the retry panel.
        if (body != null){
            List<ProvinceBean.DataBean.RegionsBean> regions = body.getData().getRegions();
            CityAdapter cityAdapter = new CityAdapter(this,regions);
            cityLv.setAdapter(cityAdapter);
            // The listener closes over regions, so position maps straight to the row the adapter
            // shows; for example, tapping row 0 sends regions.get(0)'s id and name as city_id and
            // city_name.
            cityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(MineCityActivity.this,MineDistrictActivity.class);
                    intent.putExtra("pro_id",pro_id);
                    intent.putExtra("pro_name",pro_name);
                    intent.putExtra("city_id",regions.get(position).getId());
                    intent.putExtra("city_name",regions.get(position).getName());
                    // Request code 3 is matched against result 4 in onActivityResult.
                    startActivityForResult(intent,3);
                }
            });
        }else {
            noInternet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the district screen's result 4 for request 3 is handled; any other outcome, such as
        // a back press there, leaves this list open.
        if (requestCode == 3 && resultCode == 4 && data != null) {
            String city_id = data.getStringExtra("city_id");
            String city_name = data.getStringExtra("city_name");
            String pro_id = data.getStringExtra("pro_id");
            String pro_name = data.getStringExtra("pro_name");
            String dis_id = data.getStringExtra("dis_id");
            String dis_name = data.getStringExtra("dis_name");
            String town_id = data.getStringExtra("town_id");
            String town_name = data.getStringExtra("town_name");
            // Result 5 is the code MineProvinceActivity checks for; the child's Intent is passed
            // up as is, so the chosen ids and names reach it.
            setResult(5,data);
            finish();
        }
    }

    /**
     * The add, select, update, delete and default callbacks stay empty because this screen only
     * calls getProvince.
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
     * Any reported request error shows the retry panel wired up in onCreate.
     */
    @Override
    public void onFailed(Throwable t) {
        noInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProvinceTown(ProvinceBean body) {

    }

    /**
     * The net effect on the window is that the translucent-status flag ends up cleared (it is set,
     * then cleared) and the window draws its system bar backgrounds.
     */
    private void window() {
        Window mWindow = this.getWindow();
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

}
