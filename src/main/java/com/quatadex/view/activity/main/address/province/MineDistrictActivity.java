/*
 * Third step of the address picker. It lists the districts for the city passed in. When a district
 * is tapped, it asks the presenter for that district's towns before deciding where to go. If the
 * answer holds no towns, the screen finishes at once with result 4 and the full selection, with
 * empty town fields. Otherwise it opens MineTownActivity with request 7 and, on result 8, passes
 * that Intent up as result 4. The list and position fields carry the tapped row across the gap
 * between the tap and the later onProvinceTown callback.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 县级区域
 * */
public class MineDistrictActivity extends AppCompatActivity implements IMineRessView {

    @BindView(R.id.dis_lv)
    ListView disLv;
    @BindView(R.id.no_internet)
    LinearLayout noInternet;
    private MineAddressPresenter mineAddressPresenter;
    private String pro_id;
    private String pro_name;
    /**
     * City id and name from the launching Intent; city_id is the argument of the district list
     * request and of its retry.
     */
    private String city_id;
    private String city_name;
    /**
     * Rows currently shown. It is cleared and refilled on each success, so the adapter, the click
     * listener and onProvinceTown all index the same list.
     */
    private List<ProvinceBean.DataBean.RegionsBean> list = new ArrayList<>();
    /**
     * Row index of the last tap, read by onProvinceTown when the town answer arrives.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__district_);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Fields are bound here, before the retry listener is attached to noInternet.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        city_id = intent.getStringExtra("city_id");
        city_name = intent.getStringExtra("city_name");
        pro_id = intent.getStringExtra("pro_id");
        pro_name = intent.getStringExtra("pro_name");
        mineAddressPresenter = new MineAddressPresenter(this);
        // The district list is requested with city_id, and the answer comes back through
        // onProvinceSuccess.
        mineAddressPresenter.getProvince(city_id);
        // Retry hides the panel and reissues the district list request.
        noInternet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setVisibility(View.GONE);
                mineAddressPresenter.getProvince(city_id);
            }
        });
    }

    @OnClick(R.id.dis_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The add, select, update, delete and default callbacks are unused, because this screen only
     * calls getProvince and getProvincetown.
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
     * Any reported request error shows the retry panel, and clicking it reloads the district list.
     */
    @Override
    public void onFailed(Throwable t) {
        noInternet.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the translucent-status flag cleared and turns on drawing of system bar backgrounds.
     */
    private void window() {
        Window mWindow = this.getWindow();
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {
        if (body != null){
            List<ProvinceBean.DataBean.RegionsBean> regions = body.getData().getRegions();
            // Clearing before addAll makes a repeated answer replace the rows instead of appending
            // to them; for example, 12 rows loaded twice stay 12, not 24.
            list.clear();
            list.addAll(regions);
            CityAdapter cityAdapter = new CityAdapter(this,list);
            disLv.setAdapter(cityAdapter);
            disLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stored in the field because the town answer arrives later, in a separate
                    // callback that has no position of its own.
                    MineDistrictActivity.this.position = position;
                    // The second request; its answer goes to onProvinceTown, not
                    // onProvinceSuccess.
                    mineAddressPresenter.getProvincetown(list.get(position).getId());
                }
            });
        }else {
            noInternet.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {
        // A null body is ignored here, so the screen stays on the district list.
        if (body != null){
            List<ProvinceBean.DataBean.RegionsBean> regions = body.getData().getRegions();
            // Example: tapping row 2 when it has zero towns returns list.get(2)'s id and name as
            // dis_id and dis_name under result 4, with town_id and town_name empty.
            if (regions.size() == 0){
                Intent intent = new Intent();
                intent.putExtra("city_id",city_id);
                intent.putExtra("city_name",city_name);
                intent.putExtra("pro_id",pro_id);
                intent.putExtra("pro_name",pro_name);
                intent.putExtra("dis_id",list.get(position).getId());
                intent.putExtra("dis_name",list.get(position).getName());
                intent.putExtra("town_id","");
                intent.putExtra("town_name","");
                // Result 4 is what MineCityActivity checks for request 3, and it is the same code
                // used below when a town choice is passed up.
                setResult(4,intent);
                finish();
            }else if (regions.size() != 0){
                Intent intent = new Intent(this,MineTownActivity.class);
                intent.putExtra("city_id",city_id);
                intent.putExtra("city_name",city_name);
                intent.putExtra("pro_id",pro_id);
                intent.putExtra("pro_name",pro_name);
                intent.putExtra("dis_id",list.get(position).getId());
                intent.putExtra("dis_name",list.get(position).getName());
                // Request 7 is matched against result 8 in onActivityResult.
                startActivityForResult(intent,7);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome from the town screen, such as a back press, leaves the district list
        // open for another choice.
        if (requestCode == 7 && resultCode == 8 && data != null) {
            String city_id = data.getStringExtra("city_id");
            String city_name = data.getStringExtra("city_name");
            String pro_id = data.getStringExtra("pro_id");
            String pro_name = data.getStringExtra("pro_name");
            String dis_id = data.getStringExtra("dis_id");
            String dis_name = data.getStringExtra("dis_name");
            String town_id = data.getStringExtra("town_id");
            String town_name = data.getStringExtra("town_name");
            // The town screen's Intent is passed up as is under result 4, so the caller sees one
            // result code whether or not a town was picked.
            setResult(4,data);
            finish();
        }
    }
}
