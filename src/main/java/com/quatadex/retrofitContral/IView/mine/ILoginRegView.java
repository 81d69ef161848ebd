/*
 * Callback contract for login and registration. Login, registration, SMS and password-reset
 * results come as dedicated beans. The check results come as BaseResponse with an untyped List.
 * Failures arrive through the single LoginFailed callback.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;

import java.util.List;

/**
 * RegFukutaSuccess is the only callback here that takes a BaseResponse wrapping a typed bean; the
 * other BaseResponse callbacks carry an untyped List.
 */
public interface ILoginRegView {

    //验证密保
    void isCheckCodeSuccess(BaseResponse<List> response);

    //忘记密码
    void UpdataPwdSuccess(UpdataPwdBean response);

    //注册
    void RegSuccess(MineRegBean response);

    //失败
    void LoginFailed(Throwable e);

    //短信获取
    void SendSuccess(SendDomeBean mineSendBean);

    //账号验证
    void isDealerNameSuccess(BaseResponse<List> response);

    //手机号验证
    void ifMobileSuccess(BaseResponse<List> response);

    //登录
    void LoginSuccess(MineLoginBean mineLoginBean);

    //福卡估注册
    void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> response);
}
