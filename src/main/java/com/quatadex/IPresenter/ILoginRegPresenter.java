/*
 * Callbacks for the four account requests, registration, login, password change and verification
 * code, each pairing a success method carrying its own bean with a failure method taking a
 * Throwable.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;

public interface ILoginRegPresenter {

    //注册
    void RegSuccess(MineRegBean mineRegBean);

    void RegFailed(Throwable e);

    //登入
    void LoginSuccess(MineLoginBean mineLoginBean);

    void LoginFailed(Throwable e);

    //修改
    void UpdataPwdSuccess(UpdataPwdBean mineUpBean);

    void UpdataPwdFailed(Throwable e);

    //验证码
    void SendSuccess(SendDomeBean mineSendBean);

    void SendFailed(Throwable e);
}
