package com.quatadex.retrofitContral.model.mine;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.retrofitContral.IPresenter.mine.IMineCollectPresenter;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineCollectModel {

    private String user, goods;

    public void getCollect(String id, IMineCollectPresenter iMineCollectPresenter) {
        user = id;
        RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                .create(ApiService.class)
                .getSelCollectShop(getSelParm())
                .enqueue(new Callback<SelCollectShopBean>() {
                    @Override
                    public void onResponse(Call<SelCollectShopBean> call, Response<SelCollectShopBean> response) {
                        SelCollectShopBean bean = response.body();
                        iMineCollectPresenter.onSelCollect(bean);
                    }

                    @Override
                    public void onFailure(Call<SelCollectShopBean> call, Throwable t) {
                        iMineCollectPresenter.onFailed(t);
                    }
                });
    }

    public void getAddCollect(String user_id, String id, IMineCollectPresenter iMineCollectPresenter) {
        user = user_id;
        goods = id;
        RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                .create(ApiService.class)
                .getCollectShop(getAddParm())
                .enqueue(new Callback<CollectShopBean>() {
                    @Override
                    public void onResponse(Call<CollectShopBean> call, Response<CollectShopBean> response) {
                        CollectShopBean bean = response.body();
                        iMineCollectPresenter.onAddCollect(bean);
                    }

                    @Override
                    public void onFailure(Call<CollectShopBean> call, Throwable t) {
                        iMineCollectPresenter.onFailed(t);
                    }
                });
    }

    public void getDelCollect(String user_id, String id, IMineCollectPresenter iMineCollectPresenter) {
        user = user_id;
        goods = id;
        RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                .create(ApiService.class)
                .getDelCollectShop(getDelParm())
                .enqueue(new Callback<DelCollectShopBean>() {
                    @Override
                    public void onResponse(Call<DelCollectShopBean> call, Response<DelCollectShopBean> response) {
                        DelCollectShopBean bean = response.body();
                        iMineCollectPresenter.onDelCollect(bean);
                    }

                    @Override
                    public void onFailure(Call<DelCollectShopBean> call, Throwable t) {
                        iMineCollectPresenter.onFailed(t);
                    }
                });
    }

    public RequestBody getSelParm() {
        String user = this.user;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user);
    }

    public RequestBody getAddParm() {
        String user = this.user;
        String goods = this.goods;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user + "&goods_id=" + goods);
    }

    public RequestBody getDelParm() {
        String user = this.user;
        String goods = this.goods;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + user + "&goods_id=" + goods);
    }
}
