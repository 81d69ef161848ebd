package com.quatadex.view.activity.home.eventPlanning;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatadex.R;
import com.quatadex.view.dialog.MyProgressDialog;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.view.viewAdapter.home.eventPlanning.ALIDDMEventSecondAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Event page for temp_id 33/35: the header image and the categories in one list
 * (ALIDDMEventSecondAdapter; tempid "33" lays goods out in two columns, "35" in one).
 * Extras PVUV (event type), event_title and tempid come from the home snap row.
 */
public class ALIDDMEventPlanningSecondActivity extends AppCompatActivity {
    @BindView(R.id.my_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.text_name)
    TextView textName;
    private String type;
    private String tempid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddmevent_planning_second);
        ButterKnife.bind(this);
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        String event_title = getIntent().getStringExtra("event_title");
        type = getIntent().getStringExtra("PVUV");
        tempid = getIntent().getStringExtra("tempid");
        textName.setText(event_title);

        window();
        //显示加载动画
        MyProgressDialog.showDialog(this, "正在加载...");
        // Both requests read type, so the extras are read above first.
        pvuvNetWord();
        shopNetWord();
    }

    private void shopNetWord() {
        // A user who is not logged in is sent with an empty user_id.
        String user_id = PingApplication.sp.getString("id", "");
        ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/")
                .create(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=" + type + "&user_id=" + user_id + "&port=android");
        apiService.getComPlan(requestBody).enqueue(new Callback<HomeComPlanningBean>() {
            @Override
            public void onResponse(Call<HomeComPlanningBean> call, Response<HomeComPlanningBean> response) {
                MyProgressDialog.closeDialog();
                if (response.body() != null) {
                    if (response.body().getStatus().getSucceed() == 1) {
                        HomeComPlanningBean.DataBean data = response.body().getData();
                        mRecyclerview.setLayoutManager(new LinearLayoutManager(ALIDDMEventPlanningSecondActivity.this));
                        ALIDDMEventSecondAdapter secondAdapter = new ALIDDMEventSecondAdapter(ALIDDMEventPlanningSecondActivity.this, tempid, data);
                        mRecyclerview.setAdapter(secondAdapter);
                        secondAdapter.notifyDataSetChanged();
                        mRecyclerview.setFocusable(false);
                        mRecyclerview.setBackgroundColor(Color.parseColor("" + data.getClassX().getColor()));
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeComPlanningBean> call, Throwable t) {
                // On failure only the dialog is closed, and the page stays empty.
                MyProgressDialog.closeDialog();
            }
        });
    }

    private void pvuvNetWord() {
        ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/")
                .create(ApiService.class);

        // A page view is counted on every open, and its result is ignored.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "action=ztspecail&special_id=" + type + "&type=pv&is_add=1&laiyuan=app");
        apiService.getEventPvUv(requestBody).enqueue(new BaseCallback<String>(this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }

        });
        //判断uv是否加入
        if (!PingApplication.sp.getBoolean(type, false)) {
            String user_id = PingApplication.sp.getString("id", "");

            // A unique visit is sent until a "0000" reply stores the flag under this event's type key.
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "action=ztspecail&special_id=" + type + "&type=uv&is_add=1&user_id=" + user_id + "&laiyuan=app");
            apiService.getEventPvUv(requestBody1).enqueue(new BaseCallback<String>(this) {
                @Override
                public void onSuccess(BaseResponse<String> response1) {
                    if (response1.getErrorid().equals("0000")) {
                        PingApplication.edit.putBoolean(type, true);
                        PingApplication.edit.commit();
                    }
                }

            });
        }
    }

    @OnClick(R.id.goods_back)
    public void onViewClicked() {
        this.finish();
    }

    private void window() {
        //此方法设置 可以状态栏全透明
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Setting and then clearing FLAG_TRANSLUCENT_STATUS leaves it off. The window then draws
        // the status bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
