/*
 * Fetches a page of sale-list entries for one user from the shop API and hands the result to a
 * presenter. getSaleList posts a form body and returns at once. The reply comes later through the
 * callback, which passes the parsed list response to onSaleList or the error to onFailed.
 */
package com.quatadex.retrofitContral.model.mine.sale;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.towmethod.BaseCallbackTwoMethod;
import com.quatadex.retrofitContral.IPresenter.mine.sale.ISalePresenter;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleListBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SaleModel {
    public void getSaleList(Context context,String userid,String page,String keyword,ISalePresenter presenter){
        ApiService apiService= RetrofitUtilsFactory.getRetrofit("https://www.shop.example/api/").create(ApiService.class);
        // The body is joined from the arguments and fixed fields. For example, userid "7", page
        // "2" and keyword "tea" give
        // "user_id=7&page=2&action=back_list&port=android&keywords=tea".
        apiService.getSaleList(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),"user_id="+userid+"&page="+page+"&action=back_list&port=android&keywords="+keyword))
                       .enqueue(new BaseCallbackTwoMethod<List<AliddSaleListBean>>(context) {
                           @Override
                           public void onSuccess(BaseResponse<List<AliddSaleListBean>> response) {
                               presenter.onSaleList(response);
                           }

                           @Override
                           public void onFailed(Throwable e) {
                                       presenter.onFailed(e);
                           }
                       });

    }
}
