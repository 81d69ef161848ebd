/*
 * Shows the districts of one city and returns the full province, city and district selection to
 * the screen that opened it. onCreate reads the city and province ids and names from the intent.
 * It asks a MineAddressPresenter, with this activity as its view, for the regions under the city
 * id. onProvinceSuccess fills disLv, and a tap builds a result intent with all six extras, sets
 * result code 4 and finishes. Mine_City_Activity accepts exactly that code for its request 3.
 */
package com.quatadex.view.activity.province;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.IView.IMineRessView;
import com.quatadex.R;
import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;
import com.quatadex.presenter.MineAddressPresenter;
import com.quatadex.view.view_adapter.address.CityAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class Mine_District_Activity extends AppCompatActivity implements IMineRessView {


    @BindView(R.id.dis_lv)
    ListView disLv;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * These values from the launching intent are held only to be copied into the result, so both
     * callers get the whole chain back.
     */
    private String city_id;
    private String city_name;
    private String pro_id;
    private String pro_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__district_);
        ScreenAdapterTools.getInstance().reset(this);   // 必须执行
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());  // 执行一次就可以满足全局
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);      // 解决背景图不铺满
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Binding must follow setContentView and come before the presenter call, so disLv is set
        // when the list arrives.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        city_id = intent.getStringExtra("city_id");
        city_name = intent.getStringExtra("city_name");
        pro_id = intent.getStringExtra("pro_id");
        pro_name = intent.getStringExtra("pro_name");
        mineAddressPresenter = new MineAddressPresenter(this);
        // Here the query key is the city id, whereas the province screen queries with a fixed
        // index and the city screen with a province id.
        mineAddressPresenter.getProvince(city_id);
    }
    /**
     * Closing here sets no result, so the city screen sees RESULT_CANCELED and stays open for
     * another city.
     */
    @OnClick(R.id.dis_back)
    public void onViewClicked() {
        finish();
    }

    //区县信息返回成功后，填充数据
    @Override
    public void onProvinceSuccess(ProvinceBean provinceBean) {
        // The listener below indexes into this same list, which keeps row positions and regions
        // aligned.
        List<ProvinceBean.DataBean.RegionsBean> regions = provinceBean.getData().getRegions();
        CityAdapter cityAdapter = new CityAdapter(this,regions);
        disLv.setAdapter(cityAdapter);

        disLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An intent with no target is enough, because it only carries the result back
                // through setResult.
                Intent intent = new Intent();
                intent.putExtra("city_id",city_id);
                intent.putExtra("city_name",city_name);
                intent.putExtra("pro_id",pro_id);
                intent.putExtra("pro_name",pro_name);
                // The district comes from the tapped row; for example, row 0 gives the id and name
                // of regions.get(0).
                intent.putExtra("dis_id",regions.get(position).getId());
                intent.putExtra("dis_name",regions.get(position).getName());
                // Code 4 must match the check in Mine_City_Activity.onActivityResult, or the
                // selection is dropped there.
                setResult(4,intent);

                finish();       //结束本activity
            }
        });
    }

    @Override
    public void onAddSuccess(AddAddressBean addAddressBean) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean updataAddressBean) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean defaultAddressBean) {

    }

    @Override
    public void onSelSuccess(SelAddressBean selAddressBean) {

    }

    @Override
    public void onDelSuccess(DelAddressBean delAddressBean) {

    }

    @Override
    public void onFailed(Throwable e) {

    }
}
