/*
 * Shows the regions that lie under a district chosen earlier and returns the user's pick to the
 * calling screen. onCreate reads six id and name extras into fields, then asks the presenter for
 * the regions under dis_id. onProvinceSuccess fills the list and, on a tap, sends back those six
 * values plus the tapped region's id and name as town_id and town_name, with result code 8. All
 * the other view callbacks, onFailed included, do nothing here.
 */
package com.quatadex.view.activity.main.address.province;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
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

public class MineTownActivity extends AppCompatActivity implements IMineRessView {


    @BindView(R.id.dis_lv)
    ListView disLv;
    private MineAddressPresenter mineAddressPresenter;
    /**
     * These hold the location chosen on earlier screens, read from the launching Intent. Each is
     * passed back unchanged in the result, and any missing extra stays null.
     */
    private String city_id,city_name,pro_id,pro_name,dis_id,dis_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_town);
        ButterKnife.bind(this);

        ScreenAdapterTools.getInstance().reset(this);//注册工具
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());//加载视图
        // Makes the window background fully opaque. mutate() comes first so the alpha change stays
        // on this window's drawable and not on state shared with other users of the same drawable.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        // Must run before the request below, because dis_id is only set inside reservice().
        reservice();
        mineAddressPresenter = new MineAddressPresenter(this);
        // The district id picks which regions are fetched, and the reply arrives in
        // onProvinceSuccess.
        mineAddressPresenter.getProvince(dis_id);


    }

    private void reservice() {
        Intent intent = getIntent();
        city_id = intent.getStringExtra("city_id");
        city_name = intent.getStringExtra("city_name");
        pro_id = intent.getStringExtra("pro_id");
        pro_name = intent.getStringExtra("pro_name");
        dis_id = intent.getStringExtra("dis_id");
        dis_name = intent.getStringExtra("dis_name");
    }

    @Override
    public void onAddSuccess(AddAddressBean body) {

    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {

    }

    @Override
    public void onDelSuccess(DelAddressBean body) {

    }

    @Override
    public void onSelSuccess(SelAddressBean body) {

    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {

    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {
        // A null reply leaves the list empty and without a click handler.
        if (body != null) {
            // Declared final so the click listener reads the tapped row from the same list the
            // adapter shows, with position indexing straight into it.
            final List<ProvinceBean.DataBean.RegionsBean> regions = (body.getData()).getRegions();
            CityAdapter cityAdapter = new CityAdapter(this,regions);
            disLv.setAdapter(cityAdapter);
            disLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent,
                                        View view, int position, long id) {

                    Intent intent =new Intent();

                    intent.putExtra("city_id", city_id);
                    intent.putExtra("city_name", city_name);
                    intent.putExtra("pro_id", pro_id);
                    intent.putExtra("pro_name", pro_name);
                    intent.putExtra("dis_id", dis_id);
                    intent.putExtra("dis_name", dis_name);
                    intent.putExtra("town_id", regions.get(position).getId());
                    intent.putExtra("town_name", regions.get(position).getName());
                    // The caller receives code 8 with eight extras. Tapping the third row, for
                    // example, sends regions.get(2)'s id and name along with the six values read
                    // at start.
                    setResult(8,intent);
                    finish();

                }
            });
        }

    }

    @Override
    public void onProvinceTown(ProvinceBean body) {
    }

    @Override
    public void onFailed(Throwable t) {

    }

    @OnClick(2131231473)
    public void onViewClicked() {
        // Closes without calling setResult, so the caller gets a cancelled result with no extras.
        finish();
    }


    private void window() {
        Window window = getWindow();
        // The translucent status flag is set and then cleared, so it ends up off.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS then lets the window draw the status bar background
        // itself.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //设置状态栏颜色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
