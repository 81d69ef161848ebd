/*
 * Sends order requests to a remote API through Retrofit and reports each result to an
 * IMineOrderPresenter. Each request method first copies its arguments into instance fields, then
 * calls a builder (getOrderParm, getOrderListParm or getPassOrderParm) that reads those fields
 * into a form-urlencoded body, then enqueues the call asynchronously. The fields are therefore
 * shared state between a request method and its builder, and a builder only sees correct values if
 * it runs after they are set. The list variants use EnhancedCall, which can also hand back a
 * cached OrderListBean through onGetCache; they differ only in which presenter callback gets the
 * result.
 */
package com.quatadex.model;

import android.util.Log;

import com.quatadex.IPresenter.IMineOrderPresenter;
import com.quatadex.bean.order_form.GenerateOrderBean;
import com.quatadex.bean.order_form.OrderListBean;
import com.quatadex.bean.order_form.OrderPassBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.cache.EnhancedCall;
import com.quatadex.utils.cache.EnhancedCallback;
import com.quatadex.utils.netutil.RetrofitUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An instance keeps the parameters of the last request made on it, and fields are reused across
 * methods; u_id, for example, is written by getOrder and by every list method.
 */
public class MineOrderModel {
    /**
     * Read by both getOrderParm, as user_id, and getOrderListParm, so whichever method ran last
     * decides its value.
     */
    private String u_id;
    private String u_number;
    private String u_goodsid;
    private String u_goodsnum;
    private String u_s_leave;
    private String u_type;
    private String u_paytake;
    private String u_z_name;
    private String u_z_paynumber;
    private String u_z_address;
    private String u_z_phone;
    private String u_z_bank;
    private String u_z_account;
    private String u_goodstype;
    /**
     * The list filter sent as the form field type by getOrderListParm; getPassOrderParm sends
     * u_state under the same key instead.
     */
    private String type;
    /**
     * Set only by getPassOrder and read only by getPassOrderParm.
     */
    private String u_order_sn;
    private String u_state;
    
    /**
     * 生成订单
     */
    public void getOrder(String u_id, String u_number, String u_goodsid, String u_goodsnum, String u_s_leave, String u_type, String u_paytake,
                         String u_z_name, String u_z_paynumber, String u_z_address, String u_z_phone, String u_z_bank, String u_z_account,
                         String u_goodstype,final IMineOrderPresenter iMineOrderPresenter){
        // Appends "11" to the goods type in the log line, so a null value logs as "null11".
        Log.i("texttype",u_goodstype+"11");
        // Stored in fields because getOrderParm takes no arguments and reads them from here.
        this.u_id=u_id;
        this.u_number=u_number;
        this.u_goodsid=u_goodsid;
        this.u_goodsnum=u_goodsnum;
        this.u_s_leave=u_s_leave;
        this.u_type=u_type;
        this.u_paytake=u_paytake;
        this.u_z_name=u_z_name;
        this.u_z_paynumber=u_z_paynumber;
        this.u_z_address=u_z_address;
        this.u_z_phone=u_z_phone;
        this.u_z_bank=u_z_bank;
        this.u_z_account=u_z_account;
        this.u_goodstype=u_goodstype;
        // This is the only request sent to the https base URL; the other methods use the http one.
        ApiService apiService=RetrofitUtils2.getRetrofit("https://www.mall.example/api/").create(ApiService.class);
        // The body is built here, before enqueue, so a later call that rewrites the fields does
        // not change this request.
        Call<GenerateOrderBean>  generateOrderBeanCall= apiService.getOrder(getOrderParm());
        generateOrderBeanCall.enqueue(new Callback<GenerateOrderBean>() {
            @Override
            public void onResponse(Call<GenerateOrderBean> call, Response<GenerateOrderBean> response) {
                // Retrofit gives a null body for a non-2xx response, and the null is passed on to
                // the presenter unchanged.
                GenerateOrderBean generateOrderBean = response.body();
                iMineOrderPresenter.onOrderSuccess(generateOrderBean);
            }

            @Override
            public void onFailure(Call<GenerateOrderBean> call, Throwable t) {
                // Reached on network or conversion errors, not on HTTP error codes, which arrive
                // in onResponse.
                iMineOrderPresenter.onOrderFailed(t);
            }
        });
    }

    /**
     * 查看用户订单
     */

