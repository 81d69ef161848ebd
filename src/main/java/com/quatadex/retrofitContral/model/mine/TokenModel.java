package com.quatadex.retrofitContral.model.mine;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IPresenter.mine.ITokenPresenter;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TokenModel
{

    private String name, password, key;

    public void getToken(String client_id,String client_password,String client_key, final ITokenPresenter iTokenPresenter)
    {
        this.name = client_id;
        this.password = client_password;
        this.key = client_key;

        boolean isPro = AppAgencyUtils.isWifiProxy();

        // no request while a Wi-Fi proxy is set
        if (!isPro)
        {
            String token = PingApplication.sp.getString("APP_VERSION", "");
            RetrofitUtilsFukuta.getRetrofits("https://integral.mall.example/").create(ApiService.class).getToken(token, getTokenParm())
                    .enqueue(new Callback<TokenBean>()
                    {
                        @Override
                        public void onResponse(Call<TokenBean> call, Response<TokenBean> response)
                        {
                            TokenBean user = response.body();
                            iTokenPresenter.onSuccess(user);
                        }

                        @Override
                        public void onFailure(Call<TokenBean> call, Throwable t)
                        {
                            iTokenPresenter.onFailed(t);
                        }
                    });
        }
    }


    public RequestBody getTokenParm()
    {
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "client_id=YOUR_CLIENT_ID" + "&client_secret=" + "YOUR_CLIENT_SECRET" + "&secret_key=" + "YOUR_SECRET_KEY");

    }


}
