/*
 * Sends product detail, sample request and search forms as POST requests and passes the results to
 * an IGoodsPresenter. Like the other models, each fetch stores its arguments in fields and then
 * builds the body from those fields. getGoods goes through EnhancedCall and also delivers a cached
 * body if one exists. getSample and getSearch use plain Retrofit callbacks and give no cached
 * result. A failed sample request is reported through onSearchFailed.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IGoodsPresenter;
import com.quatadex.bean.GoodsSampleBean;
import com.quatadex.bean.home.GoodsIdBean;
import com.quatadex.bean.home.HomeSearchBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.cache.EnhancedCall;
import com.quatadex.utils.cache.EnhancedCallback;
import com.quatadex.utils.netutil.RetrofitUtils2;
import com.google.gson.annotations.Expose;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Goods_xq_model {
    @Expose
    private String search;
    @Expose
    private String id;
    @Expose
    private String user_id;
    /**
     * The g_ fields hold the sample request form, and g_unit is sent as address_sample.
     */
    private String g_name;
    private String g_id;
    private String g_phone;
    private String g_company;
    private String g_unit;
    public void getGoods(String id, String user_id, final IGoodsPresenter iGoodsPresenter){
        this.id = id;
        // Both values must be stored before getGoodsid builds the body, and a null user_id is sent
        // as the text "null".
        this.user_id = user_id;
        Call<GoodsIdBean> call = RetrofitUtils2.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .getGoods(getGoodsid());
        EnhancedCall<GoodsIdBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(GoodsIdBean.class)
                .enqueue(new EnhancedCallback<GoodsIdBean>() {
                    @Override
                    public void onResponse(Call<GoodsIdBean> call, Response<GoodsIdBean> response) {
                        GoodsIdBean bean = response.body();
                        iGoodsPresenter.onGoodsSuccess(bean);
                    }

                    @Override
                    public void onFailure(Call<GoodsIdBean> call, Throwable t) {
                        iGoodsPresenter.onGoodsFailed(t);
                    }

                    @Override
                    public void onGetCache(GoodsIdBean data) {
                        // A null cached body is skipped, so the presenter only gets onGoodsSuccess
                        // with data that exists.
                        if (data!=null){
                            iGoodsPresenter.onGoodsSuccess(data);
                        }

                    }
                });
    }

    /**
     * The parameter order is id, name, phone, company, unit, but the body lists goods_id, name,
     * company, phone, address, so callers must follow this signature.
     */
    public void getSample(String g_id, String g_name, String g_phone, String g_company, String g_unit,final IGoodsPresenter iGoodsPresenter){
        this.g_id = g_id;
        this.g_name = g_name;
        this.g_phone = g_phone;
        this.g_company = g_company;
        this.g_unit = g_unit;
        Call<GoodsSampleBean> call = RetrofitUtils2.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .getSample(getSampleParm());
        call.enqueue(new Callback<GoodsSampleBean>() {
            @Override
            public void onResponse(Call<GoodsSampleBean> call, Response<GoodsSampleBean> response) {
                GoodsSampleBean bean = response.body();
                iGoodsPresenter.onSampleSuccess(bean);
            }

            @Override
            public void onFailure(Call<GoodsSampleBean> call, Throwable t) {
                // Sample failures go to onSearchFailed, so the presenter handles them the same way
                // as search failures.
                iGoodsPresenter.onSearchFailed(t);
            }
        });
    }
    public void getSearch(String search, final IGoodsPresenter iGoodsPresenter){
        this.search = search;
        Call<HomeSearchBean> call = RetrofitUtils2.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .getSearch(getSearchParm());
        call.enqueue(new Callback<HomeSearchBean>() {
            @Override
            public void onResponse(Call<HomeSearchBean> call, Response<HomeSearchBean> response) {
                HomeSearchBean bean = response.body();
                iGoodsPresenter.onSearchSuccess(bean);
            }

            @Override
            public void onFailure(Call<HomeSearchBean> call, Throwable t) {
                iGoodsPresenter.onSearchFailed(t);
            }
        });
    }

    public RequestBody getSearchParm(){
        // The type is fixed, e.g. search "red cup" produces type=searching&goods_name=red+cup.
        String body = "type=searching&goods_name="+encode(search);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

    public RequestBody getGoodsid(){
        String body = "goods_id=" + encode(id) + "&user_id=" + encode(user_id);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }
    /*
     * 样本申请参数
     * */

    public RequestBody getSampleParm(){
        String body = "goods_id="+encode(g_id)+"&name_sample="+encode(g_name)+"&company_sample="
                +encode(g_company)+"&phone_sample="+encode(g_phone)+"&address_sample="+encode(g_unit);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

    /**
     * Null becomes the text "null", and the exception can only be thrown on a platform without
     * UTF-8.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
