/*
 * Callback contract for a view that receives three BaseResponse-wrapped results, two of them lists
 * and one a single ClassifyRightBean, plus one failure callback carrying the Throwable.
 */
package com.quatadex.retrofitContral.IView;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;

import java.util.List;

public interface IClassfiyView {

    void screenSuccess(BaseResponse<List<ScreenShowBean>> response);


    void moreSuccess(BaseResponse<List<ClassfiyMoreBean>> response);

    void classfiyItemSuccess(BaseResponse<ClassifyRightBean> response);

    /**
     * This is the only failure method in the contract, so it receives the Throwable from whichever
     * request failed.
     */
    void classfiyItemFailed(Throwable e);
}
