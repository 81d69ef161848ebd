/*
 * Callback contract that receives the sale list wrapped in BaseResponse, or the Throwable when
 * obtaining it fails.
 */
package com.quatadex.retrofitContral.IPresenter.mine.sale;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleListBean;

import java.util.List;

public interface ISalePresenter {
    void onSaleList(BaseResponse<List<AliddSaleListBean>> response);

    void onFailed(Throwable e);
}
