/*
 * Sends form-encoded POST requests for category browsing and passes the results to an
 * IClassfiyPresenter. Each public fetch method stores its arguments in fields and then calls a
 * body builder that reads those fields, so calling a builder directly uses whatever the last fetch
 * stored. Requests go through EnhancedCall, which can also deliver a cached body through
 * onGetCache, and both fresh and cached results reach the same presenter success method.
 * getClassfiyItem builds its Retrofit instance with RetrofitUtils, and the other three use
 * RetrofitUtils2.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IClassfiyPresenter;
import com.quatadex.bean.classfiy.ClassfiyMoreBean;
import com.quatadex.bean.classfiy.ClassifyRightBean;
import com.quatadex.bean.classfiy.ScreenShowBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.RetrofitUtils;
import com.quatadex.utils.cache.EnhancedCall;
import com.quatadex.utils.cache.EnhancedCallback;
import com.quatadex.utils.netutil.RetrofitUtils2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ClassfiyModel {
    private String sp; //  start_price
    private String ep;//  end_price
    /**
     * Sent as the "type" form field by both screen builders.
     */
    private String sales;
    /**
     * Sent as cat_name by getClassifyRightItem only. It is separate from catName, so the
     * right-hand item request never picks up the screen filters' category.
     */
    private String outDoor;
    /**
     * Shared by getClassifyMore, getClassifyPriceScreen and getClassifyScreen, so each of those
     * fetches overwrites it.
     */
    private String catName;
    public void getClassfiyItem(String outDoor, final IClassfiyPresenter iClassfiyPresenter){
        // Must be stored before getClassifyRightItem runs on the next line, because the builder
        // reads this field and not the parameter.
        this.outDoor = outDoor;
        Call<ClassifyRightBean> call = RetrofitUtils.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .classifyRight(getClassifyRightItem());
        EnhancedCall<ClassifyRightBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(ClassifyRightBean.class)
                .enqueue(new EnhancedCallback<ClassifyRightBean>() {
                    @Override
                    public void onResponse(Call<ClassifyRightBean> call, Response<ClassifyRightBean> response) {
                        ClassifyRightBean bean = response.body();
                        // In Retrofit, body() is null for an unsuccessful HTTP status, and that
                        // value goes to the presenter unchanged.
                        iClassfiyPresenter.classfiyItemSuccess(bean);
                    }

                    @Override
                    public void onFailure(Call<ClassifyRightBean> call, Throwable t) {
                        iClassfiyPresenter.classfiyItemFailed(t);
                    }

                    @Override
                    public void onGetCache(ClassifyRightBean data) {
                        // Only this cache callback drops a null cached body. The other three pass
                        // the cached value on without checking.
                        if (data!=null){
                            iClassfiyPresenter.classfiyItemSuccess(data);
                        }

                    }
                });

    }

    /**
     * Arguments come in the order catName then sales. getScreenPriceShow takes sales first.
     */
    public void getScreenShow(String catName, String sales, final IClassfiyPresenter iClassfiyPresenter){
        this.catName = catName;
        this.sales = sales;
        Call<ScreenShowBean> call = RetrofitUtils2.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .classifyShow(getClassifyScreen());
        EnhancedCall<ScreenShowBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(ScreenShowBean.class)
                .enqueue(new EnhancedCallback<ScreenShowBean>() {
                    @Override
                    public void onResponse(Call<ScreenShowBean> call, Response<ScreenShowBean> response) {
                        ScreenShowBean bean = response.body();
                        iClassfiyPresenter.screenSuccess(bean);
                    }

                    @Override
                    public void onFailure(Call<ScreenShowBean> call, Throwable t) {
                        // Screen-filter failures are reported through the same classfiyItemFailed
                        // callback as item failures.
                        iClassfiyPresenter.classfiyItemFailed(t);
                    }

                    @Override
                    public void onGetCache(ScreenShowBean data) {
                        iClassfiyPresenter.screenSuccess(data);
                    }
                });
    }

    /**
     * Stores all four filter values before building the body, because getClassifyPriceScreen reads
     * them from fields.
     */
    public void getScreenPriceShow(String sales, String catName, String sp, String ep, final IClassfiyPresenter iClassfiyPresenter){
        this.sales = sales;
        this.catName = catName;
        this.sp = sp;
        this.ep = ep;
        Call<ScreenShowBean> call = RetrofitUtils2.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .classifyPriceShow(getClassifyPriceScreen());
        EnhancedCall<ScreenShowBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(ScreenShowBean.class)
                .enqueue(new EnhancedCallback<ScreenShowBean>() {
                    @Override
                    public void onResponse(Call<ScreenShowBean> call, Response<ScreenShowBean> response) {
                        ScreenShowBean bean = response.body();
                        iClassfiyPresenter.screenSuccess(bean);
                    }

                    @Override
                    public void onFailure(Call<ScreenShowBean> call, Throwable t) {
                        iClassfiyPresenter.classfiyItemFailed(t);
                    }

                    @Override
                    public void onGetCache(ScreenShowBean data) {
                        iClassfiyPresenter.screenSuccess(data);
                    }
                });
    }

    /**
     * Fetches the "more" list for a category and reuses catName, which the screen requests also
     * use.
     */
    public void getMore(String catName, final IClassfiyPresenter iClassfiyPresenter){
        this.catName =catName;
        Call<ClassfiyMoreBean> call = RetrofitUtils2.getRetrofit("http://www.mall.example/api/")
                .create(ApiService.class)
                .classifyMoreShow(getClassifyMore());
        EnhancedCall<ClassfiyMoreBean> enhancedCall = new EnhancedCall<>(call);
        enhancedCall.dataClassName(ClassfiyMoreBean.class)
                .enqueue(new EnhancedCallback<ClassfiyMoreBean>() {
                    @Override
                    public void onResponse(Call<ClassfiyMoreBean> call, Response<ClassfiyMoreBean> response) {
                        ClassfiyMoreBean data = response.body();
                        iClassfiyPresenter.moreSuccess(data);
                    }

                    @Override
                    public void onFailure(Call<ClassfiyMoreBean> call, Throwable t) {
                        iClassfiyPresenter.classfiyItemFailed(t);
                    }

                    @Override
                    public void onGetCache(ClassfiyMoreBean data) {
                        iClassfiyPresenter.moreSuccess(data);
                    }
                });

    }

    public RequestBody getClassifyMore(){
        // The body carries only the category, e.g. catName "Camp Gear" becomes cat_name=Camp+Gear.
        String body = "cat_name=" + encode(catName);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

    /*
     * 价格筛选查询
     * */
    public RequestBody getClassifyPriceScreen(){
        // Example: sales "1", catName "Camp Gear", sp "10", ep "50" produce
        // type=1&cat_name=Camp+Gear&start=10&end=50.
        String body = "type=" + encode(sales) + "&cat_name=" + encode(catName) + "&start=" + encode(sp) + "&end=" + encode(ep);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

        public RequestBody getClassifyScreen(){
            // Sends the same two values as the price screen, in the order cat_name then type, and
            // without start or end.
            String body = "cat_name=" + encode(catName) + "&type=" + encode(sales);
            return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

    public RequestBody getClassifyRightItem(){
        String body = "cat_name=" + encode(outDoor);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),body);
    }

    /**
     * String.valueOf turns a null field into the text "null", which is then sent as the value.
     * Every Java platform must support UTF-8, so the checked exception is only rethrown as an
     * unchecked one.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

}
