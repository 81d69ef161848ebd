/*
 * Callback contract for version, token refresh and deletion results. Only the version callback may
 * throw, and deletion receives a raw Retrofit Response instead of a BaseResponse.
 */
package com.quatadex.retrofitContral.IView;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineDelBean;
import com.quatadex.retrofitContral.bean.version.VersionVdataBean;

import java.util.List;

import retrofit2.Response;

public interface IVersionView {
    //返回新版本信息
    void onVersionSuccess(BaseResponse<List<VersionVdataBean>> response) throws Exception;

    //刷新token成功
    void onPastLoginSuccess(BaseResponse<List> response);

    //失败
    void Failed(Throwable e);

    void onDelSuccessSuccess(Response<MineDelBean> response);
}
