/*
 * Sends a user's address-book requests to the remote API and reports each result to an
 * IMineRessPresenter. The requests list, add, update and delete addresses, set the default
 * address, and look up regions. Each request method copies its arguments into this object's
 * fields, calls the matching builder, and enqueues the call. The builder reads those fields back
 * into a form-encoded RequestBody. The response body or the Throwable then goes to the presenter
 * from the callback. Because the builders read shared fields, each builder reflects whichever
 * request method stored values last. The region lookup alone goes through EnhancedCall, which adds
 * an onGetCache delivery path.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IMineRessPresenter;
import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.cache.EnhancedCall;
import com.quatadex.utils.cache.EnhancedCallback;
import com.quatadex.utils.netutil.RetrofitUtils2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineAddressModel {
    /**
     * Read as user_id by both getSelParm and getDefaultAddressParm, so whichever of getSelAddress
     * or getDefaultAddress ran last decides its value.
     */
    private String user_id;
    /**
     * u_id through u_zip hold the add and update form. u_id goes out as user_id in the add body
     * but as address_id in the update body, so the one field carries either id.
     */
    private String u_id;
    private String u_name;
    private String u_proid;
    private String u_cityid;
    private String u_disid;
    private String u_details;
    private String u_phone;
    /**
     * Set only by getAddAddress. getUpdata leaves the earlier value in place, and the update body
     * never reads it.
     */
    private String u_zip;
    /**
     * Sent as parent_id by the region lookup.
     */
    private String user_pro;
    /**
     * Sent as address_id by the delete request.
     */
    private String user_del;
    /**
     * Sent as address_id, next to user_id, by the default-address request.
     */
    private String user_def_id;



    /**
     * Lists addresses. A user_id of 42 is stored, and getSelParm turns it into the body user_id=42
     * before enqueue. A later call that overwrites user_id therefore cannot change a request
     * already queued.
     */
    public void getSelAddress(String user_id, final IMineRessPresenter iMineRessPresenter){
        this.user_id=user_id;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<SelAddressBean> selAddressBeanCall = apiService.getSelAddress(getSelParm());
        selAddressBeanCall.enqueue(new Callback<SelAddressBean>() {
            @Override
            public void onResponse(Call<SelAddressBean> call, Response<SelAddressBean> response) {
                // The body goes on unchecked. For a non-2xx reply Retrofit gives a null body, and
                // that null still reaches onSelSuccess rather than onFailed.
                SelAddressBean selAddressBean = response.body();
                iMineRessPresenter.onSelSuccess(selAddressBean);
            }

            @Override
            public void onFailure(Call<SelAddressBean> call, Throwable t) {
                // Every operation in this class reports transport or conversion errors through the
                // same onFailed hook.
                iMineRessPresenter.onFailed(t);
            }
        });
    }
    /**
     * Stores the eight form values, then getAddAddressParm sends them as user_id, consignee,
     * province, city, district, address, mobile and zipcode.
     */
    public void getAddAddress(String u_id,String u_name,String u_proid,
                              String u_cityid,String u_disid,String u_details,String u_phone,String u_zip,final IMineRessPresenter iMineRessPresenter){
        this.u_id=u_id;
        this.u_name=u_name;
        this.u_proid=u_proid;
        this.u_cityid=u_cityid;
        this.u_disid=u_disid;
        this.u_details=u_details;
        this.u_phone=u_phone;
        this.u_zip=u_zip;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<AddAddressBean> addAddressBeanCall= apiService.getAddAddress(getAddAddressParm());
        addAddressBeanCall.enqueue(new Callback<AddAddressBean>() {
            @Override
            public void onResponse(Call<AddAddressBean> call, Response<AddAddressBean> response) {
                // May be null for a non-2xx reply, and is forwarded to onAddSuccess as is.
                AddAddressBean body = response.body();
                iMineRessPresenter.onAddSuccess(body);
            }

            @Override
            public void onFailure(Call<AddAddressBean> call, Throwable t) {
                iMineRessPresenter.onFailed(t);
            }
        });
    }
    /**
     * Looks up regions under the given parent id. The call is wrapped in EnhancedCall and typed
     * with ProvinceBean.class, so its callback gains an onGetCache path.
     */
    public void getProvince(String user_pro,final IMineRessPresenter iMineRessPresenter){
        this.user_pro=user_pro;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<ProvinceBean> provinceBeanCall= apiService.getProvince(getProvincePram());
        EnhancedCall<ProvinceBean> provinceBeanEnhancedCall = new EnhancedCall<>(provinceBeanCall);
        // The EnhancedCall returned by dataClassName is the one enqueued, so the data class is set
        // before enqueue.
        EnhancedCall<ProvinceBean> provinceBeanCall1 = provinceBeanEnhancedCall.dataClassName(ProvinceBean.class);
        provinceBeanCall1.enqueue(new EnhancedCallback<ProvinceBean>(){
            @Override
            public void onResponse(Call<ProvinceBean> call, Response<ProvinceBean> response) {
                ProvinceBean provinceBean = response.body();
                iMineRessPresenter.onProvinceSuccess(provinceBean);
            }

            @Override
            public void onFailure(Call<ProvinceBean> call, Throwable t) {
                iMineRessPresenter.onFailed(t);
            }

            @Override
            public void onGetCache(ProvinceBean data) {
                // Cached data reaches the same onProvinceSuccess as a live reply. A null cache
                // value is dropped here, while the live path forwards even a null body.
                if(data!=null)
                    iMineRessPresenter.onProvinceSuccess(data);
            }
        });

    }
    /**
     * Deletes the address whose id is stored in user_del; an id of 3 gives the body address_id=3.
     */
    public void getAddressDel(String user_del, final IMineRessPresenter iMineRessPresenter) {
        this.user_del=user_del;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<DelAddressBean> delAddressCall = apiService.getDelAddress(getDelAddressParm());
        delAddressCall.enqueue(new Callback<DelAddressBean>() {
            @Override
            public void onResponse(Call<DelAddressBean> call, Response<DelAddressBean> response) {
                DelAddressBean body = response.body();
                iMineRessPresenter.onDelSuccess(body);
            }

            @Override
            public void onFailure(Call<DelAddressBean> call, Throwable t) {
                iMineRessPresenter.onFailed(t);
            }
        });
    }

    /**
     * Sets the default address. User 7 and address 3 give the body user_id=7&address_id=3, and
     * this also overwrites the user_id that getSelParm reads.
     */
    public void getDefaultAddress(String user_id, String user_def_id, final IMineRessPresenter iMineRessPresenter) {
        this.user_id=user_id;
        this.user_def_id=user_def_id;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<DefaultAddressBean> defaultAddressCall = apiService.getDefaultAddress(getDefaultAddressParm());
        defaultAddressCall.enqueue(new Callback<DefaultAddressBean>() {
            @Override
            public void onResponse(Call<DefaultAddressBean> call, Response<DefaultAddressBean> response) {
                DefaultAddressBean body = response.body();
                iMineRessPresenter.onDefaultSuccess(body);
            }

            @Override
            public void onFailure(Call<DefaultAddressBean> call, Throwable t) {
                iMineRessPresenter.onFailed(t);
            }
        });
    }

    /**
     * The parameter order differs from getAddAddress: u_phone comes before u_details, and there is
     * no zip. Callers must pass values in this order, since each one is stored by name.
     */
    public void getUpdata(String u_id, String u_name, String u_proid, String u_cityid,
                          String u_disid, String u_phone, String u_details, final IMineRessPresenter iMineRessPresenter) {
        this.u_id=u_id;
        this.u_name=u_name;
        this.u_proid=u_proid;
        this.u_cityid=u_cityid;
        this.u_disid=u_disid;
        this.u_details=u_details;
        this.u_phone=u_phone;
        ApiService apiService=RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<UpdataAddressBean> updataAddressBeanCall = apiService.getUpdataAddress(getUpdataAddressParm());
        updataAddressBeanCall.enqueue(new Callback<UpdataAddressBean>() {
            @Override
            public void onResponse(Call<UpdataAddressBean> call, Response<UpdataAddressBean> response) {
                UpdataAddressBean body = response.body();
                iMineRessPresenter.onUpdataSuccess(body);
            }

            @Override
            public void onFailure(Call<UpdataAddressBean> call, Throwable t) {
                iMineRessPresenter.onFailed(t);
            }
        });
    }

    /**
     * 修改用户的收货地址
     */
    public RequestBody getUpdataAddressParm() {
        // u_id is sent as address_id here. A direct caller must therefore have stored an address
        // id, not a user id, in u_id.
        String address_id = this.u_id;
        String consignee = this.u_name;
        String province = this.u_proid;
        String city = this.u_cityid;
        String district = this.u_disid;
        String address = this.u_details;
        String phone = this.u_phone;
        // The seven pairs are joined with & in this fixed order. Java string concatenation writes
        // a field that was never set as the text null.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"address_id="+address_id+"&consignee="+consignee+"&province="+province+"&city="+city+"&district="+district+"&address="+address+"&phone="+phone );
    }

    /**
     * 查询用户的收货地址
     */
    public RequestBody getSelParm() {
        String user_id = this.user_id;
        // With user_id 42 the body is user_id=42.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id );

    }

    /**
     * 添加用户的收货地址
     */
    public RequestBody getAddAddressParm() {
        // Same fields as the update body, except that u_id goes out as user_id, u_phone as mobile,
        // and u_zip adds zipcode.
        String user_id = this.u_id;
        String consignee = this.u_name;
        String province = this.u_proid;
        String city = this.u_cityid;
        String district = this.u_disid;
        String address = this.u_details;
        String mobile = this.u_phone;
        String zipcode = this.u_zip;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id+"&consignee="+consignee+"&province="+province+"&city="+city+"&district="+district+"&address="+address+"&mobile="+mobile+"&zipcode="+zipcode );
    }

    /**
     * 对返回地址省的赋值
     */
    public RequestBody getProvincePram() {
        String parent_id = this.user_pro;
        // A stored value of 1 gives parent_id=1.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"parent_id="+parent_id );
    }

    /**
     * 删除用户的收货地址
     */
    public RequestBody getDelAddressParm() {
        // The stored user_del becomes the address_id of the row to delete.
        String address_id = this.user_del;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"address_id="+address_id );
    }

    /**
     * 对默认地址的赋值
     */
    public RequestBody getDefaultAddressParm() {
        String user_id = this.user_id;
        String address_id = this.user_def_id;
        // Both values come from fields, so getDefaultAddress must have stored them before this
        // runs.
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+user_id+"&address_id="+address_id );
    }

}
