/*
 * Declares result callbacks. Most success methods receive an unwrapped bean, three receive an
 * untyped BaseResponse<List>, and one receives a typed BaseResponse. Failed is the only error
 * method.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;

import java.util.List;

//注册接口的接口
public interface ILoginRegPresenter {
    void SendSuccess(SendDomeBean sendDomeBean);
    void RegSuccess(MineRegBean mineRegBean);

    void Failed(Throwable throwable);


  void LoginSuccess(MineLoginBean mineLoginBean);


    /**
     * This is the only typed BaseResponse payload in the interface.
     */
    void RegFukutaSuccess(BaseResponse<MainFukutaRegBean> mainFukutaRegBeanBaseResponse);

    void UpdataPwdSuccess(UpdataPwdBean updataPwdBean);




    /**
     * These three take raw lists, so implementers must cast the elements themselves.
     */
    void isDealerNameSuccess(BaseResponse<List> baseResponse);

    void ifMobileSuccess(BaseResponse<List> baseResponse);
    void isCheckCodeSuccess(BaseResponse<List> baseResponse);


}
