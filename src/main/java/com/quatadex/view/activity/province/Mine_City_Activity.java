/*
 * Shows the cities of one province and passes the user's district choice back to the screen that
 * opened it. onCreate reads the province id and name from the launching intent. It then asks a
 * MineAddressPresenter, built with this activity as its view, for the regions under that id. When
 * onProvinceSuccess delivers the list, it is shown in cityLv, and a tap opens
 * Mine_District_Activity with request code 3, carrying the province and the tapped city. A
 * district result with code 4 is passed upward as code 5, and then this screen closes.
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

public class Mine_City_Activity extends AppCompatActivity implements IMineRessView {


    @BindView(R.id.city_lv)
    ListView cityLv;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * The province id and name from the intent are kept so they can be sent on to the district
     * screen, which echoes them back in its result.
     */
    private String pro_id;
    private String pro_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__city_);
        ScreenAdapterTools.getInstance().reset(this);   // 必须执行
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());  // 执行一次就可以满足全局
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);      // 解决背景图不铺满
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Binding must follow setContentView so that R.id.city_lv exists. It must come before the
        // presenter call so that cityLv is set when the list arrives.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        pro_id = intent.getStringExtra("pro_id");
        pro_name = intent.getStringExtra("pro_name");
        mineAddressPresenter = new MineAddressPresenter(this);
        // The province id is the only query input; if the intent has no pro_id extra, null is
        // passed on.
        mineAddressPresenter.getProvince(pro_id);
    }
    /**
     * Back finishes with no result set, so the caller receives RESULT_CANCELED, its code-5 check
     * does not match, and it stays open.
     */
    @OnClick(R.id.city_back)
    public void onViewClicked() {
        finish();
    }

    //城市信息返回成功后，填充数据
    @Override
    public void onProvinceSuccess(ProvinceBean provinceBean) {
        // The adapter and the click listener both read this same list, so a tapped position maps
        // straight to the region shown in that row.
        List<ProvinceBean.DataBean.RegionsBean> regions = provinceBean.getData().getRegions();
        CityAdapter cityAdapter = new CityAdapter(this,regions);
        cityLv.setAdapter(cityAdapter);

        cityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Mine_City_Activity.this,Mine_District_Activity.class);
                intent.putExtra("pro_id",pro_id);
                intent.putExtra("pro_name",pro_name);
                // The city comes from the tapped row; for example, tapping row 2 sends the id and
                // name of regions.get(2).
                intent.putExtra("city_id",regions.get(position).getId());
                intent.putExtra("city_name",regions.get(position).getName());
                startActivityForResult(intent,3);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求访问标志接收data数据，如果succesess为success则结束本activity(finish)
        if(requestCode == 3 && resultCode == 4 && data != null){            //3代表区县选择请求，4代表选择成功
            String city_id = data.getStringExtra("city_id");
            String city_name = data.getStringExtra("city_name");
            String pro_id = data.getStringExtra("pro_id");
            String pro_name = data.getStringExtra("pro_name");
            String dis_id = data.getStringExtra("dis_id");
            String dis_name = data.getStringExtra("dis_name");
            // The district screen's intent already holds all six extras, so it is reused as is;
            // result code 5 is the value Mine_Province_Activity checks for.
            setResult(5,data);
            finish();       //结束本activity
        }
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
