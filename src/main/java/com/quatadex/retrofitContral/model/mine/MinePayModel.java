/*
 * Sends the payment requests: creating an Alipay (ZfbPayBean) or WeChat (WxPayBean) payment,
 * reporting a payment result back to the shop, and querying payment state. Each is a form POST
 * through RetrofitUtilsFactory's ApiService, with the outcome passed to IMinePayPresenter. Each
 * public method stores its arguments in fields, and a private builder reads them to form the body
 * before the call is enqueued. The id, order and token fields are shared by getPayBack and
 * getPayState, and out_no and prices by getZfb and getWx.
 */
package com.quatadex.retrofitContral.model.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.IMinePayPresenter;
import com.quatadex.retrofitContral.bean.mine.pay.WxPayBean;
import com.quatadex.retrofitContral.bean.mine.pay.ZfbPayBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MinePayModel
{

    /**
     * name is sent only as subject in the Alipay request; out_no and prices feed both payment
     * builders under different keys.
     */
    private String name ,out_no,prices;
    /**
     * status is written only by getPayBack, and getPayStateParm never sends it.
     */
    private String id,order,status,token;

    //支付宝支付接口
    public void getZfb(String user_name,String order_sn,String goods_price,final IMinePayPresenter iMinePayPresenter){
        this.name = user_name;
        this.out_no = order_sn;
        this.prices = goods_price;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getZfb(getZfbParm())
                .enqueue(new Callback<ZfbPayBean>()
                {
                    @Override
                    public void onResponse(Call<ZfbPayBean> call, Response<ZfbPayBean> response)
                    {
                        // Retrofit calls onResponse for HTTP error statuses too, where body() is
                        // null, so onPaySuccess can receive null.
                        ZfbPayBean zfbPayBean = response.body();
                            iMinePayPresenter.onPaySuccess(zfbPayBean);
                    }

                    @Override
                    public void onFailure(Call<ZfbPayBean> call, Throwable t)
                    {
                        iMinePayPresenter.onPayFailed(t);
                    }
                });
    }

    private RequestBody getZfbParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "subject=" + name + "&out_trade_no=" + out_no + "&total_amount=" + prices);
    }

    //获取微信支付实例并且支付接口
    public void getWx(String order_sn,String goods_price,final IMinePayPresenter iMinePayPresenter){
        this.out_no = order_sn;
        this.prices = goods_price;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getWx(getWxParm())
                .enqueue(new Callback<WxPayBean>()
                {
                    @Override
                    public void onResponse(Call<WxPayBean> call, Response<WxPayBean> response)
                    {
                        // Same as the Alipay path: null on an HTTP error status.
                        WxPayBean wxPayBean = response.body();
                            iMinePayPresenter.onWxPaySuccess(wxPayBean);
                    }

                    @Override
                    public void onFailure(Call<WxPayBean> call, Throwable t)
                    {
                            iMinePayPresenter.onPayFailed(t);
                    }
                });
    }

    private RequestBody getWxParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "tade_no=" + out_no + "&total_fee=" + prices);
    }

    //订单支付回调
    public void getPayBack(Context mContext,String user_id,String order_sn,String paystatu,String user_token,final IMinePayPresenter iMinePayPresenter){
        this.id = user_id;
        this.order = order_sn;
        this.status = paystatu;
        this.token = user_token;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getPayBackAll(getPayBackParm())
                .enqueue(new BaseCallback<List<String>>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response)
                    {
                        iMinePayPresenter.onPayBackSuccess(response);
                    }
                });
    }

    private RequestBody getPayBackParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + id + "&order_sn=" + order + "&status=" + status + "&token="+token);
    }

    //支付状态
    public void getPayState(Context mContext,String user_id,String order_sn,String user_token,final IMinePayPresenter iMinePayPresenter){
        this.id = user_id;
        this.order = order_sn;
        this.token = user_token;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getPayState(getPayStateParm())
                .enqueue(new BaseCallback<List>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<List> response)
                    {
                        iMinePayPresenter.onPayStateSuccess(response);
                    }
                });
    }

    private RequestBody getPayStateParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "pay_id=" + id + "&order_sn=" + order + "&token="+token);
    }
}
