/*
 * Asks the shop server for version information by posting the fixed form body "type=ver", then
 * passes the reply to a presenter asynchronously.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IVersionPresenter;
import com.quatadex.bean.version.VersionBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.netutil.RetrofitUtils2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class VersionModel {

    public void getVersion(IVersionPresenter iVersionPresenter){
        Retrofit retrofit = RetrofitUtils2.getRetrofit("https://www.shop.example/mall/");
        ApiService apiService = retrofit.create(ApiService.class);
        Call<VersionBean> call = apiService.homeVersion(getVersionPram());
        call.enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                VersionBean versionBean = response.body();
                // The body may be null on a non-2xx reply; any exception the presenter throws
                // while handling it is caught and printed, so it does not escape the Retrofit
                // callback.
                try {
                    iVersionPresenter.onVersionSuccess(versionBean);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                iVersionPresenter.Failed(t);
            }
        });
    }

    /**
     * A new body is built on each call, though its content never varies.
     */
    public RequestBody getVersionPram(){
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        String data = "type=ver";
        return RequestBody.create(mediaType, data);
    }
}
