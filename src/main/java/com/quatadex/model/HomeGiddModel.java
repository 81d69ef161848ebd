/*
 * Loads three home page product areas and a "more" list, and sends each result to its own callback
 * on an IHomeGiddPresenter. getShangwu, getHuiyi and getCuxiao each keep their category in a
 * separate field (text1, text2, text3), so their bodies never share a value. All three call the
 * same getShangwu service with type=area_class and differ only in cat_name and the success
 * callback. getSwMore reuses text1 with type=gift_more, uses a plain callback with no cache, and
 * reports success through onSwSuccess like getShangwu. Every failure goes to onFailed.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IHomeGiddPresenter;
import com.quatadex.bean.home.HomeGiddBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.RetrofitUtils;
import com.quatadex.utils.cache.EnhancedCall;
import com.quatadex.utils.cache.EnhancedCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class HomeGiddModel {
    /**
     * Read by both getHomeShangwu and getHomeShangwuMore, so getShangwu and getSwMore overwrite
     * each other's category.
     */
    private String text1;
    private String text2;
    private String text3;

    public void getShangwu(String text, final IHomeGiddPresenter iHomeGiddPresenter){
        this.text1 = text;
        Call<HomeGiddBean> call = RetrofitUtils.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .getShangwu(getHomeShangwu());
        EnhancedCall<HomeGiddBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(HomeGiddBean.class)
                .enqueue(new EnhancedCallback<HomeGiddBean>() {
                    @Override
                    public void onResponse(Call<HomeGiddBean> call, Response<HomeGiddBean> response) {
                        HomeGiddBean bean = response.body();
                        iHomeGiddPresenter.onSwSuccess(bean);
                    }

                    @Override
                    public void onFailure(Call<HomeGiddBean> call, Throwable t) {
                        iHomeGiddPresenter.onFailed(t);
                    }

                    @Override
                    public void onGetCache(HomeGiddBean data) {
                        // The cached body is passed on without a null check, so the presenter gets
                        // whatever the cache returns, including null.
                        iHomeGiddPresenter.onSwSuccess(data);
                    }
                });

    }
    public void getHuiyi(String text2, final IHomeGiddPresenter iHomeGiddPresenter){
        this.text2 = text2;
        Call<HomeGiddBean> call = RetrofitUtils.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .getShangwu(getHomeHuiyi());
        EnhancedCall<HomeGiddBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(HomeGiddBean.class)
                .enqueue(new EnhancedCallback<HomeGiddBean>() {
                    @Override
                    public void onResponse(Call<HomeGiddBean> call, Response<HomeGiddBean> response) {
                        HomeGiddBean bean = response.body();
                        iHomeGiddPresenter.onHySuccess(bean);
                    }

                    @Override
                    public void onFailure(Call<HomeGiddBean> call, Throwable t) {
                        iHomeGiddPresenter.onFailed(t);
                    }

                    @Override
                    public void onGetCache(HomeGiddBean data) {
                        // Cached meeting-area data goes to onHySuccess, so it never mixes with the
                        // business-area callback.
                        iHomeGiddPresenter.onHySuccess(data);
                    }
                });
    }
    public void getCuxiao(String text3, final IHomeGiddPresenter iHomeGiddPresenter){
        this.text3 = text3;
        Call<HomeGiddBean> call = RetrofitUtils.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .getShangwu(getHomeCuxiao());
        EnhancedCall<HomeGiddBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(HomeGiddBean.class)
                .enqueue(new EnhancedCallback<HomeGiddBean>() {
                    @Override
                    public void onResponse(Call<HomeGiddBean> call, Response<HomeGiddBean> response) {
                        HomeGiddBean bean = response.body();
                        iHomeGiddPresenter.onCxSuccess(bean);
                    }

                    @Override
                    public void onFailure(Call<HomeGiddBean> call, Throwable t) {
                        iHomeGiddPresenter.onFailed(t);
                    }

                    @Override
                    public void onGetCache(HomeGiddBean data) {
                        iHomeGiddPresenter.onCxSuccess(data);
                    }
                });
    }

    public void getSwMore(String text1, final IHomeGiddPresenter iHomeGiddPresenter){
        this.text1 = text1;
        Call<HomeGiddBean> call = RetrofitUtils.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .getShangwuMore(getHomeShangwuMore());
        // A plain Retrofit callback is used, so the "more" list has no cached copy and only
        // appears after the network answers.
        call.enqueue(new Callback<HomeGiddBean>() {
            @Override
            public void onResponse(Call<HomeGiddBean> call, Response<HomeGiddBean> response) {
                HomeGiddBean bean = response.body();
                // The result lands in onSwSuccess, so from the callback alone the presenter cannot
                // tell a "more" page from the first area load.
                iHomeGiddPresenter.onSwSuccess(bean);
            }

            @Override
            public void onFailure(Call<HomeGiddBean> call, Throwable t) {
                iHomeGiddPresenter.onFailed(t);
            }
        });
    }

    public RequestBody getHomeShangwuMore(){
        // Example: text1 "Office" produces type=gift_more&cat_name=Office.
        String body = "type=gift_more&cat_name="+encode(text1);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

    public RequestBody getHomeShangwu(){
        // The three area builders differ only in which field they read, e.g. text1 "Office"
        // produces type=area_class&cat_name=Office.
        String body = "type=area_class&cat_name="+encode(text1);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }
    public RequestBody getHomeHuiyi(){
        String body = "type=area_class&cat_name="+encode(text2);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }
    public RequestBody getHomeCuxiao(){
        String body = "type=area_class&cat_name="+encode(text3);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

    /**
     * A null field is sent as the text "null", and the unchecked exception stands in for a UTF-8
     * failure that cannot happen on a standard Java platform.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
