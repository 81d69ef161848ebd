/*
 * Fetches the data for a shop app's home screen: banners, a discount list, eight category
 * sections, hot searches and paged category listings, each as one asynchronous form-encoded POST
 * to the same base URL. Each public get method builds its body with a matching helper, creates an
 * ApiService, wraps the call in EnhancedCall with the bean class and enqueues it. Results go back
 * only through the IHomePresenter passed in: live responses and cached copies reach the same
 * success method, and errors reach a failure method. Only getHwMore keeps state, writing four
 * fields that getHwParm then reads back, so those two run in that order.
 */
package com.quatadex.model;

import com.quatadex.IPresenter.IHomePresenter;
import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.utils.ApiService;
import com.quatadex.utils.RetrofitUtils;
import com.quatadex.utils.cache.EnhancedCall;
import com.quatadex.utils.cache.EnhancedCallback;
import com.quatadex.utils.netutil.RetrofitUtils2;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Holds no per-request objects between calls; every get method asks Retrofit to create a new
 * ApiService proxy and a new call.
 */
public class HomeModel {
    /**
     * Request values for the paged category listing. getHwMore writes them and getHwParm reads
     * them back. They keep the last call's values until the next getHwMore, and are null before
     * the first.
     */
    private String type;
    private String classMore;
    private String u_page;
    private String u_num;

    /**
     * Requests the home banner list with the fixed body from getBannerAutrParm. It goes through
     * RetrofitUtils2, as do getHotSearch and getHwMore, while the category and discount requests
     * use RetrofitUtils.
     */
    public void getBanner(String type, final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        // The body is fully built here, before enqueue, so nothing done to this object afterwards
        // changes what this call sends.
        Call<HomeBannerBean> call = apiService.homeBanner(getBannerAutrParm());
        //二级封装
        new EnhancedCall<HomeBannerBean>(call)
                .dataClassName(HomeBannerBean.class)
                .enqueue(new EnhancedCallback<HomeBannerBean>() {
                    @Override
                    public void onResponse(Call<HomeBannerBean> call, Response<HomeBannerBean> response) {
                        // Retrofit returns null from body() for a non-2xx status yet still calls
                        // onResponse, so onSuccess can receive null and the presenter has to check
                        // for it.
                        HomeBannerBean homeBannerBean = response.body();
                        iHomePresenter.onSuccess(homeBannerBean);
                    }

                    // Only network and decoding errors arrive here; an HTTP error status goes to
                    // onResponse instead.
                    @Override
                    public void onFailure(Call<HomeBannerBean> call, Throwable t) {
                        iHomePresenter.onFailed(t);
                    }

                    // A cached bean goes to the same onSuccess as a live one, so the presenter
                    // cannot tell which source a result came from.
                    @Override
                    public void onGetCache(HomeBannerBean cacheDate) {
                        iHomePresenter.onSuccess(cacheDate);
                    }
                });
    }

    /**
     * Requests the discount list with the fixed type=discount body. Live and cached results go to
     * jrfqonSuccess and errors to jrfqonFailed, which no other request uses.
     */
    public void getJrqg(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeBuyBean> call = apiService.homeBuy(getBuyAutrParm());
        //二级封装
        new EnhancedCall<HomeBuyBean>(call)
                .dataClassName(HomeBuyBean.class)
                .enqueue(new EnhancedCallback<HomeBuyBean>() {
                    @Override
                    public void onResponse(Call<HomeBuyBean> call, Response<HomeBuyBean> response) {
                        HomeBuyBean homeBuyBean = response.body();
                        iHomePresenter.jrfqonSuccess(homeBuyBean);
                    }

                    @Override
                    public void onFailure(Call<HomeBuyBean> call, Throwable t) {
                        iHomePresenter.jrfqonFailed(t);
                    }

                    @Override
                    public void onGetCache(HomeBuyBean cacheDate) {
                        iHomePresenter.jrfqonSuccess(cacheDate);
                    }
                });
    }

