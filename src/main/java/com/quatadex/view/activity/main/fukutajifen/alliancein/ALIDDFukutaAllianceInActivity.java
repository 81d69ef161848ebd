/*
 * Lists franchise entries fetched from the server and opens a detail screen for the entry that is
 * tapped. initView builds a Retrofit service and posts an empty form body along with a stored
 * preference value. On a successful callback it installs a LinearLayoutManager and a MyAdapter fed
 * with the response's data list. A row click puts the entry's name and image into an intent and
 * starts ALIDDFukutaAllianceContextActivity.
 */
package com.quatadex.view.activity.main.fukutajifen.alliancein;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaAllianceBean;
import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 加盟店加盟
 */
public class ALIDDFukutaAllianceInActivity extends AppCompatActivity {

    @BindView(R.id.alliance_rc)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddfukuta_alliance_in);
        ButterKnife.bind(this);
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);//0~255透明度值
        window();
        initView();
    }

    private void initView() {
        // The value stored under "APP_VERSION", or an empty string when it is absent, becomes the
        // first argument of getAlliance.
        String alliances = PingApplication.sp.getString("APP_VERSION", "");
        ApiService apiService = RetrofitUtilsFukuta.getRetrofits("https://points.shop.example/").create(ApiService.class);
        // The request carries an empty string as form-encoded content.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
        retrofit2.Call<BaseResponse<List<MainFukutaAllianceBean>>> call = apiService.getAlliance(alliances, body);
        // Only onSuccess is overridden, so the list stays empty unless that callback runs.
        call.enqueue(new BaseCallback<List<MainFukutaAllianceBean>>(ALIDDFukutaAllianceInActivity.this) {
            @Override
            public void onSuccess(BaseResponse<List<MainFukutaAllianceBean>> response) {
                // The adapter starts with a null list and load-more turned off; the data arrives
                // through setNewData below. Each run of onSuccess creates a new adapter and a new
                // layout manager.
                MyAdapter adapter = new MyAdapter(ALIDDFukutaAllianceInActivity.this, null, false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(ALIDDFukutaAllianceInActivity.this));
                mRecyclerView.setAdapter(adapter);
                //调用此方法，为要显示的数据集重新赋值，并默认刷新UI
                adapter.setNewData(response.getVdata());
                //显示数据后，必须手动设置再一次刷新UI，展示加载更多布局
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void window() {
        Window window = getWindow();
        //透明状态栏
        window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        );
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //由窗口绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @OnClick(R.id.insall_back)
    public void onViewClicked(View view) {
        // Only the back id is handled; any other id routed here does nothing.
        switch (view.getId()) {
            case R.id.insall_back:
                finish();
                break;
        }
    }

    /**
     * This is an inner, non-static class, so its click handlers can use the activity as the intent
     * context and can call startActivity.
     */
    public class MyAdapter extends CommonBaseAdapter<MainFukutaAllianceBean> {
        public MyAdapter(Context context, List<MainFukutaAllianceBean> datas, boolean isOpenLoadMore) {
            super(context, datas, isOpenLoadMore);
        }

        @Override
        protected int getItemLayoutId() {
            return R.layout.item_live_alldance_in;
        }

        @Override
        protected void convert(ViewHolder holder, final MainFukutaAllianceBean data, int position) {
            // The row's "text" view shows the name. The click listener goes on the "alliance_one"
            // view, not on the whole row.
            holder.setText(R.id.text, data.getName());
            holder.getView(R.id.alliance_one).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ALIDDFukutaAllianceInActivity.this, ALIDDFukutaAllianceContextActivity.class);
                    // These keys must match the getStringExtra calls in the detail screen; if they
                    // don't, that screen receives null for the title and image.
                    intent.putExtra("title", data.getName());
                    intent.putExtra("imgBig", data.getImg());
                    startActivity(intent);
                }
            });
        }
    }
}
