/*
 * Declares four result callbacks: three receive typed BaseResponse payloads, one a single object
 * and two lists, and a fourth takes errors.
 */
package com.quatadex.retrofitContral.IPresenter;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;

import java.util.List;

public interface IClassfiyPresenter {
    void classfiyItemSuccess(BaseResponse<ClassifyRightBean> classfiyRightBean);

    /**
     * Errors arrive here for every request this interface covers, because it has no other failure
     * method.
     */
    void classfiyItemFailed(Throwable e);

    void screenSuccess(BaseResponse<List<ScreenShowBean>> baseResponse);
    void moreSuccess(BaseResponse<List<ClassfiyMoreBean>> baseResponse);

}
