/*
 * Posts form-encoded requests to the points host for a user's points, a points top-up, and paged
 * points and follower lists. Each request runs only when AppAgencyUtils.isWifiProxy() returns
 * false and carries the APP_VERSION stored in preferences. Every public method copies its
 * arguments into the shared name, password and key fields and then builds the body from them, so a
 * field's meaning depends on which method set it last. Results go to an IMainFukutaPresenter, and
 * only the two list requests also forward failures through onFailed.
 */
package com.quatadex.retrofitContral.model.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.towmethod.BaseCallbackTwoMethod;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IPresenter.mine.IMainFukutaPresenter;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainFukutaModel {
    /**
     * Recreated from the points base URL on every request.
     */
    private ApiService apiService;

    /*----------------------------------------我的积分----------------------------------------*/
    private String name;
    private String password;

    /**
     * id goes into name and token into password, which getParm sends as user_id and token.
     */
    public void getMyPoints(final Context context, String id, String token, final IMainFukutaPresenter iMainFukutaPresenter) {
        name = id;
        password = token;
        // With a detected Wi-Fi proxy nothing is sent and the presenter is not called.
        if (!AppAgencyUtils.isWifiProxy()) {
            String version = PingApplication.sp.getString("APP_VERSION", "");
            apiService = RetrofitUtilsFukuta
                    .getRetrofits("https://points.shop.example/")
                    .create(ApiService.class);
            apiService.getGetMyPointFukuta(version, getParm())
                    .enqueue(new BaseCallback<MainFukutaMyPointsBean>(context) {
                        @Override
                        public void onSuccess(BaseResponse<MainFukutaMyPointsBean> response) {
                            iMainFukutaPresenter.onMyPointSuccess(response);
                        }
                    });
        }
    }


    /**
     * id 7 and token t1 give user_id=7&token=t1.
     */
    public RequestBody getParm() {
        String nameP = "user_id=";
        String pwdP = "&token=";

        String sppramName = nameP + encode(name) + pwdP + encode(password);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }

    /*----------------------------------------我的充值----------------------------------------*/
    private String key;

    /**
     * Here password holds the point amount and key holds the token; getChargeParm sends them as
     * integral and token.
     */
    public void getCharge(final Context context, String id, String number, String token, final
    IMainFukutaPresenter iMainFukutaPresenter) {
        name = id;
        password = number;
        key = token;
        if (!AppAgencyUtils.isWifiProxy()) {
            apiService = RetrofitUtilsFukuta
                    .getRetrofits("https://points.shop.example/")
                    .create(ApiService.class);
            String version = PingApplication.sp.getString("APP_VERSION", "");
            apiService.getGetChargeFukuta(version, getChargeParm())
                    .enqueue(new BaseCallback<MainFukutaChargeBean>(context) {
                        @Override
                        public void onSuccess(BaseResponse<MainFukutaChargeBean> response) {
                            iMainFukutaPresenter.onMyChargeSuccess(response);
                        }
                    });
        }
    }

    /**
     * id 7, number 100 and token t1 give user_id=7&integral=100&token=t1.
     */
    public RequestBody getChargeParm() {
        String nameP = "user_id=";
        String pwdP = "&integral=";
        String keyP = "&token=";

        String sppramName = nameP + encode(name) + pwdP + encode(password) + keyP + encode(key);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }


    /**
     * Requests one page of points records, with token sent as user_id and s as page through
     * getUserParm. Unlike the points and charge calls, this one uses BaseCallbackTwoMethod, so
     * failures reach onFailed.
     */
    public void NET(final Context context, String token, String s, final IMainFukutaPresenter iMainFukutaPresenter) {
        name = token;
        password = s;


        if (!AppAgencyUtils.isWifiProxy()) {
            apiService = RetrofitUtilsFukuta
                    .getRetrofits("https://points.shop.example/")
                    .create(ApiService.class);
            String version = PingApplication.sp.getString("APP_VERSION", "");
            apiService.getUserJIfenFukuta(version, getUserParm()).enqueue(new BaseCallbackTwoMethod<MainFukutaSubJifenBean>(context) {
                @Override
                public void onSuccess(BaseResponse<MainFukutaSubJifenBean> response) {
                    iMainFukutaPresenter.onMyIntegalSuccess(response);
                }

                @Override
                public void onFailed(Throwable t) {
                    iMainFukutaPresenter.onFailed(t);
                }
            });
        }
    }


    /**
     * Sends the same body as NET for the follower list; the name parameter hides the field, so
     * this.name is needed to store it.
     */
    public void getSubsidiaryFensi(final Context context, String name, String s, final IMainFukutaPresenter iMainFukutaPresenter) {
        this.name = name;
        this.password = s;

        if (!AppAgencyUtils.isWifiProxy()) {
            apiService = RetrofitUtilsFukuta
                    .getRetrofits("https://points.shop.example/")
                    .create(ApiService.class);
            String version = PingApplication.sp.getString("APP_VERSION", "");
            apiService.getUserFensiFukuta(version, getUserParm())
                    .enqueue(new BaseCallbackTwoMethod<MainFukutaSubFensiBean>(context) {
                        @Override
                        public void onSuccess(BaseResponse<MainFukutaSubFensiBean> response) {
                            iMainFukutaPresenter.onMySubsidiSuccess(response);
                        }

                        @Override
                        public void onFailed(Throwable t) {
                            iMainFukutaPresenter.onFailed(t);
                        }
                    });
        }
    }

    /**
     * Shared by NET and getSubsidiaryFensi; name 7 and page 2 give user_id=7&page=2.
     */
    private RequestBody getUserParm() {
        String nameP = "user_id=";
        String pwdP = "&page=";

        String sppramName = nameP + encode(name) + pwdP + encode(password);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }

    /**
     * Same UTF-8 form encoding as in LoginRegModel, so null is sent as the text null.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
