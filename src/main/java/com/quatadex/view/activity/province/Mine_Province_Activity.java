/*
 * Starts the province, city and district picker and hands the final selection back to its caller.
 * onCreate asks a MineAddressPresenter, with this activity as its view, for the regions under
 * index "1", and onProvinceSuccess lists them in proLv. A tap opens Mine_City_Activity with
 * request code 2 and the tapped province, and that screen in turn opens Mine_District_Activity.
 * When code 5 comes back, the intent holding the province, city and district ids and names is
 * returned with result code 6, and this screen closes.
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

public class Mine_Province_Activity extends AppCompatActivity implements IMineRessView {


    private MineAddressPresenter mineAddressPresenter;
    @BindView(R.id.pro_lv)
    ListView proLv;

    /**
     * This is the fixed query key for the top level; unlike the city and district screens, it is
     * not read from an intent.
     */
    private String index = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine__province_);
        ScreenAdapterTools.getInstance().reset(this);   // 必须执行
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());  // 执行一次就可以满足全局
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);      // 解决背景图不铺满
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Binding must follow setContentView and come before getProvince, so proLv is set when the
        // list arrives.
        ButterKnife.bind(this);
        mineAddressPresenter = new MineAddressPresenter(this);
        mineAddressPresenter.getProvince(index);
    }

    /**
     * Back sets no result, so this picker's caller receives RESULT_CANCELED.
     */
    @OnClick(R.id.pro_back)
    public void onViewClicked() {
        finish();
    }
    @Override
    public void onProvinceSuccess(ProvinceBean provinceBean) {
        // The list is final so the listener can capture it, and row positions index into this same
        // list.
        final List<ProvinceBean.DataBean.RegionsBean> regions = provinceBean.getData().getRegions();
        CityAdapter cityAdapter = new CityAdapter(this,regions);
        proLv.setAdapter(cityAdapter);

        proLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Mine_Province_Activity.this, Mine_City_Activity.class);
                // For example, tapping row 0 sends the id and name of regions.get(0) as pro_id and
                // pro_name, and the city screen uses that id as its query key.
                intent.putExtra("pro_id",regions.get(position).getId());
                intent.putExtra("pro_name",regions.get(position).getName());
                startActivityForResult(intent,2);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求访问标志接收data数据，如果succesess为success则结束本activity(finish)
        if(requestCode == 2 && resultCode == 5 && data != null){            //城市选择界面返回的结果
          String city_id = data.getStringExtra("city_id");
          String city_name = data.getStringExtra("city_name");
          String pro_id = data.getStringExtra("pro_id");
          String pro_name = data.getStringExtra("pro_name");
          String dis_id = data.getStringExtra("dis_id");
          String dis_name = data.getStringExtra("dis_name");
          // The intent is passed on unchanged with code 6, which is the final code a caller of
          // this picker sees.
          setResult(6,data);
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
