/*
 * Handles login, registration, a send request for a username and a password update by forwarding
 * each request's strings to LoginRegModel together with this presenter. Each of the four
 * operations has its own success and failure hook. Every hook calls the matching ILoginRegView
 * method with the bean or Throwable untouched, so the view can tell which operation a reply
 * belongs to.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.ILoginRegPresenter;
import com.quatadex.IView.ILoginRegView;
import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;
import com.quatadex.model.LoginRegModel;

public class LoginRegPresenter implements ILoginRegPresenter {
    private ILoginRegView iLoginRegView;
    private LoginRegModel loginRegModel;

    public LoginRegPresenter(ILoginRegView iLoginRegView) {
        this.iLoginRegView = iLoginRegView;
        loginRegModel = new LoginRegModel();
    }

    public void getLogin(String username, String md5_pwd, String device) {
        // md5_pwd reaches the model exactly as given; nothing here hashes or checks it, so the
        // caller must prepare the value first.
        loginRegModel.getPostLogin(username, md5_pwd, device, this);
    }


    public void getReg(String username, String md5_pwd, String code, String nickname, String girl) {
        loginRegModel.getPostReg(username, md5_pwd, code, nickname, girl, this);
    }

    public void getSend(String username) {
        loginRegModel.getSend(username, this);
    }

    public void getUpdataPwd(String opwd, String pwd, String npwd, String username,String code) {
        // Five strings are passed by position, with username and code after the three password
        // fields; changing that order would send values to the wrong parameters.
        loginRegModel.getUpdataPwd(opwd,pwd,npwd,username,code,this);
    }


    @Override
    public void LoginSuccess(MineLoginBean mineLoginBean) {
        iLoginRegView.LoginSuccess(mineLoginBean);
    }

    @Override
    public void LoginFailed(Throwable e) {
        iLoginRegView.LoginFailed(e);
    }


    @Override
    public void RegSuccess(MineRegBean mineRegBean) {
        iLoginRegView.RegSuccess(mineRegBean);
    }

    @Override
    public void RegFailed(Throwable e) {
        iLoginRegView.RegFailed(e);
    }

    @Override
    public void SendSuccess(SendDomeBean sendDomeBean) {
        iLoginRegView.SendSuccess(sendDomeBean);
    }

    @Override
    public void SendFailed(Throwable e) {
        iLoginRegView.SendFailed(e);
    }

    @Override
    public void UpdataPwdSuccess(UpdataPwdBean updataPwdBean) {
        iLoginRegView.UpdataPwdSuccess(updataPwdBean);
    }

    @Override
    public void UpdataPwdFailed(Throwable e) {
        iLoginRegView.UpdataPwdFailed(e);
    }
}
