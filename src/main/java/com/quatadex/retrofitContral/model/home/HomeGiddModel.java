/*
 * Loads the points-mall listing for a user from the integral host and hands a successful reply to
 * IHomeGiddPresenter.onSwSuccess; failures are not overridden here and stay with BaseCallback.
 */
package com.quatadex.retrofitContral.model.home;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IPresenter.home.IHomeGiddPresenter;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

//积分商城
public class HomeGiddModel {




    //积分商城外部
    public void getShangwu(Context context, String user_id, String type, IHomeGiddPresenter iHomeGiddPresenter) {
        ApiService service= RetrofitUtilsFukuta.getRetrofits("https://integral.shop.example/").create(ApiService.class);
        // The stored APP_VERSION preference, or an empty string when absent, goes with the request
        // beside a body of type and user_id; for example type 2 and user_id 9 give
        // type=2&user_id=9.
        Call<BaseResponse<List<HomeGiddBean>>> call=service.getShangwu(PingApplication.sp.getString("APP_VERSION",""),
                RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"type=" + type + "&user_id=" + user_id));
        call.enqueue(new BaseCallback<List<HomeGiddBean>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<HomeGiddBean>> response) {
                iHomeGiddPresenter.onSwSuccess(response);
            }
        });
    }
}