    /**
     * The first of eight category section requests. They differ only in the cat_name sent and in
     * the presenter success method called. All of them call homeOutDoor, decode into
     * HomeOutDoorBean and report errors through outDoorFailed.
     */
    public void getOutDoor(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutDoorAutrParm());
      //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        // Null for a non-2xx status, as in getBanner.
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.outDoorSuccess(outDoorBean);

                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        iHomePresenter.outDoorFailed(t);

                    }

                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.outDoorSuccess(cacheDate);
                    }
                });
    }

    /**
     * Same request shape as getOutDoor, with the category from getOutpjxbAutrParm; live and cached
     * results go to outPjxbSuccess.
     */
    public void getOutpjxb(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutpjxbAutrParm());
        //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.outPjxbSuccess(outDoorBean);
                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        // This is the failure method shared by all eight sections, so the
                        // presenter cannot tell from the call which section failed.
                        iHomePresenter.outDoorFailed(t);
                    }

                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.outPjxbSuccess(cacheDate);

                    }
                });


    }

    /**
     * Same shape as getOutDoor; the body comes from getOutbzcjAutrParm and results go to
     * outBzcjSuccess.
     */
    public void getOutbzcj(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutbzcjAutrParm());
        //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.outBzcjSuccess(outDoorBean);

                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        iHomePresenter.outDoorFailed(t);
                    }

                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.outBzcjSuccess(cacheDate);

                    }
                });
    }

    /**
     * Same shape as getOutDoor; the body comes from getOutwjbcAutrParm and results go to
     * outWjbcSuccess.
     */
    public void getOutwjbc(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutwjbcAutrParm());
        //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.outWjbcSuccess(outDoorBean);

                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        iHomePresenter.outDoorFailed(t);

                    }

                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.outWjbcSuccess(cacheDate);
                    }
                });
    }

    /**
     * Same shape as getOutDoor; the body comes from getOutggfzAutrParm and results go to
     * outGgfzSuccess.
     */
    public void getOutggfz(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutggfzAutrParm());
        //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.outGgfzSuccess(outDoorBean);

                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        iHomePresenter.outDoorFailed(t);

                    }

                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.outGgfzSuccess(cacheDate);
                    }
                });
    }

    /**
     * Pairs the body from getOutcjcxAutrParm with ouCybcSuccess. Each section's body helper and
     * success method are matched by hand like this, so adding a section means choosing both.
     */
    public void getOutcycx(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutcjcxAutrParm());
        //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.ouCybcSuccess(outDoorBean);

                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        iHomePresenter.outDoorFailed(t);

                    }

                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.ouCybcSuccess(cacheDate);

                    }
                });

    }

    /**
     * Same shape as getOutDoor; the body comes from getOutjjjfAutrParm and results go to
     * outJjjfSuccess.
     */
    public void getOutjjjf(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutjjjfAutrParm());
        //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.outJjjfSuccess(outDoorBean);

                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        iHomePresenter.outDoorFailed(t);


                    }

                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.outJjjfSuccess(cacheDate);
                    }
                });

    }

    /**
     * Same shape as getOutDoor; the body comes from getOutsmjdAutrParm and results go to
     * outSmjdSuccess.
     */
    public void getOutsmjd(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeOutDoorBean> call = apiService.homeOutDoor(getOutsmjdAutrParm());
        //二级封装
        new EnhancedCall<HomeOutDoorBean>(call)
                .dataClassName(HomeOutDoorBean.class)
                .enqueue(new EnhancedCallback<HomeOutDoorBean>() {
                    @Override
                    public void onResponse(Call<HomeOutDoorBean> call, Response<HomeOutDoorBean> response) {
                        HomeOutDoorBean outDoorBean = response.body();
                        iHomePresenter.outSmjdSuccess(outDoorBean);

                    }

                    @Override
                    public void onFailure(Call<HomeOutDoorBean> call, Throwable t) {
                        iHomePresenter.outDoorFailed(t);
                    }
                    @Override
                    public void onGetCache(HomeOutDoorBean cacheDate) {
                        iHomePresenter.outSmjdSuccess(cacheDate);
                    }
                });

    }

    /**
     * Requests the hot search terms with an empty form body. Errors go to the general onFailed,
     * which getBanner and getHwMore also use.
     */
    public void getHotSearch(final IHomePresenter iHomePresenter) {
        ApiService apiService = RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        Call<HomeHotSearch> call = apiService.getHotSearch(getHotParm());
        //二级封装
        new EnhancedCall<HomeHotSearch>(call)
                .dataClassName(HomeHotSearch.class)
                .enqueue(new EnhancedCallback<HomeHotSearch>() {
                    @Override
                    public void onResponse(Call<HomeHotSearch> call, Response<HomeHotSearch> response) {
                        HomeHotSearch homeHotSearch = response.body();
                        iHomePresenter.onHotSearchSuccess(homeHotSearch);

                    }

                    @Override
                    public void onFailure(Call<HomeHotSearch> call, Throwable t) {
                        iHomePresenter.onFailed(t);
                    }

                    @Override
                    public void onGetCache(HomeHotSearch cacheDate) {
                        iHomePresenter.onHotSearchSuccess(cacheDate);

                    }
                });

    }

    /**
     * Stores the four arguments in fields before anything else, because getHwParm takes no
     * parameters and reads them back. The body is built before enqueue, so a later getHwMore that
     * overwrites the fields does not change this call's body.
     */
    public void getHwMore(String type, String cat_name, String page, String page_num, final IHomePresenter iHomePresenter) {
        this.type = type;
        this.classMore = cat_name;
        this.u_page = page;
        this.u_num = page_num;
        ApiService apiService = RetrofitUtils2.getRetrofit("http://www.mall.example/api/").create(ApiService.class);
        // Example: getHwMore("x", "y", "2", "20", p) sends type=x&cat_name=y&page=2&pageNum=20;
        // the page_num argument goes out under the key pageNum.
        Call<HomeMoreBean> call = apiService.getHwMore(getHwParm());
        //二级封装
        new EnhancedCall<HomeMoreBean>(call)
                .dataClassName(HomeMoreBean.class)
                .enqueue(new EnhancedCallback<HomeMoreBean>() {
                    @Override
                    public void onResponse(Call<HomeMoreBean> call, Response<HomeMoreBean> response) {
                        HomeMoreBean homeMoreBean = response.body();
                        iHomePresenter.onHwMoreSuccess(homeMoreBean);
                    }

                    @Override
                    public void onFailure(Call<HomeMoreBean> call, Throwable t) {
                        iHomePresenter.onFailed(t);

                    }

                    // Empty body: for this request a cached page never reaches the presenter, so
                    // it only sees live results and failures.
                    @Override
                    public void onGetCache(HomeMoreBean cacheDate) {
                    }
                });


    }


    /**
     * Builds the form string by joining the fields in a fixed order. Java turns a null field into
     * the text null, so before any getHwMore the body is
     * type=null&cat_name=null&page=null&pageNum=null.
     */
    public RequestBody getHwParm() {
        String strType = this.type;
        String strClassMore = this.classMore;
        String strPage = this.u_page;
        String strPageNum = this.u_num;
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=" + strType + "&cat_name=" + strClassMore + "&page=" + strPage + "&pageNum=" + strPageNum);
        return requestBody;
    }


    /**
     * An empty body, because the hot search endpoint is posted with no parameters.
     */
    public RequestBody getHotParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "");
        return requestBody;
    }


    /**
     * Always produces the same body, type=index_ads, whatever getBanner was given.
     */
    public RequestBody getBannerAutrParm() {
        Map<String, String> map = new WeakHashMap<>();
        map.put("type", "index_ads");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_ads");
        return requestBody;
    }

    /**
     * The fixed body for getJrqg; it carries no paging or category fields.
     */
    public RequestBody getBuyAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=discount");
        return requestBody;
    }

    /**
     * Every category body shares type=index_class and differs only in the cat_name literal. In
     * this class each helper is called by exactly one get method.
     */
    public RequestBody getOutDoorAutrParm() {
        // The category name is not ASCII. Because the media type names no charset, OkHttp encodes
        // the body as UTF-8 and adds charset=utf-8 to the content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "户外汽车");
        return requestBody;
    }

    public RequestBody getOutpjxbAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "皮具箱包");
        return requestBody;
    }

    public RequestBody getOutbzcjAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "杯子茶具");
        return requestBody;
    }

    public RequestBody getOutwjbcAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "文具本册");
        return requestBody;
    }

    public RequestBody getOutggfzAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "广告服装");
        return requestBody;
    }

    /**
     * Called from getOutcycx, whose results go to ouCybcSuccess.
     */
    public RequestBody getOutcjcxAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "创意促销");
        return requestBody;
    }

    public RequestBody getOutjjjfAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "家居家纺");
        return requestBody;
    }

    /**
     * The last category helper, used only by getOutsmjd.
     */
    public RequestBody getOutsmjdAutrParm() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "type=index_class" + "&cat_name=" + "数码家电");
        return requestBody;
    }


}