    public void getOrderList(String u_id,String type, final IMineOrderPresenter iMineOrderPresenter) {
        // The type value becomes the form field type and selects which orders the server lists.
        this.u_id=u_id;
        this.type=type;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<OrderListBean> orderListBeanCall = apiService.getOrderList(getOrderListParm());
        // The plain call is wrapped, and dataClassName receives the bean class; the call it
        // returns is the one enqueued.
        EnhancedCall<OrderListBean> orderListBeanEnhancedCall = new EnhancedCall<>(orderListBeanCall);
        EnhancedCall<OrderListBean> orderListBeanCall1 = orderListBeanEnhancedCall.dataClassName(OrderListBean.class);
        orderListBeanCall1.enqueue(new EnhancedCallback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                OrderListBean orderListBean = response.body();
                // Only this list method checks for null, so a non-2xx response here reaches no
                // presenter callback at all.
                if(orderListBean!=null){
                    iMineOrderPresenter.onOrderListSuccess(orderListBean);
                }
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                iMineOrderPresenter.onOrderListFailed(t);
            }

            @Override
            public void onGetCache(OrderListBean data) {
                // Cached data goes to the same success callback as network data, so the presenter
                // cannot tell which source it came from.
                iMineOrderPresenter.onOrderListSuccess(data);
            }
        });
    }
    /**
     * Same request as getOrderList; it differs only in reporting to onDfkSuccess and in passing a
     * null body through.
     */
    public void getOrderDfk(String u_id,String type, final IMineOrderPresenter iMineOrderPresenter) {
        this.u_id=u_id;
        this.type=type;

        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<OrderListBean> orderListBeanCall = apiService.getOrderList(getOrderListParm());
        EnhancedCall<OrderListBean> orderListBeanEnhancedCall = new EnhancedCall<>(orderListBeanCall);
        EnhancedCall<OrderListBean> orderListBeanCall1 = orderListBeanEnhancedCall.dataClassName(OrderListBean.class);
        orderListBeanCall1.enqueue(new EnhancedCallback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                OrderListBean orderListBean = response.body();
                // No null check here, unlike getOrderList, so onDfkSuccess can receive null.
                iMineOrderPresenter.onDfkSuccess(orderListBean);
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                // All four list variants share onOrderListFailed, so a failure does not say which
                // list was asked for.
                iMineOrderPresenter.onOrderListFailed(t);

            }

            @Override
            public void onGetCache(OrderListBean data) {
                iMineOrderPresenter.onDfkSuccess(data);
            }
        });

    }
    /**
     * Same request as getOrderList, reporting through onDfhSuccess; the caller's type argument is
     * the only thing that sets the filter.
     */
    public void getOrderDfh(String u_id,String type, final IMineOrderPresenter iMineOrderPresenter) {
        this.u_id=u_id;
        this.type=type;

        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<OrderListBean> orderListBeanCall = apiService.getOrderList(getOrderListParm());
        EnhancedCall<OrderListBean> orderListBeanEnhancedCall = new EnhancedCall<>(orderListBeanCall);
        EnhancedCall<OrderListBean> orderListBeanCall1 = orderListBeanEnhancedCall.dataClassName(OrderListBean.class);
        orderListBeanCall1.enqueue(new EnhancedCallback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                OrderListBean orderListBean = response.body();
                iMineOrderPresenter.onDfhSuccess(orderListBean);
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                iMineOrderPresenter.onOrderListFailed(t);

            }

            @Override
            public void onGetCache(OrderListBean data) {
                iMineOrderPresenter.onDfhSuccess(data);
            }
        });
    }
    /**
     * Same request as getOrderList, reporting through onDshSuccess.
     */
    public void getOrderDsh(String u_id,String type, final IMineOrderPresenter iMineOrderPresenter) {
        this.u_id=u_id;
        this.type=type;

        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<OrderListBean> orderListBeanCall = apiService.getOrderList(getOrderListParm());
        EnhancedCall<OrderListBean> orderListBeanEnhancedCall = new EnhancedCall<>(orderListBeanCall);
        EnhancedCall<OrderListBean> orderListBeanCall1 = orderListBeanEnhancedCall.dataClassName(OrderListBean.class);
        orderListBeanCall1.enqueue(new EnhancedCallback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                OrderListBean orderListBean = response.body();
                iMineOrderPresenter.onDshSuccess(orderListBean);
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                iMineOrderPresenter.onOrderListFailed(t);

            }

            @Override
            public void onGetCache(OrderListBean data) {
                iMineOrderPresenter.onDshSuccess(data);
            }
        });
    }

    /**
     * Same request as getOrderList, reporting through onDpjSuccess.
     */
    public void getOrderDpj(String u_id,String type, final IMineOrderPresenter iMineOrderPresenter) {
        this.u_id=u_id;
        this.type=type;

        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<OrderListBean> orderListBeanCall = apiService.getOrderList(getOrderListParm());
        EnhancedCall<OrderListBean> orderListBeanEnhancedCall = new EnhancedCall<>(orderListBeanCall);
        EnhancedCall<OrderListBean> orderListBeanCall1 = orderListBeanEnhancedCall.dataClassName(OrderListBean.class);
        orderListBeanCall1.enqueue(new EnhancedCallback<OrderListBean>() {
            @Override
            public void onResponse(Call<OrderListBean> call, Response<OrderListBean> response) {
                OrderListBean orderListBean = response.body();
                iMineOrderPresenter.onDpjSuccess(orderListBean);
            }

            @Override
            public void onFailure(Call<OrderListBean> call, Throwable t) {
                iMineOrderPresenter.onOrderListFailed(t);

            }

            @Override
            public void onGetCache(OrderListBean data) {
                iMineOrderPresenter.onDpjSuccess(data);
            }
        });
    }


    /**
     * Sends an order number and a state value to the getOrderPass endpoint; these two fields are
     * not shared with any other request.
     */
    public void getPassOrder(String u_order_sn, String u_state, final IMineOrderPresenter iMineOrderPresenter) {
        this.u_order_sn=u_order_sn;
        this.u_state=u_state;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<OrderPassBean> orderPassBeanCall = apiService.getOrderPass(getPassOrderParm());
        orderPassBeanCall.enqueue(new Callback<OrderPassBean>() {
            @Override
            public void onResponse(Call<OrderPassBean> call, Response<OrderPassBean> response) {
                OrderPassBean passBean = response.body();
                // As with the other plain callbacks, a non-2xx response passes a null body to the
                // presenter.
                iMineOrderPresenter.onOrderPassSuccess(passBean);
            }

            @Override
            public void onFailure(Call<OrderPassBean> call, Throwable t) {
                iMineOrderPresenter.onOrderPassFailed(t);
            }
        });
    }

    /**
     * 对状态订单的赋值
     */
    public RequestBody getPassOrderParm() {
        String order_sn = this.u_order_sn;
        String type = this.u_state;
        // Values are concatenated as they are, unlike the fields that getOrderParm runs through
        // encode; order_sn 123 with type 2 gives the body order_sn=123&type=2.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"order_sn="+order_sn+"&type="+type );
    }

    /**
     * 对查看的分类订单的赋值
     */
    public RequestBody getOrderListParm() {
        String user_id = this.u_id;
        String type = this.type;
        // For example, u_id 5 and type 1 give user_id=5&type=1, and a field never set yields the
        // text null through string concatenation.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id+"&type="+type );
    }

    /**
     * 对生成订单的赋值
     */
    public RequestBody getOrderParm() {
        // The local names are the form keys, so this block maps each field to its key, e.g.
        // u_number is sent as goods_amount and u_s_leave as postscript.
        String user_id = this.u_id;
        String goods_amount = this.u_number;
        String goods_id = this.u_goodsid;
        String goods_number = this.u_goodsnum;
        String postscript = this.u_s_leave;
        String inv_type = this.u_type;
        String inv_payee_type = this.u_paytake;
        String vat_inv_company_name = this.u_z_name;
        String vat_inv_taxpayer_id = this.u_z_paynumber;
        String vat_inv_registration_address = this.u_z_address;
        String vat_inv_registration_phone = this.u_z_phone;
        String vat_inv_deposit_bank = this.u_z_bank;
        String vat_inv_bank_account = this.u_z_account;
        String goods_attr = this.u_goodstype;
        // Only the postscript and invoice detail fields go through encode; ids, amounts, types and
        // goods_attr are added raw. A postscript of "a b&c" is sent as a+b%26c, so its & does not
        // start a new field.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id="+user_id+"&goods_amount="+goods_amount+"&goods_id="+goods_id+"&goods_number="+goods_number+
                        "&postscript="+encode(postscript)+"&inv_type="+inv_type+"&inv_payee_type="+inv_payee_type+"&vat_inv_company_name="+encode(vat_inv_company_name)+
                        "&vat_inv_taxpayer_id="+encode(vat_inv_taxpayer_id)+"&vat_inv_registration_address="+encode(vat_inv_registration_address)+"&vat_inv_registration_phone="+encode(vat_inv_registration_phone)+
                        "&vat_inv_deposit_bank="+encode(vat_inv_deposit_bank)+"&vat_inv_bank_account="+encode(vat_inv_bank_account)+"&goods_attr="+goods_attr);
    }

    /** A null value becomes the text "null", as before. */
    private static String encode(String value) {
        try {
            // String.valueOf turns null into "null" before encoding; URLEncoder encodes spaces as
            // + and other non-alphanumeric characters outside .-*_ as UTF-8 percent escapes.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch only rethrows
            // the checked exception as an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
