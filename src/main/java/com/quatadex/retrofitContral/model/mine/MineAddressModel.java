package com.quatadex.retrofitContral.model.mine;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.retrofitContral.IPresenter.mine.IMineRessPresenter;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineAddressModel {
    private String user_id, user_pro, user_def_id, user_del;
    private String u_details, u_name, u_phone, u_id, u_proid, u_cityid, u_disid, u_zip,u_townid;

    //获取地址
    public void getSelAddress(String id, final IMineRessPresenter iMineRessPresenter) {
        user_id = id;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getSelAddress(getSelParm())
                    .enqueue(new Callback<SelAddressBean>() {
                        @Override
                        public void onResponse(Call<SelAddressBean> call, Response<SelAddressBean> response) {
                            SelAddressBean bean = response.body();
                            iMineRessPresenter.onSelSuccess(bean);
                        }

                        @Override
                        public void onFailure(Call<SelAddressBean> call, Throwable t) {
                            iMineRessPresenter.onFailed(t);
                        }
                    });
        }
    }

    //添加地址
    public void getAddAddress(String id, String names, String pro_id, String city_id, String dis_id, String town_id, String details, String phones, String zip, final IMineRessPresenter iMineRessPresenter) {
        u_id = id;
        u_name = names;
        u_proid = pro_id;
        u_cityid = city_id;
        u_disid = dis_id;
        u_townid = town_id;
        u_details = details;
        u_phone = phones;
        u_zip = zip;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getAddAddress(getAddAddressParm())
                    .enqueue(new Callback<AddAddressBean>() {
                        @Override
                        public void onResponse(Call<AddAddressBean> call, Response<AddAddressBean> response) {
                            AddAddressBean bean = response.body();
                            iMineRessPresenter.onAddSuccess(bean);
                        }

                        @Override
                        public void onFailure(Call<AddAddressBean> call, Throwable t) {
                            iMineRessPresenter.onFailed(t);
                        }
                    });
        }
    }

    //获取省
    public void getProvince(String index, final IMineRessPresenter iMineRessPresenter) {
        user_pro = index;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getProvince(getProvincePram())
                    .enqueue(new Callback<ProvinceBean>() {
                        @Override
                        public void onResponse(Call<ProvinceBean> call, Response<ProvinceBean> response) {
                            ProvinceBean bean = response.body();
                            iMineRessPresenter.onProvinceSuccess(bean);
                        }

                        @Override
                        public void onFailure(Call<ProvinceBean> call, Throwable t) {
                            iMineRessPresenter.onFailed(t);
                        }
                    });
        }
    }

    //获取街道
    public void getProvinceTwon(String index, final IMineRessPresenter iMineRessPresenter) {
        user_pro = index;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getProvince(getProvincePram())
                    .enqueue(new Callback<ProvinceBean>() {
                        @Override
                        public void onResponse(Call<ProvinceBean> call, Response<ProvinceBean> response) {
                            ProvinceBean bean = response.body();
                            iMineRessPresenter.onProvinceTown(bean);
                        }

                        @Override
                        public void onFailure(Call<ProvinceBean> call, Throwable t) {
                            iMineRessPresenter.onFailed(t);
                        }
                    });
        }
    }

    //删除地址
    public void getAddressDel(String add_id, final IMineRessPresenter iMineRessPresenter) {
        user_del = add_id;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getDelAddress(getDelAddressParm())
                    .enqueue(new Callback<DelAddressBean>() {
                        @Override
                        public void onResponse(Call<DelAddressBean> call, Response<DelAddressBean> response) {
                            DelAddressBean bean = response.body();
                            iMineRessPresenter.onDelSuccess(bean);
                        }

                        @Override
                        public void onFailure(Call<DelAddressBean> call, Throwable t) {
                            iMineRessPresenter.onFailed(t);
                        }
                    });
        }
    }

    //设置默认地址
    public void getDefaultAddress(String id, String add_id, final IMineRessPresenter iMineRessPresenter) {
        user_id = id;
        user_def_id = add_id;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getDefaultAddress(getDefaultAddressParm())
                    .enqueue(new Callback<DefaultAddressBean>() {
                        @Override
                        public void onResponse(Call<DefaultAddressBean> call, Response<DefaultAddressBean> response) {
                            DefaultAddressBean bean = response.body();
                            iMineRessPresenter.onDefaultSuccess(bean);
                        }

                        @Override
                        public void onFailure(Call<DefaultAddressBean> call, Throwable t) {
                            iMineRessPresenter.onFailed(t);
                        }
                    });
        }
    }

    //修改地址
    public void getUpdata(String addressId, String names, String pro_id, String city_id, String dis_id, String town_id, String phones, String details,IMineRessPresenter iMineRessPresenter) {
        u_id = addressId;
        u_name = names;
        u_proid = pro_id;
        u_cityid = city_id;
        u_disid = dis_id;
        u_details = details;
        u_phone = phones;
        u_townid = town_id;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getUpdataAddress(getUpdataAddressParm())
                    .enqueue(new Callback<UpdataAddressBean>() {
                        @Override
                        public void onResponse(Call<UpdataAddressBean> call, Response<UpdataAddressBean> response) {
                            UpdataAddressBean bean = response.body();
                            iMineRessPresenter.onUpdataSuccess(bean);
                        }

                        @Override
                        public void onFailure(Call<UpdataAddressBean> call, Throwable t) {
                            iMineRessPresenter.onFailed(t);
                        }
                    });
        }
    }


    public RequestBody getUpdataAddressParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "address_id=" + u_id + "&consignee="+encodeParm(u_name)+"&province="+u_proid+"&city="+u_cityid+"&district="+u_disid+"&town="+u_townid+"&address="+encodeParm(u_details)+"&phone="+encodeParm(u_phone));
    }

    public RequestBody getSelParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user_id);
    }

    public RequestBody getAddAddressParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + u_id + "&consignee=" + encodeParm(u_name) + "&province=" + u_proid + "&city=" + u_cityid + "&district=" + u_disid +"&town="+u_townid+ "&address=" + encodeParm(u_details) + "&mobile=" + encodeParm(u_phone) + "&zipcode=" + encodeParm(u_zip));
    }

    public RequestBody getProvincePram() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "parent_id=" + user_pro);
    }

    public RequestBody getDelAddressParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "address_id=" + user_del);
    }


    public RequestBody getDefaultAddressParm() {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user_id + "&address_id=" + user_def_id);
    }

    private static String encodeParm(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }
}
