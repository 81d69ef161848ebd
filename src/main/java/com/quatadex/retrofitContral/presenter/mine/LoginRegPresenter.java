/*
 * Relays login, registration, code sending, password update, mobile check, code check and
 * dealer-name lookups between a view and a LoginRegModel. Each get method passes its arguments
 * unchanged to the model, along with this presenter as the callback target. Each interface
 * callback hands its result straight to the view method of the same name. The presenter keeps no
 * request data between calls; its only state is the view and its own model.
 */
package com.quatadex.retrofitContral.presenter.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.ILoginRegPresenter;
import com.quatadex.retrofitContral.IView.mine.ILoginRegView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;
import com.quatadex.retrofitContral.model.mine.LoginRegModel;

import java.util.List;

public class LoginRegPresenter implements ILoginRegPresenter {
    /**
     * Set once in the constructor and never replaced, so every result and error of this presenter
     * reaches the same view.
     */
    private ILoginRegView iLoginRegView;
    private LoginRegModel loginRegModel;

    public LoginRegPresenter(ILoginRegView iLoginRegView) {
        this.iLoginRegView = iLoginRegView;
        loginRegModel = new LoginRegModel();
    }

    @Override
    public void LoginSuccess(MineLoginBean body) {
        iLoginRegView.LoginSuccess(body);
    }

    public void getLogin(String type, String phone, String pwd, String token_id, String session) {
            // Arguments go through in order and unchecked, so null or empty values reach the model
            // as given.
            loginRegModel.getPostLogin( type,  phone,  pwd,  token_id,  session,this);
    }

    @Override
    public void RegSuccess(MineRegBean body) {
        iLoginRegView.RegSuccess(body);
    }
    public void getReg(String ph,String pwd,String pwd2,String code,String phone_code) {
        loginRegModel.getPostReg(ph, pwd, pwd2,code, phone_code ,this);
    }

    @Override
    public void SendSuccess(SendDomeBean body) {
        iLoginRegView.SendSuccess(body);
    }

    public void getSend(String code) {
        loginRegModel.getSend(code,this);
    }

    public void getUpdataPwd(String ph,String pwd,String pwd2,String code,String code2) {
        loginRegModel.getUpdataPwd(ph, pwd, pwd2,code, code2,this);
    }
    /**
     * Only the mobile, registration, code-check and dealer-name requests take a Context and
     * forward it; login, send and password update go without one.
     */
    public void getIFMobile(Context context, String mobile) {
        loginRegModel.getIFMobile(context, mobile, this);
    }

    public void getFukutaReg(Context context, String mobile, String status, String forten, String company,
                             String hige_code,String pwdss,String user_name) {
        loginRegModel.getFukutaReg(context, mobile, status, forten, company, hige_code ,pwdss, user_name,this);
    }
    public void getIsCheckCode(Context context, String code) {
        loginRegModel.getIsCheckCode(context, code, this);
    }
    public void getDealerName(Context context, String name) {
        // The model method called is getIsDealerName, and the callback in this class that matches
        // it is isDealerNameSuccess.
        loginRegModel.getIsDealerName(context, name, this);
    }

    @Override
    public void ifMobileSuccess(BaseResponse<List> body) {
        iLoginRegView.ifMobileSuccess(body);
    }

    @Override
    public void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> body) {
        iLoginRegView.RegFukutaSuccess(body);
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean body) {
        iLoginRegView.UpdataPwdSuccess(body);
    }

    @Override
    public void isCheckCodeSuccess(BaseResponse<List> body) {
        iLoginRegView.isCheckCodeSuccess(body);
    }

    @Override
    public void isDealerNameSuccess(BaseResponse<List> mineMachineBean) {
        iLoginRegView.isDealerNameSuccess(mineMachineBean);
    }

    @Override
    public void Failed(Throwable t) {
        iLoginRegView.LoginFailed(t);
    }
}
