/*
 * Shows one category's goods in a two-column grid and opens the goods-detail screen when an item
 * is tapped. onCreate binds the views, applies screen adaptation and window flags, and reads the
 * title and category id from the launching intent and the user id from shared preferences. It then
 * shows a loading dialog and calls initView. initView posts a form-encoded request and fills the
 * grid when the response's error id is "0000". The inner adapter draws each item's name, price and
 * thumbnail and handles the tap on it.
 */
package com.quatadex.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddMoreBean;
import com.bumptech.glide.Glide;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;

public class HomeGiddMoreActivity extends AppCompatActivity {

    @BindView(R.id.home_search_rc)
    RecyclerView homeSearchRc;
    @BindView(R.id.more_text)
    TextView moreText;
    /**
     * Category id from the "CAT_ID" extra; if the extra is missing this is null and the request
     * body carries the text "cat_id=null".
     */
    private String cat_id;
    /**
     * User id from preferences, defaulting to "", which sends "user_id=" with no value.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_gidd_more);
        // Binding has to happen before moreText.setText below, otherwise moreText is still null.
        ButterKnife.bind(this);
        ScreenAdapterTools.getInstance().reset(this);
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        //设置布局背景透明度
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        window();
        Intent intent = getIntent();
        String gidd_name = intent.getStringExtra("gidd_name");
        cat_id = intent.getStringExtra("CAT_ID");
        moreText.setText(gidd_name);
        id = PingApplication.sp.getString("id", "");
        // This dialog is closed in onSuccess below.
        MyProgressDialog.showDialog(this, "正在加载...");
        initView();
    }

    private void initView() {

        Retrofit retrofit = RetrofitUtilsFukuta.getRetrofits("https://integral.store.example/");
        ApiService apiService = retrofit.create(ApiService.class);
        // The body is joined by hand; with cat_id "12" and id "7" it reads "cat_id=12&user_id=7".
        // The app version from preferences, defaulting to "", is passed as the first argument.
        Call<BaseResponse<List<HomeGiddMoreBean>>> call = apiService.getShangwuMore(PingApplication.sp.getString("APP_VERSION", ""), RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "cat_id=" + cat_id + "&user_id=" + id));
        call.enqueue(new BaseCallback<List<HomeGiddMoreBean>>(this) {
            @Override
            public void onSuccess(BaseResponse<List<HomeGiddMoreBean>> response) {
                MyProgressDialog.closeDialog();
                // Any other error id leaves the grid empty, although the dialog has already been
                // closed.
                if ("0000".equals(response.getErrorid())) {
                    // The adapter starts with no data and with load-more off; items arrive through
                    // setNewData.
                    MYAdapter myAdapter = new MYAdapter(HomeGiddMoreActivity.this, null, false);
                    homeSearchRc.setLayoutManager(new GridLayoutManager(HomeGiddMoreActivity.this, 2, GridLayoutManager.VERTICAL, false));
                    homeSearchRc.setAdapter(myAdapter);
                    myAdapter.setNewData(response.getVdata());
                    homeSearchRc.setFocusable(false);
                    // Tells the RecyclerView that adapter changes do not change its own size.
                    homeSearchRc.setHasFixedSize(true);
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Inner, not static, so convert can use the activity for Glide and startActivity.
     */
    class MYAdapter extends CommonBaseAdapter<HomeGiddMoreBean> {

        public MYAdapter(Context context, List<HomeGiddMoreBean> data, boolean isOpenLoadMore) {
            super(context, data, isOpenLoadMore);
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_live_outdoor;
        }

        @Override
        protected void convert(ViewHolder holders, final HomeGiddMoreBean datas, int po) {
            holders.setText(R.id.item_outdoor_name, datas.getGoods_name());
            // For example, a shop price of "99.00" is shown as "¥99.00".
            holders.setText(R.id.item_outdoor_price, "¥" + datas.getShop_price());
            ImageView home_shop_img = holders.getView(R.id.item_outdoor_img);
            // The thumbnail path is appended to a fixed base address; the same image is shown
            // while loading and on failure.
            Glide.with(HomeGiddMoreActivity.this).load("https://www.store.example/" + datas.getGoods_thumb()).placeholder(R.mipmap.icon_logo_error_square).error(R.mipmap.icon_logo_error_square).into(home_shop_img);
            holders.getView(R.id.item_outdoor_rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HomeGiddMoreActivity.this, ALIDDMGoodsDetailsActivity.class);
                    // The detail screen receives the item's id under the key "goods_id".
                    intent.putExtra("goods_id", datas.getGoods_id());
                    startActivity(intent);
                }
            });
        }
    }

    private void window() {
        Window window = getWindow();
        // Setting and then clearing the translucent-status flag leaves it off; the
        // system-bar-backgrounds flag is then added.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.home_search_back_click)
    public void onViewClicked() {
        finish();
    }
}
