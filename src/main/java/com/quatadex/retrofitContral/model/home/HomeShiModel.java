/*
 * Loads three kinds of page data, a HomeShidaiBean, a strategy list and a HomeLipinBean, and
 * passes each result to an IHomeShiPresenter. The two bean requests share getAll, which reads
 * user_id and user_type from instance fields, so the public method must store them before building
 * the body. getShidai and getLipin use plain Retrofit callbacks with failures forwarded, while
 * getStrateg uses BaseCallback with only success overridden.
 */
package com.quatadex.retrofitContral.model.home;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.home.IHomeShiPresenter;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//时代购
public class HomeShiModel {

    /**
     * Read by getAll; user_type is written only by getLipin.
     */
    private String user_id;
    private String user_type;

    //时代购数据
    public void getShidai(String user_id, IHomeShiPresenter iHomeShiPresenter) {
        // Only user_id is updated, so getAll sends the user_type left by an earlier getLipin on
        // this instance, or the text null if there was none, giving for example
        // user_id=3&type=null&port=android.
        this.user_id=user_id;
        ApiService service = RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<HomeShidaiBean> call6=service.getShidai(getAll());
        call6.enqueue(new Callback<HomeShidaiBean>() {
            @Override
            public void onResponse(Call<HomeShidaiBean> call, Response<HomeShidaiBean> response) {
                // body() is null for a non-success HTTP status, and that null is passed on as is.
                HomeShidaiBean bean = response.body();
                iHomeShiPresenter.onShidaiSuccess(bean);
            }

            @Override
            public void onFailure(Call<HomeShidaiBean> call, Throwable t) {
                iHomeShiPresenter.onFailed(t);
            }
        });
    }

    //时代购--攻略
    public void getStrateg(Context context, IHomeShiPresenter iHomeShiPresenter) {
        // Sends an empty body and stores nothing.
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<BaseResponse<List<HomeStrategBean>>> call=service.getStrateg(getStrategParm());
        call.enqueue(new BaseCallback<List<HomeStrategBean>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<HomeStrategBean>> response) {
                iHomeShiPresenter.onStrategSuccess(response);
            }
        });
    }

    //时代购--礼品卡
    public void getLipin(String user_id, String user_type, IHomeShiPresenter iHomeShiPresenter) {
        // Both fields are set, so the body is complete: user_id 3 and user_type 2 give
        // user_id=3&type=2&port=android.
        this.user_id=user_id;
        this.user_type=user_type;
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<HomeLipinBean> call=service.getLipin(getAll());
        call.enqueue(new Callback<HomeLipinBean>() {
            @Override
            public void onResponse(Call<HomeLipinBean> call, Response<HomeLipinBean> response) {
                HomeLipinBean bean = response.body();
                iHomeShiPresenter.onLipinSuccess(bean);
            }

            @Override
            public void onFailure(Call<HomeLipinBean> call, Throwable t) {
                iHomeShiPresenter.onFailed(t);
            }
        });
    }

    /**
     * port=android is appended to every body this builder makes, after user_id and type.
     */
    public RequestBody getAll() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id=" + user_id +"&type=" + user_type + "&port=android");
    }

    public RequestBody getStrategParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"");
    }
}
