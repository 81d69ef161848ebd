/*
 * Builds form-encoded request bodies for login, registration, sending a verification code,
 * password reset and several points-host checks, and posts them with Retrofit, passing each
 * outcome to an ILoginRegPresenter. Each public request method first copies its arguments into
 * instance fields and then calls a matching builder that reads those fields. The builders
 * therefore depend on being called after their setter, and several fields are reused across
 * sections with different meanings. Each body is created before enqueue, so a later call that
 * overwrites the fields does not change a request already sent. The first four requests go to the
 * shop API through RetrofitUtilsFactory, and the rest go to the points host through
 * RetrofitUtilsFukuta with the stored app version added.
 */
package com.quatadex.retrofitContral.model.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IPresenter.mine.ILoginRegPresenter;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegModel {

    /**
     * Login inputs kept between getPostLogin and getLoginPram; phone is also overwritten by
     * getIFMobile and getFukutaReg, and type by getFukutaReg.
     */
    private String type;
    private String phone;
    private String password;
    private String token;
    private String session_id;

    /**
     * Stores the login inputs, then posts the body from getLoginPram asynchronously; the presenter
     * gets LoginSuccess for any HTTP reply and Failed only when Retrofit reports a transport error
     * or exception.
     */
    public void getPostLogin(String ty, String p, String pwd, String token_id, String session, final ILoginRegPresenter loginRegPresenter) {

        type = ty;
        phone = p;
        password = pwd;
        token = token_id;
        session_id = session;
        RetrofitUtilsFactory
                .getRetrofit("https://www.shop.example/api/")
                .create(ApiService.class)
                .getlogin(getLoginPram()).enqueue(new Callback<MineLoginBean>() {
            @Override
            public void onResponse(Call<MineLoginBean> call, Response<MineLoginBean> response) {
                // Retrofit's body() is null for a non-2xx reply, so LoginSuccess can receive null.
                MineLoginBean bean = response.body();
                loginRegPresenter.LoginSuccess(bean);
            }

            @Override
            public void onFailure(Call<MineLoginBean> call, Throwable t) {
                loginRegPresenter.Failed(t);
            }
        });
    }

    /**
     * Joins name, password, session_id and token in that order, each value URL-encoded; for
     * example phone 138 00 and password a&b start the body as
     * name=138+00&password=a%26b&session_id=...
     */
    public RequestBody getLoginPram() {
        String nameP = "name=";
        String passwordP = "&password=";
        String sessionP = "&session_id=";
        String tokenP = "&token=";
        String sppramName = nameP + encode(phone) + passwordP + encode(password) + sessionP + encode(session_id) + tokenP + encode(token);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }


    /*----------------------------------------注册----------------------------------------*/
    private String p_code;
    /**
     * Registration inputs; getFukutaReg reuses regPhone for identity status, regPwd for its
     * password and p_code for the recommendation code.
     */
    private String regPhone;
    private String regPwd;
    private String regPcode;

    /**
     * Stores phone, password, code and phone_code, then posts getRegParm's body; replies go to
     * RegSuccess and transport errors to Failed.
     */
    public void getPostReg(String ph, String pwd, String pwd2, String code, String phone_code, final ILoginRegPresenter iLoginRegPresenter) {
        regPhone = ph;
        regPwd = pwd;
        regPcode = code;
        p_code = phone_code;
        RetrofitUtilsFactory
                .getRetrofit("https://www.shop.example/api/")
                .create(ApiService.class)
                .getReg(getRegParm()).enqueue(new Callback<MineRegBean>() {
            @Override
            public void onResponse(Call<MineRegBean> call, Response<MineRegBean> response) {
                // As with login, a non-2xx reply hands RegSuccess a null body.
                MineRegBean bean = response.body();
                iLoginRegPresenter.RegSuccess(bean);
            }

            @Override
            public void onFailure(Call<MineRegBean> call, Throwable t) {
                iLoginRegPresenter.Failed(t);
            }
        });
    }

    /**
     * The phone number fills both user_name and phone, so those two fields always carry the same
     * value; phone 5551, password pw, code 12 and phone_code 34 give
     * user_name=5551&password=pw&phone=5551&code=12&phone_code=34.
     */
    public RequestBody getRegParm() {
        String ps_code = p_code;
        String name = regPhone;
        String password = regPwd;
        String code = regPcode;
        String nameP = "user_name=";
        String passwordP = "&password=";
        String codeP = "&code=";
        String phoneP = "&phone=";
        String phone_codeP = "&phone_code=";
        String sppramName = nameP + encode(name) + passwordP + encode(password) + phoneP + encode(name) + codeP + encode(code) + phone_codeP + encode(ps_code);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }
     /*----------------------------------------获取验证码----------------------------------------*/

    private String codes;

    /**
     * The value passed as code is sent as the phone field; codes is shared with getIsCheckCode and
     * getIsDealerName.
     */
    public void getSend(String code, final ILoginRegPresenter iLoginRegPresenter) {
        codes = code;

        RetrofitUtilsFactory
                .getRetrofit("https://www.shop.example/api/")
                .create(ApiService.class)
                .getSend(getSendParm()).enqueue(new Callback<SendDomeBean>() {
            @Override
            public void onResponse(Call<SendDomeBean> call, Response<SendDomeBean> response) {
                SendDomeBean bean = response.body();
                iLoginRegPresenter.SendSuccess(bean);
            }

            @Override
            public void onFailure(Call<SendDomeBean> call, Throwable t) {
                iLoginRegPresenter.Failed(t);
            }
        });
    }


    /**
     * Builds a single field, so codes 5551 gives phone=5551.
     */
    public RequestBody getSendParm() {
        String nameP = "phone=";
        String sppramName = nameP + encode(codes);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }
    /*----------------------------------------更新密码----------------------------------------*/

    private String u_phone;
    /**
     * Reset inputs; getFukutaReg also reuses u_pwd for the company name and u_pwd2 for the user
     * name.
     */
    private String u_pwd;
    private String u_pwd2;
    private String u_code;
    private String u_code2;

    public void getUpdataPwd(String ph, String pwd, String pwd2, String code, String code2, final ILoginRegPresenter iLoginRegPresenter) {
        u_phone = ph;
        u_pwd = pwd;
        u_pwd2 = pwd2;
        u_code = code;
        u_code2 = code2;


        // When AppAgencyUtils.isWifiProxy() returns true nothing is sent and the presenter
        // receives no callback at all.
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory
                    .getRetrofit("https://www.shop.example/api/")
                    .create(ApiService.class)
                    .getUpdataPwd(getUpdataPwdParm()).enqueue(new Callback<UpdataPwdBean>() {
                @Override
                public void onResponse(Call<UpdataPwdBean> call, Response<UpdataPwdBean> response) {
                    UpdataPwdBean bean = response.body();
                    iLoginRegPresenter.UpdataPwdSuccess(bean);
                }

                @Override
                public void onFailure(Call<UpdataPwdBean> call, Throwable t) {
                    iLoginRegPresenter.Failed(t);
                }
            });

        }
    }

    /**
     * The second password is sent under word; ph 5551, pwd a, pwd2 a, code 12 and code2 34 give
     * phone=5551&password=a&word=a&code=12&phone_code=34.
     */
    public RequestBody getUpdataPwdParm() {
        String nameP = "phone=";//---手机号
        String passwordP = "&password=";//---密码
        String codeP = "&code=";//---验证码
        String phoneP = "&word=";//---密码2
        String phone_codeP = "&phone_code=";//---电话验证码
        String sppramName = nameP + encode(u_phone) + passwordP + encode(u_pwd) + phoneP + encode(u_pwd2) + codeP + encode(u_code) + phone_codeP + encode(u_code2);

        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }

    /*----------------------------------------注册福塔----------------------------------------*/
    private ApiService apiService;

    /**
     * Checks a mobile number on the points host. The number is stored in phone, and APP_VERSION is
     * read from the shared preferences, with an empty string if unset, and passed beside the form
     * body. Only onSuccess is overridden, so any other outcome is left to BaseCallback.
     */
    public void getIFMobile(final Context context, String mobile, final ILoginRegPresenter iLoginRegPresenter) {
        phone = mobile;
        String version = PingApplication.sp.getString("APP_VERSION", "");
        // apiService is rebuilt on every call rather than kept from an earlier request.
        apiService = RetrofitUtilsFukuta
                .getRetrofits("https://points.shop.example/")
                .create(ApiService.class);
        apiService.getIfMobile(version, getIFParm())
                .enqueue(new BaseCallback<List>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List> response) {
                        iLoginRegPresenter.ifMobileSuccess(response);
                    }
                });
    }

    /**
     * Reads the phone field, so it must run after the assignment in getIFMobile or getFukutaReg;
     * phone 5551 gives mobile_phone=5551.
     */
    public RequestBody getIFParm() {
        String nameP = "mobile_phone=";
        String sppramName = nameP + encode(phone);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }

    /**
     * Maps the arguments onto fields named for other sections: status to regPhone, forten to type,
     * company to u_pwd, hige_code to p_code, pwdss to regPwd and user_name to u_pwd2. Calls to the
     * login, registration or reset methods overwrite these same fields.
     */
    public void getFukutaReg(final Context context, String mobile, String status, String forten, String company, String hige_code, String pwdss, String user_name, final ILoginRegPresenter iLoginRegPresenter) {
        phone = mobile;
        regPhone = status;
        type = forten;
        u_pwd = company;
        p_code = hige_code;
        regPwd = pwdss;
        u_pwd2 = user_name;

        // As with password reset, a detected Wi-Fi proxy means no request and no presenter
        // callback.
        if (!AppAgencyUtils.isWifiProxy()) {
            String version = PingApplication.sp.getString("APP_VERSION", "");
            apiService = RetrofitUtilsFukuta
                    .getRetrofits("https://points.shop.example/")
                    .create(ApiService.class);
            apiService.getUserRegFukuta(version, getRegFukutaParm())
                    .enqueue(new BaseCallback<MainFukutaRegBean>(context) {
                        @Override
                        public void onSuccess(BaseResponse<MainFukutaRegBean> response) {
                            iLoginRegPresenter.RegFukutaSuccess(response);

                        }
                    });
        }
    }


    /**
     * Appends a fixed froms=APP between password and user_name, and every other value comes from
     * fields set in getFukutaReg. For example mobile 5551, status 1, forten 0, company A B, code
     * 9, password p and user name u give
     * mobile_phone=5551&is_status=1&is_forten=0&company=A+B&hight_code=9&password=p&froms=APP&user_name=u.
     */
    public RequestBody getRegFukutaParm() {
        String nameP = "mobile_phone=";//手机号
        String icodeP = "&is_status=";//身份
        String forten = "&is_forten=";//机构
        String codeP = "&hight_code=";//用户输入的推荐码
        String company = "&company=";//公司名字
        String passwordP = "&password=";//密码
        String usernameP = "&user_name=";//用户名

        String sppramName = nameP + encode(phone) +
                icodeP + encode(regPhone) +
                forten + encode(type) +
                company + encode(u_pwd) +
                codeP + encode(p_code) +
                passwordP + encode(regPwd) +
                "&froms=APP" +
                usernameP + encode(u_pwd2);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }


    /*---------------检查推荐码-------------------------*/

    public void getIsCheckCode(Context c, String code, final ILoginRegPresenter iLoginRegPresenter) {
        // Shares codes with getSend and getIsDealerName, which is safe here because the body is
        // built a few lines below before anything else can run.
        codes = code;
        String version = PingApplication.sp.getString("APP_VERSION", "");
        apiService = RetrofitUtilsFukuta
                .getRetrofits("https://points.shop.example/")
                .create(ApiService.class);
        apiService.getIsCheckCode(version, getIsCheckCodeParm())
                .enqueue(new BaseCallback<List>(c) {
                    @Override
                    public void onSuccess(BaseResponse<List> response) {
                        iLoginRegPresenter.isCheckCodeSuccess(response);
                    }
                });
    }


    /**
     * Sends the recommendation code under hight_code, so codes 9 gives hight_code=9.
     */
    public RequestBody getIsCheckCodeParm() {
        String nameP = "hight_code=";
        String sppramName = nameP + encode(codes);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }


    /*---------------检查名字-------------------------*/
    public void getIsDealerName(Context context, String name, final ILoginRegPresenter iLoginRegPresenter) {
        // The dealer name also goes through codes, and getIShideCodeParm sends it as user_name.
        codes = name;
        String version = PingApplication.sp.getString("APP_VERSION", "");
        apiService = RetrofitUtilsFukuta
                .getRetrofits("https://points.shop.example/")
                .create(ApiService.class);
        apiService.getISCheckName(version, getIShideCodeParm())
                .enqueue(new BaseCallback<List>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List> response) {
                        iLoginRegPresenter.isDealerNameSuccess(response);
                    }
                });
    }


    /**
     * A name of A B gives user_name=A+B.
     */
    public RequestBody getIShideCodeParm() {
        String nameP = "user_name=";
        String sppramName = nameP + encode(codes);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded");
        return RequestBody.create(mediaType, sppramName);
    }

    /**
     * URL-encodes a value as UTF-8 for the form body. String.valueOf turns null into the text
     * null, so an unset field is sent as null rather than raising an error. For example, a b&c
     * becomes a+b%26c. Java always supports UTF-8, so the IllegalStateException is not expected to
     * occur.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
