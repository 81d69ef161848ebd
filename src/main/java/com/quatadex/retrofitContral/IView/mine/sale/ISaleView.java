/*
 * Callback contract for a sale-list screen: onSaleList receives the server's wrapped list of sale
 * entries, and onFailed receives the error of a failed request.
 */
package com.quatadex.retrofitContral.IView.mine.sale;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleListBean;

import java.util.List;

public interface ISaleView {
    void onSaleList(BaseResponse<List<AliddSaleListBean>> bean);
    void onFailed(Throwable t);
}
