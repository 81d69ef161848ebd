/*
 * Requests payment parameters from the shop server for two payment channels and passes the reply
 * to a presenter. Each public method first copies its arguments into the fields. It then builds a
 * form-encoded body from those fields, posts it through an ApiService created on a fixed base URL,
 * and reports back asynchronously through the presenter's success or failure callback. The body
 * builders read the fields, not parameters, so the fields must be set before a builder is called.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IMinePayPresenter;
import com.quatadex.bean.pay.WxPayBean;
import com.quatadex.bean.pay.ZfbPayBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.netutil.RetrofitUtils2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MinePayModel {
    /**
     * These hold the arguments of the latest request; getWx leaves name untouched, so name keeps
     * whatever an earlier getZfb call stored.
     */
    private String name;
    private String out_no;
    private String prices;

    public void getZfb(String name, String output_no, String prices, IMinePayPresenter iMinePayPresenter){
        this.name = name;
        this.out_no = output_no;
        this.prices = prices;
        Retrofit retrofit = RetrofitUtils2.getRetrofit("https://www.shop.example/mall/");
        ApiService apiService = retrofit.create(ApiService.class);
        Call<ZfbPayBean> call = apiService.getZfb(getZfbParm());
        call.enqueue(new Callback<ZfbPayBean>() {
            @Override
            public void onResponse(Call<ZfbPayBean> call, Response<ZfbPayBean> response) {
                // Retrofit gives a null body for a non-2xx reply, and that null still goes to
                // onPaySuccess, not onPayFailed.
                ZfbPayBean zfbPayBean = response.body();
                iMinePayPresenter.onPaySuccess(zfbPayBean);
            }

            @Override
            public void onFailure(Call<ZfbPayBean> call, Throwable t) {
                iMinePayPresenter.onPayFailed(t);
            }
        });
    }

    public void getWx(String output_no, String prices, IMinePayPresenter iMinePayPresenter){
        this.out_no = output_no;
        this.prices = prices;
        Retrofit retrofit = RetrofitUtils2.getRetrofit("https://www.shop.example/mall/");
        ApiService apiService = retrofit.create(ApiService.class);
        Call<WxPayBean> call = apiService.getWx(getWxParm());
        call.enqueue(new Callback<WxPayBean>() {
            @Override
            public void onResponse(Call<WxPayBean> call, Response<WxPayBean> response) {
                WxPayBean wxPayBean = response.body();
                iMinePayPresenter.onWxPaySuccess(wxPayBean);
            }

            @Override
            public void onFailure(Call<WxPayBean> call, Throwable t) {
                // Only network or conversion errors arrive here, and both channels share this one
                // failure callback.
                iMinePayPresenter.onPayFailed(t);
            }
        });
    }

    /**
     * Values are joined without encoding: out_no "A1" and prices "9.90" give
     * "tade_no=A1&total_fee=9.90".
     */
    private RequestBody getWxParm(){
        String output_no = out_no;
        String price = prices;
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, "tade_no="+output_no + "&total_fee="+ price);
    }

    private RequestBody getZfbParm(){
        String name = this.name;
        String output_no = out_no;
        String price = prices;
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        // For example, "Cup", "A1" and "9.90" give
        // "subject=Cup&out_trade_no=A1&total_amount=9.90". The subject is URL-encoded.
        return RequestBody.create(mediaType, "subject="+encode(name) + "&out_trade_no="+ output_no + "&total_amount="+ price);
    }

    /** A null value becomes the text "null", as before. */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
