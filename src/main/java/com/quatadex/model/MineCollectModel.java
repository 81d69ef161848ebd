/*
 * Sends a user's collected-goods requests to the remote API: list, add and delete. Each result
 * goes to an IMineCollectPresenter. Each request method stores user and, where needed, goods in
 * fields, builds a form-encoded body through the matching builder, and enqueues the call. The
 * builders read fields, not parameters, so they reflect the most recent request method. Add and
 * delete send identical bodies; only the ApiService method that receives the body tells the two
 * apart.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IMineCollectPresenter;
import com.quatadex.bean.collect.CollectShopBean;
import com.quatadex.bean.collect.DelCollectShopBean;
import com.quatadex.bean.collect.SelCollectShopBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.netutil.RetrofitUtils2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的Model层
 */
public class MineCollectModel {
    /**
     * Sent as user_id by all three builders. goods is sent as goods_id by the add and delete
     * builders only.
     */
    private String user;
    private String goods;

    /**
     * Sets only user. goods keeps any earlier value, which the list body never reads.
     */
    public void getCollect(String user, final IMineCollectPresenter iMineCollectPresenter){
        this.user=user;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<SelCollectShopBean> selCollectShopBeanCall = apiService.getSelCollectShop(getSelParm());
        selCollectShopBeanCall.enqueue(new Callback<SelCollectShopBean>() {
            @Override
            public void onResponse(Call<SelCollectShopBean> call, Response<SelCollectShopBean> response) {
                // Forwarded unchecked; for a non-2xx reply Retrofit supplies a null body here.
                SelCollectShopBean selCollectShopBean = response.body();
                iMineCollectPresenter.onSelCollect(selCollectShopBean);
            }

            @Override
            public void onFailure(Call<SelCollectShopBean> call, Throwable t) {
                // All three requests report transport or conversion errors through the same
                // onFailed hook.
                iMineCollectPresenter.onFailed(t);
            }
        });

    }
    /**
     * Stores both ids, then getAddParm builds user_id and goods_id before the add call is
     * enqueued.
     */
    public void getAddCollect(String user, String goods,final IMineCollectPresenter iMineCollectPresenter){
        this.user=user;
        this.goods=goods;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<CollectShopBean> collectShopBeanCall = apiService.getCollectShop(getAddParm());
        collectShopBeanCall.enqueue(new Callback<CollectShopBean>() {
            @Override
            public void onResponse(Call<CollectShopBean> call, Response<CollectShopBean> response) {
                CollectShopBean collectShopBean = response.body();
                iMineCollectPresenter.onAddCollect(collectShopBean);
            }

            @Override
            public void onFailure(Call<CollectShopBean> call, Throwable t) {
                iMineCollectPresenter.onFailed(t);
            }
        });
    }
    /**
     * Builds the same body as the add request. Only apiService.getDelCollectShop makes this a
     * delete.
     */
    public void getDelCollect(String user, String goods,final IMineCollectPresenter iMineCollectPresenter){
        this.user=user;
        this.goods=goods;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<DelCollectShopBean> delCollectShopBeanCall = apiService.getDelCollectShop(getDelParm());
        delCollectShopBeanCall.enqueue(new Callback<DelCollectShopBean>() {
            @Override
            public void onResponse(Call<DelCollectShopBean> call, Response<DelCollectShopBean> response) {
                DelCollectShopBean delCollectShopBean = response.body();
                iMineCollectPresenter.onDelCollect(delCollectShopBean);
            }

            @Override
            public void onFailure(Call<DelCollectShopBean> call, Throwable t) {
                iMineCollectPresenter.onFailed(t);
            }
        });
    }

    /**
     * 对传进来数据拼凑成RequestBody
     */
    public RequestBody getSelParm(){
        String user_id = this.user;
        // With user 5 the body is user_id=5.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id );

    }

    public RequestBody getAddParm(){
        String user_id = this.user;
        String goods_id = this.goods;
        // User 5 and goods 9 give user_id=5&goods_id=9. A field never set is written as the text
        // null.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id+"&goods_id="+goods_id );

    }

    public RequestBody getDelParm(){
        String user_id = this.user;
        String goods_id = this.goods;
        // Same output as getAddParm for the same fields.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id+"&goods_id="+goods_id );

    }
}
