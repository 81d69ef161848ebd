/*
 * Fetches two home-screen lists and reports them to an IHomeShiPresenter. One goes through a plain
 * Retrofit call and the other through the EnhancedCall wrapper, and both post the same empty form
 * body from getAll. The two requests are independent, and the object keeps no state between them.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IHomeShiPresenter;
import com.quatadex.bean.home.HomeLipinBean;
import com.quatadex.bean.home.HomeShidaiBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.RetrofitUtils;
import com.quatadex.utils.cache.EnhancedCall;
import com.quatadex.utils.cache.EnhancedCallback;
import com.quatadex.utils.netutil.RetrofitUtils2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeShiModel {

    /**
     * Uses Retrofit's plain Callback, so unlike getLipin there is no cache path; only live
     * responses reach onShidaiSuccess.
     */
    public void getShidai(final IHomeShiPresenter iHomeShiPresenter) {
        ApiService apiService = RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeShidaiBean> call = apiService.getShidai(getAll());
        call.enqueue(new Callback<HomeShidaiBean>() {
            @Override
            public void onResponse(Call<HomeShidaiBean> call, Response<HomeShidaiBean> response) {
                // Null for a non-2xx status, since Retrofit still calls onResponse in that case.
                HomeShidaiBean homeShidaiBean = response.body();
                iHomeShiPresenter.onShidaiSuccess(homeShidaiBean);

            }

            @Override
            public void onFailure(Call<HomeShidaiBean> call, Throwable t) {
                iHomeShiPresenter.onFailed(t);

            }
        });

    }

    /**
     * Goes through RetrofitUtils and EnhancedCall. A cached bean reaches onLipinSuccess just like
     * a live one, and errors share onFailed with getShidai.
     */
    public void getLipin(final IHomeShiPresenter iHomeShiPresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeLipinBean> call = apiService.getLipin(getAll());
        //二级封装
        new EnhancedCall<HomeLipinBean>(call)
                .dataClassName(HomeLipinBean.class)
                .enqueue(new EnhancedCallback<HomeLipinBean>() {
                    @Override
                    public void onResponse(Call<HomeLipinBean> call, Response<HomeLipinBean> response) {
                        HomeLipinBean homeLipinBean = response.body();
                        iHomeShiPresenter.onLipinSuccess(homeLipinBean);

                    }

                    @Override
                    public void onFailure(Call<HomeLipinBean> call, Throwable t) {
                        iHomeShiPresenter.onFailed(t);

                    }

                    @Override
                    public void onGetCache(HomeLipinBean cacheDate) {
                        iHomeShiPresenter.onLipinSuccess(cacheDate);
                    }
                });

    }

    /**
     * A new empty form body on each call, because neither endpoint takes parameters.
     */
    public RequestBody getAll() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
        return requestBody;
    }
}
