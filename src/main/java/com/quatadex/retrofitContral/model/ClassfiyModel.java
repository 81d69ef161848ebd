/*
 * Sends three category requests to the integral shop host and hands each successful reply to an
 * IClassfiyPresenter. Each method builds its service through RetrofitUtilsFukuta and passes the
 * APP_VERSION value, read with an empty default, as the first argument. It then sends a
 * form-encoded body built by plain string concatenation and enqueues the call with a BaseCallback.
 * Only the success path is forwarded; these methods add no failure handling of their own. The
 * calls are asynchronous, so each method returns before its presenter callback runs.
 */
package com.quatadex.retrofitContral.model;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFukuta;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.helloAlidd.PingApplication;
import com.quatadex.retrofitContral.IPresenter.IClassfiyPresenter;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClassfiyModel {
    /**
     * The type argument is sent as the cat_id value, so "3" gives the body cat_id=3.
     */
    public void getClassfiyItem(Context context, String type, final IClassfiyPresenter iClassfiyPresenter) {
        // A new service proxy is created on every call; nothing is cached in this class.
        RetrofitUtilsFukuta.getRetrofits("https://integral.shop.example/")
                .create(ApiService.class)
                .classifyRight(PingApplication.sp.getString("APP_VERSION", "")
                        ,RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "cat_id=" + type))
                .enqueue(new BaseCallback<ClassifyRightBean>(context) {
                    @Override
                    public void onSuccess(BaseResponse<ClassifyRightBean> response) {
                        // Passes the whole wrapped response through unchanged; this class does not
                        // unwrap it.
                        iClassfiyPresenter.classfiyItemSuccess(response);
                    }
                });
    }


    /**
     * Values are concatenated without URL-encoding, so callers must pass text with no & or = in
     * it. For example, price_type 1, cat_name 5, price_front 10, price_back 50 and user_id 7 give
     * type=1&cat_id=5&start=10&end=50&user_id=7, and a null argument is sent as the text null.
     */
    public void getScreenPriceShow(Context context, String user_id, String price_type, String cat_name, String price_front, String price_back, final IClassfiyPresenter iClassfiyPresenter) {
        RetrofitUtilsFukuta.getRetrofits("https://integral.shop.example/")
                .create(ApiService.class)
                .classifyPriceShow(PingApplication.sp.getString("APP_VERSION", "")
                        ,RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=" + price_type + "&cat_id=" + cat_name + "&start=" + price_front + "&end=" + price_back+"&user_id="+user_id))
                .enqueue(new BaseCallback<List<ScreenShowBean>>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List<ScreenShowBean>> response) {
                        // Forwards the list response to screenSuccess with no filtering.
                        iClassfiyPresenter.screenSuccess(response);
                    }
                });
    }

    /**
     * cat_name is sent under the key cat_id, so "12" gives the body cat_id=12.
     */
    public void getMore(Context context, String cat_name, final IClassfiyPresenter iClassfiyPresenter) {
        RetrofitUtilsFukuta.getRetrofits("https://integral.shop.example/")
                .create(ApiService.class)
                .classifyMoreShow(PingApplication.sp.getString("APP_VERSION", "")
                        ,RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "cat_id=" + cat_name))
                .enqueue(new BaseCallback<List<ClassfiyMoreBean>>(context) {
                    @Override
                    public void onSuccess(BaseResponse<List<ClassfiyMoreBean>> response) {
                        // Forwards the response to moreSuccess unchanged.
                        iClassfiyPresenter.moreSuccess(response);
                    }
                });
    }
}
