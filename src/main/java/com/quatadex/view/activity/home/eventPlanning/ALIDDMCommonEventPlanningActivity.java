/*
 * Shows one event-planning page as a single scrolling list. onCreate reads the title, a type code
 * and tempid from the intent, shows a loading dialog, then sends form-encoded POSTs to one API
 * base. shopNetWord fetches the page content and, when it has categories, fills the RecyclerView
 * with ALIDDMCommonEventAdapter on the returned background color. pvuvNetWord posts a pv count,
 * and a uv count that is sent again on each opening until one succeeds, with success remembered in
 * PingApplication's shared preferences. The dialog is closed by whichever of the content callbacks
 * or onLipinSuccess runs first. Video from NiceVideoPlayerManager is released on stop and gets the
 * first claim on the back key.
 */
package com.quatadex.view.activity.home.eventPlanning;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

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
import com.quatadex.retrofitContral.IView.home.IHomeShiView;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;
import com.quatadex.retrofitContral.presenter.home.HomeShiPresenter;
import com.quatadex.view.viewAdapter.home.eventPlanning.ALIDDMCommonEventAdapter;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements IHomeShiView so the activity can be handed to HomeShiPresenter as its view.
 */
public class ALIDDMCommonEventPlanningActivity extends AppCompatActivity implements IHomeShiView {
    @BindView(R.id.my_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.text_name)
    TextView textName;
    /**
     * Holds the PVUV extra; it is sent as type to getComPlan and as special_id in the pv/uv posts,
     * and it is also the shared-preferences key that marks the uv as recorded.
     */
    private String type;
    private String tempid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aliddmcommon_event_planning);
        ButterKnife.bind(this);
        // mutate() gives this background its own drawable state, so setting alpha to 255 (fully
        // opaque) leaves other users of the same drawable resource unchanged.
        getWindow().getDecorView().getBackground().mutate().setAlpha(255);
        String event_title = getIntent().getStringExtra("event_title");
        type = getIntent().getStringExtra("PVUV");
        tempid = getIntent().getStringExtra("tempid");
        textName.setText(event_title);

        window();
        // Shown before any request starts; shopNetWord's callbacks and onLipinSuccess close it.
        MyProgressDialog.showDialog(this, "正在加载...");
        // The presenter is given this activity as its view, and no reference to the presenter is
        // kept here.
        new HomeShiPresenter(this);//获取数据
        adapter();
        pvuvNetWord();
        shopNetWord();

    }

    /**
     * Posts type, the stored user id and port=android to getComPlan; when no id is stored, the
     * user id is an empty string.
     */
    private void shopNetWord() {
        String user_id = PingApplication.sp.getString("id", "");
        ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/")
                .create(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=" + type + "&user_id=" + user_id + "&port=android");
        apiService.getComPlan(requestBody).enqueue(new retrofit2.Callback<HomeComPlanningBean>() {
            @Override
            public void onResponse(Call<HomeComPlanningBean> call, Response<HomeComPlanningBean> response) {
                // Closed before any checks, so the dialog goes away even when the body is null or
                // succeed is not 1.
                MyProgressDialog.closeDialog();
                if (response.body() != null) {
                    if (response.body().getStatus().getSucceed() == 1) {
                        HomeComPlanningBean.DataBean data = response.body().getData();
                        HomeComPlanningBean.DataBean.ClassBean aClass = data.getClassX();
                        List<HomeComPlanningBean.DataBean.CategoryBean> category = data.getCategory();
                        // With an empty category list, the RecyclerView gets no layout manager or
                        // adapter and the page shows nothing below the title.
                        if (category.size() > 0) {
                            mRecyclerview.setLayoutManager(new LinearLayoutManager(ALIDDMCommonEventPlanningActivity.this));
                            ALIDDMCommonEventAdapter commonAdapter = new ALIDDMCommonEventAdapter(ALIDDMCommonEventPlanningActivity.this, category, aClass, tempid, "2");
                            mRecyclerview.setAdapter(commonAdapter);
                            mRecyclerview.setHasFixedSize(true);
                            commonAdapter.notifyDataSetChanged();
                            mRecyclerview.setFocusable(false);
                            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and
                            // throws IllegalArgumentException for any other string.
                            mRecyclerview.setBackgroundColor(Color.parseColor("" + data.getClassX().getColor()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeComPlanningBean> call, Throwable t) {
                // On a network failure only the dialog is closed; the list stays empty and no
                // message is shown.
                MyProgressDialog.closeDialog();
            }
        });
    }

    /**
     * Every call sends one pv post; the uv post is sent only while the preference keyed by type is
     * false.
     */
    private void pvuvNetWord() {
        ApiService apiService = RetrofitUtilsFactory.getRetrofit("https://www.mall.example/api/")
                .create(ApiService.class);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "action=ztspecail&special_id=" + type + "&type=pv&is_add=1&laiyuan=app");
        // The pv reply carries nothing this page uses, so onSuccess is empty.
        apiService.getEventPvUv(requestBody).enqueue(new BaseCallback<String>(this) {
            @Override
            public void onSuccess(BaseResponse<String> response) {
            }

        });
        //判断uv是否加入
        if (!PingApplication.sp.getBoolean(type, false)) {
            String user_id = PingApplication.sp.getString("id", "");

            RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "action=ztspecail&special_id=" + type + "&type=uv&is_add=1&user_id=" + user_id + "&laiyuan=app");
            apiService.getEventPvUv(requestBody1).enqueue(new BaseCallback<String>(this) {
                @Override
                public void onSuccess(BaseResponse<String> response1) {
                    // Only errorid 0000 marks the uv as recorded; any other reply leaves the flag
                    // false, so the next visit posts the uv again. commit() writes synchronously,
                    // so the flag is stored before the callback returns.
                    if (response1.getErrorid().equals("0000")) {
                        PingApplication.edit.putBoolean(type, true);
                        PingApplication.edit.commit();
                    }
                }

            });
        }
    }

    private void adapter() {

    }

    /**
     * Bound to the goods_back view through the binding class; finishing returns to the previous
     * screen.
     */
    @OnClick(R.id.goods_back)
    public void onViewClicked() {
        this.finish();
    }

    /**
     * Ends with FLAG_TRANSLUCENT_STATUS cleared, because it is set and then cleared, and with
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added so the window draws the status bar area itself.
     */
    private void window() {
        //此方法设置 可以状态栏全透明
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    @Override
    public void onFailed(Throwable throwable) {

    }

    /**
     * Closes the dialog only for a non-null body; when its category list is empty, a centered
     * toast asks the user to check the network.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onLipinSuccess(HomeLipinBean body) {
        if (body != null) {
            MyProgressDialog.closeDialog();
            if (body.getData().getCategory().size() > 0) {
                body.getData().getClassX();

            } else {
                Toast toast = Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }

        }
    }

    @Override
    public void onShidaiSuccess(HomeShidaiBean body) {

    }

    @Override
    public void onStrategSuccess(BaseResponse<List<HomeStrategBean>> body) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the player on every stop, so any video is let go when the page leaves the
        // screen.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();


    }

    @Override
    public void onBackPressed() {
        // When the manager returns true it has consumed the key, and the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }
}
