/*
 * Declares the app's HTTP API as a Retrofit interface. Every method is a POST whose only argument
 * is an OkHttp RequestBody and whose result is a Call typed to the bean the response is converted
 * into. Every path is a query string of the form ?url=..., so Retrofit resolves it against the
 * base URL given to its builder, and the route travels as the url parameter rather than as a path
 * segment. Several methods post to home/data, with or without a leading slash, and the two
 * area_more methods share a route; on the client side such methods differ only in their declared
 * bean. A Call sends nothing until the caller runs execute() or enqueue(), and each Call instance
 * runs once, so a retry needs clone().
 */
package com.quatadex.utils;

import com.quatadex.bean.GoodsSampleBean;
import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;
import com.quatadex.bean.classfiy.ClassfiyMoreBean;
import com.quatadex.bean.classfiy.ClassifyRightBean;
import com.quatadex.bean.classfiy.ScreenShowBean;
import com.quatadex.bean.collect.CollectShopBean;
import com.quatadex.bean.collect.DelCollectShopBean;
import com.quatadex.bean.collect.SelCollectShopBean;
import com.quatadex.bean.home.GoodsIdBean;
import com.quatadex.bean.home.HomeBannerBean;
import com.quatadex.bean.home.HomeBuyBean;
import com.quatadex.bean.home.HomeGiddBean;
import com.quatadex.bean.home.HomeHotSearch;
import com.quatadex.bean.home.HomeLipinBean;
import com.quatadex.bean.home.HomeMoreBean;
import com.quatadex.bean.home.HomeOutDoorBean;
import com.quatadex.bean.home.HomeSearchBean;
import com.quatadex.bean.home.HomeShidaiBean;
import com.quatadex.bean.loginreg.MineLoginBean;
import com.quatadex.bean.loginreg.MineRegBean;
import com.quatadex.bean.loginreg.SendDomeBean;
import com.quatadex.bean.loginreg.UpdataPwdBean;
import com.quatadex.bean.order_form.GenerateOrderBean;
import com.quatadex.bean.order_form.OrderListBean;
import com.quatadex.bean.order_form.OrderPassBean;
import com.quatadex.bean.pay.WxPayBean;
import com.quatadex.bean.pay.ZfbPayBean;
import com.quatadex.bean.version.VersionBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations. The caller builds each
 * RequestBody, including its media type, and the converter registered on the Retrofit instance
 * maps the response body into the declared bean. Every method here has that same shape, so a new
 * endpoint needs only another annotated method with its own bean type. A method with a different
 * return or parameter type would need a matching call adapter or converter.
 */
public interface ApiService {


    //底部轮播图
    @POST("?url=/home/data")
    Call<HomeBannerBean> homeBanner(@Body RequestBody body);

    //商务礼品
    @POST("?url=/home/data")
    Call<HomeGiddBean> getShangwu(@Body RequestBody body);

    //时代风饰
    @POST("?url=/prefecture_right")
    Call<HomeShidaiBean> getShidai(@Body RequestBody body);

    //品牌精选商务礼品更多
    @POST("?url=home/data")
    Call<HomeGiddBean> getShangwuMore(@Body RequestBody body);

    //商品样品
    @POST("?url=/sample")
    Call<GoodsSampleBean> getSample(@Body RequestBody body);

    //搜索
    @POST("?url=/home/data")
    Call<HomeSearchBean> getSearch(@Body RequestBody body);

    //版本号
    @POST("?url=ver")
    Call<VersionBean> homeVersion(@Body RequestBody body);

    //品牌精选娱乐户外
    @POST("?url=/home/data")
    Call<HomeOutDoorBean> homeOutDoor(@Body RequestBody body);

    //品牌精选现货促销
    @POST("?url=/home/data")
    Call<HomeBuyBean> homeBuy(@Body RequestBody body);

    //高端礼品品牌精选更多
    @POST("?url=/home/data")
    Call<HomeMoreBean> getHwMore(@Body RequestBody body);

    //专场左测
    @POST("?url=/prefecture_left")
    Call<HomeLipinBean> getLipin(@Body RequestBody body);

    //分类更多
    @POST("?url=category_more")
    Call<ClassfiyMoreBean> classifyMoreShow(@Body RequestBody body);

    //商品页面
    @POST("?url=goods")
    Call<GoodsIdBean> getGoods(@Body RequestBody body);

    //价格查询
    @POST("?url=home/area_more")
    Call<ScreenShowBean> classifyPriceShow(@Body RequestBody body);

    //预览查询
    @POST("?url=/home/area_more")
    Call<ScreenShowBean> classifyShow(@Body RequestBody body);

    //发送验证码用于注册
    @POST("?url=/SendDemo")
    Call<SendDomeBean> getSend(@Body RequestBody body);

    //注册
    @POST("?url=/user/signadd")
    Call<MineRegBean> getReg(@Body RequestBody body);

    //登录
    @POST("?url=/user/signin")
    Call<MineLoginBean> getlogin(@Body RequestBody body);

    //修改密码
    @POST("?url=user/signsave")
    Call<UpdataPwdBean> getUpdataPwd(@Body RequestBody body);

    //分类右侧
    @POST("?url=/home/class")
    Call<ClassifyRightBean> classifyRight(@Body RequestBody body);

    //新增地址
    @POST("?url=/address/add")
    Call<AddAddressBean> getAddAddress(@Body RequestBody body);

    //更新地址
    @POST("?url=/address/update")
    Call<UpdataAddressBean> getUpdataAddress(@Body RequestBody body);

    //选择默认地址
    @POST("?url=/address/setDefault")
    Call<DefaultAddressBean> getDefaultAddress(@Body RequestBody body);

    //删除地址
    @POST("?url=/address/delete")
    Call<DelAddressBean> getDelAddress(@Body RequestBody body);

    //查询地址
    @POST("?url=/address/list")
    Call<SelAddressBean> getSelAddress(@Body RequestBody body);

    //热门字典搜索
    @POST("?url=hot_keyword")
    Call<HomeHotSearch> getHotSearch(@Body RequestBody body);

    //省市区三级搜索
    @POST("?url=/region")
    Call<ProvinceBean> getProvince(@Body RequestBody body);

    //移除收藏商品
    @POST("?url=user/collect_goods_detele")
    Call<DelCollectShopBean> getDelCollectShop(@Body RequestBody body);

    //收藏商品
    @POST("?url=user/collect_goods")
    Call<CollectShopBean> getCollectShop(@Body RequestBody body);

    //查询收藏商品
    @POST("?url=user/collect_goods_select")
    Call<SelCollectShopBean> getSelCollectShop(@Body RequestBody body);

    //生成订单
    @POST("?url=/pay")
    Call<GenerateOrderBean> getOrder(@Body RequestBody body);

    //用户订单查询
    @POST("?url=/user/order")
    Call<OrderListBean> getOrderList(@Body RequestBody body);

    //支付宝支付
    @POST("?url=secret")
    Call<ZfbPayBean> getZfb(@Body RequestBody body);

    //微信支付
    @POST("?url=wechat")
    Call<WxPayBean> getWx(@Body RequestBody body);

    //订单状态修改
    @POST("?url=order_update")
    Call<OrderPassBean> getOrderPass(@Body RequestBody body);

}
