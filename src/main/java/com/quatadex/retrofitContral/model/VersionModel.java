/*
 * Sends three account and app requests and hands their results to an IVersionPresenter. getVersion
 * goes to the integral host through RetrofitUtilsFukuta, while getPastLogin and getUserDel go to
 * the mall host through RetrofitUtilsFactory. The first two use BaseCallback and forward only
 * success. getUserDel uses a plain Callback, so it forwards every HTTP reply as a raw Response.
 * The version and past-login requests send empty form bodies, and only the delete request carries
 * a value.
 */
package com.quatadex.retrofitContral.model;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.IVersionPresenter;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineDelBean;
import com.quatadex.retrofitContral.bean.version.VersionVdataBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersionModel {
    public void getVersion(Context context, final IVersionPresenter iVersionPresenter) {
        RetrofitUtilsFukuta.getRetrofits("https://integral.shop.example/")
                .create(ApiService.class)
                .homeVersions(getVersionPram())
                .enqueue(new BaseCallback<List<VersionVdataBean>>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List<VersionVdataBean>> response) {
                        // Any exception thrown by the presenter is caught and printed, so it does
                        // not propagate out of the callback.
                        try {
                            iVersionPresenter.onVersionSuccess(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void getPastLogin(Context context, final IVersionPresenter iVersionPresenter){
        RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class)
                .getPastLogin(getLoginPram()).enqueue(new BaseCallback<List>(context) {
            @Override
            public void onSuccess(BaseResponse<List> response) {
                iVersionPresenter.onPastLoginSuccess(response);
            }
        });
    }

    public void getUserDel(Context context, String user_id,final IVersionPresenter iVersionPresenter) {
        RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class)
                .getDel(getUserDelPram(user_id)).enqueue(new Callback<MineDelBean>() {
            @Override
            public void onResponse(Call<MineDelBean> call, Response<MineDelBean> response) {
                // Retrofit calls onResponse for any HTTP status, so the presenter gets non-2xx
                // replies here too and must check isSuccessful and the body.
                iVersionPresenter.onDelSuccessSuccess(response);
            }

            @Override
            public void onFailure(Call<MineDelBean> call, Throwable t) {
                // failures are ignored
            }
        });
    }

    public RequestBody getLoginPram() {
        // The body is empty, so the request carries no form fields.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
    }

    public RequestBody getUserDelPram(String user_id) {
        // Not encoded; user_id 7 gives user_id=7, and null gives user_id=null.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id="+user_id);
    }

    public RequestBody getVersionPram() {
        // Same empty form body as getLoginPram.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
    }
}
