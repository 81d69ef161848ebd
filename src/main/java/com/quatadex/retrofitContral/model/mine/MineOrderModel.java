/*
 * Builds form-encoded POST bodies for the shop's order endpoints and sends them asynchronously
 * through an ApiService made by RetrofitUtilsFactory. Each result goes to a method on the given
 * IMineOrderPresenter. Each public request method first copies its arguments into instance fields,
 * then calls a matching get...Parm builder that reads those fields to make the body, so the fields
 * are the only link between the two. Several requests share the same fields (u_id, rec_str, type),
 * so a builder sees whatever the last request method stored. The BaseCallback subclasses override
 * only onSuccess, while the plain Callback ones forward both the body and failures.
 */
package com.quatadex.retrofitContral.model.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.IMineOrderPresenter;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineOrderModel
{

    /**
     * Request state written by the public request methods and read by the body builders. rec_str
     * carries different values by endpoint: the rec_str argument for getOrder, and a goods id for
     * getOrderTotal, getOrderDetaile and getOrderTotalBuy.
     */
    private String u_id;
    private String rec_str;
    private String goods_price;
    private String is_use;

    private String is_coupon;

    private String token;

    /**
     * type is sent as the list filter by getOrderListParm, and u_goodsnum is read only by
     * getOrderBuyParm.
     */
    private String type;
    private String u_goodsnum;

    /**
     * u_state is sent under the form key type by getPassOrderParm, apart from the type field used
     * for order lists.
     */
    private String u_order_sn,u_state;


    /**
     * Submits an order: the six arguments become the six form fields of getOrderParm, with
     * goods_price_new sent as goods_amount, isExchangeSel as is_use and isGefExchangeSel as
     * is_coupon.
     */
    public void getOrder(Context mContext, String user_id, String rec_str_New, String goods_price_new, String isExchangeSel, String isGefExchangeSel, String user_token, final IMineOrderPresenter iMineOrderPresenter)
    {
        //定义参数
        this.u_id = user_id;
        this.rec_str = rec_str_New;
        this.goods_price = goods_price_new;
        this.is_use = isExchangeSel;
        this.is_coupon = isGefExchangeSel;
        this.token = user_token;


        // The body is built here, before enqueue, so this request keeps these values even if
        // another call rewrites the fields before it is sent.
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrder(getOrderParm())
                .enqueue(new BaseCallback<List<String>>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response)
                    {
                        iMineOrderPresenter.onOrderSuccess(response);
                    }

                });
    }

    /**
     * Public, so it can be called on its own; it reads whatever the fields hold, and a field never
     * assigned is joined in as the text null.
     */
    public RequestBody getOrderParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + u_id + "&rec_str=" + rec_str + "&goods_amount=" + goods_price + "&is_use=" + is_use + "&is_coupon=" + is_coupon + "&token="+token);
        }

    /**
     * Fetches the order list for one type, using the same endpoint and body as getOrderDpj, which
     * differs only in the presenter callback it fires.
     */
    public void getOrderList(Context mContext, String user_id, String user_order_type, final IMineOrderPresenter iMineOrderPresenter)
    {
        this.u_id = user_id;
        this.type = user_order_type;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrderList(getOrderListParm())
                .enqueue(new BaseCallback<List<OrderListBean>>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderListBean>> response)
                    {
                        iMineOrderPresenter.onOrderListSuccess(response);
                    }
                });
    }

    /**
     * Uses a plain Retrofit Callback, so the OrderCountBean arrives unwrapped and failures reach
     * onOrderFailed; the count is reported through onDfkSuccess.
     */
    public void getOrderCount(String user_id, final IMineOrderPresenter imPresenter)
    {
        this.u_id = user_id;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrderCount(getOrderCountParm())
                .enqueue(new Callback<OrderCountBean>()
                {
                    @Override
                    public void onResponse(Call<OrderCountBean> call, Response<OrderCountBean> response)
                    {
                        // Retrofit also calls onResponse for HTTP error statuses, where body() is
                        // null, so the presenter can receive null here.
                        OrderCountBean orderCountBean = response.body();
                        imPresenter.onDfkSuccess(orderCountBean);
                    }

                    @Override
                    public void onFailure(Call<OrderCountBean> call, Throwable t)
                    {
                        imPresenter.onOrderFailed(t);
                    }
                });
    }




    public RequestBody getOrderCountParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + u_id);
    }


    /**
     * Same request as getOrderList; the result goes to onDpjSuccess instead, letting the presenter
     * handle it separately.
     */
    public void getOrderDpj(Context mContext, String user_id, String order_type, final IMineOrderPresenter iMineOrderPresenter)
    {
        this.u_id = user_id;
        this.type = order_type;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrderList(getOrderListParm())
                .enqueue(new BaseCallback<List<OrderListBean>>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderListBean>> response)
                    {
                        iMineOrderPresenter.onDpjSuccess(response);
                    }
                });
    }


    public RequestBody getOrderListParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + u_id + "&type=" + type);
    }

    /**
     * Changes an order's state: order_type is stored in u_state and sent as type together with
     * order_sn and user_id.
     */
    public void getPassOrder(String user_id, String order_sn, String order_type, final IMineOrderPresenter iMineOrderPresenter)
    {
        this.u_id = user_id;
        this.u_order_sn = order_sn;
        this.u_state = order_type;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrderPass(getPassOrderParm())
                .enqueue(new Callback<OrderPassBean>()
                {
                    @Override
                    public void onResponse(Call<OrderPassBean> call, Response<OrderPassBean> response)
                    {
                        // As in getOrderCount, this is null when the response is an HTTP error.
                        OrderPassBean orderPassBean = response.body();
                            iMineOrderPresenter.onOrderPassSuccess(orderPassBean);
                    }

                    @Override
                    public void onFailure(Call<OrderPassBean> call, Throwable t)
                    {
                            iMineOrderPresenter.onOrderFailed(t);
                    }
                });

    }

    public RequestBody getPassOrderParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "order_sn=" + u_order_sn + "&type=" + u_state + "&user_id=" + u_id);
    }


    //订单结算
    public void getOrderTotal(Context mContext,String user_id,String goods_id,final IMineOrderPresenter iMineOrderPresenter){
        // goods_id is stored in rec_str and sent under the key rec_str.
        this.u_id = user_id;
        this.rec_str = goods_id;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrderTotal(getOrderTotalParm())
                .enqueue(new BaseCallback<OrderTotalBean>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<OrderTotalBean> response)
                    {
                            iMineOrderPresenter.onOrderTotalSuccess(response);
                    }
                });

    }


    public RequestBody getOrderTotalParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + u_id + "&rec_str=" + rec_str);
    }

    //订单购买
    public void getOrderTotalBuy(Context mContext,String user_id,String goods_id,String goods_num,final IMineOrderPresenter iMineOrderPresenter){
        // goods_id goes into rec_str, but getOrderBuyParm sends it under the key goods_id,
        // alongside number from goods_num.
        this.u_id = user_id;
        this.rec_str = goods_id;
        this.u_goodsnum = goods_num;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrderTotalBuy(getOrderBuyParm())
                .enqueue(new BaseCallback<List>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<List> response)
                    {
                            iMineOrderPresenter.onOrderTotalCartSuccess(response);
                    }
                });

    }

    //订单结算提交
    public void getOrderDetaile(Context mContext,String user_id,String goods_id,final IMineOrderPresenter iMineOrderPresenter){
        // Same body shape as getOrderTotal (user_id and rec_str) but posted to getOrderDetalis,
        // with the OrderDealisBean list passed to onOrderDeaileSuccess.
        this.u_id = user_id;
        rec_str = goods_id;
        RetrofitUtilsFactory.getRetrofit("https://www.mall.example/shop/").create(ApiService.class).getOrderDetalis(getOderDeailsParm())
                .enqueue(new BaseCallback<List<OrderDealisBean>>(mContext)
                {
                    @Override
                    public void onSuccess(BaseResponse<List<OrderDealisBean>> response)
                    {
                        iMineOrderPresenter.onOrderDeaileSuccess(response);
                    }
                });
    }

    public RequestBody getOderDeailsParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + u_id + "&rec_str=" + rec_str);
    }

    /**
     * For example, user_id 5, goods_id 12 and goods_num 2 give user_id=5&goods_id=12&number=2.
     */
    public RequestBody getOrderBuyParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_id=" + u_id + "&goods_id=" + rec_str + "&number=" + u_goodsnum);
    }
}
