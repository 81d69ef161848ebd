/*
 * Callback contract for machine results: a BaseResponse with an untyped List, a balance as
 * strings, records as MineRecordBean items, and one failure callback.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;

import java.util.List;

public interface IMineMachineView {

    void onMachineSuccess(BaseResponse<List> response);

    //余额
    void onMachineBlanceSuccess(BaseResponse<List<String>> response);

    //记录
    void onMachineRecordSuccess(BaseResponse<List<MineRecordBean>> response);


    void onFailed(Throwable e);
}
