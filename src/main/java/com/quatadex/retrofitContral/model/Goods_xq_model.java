/*
 * Sends goods detail, sample, search, evaluation and banner requests to the mall host and reports
 * the results to an IGoodsPresenter. Each public request method first copies its arguments into
 * instance fields, and then a matching builder reads those fields to form the url-encoded body, so
 * the fields must be set before the builder runs. The fields are shared by all calls on one
 * instance and keep their last values until another method overwrites them. getGoods goes through
 * EnhancedCall so that cached data can also reach the presenter. The other methods use a plain
 * Callback or a BaseCallback.
 */
package com.quatadex.retrofitContral.model;

import android.content.Context;

import com.quatadex.baseUtils.cache.EnhancedCall;
import com.quatadex.baseUtils.cache.EnhancedCallback;
import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.IGoodsPresenter;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.google.gson.annotations.Expose;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Goods_xq_model {
    @Expose
    private String id;
    @Expose
    private String search;
    @Expose
    private String user_id;
    /**
     * The g_ fields change meaning by caller. getSearch puts a user id in g_id, and getEvaluate
     * puts a page in g_name and a type in g_unit. getSample puts an address in g_unit.
     */
    private String g_id;
    private String g_name;
    private String g_phone;
    private String g_company;
    private String g_unit;
    @Expose
    private String bannerType;

    /**
     * Sets id and user_id before getGoodsid reads them; for example, id 42 and user 7 give
     * goods_id=42&user_id=7.
     */
    public void getGoods(String id, String user_id, final IGoodsPresenter iGoodsPresenter) {
        this.id = id;
        this.user_id = user_id;
        Call goods = RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class).getGoods(getGoodsid());
        // dataClassName gives the wrapper the bean type it needs for the cached data.
        EnhancedCall<GoodsIdBean> goodsCache = new EnhancedCall<>(goods);
        goodsCache.dataClassName(GoodsIdBean.class)
                .enqueue(new EnhancedCallback<GoodsIdBean>() {
                    @Override
                    public void onResponse(Call<GoodsIdBean> call, Response<GoodsIdBean> response) {
                        // Retrofit leaves body() null for a non-2xx reply, and that null is passed
                        // on to the presenter as it is.
                        GoodsIdBean body = response.body();
                        iGoodsPresenter.onGoodsSuccess(body);
                    }

                    @Override
                    public void onFailure(Call<GoodsIdBean> call, Throwable t) {
                        iGoodsPresenter.onGoodsFailed(t);
                    }

                    @Override
                    public void onGetCache(GoodsIdBean user) {
                        // Cached data reaches onGoodsSuccess only when it is non-null, so both
                        // this path and onResponse can report success for one call.
                        if (user != null) {
                            iGoodsPresenter.onGoodsSuccess(user);
                        }
                    }
                });
    }

    //样品申请
    public  void getSample(String id, String name, String phone, String company, String unit, IGoodsPresenter iGoodsPresenter) {
        // All five fields must be stored before getSampleParm runs, since the builder reads only
        // fields.
        this.g_id=id;
        this.g_name = name;
        this.g_phone = phone;
        this.g_company=company;
        this.g_unit=unit;
        RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class).getSample(getSampleParm())
                .enqueue(new Callback<GoodsSampleBean>() {
                    @Override
                    public void onResponse(Call<GoodsSampleBean> call, Response<GoodsSampleBean> response) {
                        GoodsSampleBean body = response.body();
                        // As in getGoods, a null body from a non-2xx reply is passed on as it is.
                        iGoodsPresenter.onSampleSuccess(body);
                    }

                    @Override
                    public void onFailure(Call<GoodsSampleBean> call, Throwable t) {
                        // Failures go to onSearchFailed, the same handler that getSearch uses.
                        iGoodsPresenter.onSearchFailed(t);
                    }
                });
    }

    //商品相关搜索
    public void getSearch(String user_id,String searchText,final IGoodsPresenter iGoodsPresenter){
        // The user id is stored in g_id, overwriting any goods id left there by getSample.
        this.g_id=user_id;
        this.search =searchText;
        Call call = RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class).getSearch(getSearchParm());
        call.enqueue(new Callback<HomeSearchBean>() {
            @Override
            public void onResponse(Call<HomeSearchBean> call, Response<HomeSearchBean> response) {
                HomeSearchBean body = response.body();
                iGoodsPresenter.onSearchSuccess(body);
            }

            @Override
            public void onFailure(Call<HomeSearchBean> call, Throwable t) {
                iGoodsPresenter.onSearchFailed(t);
            }
        });
    }

    //商品评价
    public void getEvaluate(Context context, String id ,String g_name, String g_unit , final IGoodsPresenter  iGoodsPresenter ){
        // Setting id here also changes the goods id that a later getGoodsid or getGoodsidBanners
        // call would send.
        this.id = id;
        this.g_name=g_name;
        this.g_unit=g_unit;
        RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class).getGoodsEva(getGoodsEvalaute())
                .enqueue(new BaseCallback<GoodsEvalauteBean>(context) {
                    @Override
                    public void onSuccess(BaseResponse<GoodsEvalauteBean> response) {
                        // Only the success path is forwarded; this method adds no failure
                        // handling.
                        iGoodsPresenter.onEvaluateSuccess(response);
                    }
                });
    }

    public void getGoodsBanner(Context context, String goods_id, String banners, final IGoodsPresenter iGoodsPresenter) {
        // Stores goods_id in the shared id field, and banners becomes the type value.
        this.id=goods_id;
        this.bannerType =banners;
        RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class).getGoodsBanners(getGoodsidBanners())
                .enqueue(new BaseCallback<List<String>>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        iGoodsPresenter.onBannerSuccess(response);
                    }
                });
    }

    /**
     * Example: search "tea" and g_id "7" give type=searching&goods_name=tea&user_id=7. The term is
     * URL-encoded, so "a&b" is sent as a%26b.
     */
    public RequestBody getSearchParm() {
        // Only the search term is encoded; g_id is appended as it is.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=searching&goods_name=" + encode(search) + "&user_id="+g_id);
    }

    public RequestBody getGoodsidBanners(){
        // For example, goods_id 42 and banners "1" give goods_id=42&type=1, with neither value
        // encoded.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "goods_id=" + id+"&type="+bannerType);
    }

    public RequestBody getGoodsid(){
        // Reads the fields set by getGoods, so a direct call sends whatever id and user_id were
        // stored last.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "goods_id=" + id+"&user_id="+user_id);
    }

    public RequestBody getGoodsEvalaute(){
        // The page travels in g_name and the type in g_unit; for example, id 42, page 2 and type 1
        // give goods_id=42&page=2&type=1.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "goods_id=" + id+"&page="+g_name+"&type="+g_unit);
    }
    /**
     * Reads the five fields set by getSample, so call getSample rather than this method directly
     * to keep them current. The four form values are URL-encoded.
     */
    public RequestBody getSampleParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "goods_id=" + g_id + "&name_sample=" + encode(g_name) + "&company_sample=" + encode(g_company) + "&phone_sample=" + encode(g_phone) + "&address_sample=" + encode(g_unit));
    }

    /** A null value becomes the text "null", as before. */
    private static String encode(String value) {
        try {
            // Uses form encoding, so "a b" becomes a+b and non-ASCII text becomes UTF-8 percent
            // escapes.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this branch is not expected to run; it
            // rethrows as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
