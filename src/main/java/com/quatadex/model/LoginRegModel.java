/*
 * Sends login, registration, SMS-code and password-change requests to a remote API as form-encoded
 * POST bodies, and reports each outcome to an ILoginRegPresenter. Each public request method first
 * copies its arguments into fields, then calls its matching body builder, which reads those fields
 * back. The fields must therefore be assigned before the builder runs. Calls are enqueued
 * asynchronously, and every result is sent to the matching success or failure method of the
 * presenter passed in.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.ILoginRegPresenter;
import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.netutil.RetrofitUtils2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegModel {
    /**
     * Inputs of the last login call, read back only by getLoginPram.
     */
    private String type;
    private String phone;
    private String password;
    private String regPhone;
    private String regPwd;

    /**
     * Registration codes: regPcode is sent as code and p_code as phone_code.
     */
    private String regPcode;
    private String p_code;
    /**
     * Phone number for the send request, read by getSendParm.
     */
    private String codes;
    /**
     * Password-change inputs, read by getUpdataPwdParm.
     */
    private String u_phone;
    private String u_pwd;
    private String u_pwd2;
    private String u_code;
    private String u_code2;

    public void getPostLogin(String type, String phone, String password, final ILoginRegPresenter loginRegPresenter) {
        this.type = type;
        this.phone = phone;
        this.password = password;
        // A service is created through RetrofitUtils2 on every request, with the same base URL
        // used by all four methods.
        ApiService apiService = RetrofitUtils2.getRetrofit("https://www.mall.example/api/").create(ApiService.class);
        // getLoginPram reads the fields, so it has to be called after the three assignments above.
        Call<MineLoginBean> call = apiService.getlogin(getLoginPram());
        call.enqueue(new Callback<MineLoginBean>() {
            @Override
            public void onResponse(Call<MineLoginBean> call, Response<MineLoginBean> response) {
                // Retrofit returns a null body for non-2xx responses, so the presenter's success
                // method can receive null.
                MineLoginBean mineLoginBean = response.body();
                loginRegPresenter.LoginSuccess(mineLoginBean);

            }

            @Override
            public void onFailure(Call<MineLoginBean> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted, not on HTTP
                // error statuses.
                loginRegPresenter.LoginFailed(t);

            }
        });
    }

    public void getPostReg(String regPhone, String regPwd, String s, String regPcode, String p_code, final ILoginRegPresenter iLoginRegPresenter) {
        this.regPhone = regPhone;
        this.regPwd = regPwd;
        this.regPcode = regPcode;
        this.p_code = p_code;
        ApiService apiService = RetrofitUtils2.getRetrofit("https://www.mall.example/api/").create(ApiService.class);
        // getRegParm reads the four fields set just above.
        Call<MineRegBean> call = apiService.getReg(getRegParm());
        call.enqueue(new Callback<MineRegBean>() {
            @Override
            public void onResponse(Call<MineRegBean> call, Response<MineRegBean> response) {
                MineRegBean mineRegBean = response.body();
                iLoginRegPresenter.RegSuccess(mineRegBean);


            }

            @Override
            public void onFailure(Call<MineRegBean> call, Throwable t) {
                iLoginRegPresenter.RegFailed(t);

            }
        });
    }

    public void getSend(String s, final ILoginRegPresenter iLoginRegPresenter) {
        this.codes = s;
        ApiService apiService = RetrofitUtils2.getRetrofit("https://www.mall.example/api/").create(ApiService.class);
        Call<SendDomeBean> call = apiService.getSend(getSendParm());
        call.enqueue(new Callback<SendDomeBean>() {
            @Override
            public void onResponse(Call<SendDomeBean> call, Response<SendDomeBean> response) {
                // As with login, this may be null when the server answers with an error status.
                SendDomeBean sendDomeBean = response.body();
                iLoginRegPresenter.SendSuccess(sendDomeBean);

            }

            @Override
            public void onFailure(Call<SendDomeBean> call, Throwable t) {
                iLoginRegPresenter.SendFailed(t);

            }
        });
    }

    public void getUpdataPwd(String u_phone, String u_pwd, String u_pwd2, String u_code, String u_code2, final ILoginRegPresenter iLoginRegPresenter) {
        this.u_phone = u_phone;
        this.u_pwd = u_pwd;
        this.u_pwd2 = u_pwd2;
        this.u_code = u_code;
        this.u_code2 = u_code2;
        ApiService apiService = RetrofitUtils2.getRetrofit("https://www.mall.example/api/").create(ApiService.class);
        Call<UpdataPwdBean> call = apiService.getUpdataPwd(getUpdataPwdParm());
        call.enqueue(new Callback<UpdataPwdBean>() {
            @Override
            public void onResponse(Call<UpdataPwdBean> call, Response<UpdataPwdBean> response) {
                UpdataPwdBean updataPwdBean = response.body();
                iLoginRegPresenter.UpdataPwdSuccess(updataPwdBean);

            }

            @Override
            public void onFailure(Call<UpdataPwdBean> call, Throwable t) {
                iLoginRegPresenter.UpdataPwdFailed(t);

            }
        });
    }


    public RequestBody getUpdataPwdParm() {
        String strUPhone = this.u_phone;
        String strUPwd = this.u_pwd;
        String strUPwd2 = this.u_pwd2;
        String strUCode = this.u_code;
        String strUCode2 = this.u_code2;
        // Only the two passwords are percent-encoded, while phone, code and phone_code are
        // inserted as given. For example, the password "a b&c" is sent as "a+b%26c".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "phone="
                + strUPhone + "&password=" + encode(strUPwd) + "&word=" + encode(strUPwd2) + "&code="
                + strUCode + "&phone_code=" + strUCode2);
        return requestBody;
    }


    public RequestBody getLoginPram() {
        String strType = this.type;
        String strPhone = this.phone;
        String strPws = this.password;
        // type is inserted raw, while name and password are encoded. For example, the phone "138
        // 00" becomes "name=138+00".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=" + strType + "&name=" + encode(strPhone) + "&password=" + encode(strPws));
        return requestBody;

    }

    public RequestBody getRegParm() {
        String strP = this.regPhone;
        String strP2 = this.regPwd;
        String strP3 = this.regPcode;
        String strP4 = this.p_code;
        // regPhone fills both user_name and phone. Only the password is encoded.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "user_name=" + strP + "&password=" + encode(strP2) + "&phone=" + strP + "&code=" + strP3 + "&phone_code=" + strP4);
        return requestBody;
    }

    public RequestBody getSendParm() {
        String str = this.codes;
        // A null phone produces the literal body "phone=null", because string concatenation turns
        // null into that text.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "phone=" + str);
        return requestBody;
    }

    /** A null value becomes the text "null", as before. */
    private static String encode(String value) {
        try {
            // Applies HTML form encoding: spaces become "+", and non-ASCII characters become their
            // UTF-8 bytes as %XX escapes.
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this wraps a checked exception
            // that the encoding call declares.
            throw new IllegalStateException(e);
        }
    }
}
