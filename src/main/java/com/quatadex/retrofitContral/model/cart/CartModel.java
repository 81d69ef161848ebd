/*
 * Sends the shopping-cart requests (add, list, update quantity, delete) as form-encoded request
 * bodies and hands each successful reply to an ICartPresenter. Each public request method first
 * copies its arguments into the instance fields, then calls the matching body builder, which reads
 * those fields, so the fields must be set before the builder runs. Calls are enqueued
 * asynchronously and only onSuccess is overridden; any other outcome is left to BaseCallback.
 */
package com.quatadex.retrofitContral.model.cart;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.cart.ICartPresenter;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

//购物车
public class CartModel {

    /**
     * Request values shared between the public methods and the body builders; a field that a
     * method does not set keeps the value from an earlier call on this instance, or stays null,
     * which string concatenation turns into the text null.
     */
    private String user_id;
    private String goods;
    private String number;
    private String app_sessionid;
    private String types;

    //购物车添加商品
    public void getCartAdd(Context context, String user_id, String goods, String number, String app_sessionid, ICartPresenter iCartPresenter) {
        this.user_id=user_id;
        this.goods=goods;
        this.number=number;
        this.app_sessionid=app_sessionid;
        // Example: user_id 7, goods 12, number 2 and session abc give the body
        // user_id=7&goods_id=12&number=2&session_id=abc.
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<BaseResponse<List<String>>> call=service.getCartAdd(getCartAddPram());
        call.enqueue(new BaseCallback<List<String>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<String>> response) {
                iCartPresenter.onCartAddSuccess(response);
            }
        });
    }


    //获取购物车数据
    public void getCartSelect(Context context, String user_id, String app_sessionid, ICartPresenter iCartPresenter) {
        this.user_id=user_id;
        this.app_sessionid=app_sessionid;
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<BaseResponse<List<CartSelsctListBean>>> call=service.getCartSelect(getCartSelectParm());
        call.enqueue(new BaseCallback<List<CartSelsctListBean>>(context) {
            @Override
            public void onSuccess(BaseResponse<List<CartSelsctListBean>> response) {
                iCartPresenter.onCartSelSuccess(response);

            }
        });
    }

    //更新购物车数量
    public void getCartUpdate(Context context, String user_id, String numbre, String types, ICartPresenter iCartPresenter) {
        // Whatever is passed as user_id goes out as rec_id, numbre goes out as num and types goes
        // out as act.
        this.user_id=user_id;
        this.number=numbre;
        this.types=types;
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<BaseResponse<List>> call=service.getCartUpdate(getCartUpdatePram());
        call.enqueue(new BaseCallback<List>(context) {
            @Override
            public void onSuccess(BaseResponse<List> response) {
                iCartPresenter.onCartUpdateSuccess(response);
            }
        });

    }

    //删除购物车
    public void getCartDel(Context context, String user_id, ICartPresenter iCartPresenter) {
        // The single argument is sent under the key rec_str, not user_id; see getCartDelParm.
        this.user_id=user_id;
        ApiService service= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/mall/").create(ApiService.class);
        Call<BaseResponse<List>> call=service.getCartDel(getCartDelParm());
        call.enqueue(new BaseCallback<List>(context) {
            @Override
            public void onSuccess(BaseResponse<List> response) {
                iCartPresenter.onCartDelSuccess(response);
            }
        });

    }




    /**
     * Reads user_id and app_sessionid, which getCartSelect sets just before calling this.
     */
    public RequestBody getCartSelectParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user_id + "&session_id=" + app_sessionid);
    }

    public RequestBody getCartDelParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "rec_str=" + user_id );
    }

    /**
     * Builds user_id, goods_id, number and session_id from the fields in that order; calling it
     * directly without getCartAdd first uses stale or null field values.
     */
    public RequestBody getCartAddPram() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user_id + "&goods_id=" + goods+"&number="+number+"&session_id="+app_sessionid);
    }

    public RequestBody getCartUpdatePram() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "rec_id=" + user_id + "&num=" + number+"&act="+types);
    }

}
