/*
 * Declares three success callbacks with BaseResponse payloads of differing element types, and one
 * onFailed error method.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;

import java.util.List;

public interface IMineMachinePresenter {
    /**
     * The payload is a raw List, so element types are not checked.
     */
    void onMachineSuccess(BaseResponse<List> baseResponse);

    void onMachineBlanceSuccess(BaseResponse<List<String>> baseResponse);
    void onMachineRecordSuccess(BaseResponse<List<MineRecordBean>> baseResponse);

    void onFailed(Throwable throwable);

}
