/*
 * Fetches the home screen data (banner, discount goods, the user's home sections, hot searches and
 * the overseas more list) from one of three Retrofit factories and reports results to an
 * IHomePresenter. The banner uses a plain Retrofit Callback, discount goods and hot search go
 * through EnhancedCall so a cached copy can also be delivered, and the other two use
 * BaseCallbackTwoMethod with both success and failure forwarded. Only getHwMore relies on instance
 * fields, which it sets right before building its body.
 */
package com.quatadex.retrofitContral.model.home;

import android.content.Context;

import com.quatadex.baseUtils.cache.EnhancedCall;
import com.quatadex.baseUtils.cache.EnhancedCallback;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsCache;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.towmethod.BaseCallbackTwoMethod;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IPresenter.home.IHomePresenter;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//首页
public class HomeModel {
    /**
     * Written by getHwMore and read by getHwParm.
     */
    private String type;
    private String classMore;
    private String user_id;
    private String u_page;
    private String u_num;

    //首页轮播
    public void getBanner(String moon, IHomePresenter iHomePresenter) {
        ApiService service2= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<HomeBannerBean> call2=service2.homeBanner(getBannerAutrParm());
        call2.enqueue(new Callback<HomeBannerBean>() {
            @Override
            public void onResponse(Call<HomeBannerBean> call, Response<HomeBannerBean> response) {
                // Retrofit gives a null body for a non-success HTTP status, so the presenter can
                // receive null here; a network error goes to onFailed instead.
                HomeBannerBean bean = response.body();
                iHomePresenter.onSuccess(bean);
            }

            @Override
            public void onFailure(Call<HomeBannerBean> call, Throwable t) {
                iHomePresenter.onFailed(t);
            }
        });
    }

    //首页折扣商品
    public void getJrqg(String moon, IHomePresenter iHomePresenter) {
        // RetrofitUtilsCache supplies the client, and dataClassName passes HomeBuyBean.class to
        // EnhancedCall, whose onGetCache callback delivers a HomeBuyBean.
        ApiService service= RetrofitUtilsCache.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<HomeBuyBean> call = service.homeBuy(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=discount"));
        EnhancedCall<HomeBuyBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(HomeBuyBean.class).enqueue(new EnhancedCallback<HomeBuyBean>() {
            //请求成功
            @Override
            public void onResponse(Call<HomeBuyBean> call, Response<HomeBuyBean> response) {
                HomeBuyBean bean = response.body();
                iHomePresenter.jrfqonSuccess(bean);
            }
            //请求失败
            @Override
            public void onFailure(Call<HomeBuyBean> call, Throwable t) {
                iHomePresenter.jrfqonFailed(t);
            }
            //取得缓存
            @Override
            public void onGetCache(HomeBuyBean user) {
                // A cached bean is routed to the same jrfqonSuccess as a fresh one, so the
                // presenter handles both the same way and cannot tell them apart.
                iHomePresenter.jrfqonSuccess(user);
            }
        });
    }

    //首页---首页外部
    public void getOutDoor(Context context, String user_id, IHomePresenter iHomePresenter) {
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        // The body is just user_id, for example user_id=9, built inline rather than from the
        // fields.
        Call<BaseResponse<List<HomeDataPageBean>>> call = service.homePageData(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user_id));
        call.enqueue(new BaseCallbackTwoMethod<List<HomeDataPageBean>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<HomeDataPageBean>> response) {
                // The whole BaseResponse is passed on, so the presenter reads the list out of it
                // itself.
                iHomePresenter.outDoorSuccess(response);
            }

            @Override
            public void onFailed(Throwable t) {
                iHomePresenter.onFailed(t);
            }
        });
    }

    //热门搜索
    public void getHotSearch(IHomePresenter iHomePresenter) {
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<HomeHotSearch> call=service.getHotSearch(getHotParm());
        // Raw EnhancedCall type here, unlike getJrqg; dataClassName gets HomeHotSearch.class so
        // onGetCache receives that type.
        EnhancedCall enhancedCall=new EnhancedCall<HomeHotSearch>(call);
        enhancedCall.dataClassName(HomeHotSearch.class).enqueue(new EnhancedCallback<HomeHotSearch>() {
            //请求成功
            @Override
            public void onResponse(Call<HomeHotSearch> call, Response<HomeHotSearch> response) {
                HomeHotSearch search = response.body();
                iHomePresenter.onHotSearchSuccess(search);
            }
            //请求失败
            @Override
            public void onFailure(Call<HomeHotSearch> call, Throwable t) {
                // Hot-search failures share the general onFailed with the other home requests.
                iHomePresenter.onFailed(t);
            }
            //取得缓存
            @Override
            public void onGetCache(HomeHotSearch homeHotSearch) {
                // As with discount goods, cache hits and network replies both land in
                // onHotSearchSuccess.
                iHomePresenter.onHotSearchSuccess(homeHotSearch);
            }
        });
    }

    //更多海外
    public void getHwMore(Context context, String user_id, String classMore, String u_page, String u_num, IHomePresenter iHomePresenter) {
        // The fields must be set before getHwParm runs a few lines below, since that builder reads
        // them.
        this.user_id=user_id;
         this.classMore=classMore;
         this.u_page=u_page;
         this.u_num=u_num;
        // APP_VERSION from the app's preferences, empty when not stored, is passed alongside the
        // form body.
        String stringExtra = PingApplication.sp.getString("APP_VERSION", "");
        ApiService service= RetrofitUtilsFukuta.getRetrofits("https://integral.shop.example/").create(ApiService.class);
        Call<BaseResponse<List<HomeMoreBean>>> call3=service.getHwMore(stringExtra,getHwParm());
        call3.enqueue(new BaseCallbackTwoMethod<List<HomeMoreBean>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<HomeMoreBean>> response) {
                iHomePresenter.onHwMoreSuccess(response);
            }

            @Override
            public void onFailed(Throwable t) {
                iHomePresenter.onFailed(t);
            }
        });
    }


    /**
     * Example: classMore 4, u_page 1, u_num 20 and user_id 9 give
     * cat_id=4&page=1&pageNum=20&user_id=9; a field never set by getHwMore is sent as the text
     * null.
     */
    public RequestBody getHwParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "cat_id=" + classMore +
                "&page=" + u_page +
                "&pageNum=" + u_num +
                "&user_id=" + user_id);
    }


    /**
     * Hot search sends an empty form body.
     */
    public RequestBody getHotParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"");
    }

    /**
     * Only the literal string type=index_ads reaches the request body.
     */
    public RequestBody getBannerAutrParm() {
        Map<String, String> stringMap = new WeakHashMap<>();
        stringMap.put("type", "index_ads");
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "type=index_ads");
    }
}
