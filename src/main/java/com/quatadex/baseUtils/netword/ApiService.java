/*
 * Declares the app's HTTP endpoints as a Retrofit interface; each method is a POST resolved
 * against the Retrofit instance's base URL, with the caller's body sent as is. The reply is
 * deserialized into the method's declared type: a BaseResponse or BaseResponseNoData wrapper, or a
 * bean used directly. A Call does nothing until the caller executes or enqueues it. Methods with
 * @Path("url") put the caller's string in front of a fixed suffix: getBusiness("shop", body) posts
 * to "shop/union", and Retrofit URL-encodes the value by default. Several methods share a path,
 * such as "?url=/home/data" or "?url=/user/return_order", and differ only in their response type,
 * so the method a caller picks fixes how the reply is parsed. getSaleSubmint is the only method
 * that takes a MultipartBody.
 */
package com.quatadex.baseUtils.netword;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.baseUtils.netword.base.nodata.BaseResponseNoData;
import com.quatadex.retrofitContral.bean.GoodsSampleBean;
import com.quatadex.retrofitContral.bean.car.CartSelsctListBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopBannerBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopGiftsBean;
import com.quatadex.retrofitContral.bean.home.card.CardShopListBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyColumnBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassfiyMoreBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ClassifyRightBean;
import com.quatadex.retrofitContral.bean.home.classfiy.ScreenShowBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsEvalauteBean;
import com.quatadex.retrofitContral.bean.home.datahome.GoodsIdBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBannerBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeBuyBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeCustomBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeDataPageBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeGiddMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeHotSearch;
import com.quatadex.retrofitContral.bean.home.datahome.HomeMoreBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeOutDoorBean;
import com.quatadex.retrofitContral.bean.home.datahome.HomeSearchBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeBusinessBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeComPlanningBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeLipinBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeShidaiBean;
import com.quatadex.retrofitContral.bean.home.shidai.HomeStrategBean;
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainDealerTypeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaAllianceBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaGetCodeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaRegBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainMyIntegralBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineDelBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineLoginBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineRegBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.SendDomeBean;
import com.quatadex.retrofitContral.bean.mine.loginreg.UpdataPwdBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderCountBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderDealisBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderListBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderPassBean;
import com.quatadex.retrofitContral.bean.mine.order_form.OrderTotalBean;
import com.quatadex.retrofitContral.bean.mine.pay.WxPayBean;
import com.quatadex.retrofitContral.bean.mine.pay.ZfbPayBean;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleApplyWordBean;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleChoiceBean;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleDetailsBean;
import com.quatadex.retrofitContral.bean.mine.sale.AliddSaleListBean;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.bean.version.VersionVdataBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 接口的服务类
 * 统一接口的时候可以都Post
 */
public interface ApiService {


    //更新数据字典时间戳
    @POST("ver")
    Call<BaseResponse<List<VersionVdataBean>>> homeVersions(@Body RequestBody body);

    //广第一个接口   获取首页的tab 和刷屏页面
    @POST("?url=/home/home_page")
    Call<BaseResponse<List<HomeDataPageBean>>> homePageData(@Body RequestBody body);

    //广家页面banner
    @POST("?url=/home/data")
    Call<HomeBannerBean> homeBanner(@Body RequestBody body);

    //广家页面户外数据
    @POST("?url=/home/data")
    Call<HomeOutDoorBean> homeOutDoor(@Body RequestBody body);

    //广家页面购买数据
    @POST("?url=/home/data")
    Call<HomeBuyBean> homeBuy(@Body RequestBody body);

    //定制页面数据
    @POST("?url=/home/data")
    Call<HomeCustomBean> getCustom(@Body RequestBody body);

    //实时页面数据
    @POST("?url=/prefecture_right")
    Call<HomeShidaiBean> getShidai(@Body RequestBody body);

    //实时礼品板块数据
    @POST("?url=/prefecture_left")
    Call<HomeLipinBean> getLipin(@Body RequestBody body);

    //制品难题
    @POST("?url=/activity_api")
    Call<HomeComPlanningBean> getComPlan(@Body RequestBody body);

    //生意合伙人
    @POST("{url}/union")
    Call<BaseResponse<List<HomeBusinessBean>>> getBusiness(@Path("url") String url, @Body RequestBody body);

    //战略储备
    @POST("?url=/futian/index")
    Call<BaseResponse<List<HomeStrategBean>>> getStrateg(@Body RequestBody body);

    //搜索排行榜
    @POST("?url=hot_keyword")
    Call<HomeHotSearch> getHotSearch(@Body RequestBody body);

    //搜索结果
    @POST("?url=/home/data")
    Call<HomeSearchBean> getSearch(@Body RequestBody body);

    //分类栏目
    @POST("{url}/class_column")
    Call<BaseResponse<List<ClassfiyColumnBean>>> classifyColumn(@Path("url") String url,@Body RequestBody body);

    //右边的分类页面
    @POST("{url}/class_list")
    Call<BaseResponse<ClassifyRightBean>> classifyRight(@Path("url") String url,@Body RequestBody body);

    //个个分类的更多
    @POST("{url}/category_more")
    Call<BaseResponse<List<ClassfiyMoreBean>>> classifyMoreShow(@Path("url") String url,@Body RequestBody body);

    //价格的梯度的更多
    @POST("{url}/area_more")
    Call<BaseResponse<List<ScreenShowBean>>> classifyPriceShow(@Path("url") String url, @Body RequestBody body);


    //定制页面更多数据
    @POST("{url}/class_more")
    Call<BaseResponse<List<HomeMoreBean>>> getHwMore(@Path("url") String url, @Body RequestBody body);

    //商务页面数据
    @POST("{url}/area_class")
    Call<BaseResponse<List<HomeGiddBean>>> getShangwu(@Path("url") String url, @Body RequestBody body);

    //商务的 更多
    @POST("{url}/area_more")
    Call<BaseResponse<List<HomeGiddMoreBean>>> getShangwuMore(@Path("url") String url, @Body RequestBody body);

    //跳转到商品详情页
    @POST("?url=goods")
    Call<GoodsIdBean> getGoods(@Body RequestBody body);

    //检查用户名
    @POST("{url}/chkusername")
    Call<BaseResponse<List>> getISCheckName(@Path("url") String url,@Body RequestBody body);

    //检查注册
    @POST("?url=/user/signadd")
    Call<MineRegBean> getReg(@Body RequestBody body);

    //检查手机是否注册
    @POST("{url}/chkphone")
    Call<BaseResponse<List>> getIfMobile(@Path("url") String url,@Body RequestBody body);

    //检查验证码是否正确
    @POST("{url}/chkcode")
    Call<BaseResponse<List>> getIsCheckCode(@Path("url") String url,@Body RequestBody body);

    //请求验证码
    @POST("?url=/SendDemo")
    Call<SendDomeBean> getSend(@Body RequestBody body);

    //忘记密码 修改数据
    @POST("?url=user/signsave")
    Call<UpdataPwdBean> getUpdataPwd(@Body RequestBody body);

    //登录数据
    @POST("?url=/user/signin")
    Call<MineLoginBean> getlogin(@Body RequestBody body);

    //注销
    @POST("?url=/user/user_del")
    Call<MineDelBean> getDel(@Body RequestBody body);

    //微信支付
    @POST("?url=wechat")
    Call<WxPayBean> getWx(@Body RequestBody body);
    //支付宝
    @POST("?url=secret")
    Call<ZfbPayBean> getZfb(@Body RequestBody body);

    //详情页面 评价
    @POST("?url=/comment/index")
    Call<BaseResponse<GoodsEvalauteBean>> getGoodsEva(@Body RequestBody body);

    //详情页面 样片
    @POST("?url=/sample")
    Call<GoodsSampleBean> getSample(@Body RequestBody body);

    //详情页面 轮播
    @POST("?url=/home/data")
    Call<BaseResponse<List<String>>> getGoodsBanners(@Body RequestBody body);

    //购物车加入
    @POST("?url=/cart/addcart")
    Call<BaseResponse<List<String>>> getCartAdd(@Body RequestBody body);

    //购物车查询
    @POST("?url=/cart/list")
    Call<BaseResponse<List<CartSelsctListBean>>> getCartSelect(@Body RequestBody body);

    //购物车状态更新
    @POST("?url=/cart/change")
    Call<BaseResponse<List>> getCartUpdate(@Body RequestBody body);

    //购物车删除
    @POST("?url=/cart/del")
    Call<BaseResponse<List>> getCartDel(@Body RequestBody body);

    //购物车立即付款
    @POST("?url=/cart/purchase")
    Call<BaseResponse<List>> getOrderTotalBuy(@Body RequestBody body);

    //购物车的 结算
    @POST("?url=/godown/total")
    Call<BaseResponseNoData<List<String>>> getOrderTotalCart(@Body RequestBody body);

    // 购物车 订单状态 获取
    @POST("?url=/godown/index")
    Call<BaseResponse<List<OrderDealisBean>>> getOrderDetalis(@Body RequestBody body);

    // 购物车 购物车 支付后回调
    @POST("?url=/pay/index")
    Call<BaseResponse<List<String>>> getPayBackAll(@Body RequestBody body);

    // 购物车 购物车 支付成功
    @POST("?url=/godown/source")
    Call<BaseResponse<List>> getPayState(@Body RequestBody body);

    //我的轮播
    @POST("?url=/gift/lunbo")
    Call<BaseResponse<CardShopBannerBean>> getCardBanner(@Body RequestBody body);

    //我的 商品
    @POST("?url=/gift/gifts")
    Call<BaseResponse<List<CardShopListBean>>> getShopCard(@Body RequestBody body);

    //从app个人信息页面 登录信息退出
    @POST("?url=/user/logout")
    Call<BaseResponse<List>> getPastLogin(@Body RequestBody body);

    //我的 订单
    @POST("?url=/user/order")
    Call<BaseResponse<List<OrderListBean>>> getOrderList(@Body RequestBody body);

    //我的 订单审核状态
    @POST("?url=/godown/down")
    Call<BaseResponse<List<String>>> getOrder(@Body RequestBody body);

    //我的 金卡兑换列表
    @POST("?url=/recharge/exchange_list")
    Call<BaseResponse<List<CardShopGiftsBean>>> getCardGifts(@Body RequestBody body);

    //我的 金卡兑换商品
    @POST("?url=/recharge/rech")
    Call<BaseResponse<List>> getMachine(@Body RequestBody body);

    //收藏的店铺的
    @POST("?url=user/collect_goods")
    Call<CollectShopBean> getCollectShop(@Body RequestBody body);

    //收藏的店铺的删除
    @POST("?url=user/collect_goods_detele")
    Call<DelCollectShopBean> getDelCollectShop(@Body RequestBody body);

    //我的 查询收藏商品的状态
    @POST("?url=user/collect_goods_select")
    Call<SelCollectShopBean> getSelCollectShop(@Body RequestBody body);

    //我的 获取地区
    @POST("?url=/region")
    Call<ProvinceBean> getProvince(@Body RequestBody body);

    //我的 添加地址
    @POST("?url=/address/add")
    Call<AddAddressBean> getAddAddress(@Body RequestBody body);

    //我的 设置默认地址
    @POST("?url=/address/setDefault")
    Call<DefaultAddressBean> getDefaultAddress(@Body RequestBody body);

    //我的 修改地址
    @POST("?url=/address/update")
    Call<UpdataAddressBean> getUpdataAddress(@Body RequestBody body);

    //我的 删除地址
    @POST("?url=/address/delete")
    Call<DelAddressBean> getDelAddress(@Body RequestBody body);

    //我的 启动App的上报
    @POST("?url=home/ztspecail")
    Call<BaseResponse<String>> getEventPvUv(@Body RequestBody body);

    //我的 查询地址
    @POST("?url=/address/list")
    Call<SelAddressBean> getSelAddress(@Body RequestBody body);

    //我的 联盟概念
    @POST("{url}/alliance_enterprises")
    Call<BaseResponse<List<MainFukutaAllianceBean>>> getAlliance(@Path("url") String url,@Body RequestBody body);

    //我的 查询余额
    @POST("?url=/recharge/balance")
    Call<BaseResponse<List<String>>> getBlance(@Body RequestBody body);

    //我的 查询记录
    @POST("?url=/recharge/balist")
    Call<BaseResponse<List<MineRecordBean>>> getRecord(@Body RequestBody body);

    //我的 获取用户福点
    @POST("{url}/user")
    Call<BaseResponse<MainMyIntegralBean>> getUserJifen(@Path("url") String url,@Body RequestBody body);

    //我的 获取token
    @POST("{url}/token")
    Call<TokenBean> getToken(@Path("url") String url,@Body RequestBody body);

    //我的 注册福点
    @POST("{url}/reg_success")
    Call<BaseResponse<MainFukutaRegBean>> getUserRegFukuta(@Path("url") String url,@Body RequestBody body);

    //我的 获取团队福点
    @POST("{url}/integral") //获取团队福点
    Call<BaseResponse<MainFukutaSubJifenBean>> getUserJIfenFukuta(@Path("url") String url,@Body RequestBody body);

    //我的 获取我的粉丝
    @POST("{url}/people")
    Call<BaseResponse<MainFukutaSubFensiBean>> getUserFensiFukuta(@Path("url") String url,@Body RequestBody body);


    //我的 充值福点
    @POST("{url}/recharge")
    Call<BaseResponse<MainFukutaChargeBean>> getGetChargeFukuta(@Path("url") String url,@Body RequestBody body);

    //我的 获取福点充值码
    @POST("{url}/getcode")
    Call<BaseResponse<MainFukutaGetCodeBean>> getGetCodeFukuta(@Path("url") String url,@Body RequestBody body);

    //我的 获取我的福点
    @POST("{url}/mypoints")
    Call<BaseResponse<MainFukutaMyPointsBean>> getGetMyPointFukuta(@Path("url") String url,@Body RequestBody body);

    //我的 获取经销商类型
    @POST("{url}/getdealers")
    Call<BaseResponse<List<MainDealerTypeBean>>> getDealerType(@Path("url") String url,@Body RequestBody body);

    //我的 订单数量
    @POST("?url=order_count")
    Call<OrderCountBean> getOrderCount(@Body RequestBody body);

    //我的 售后 售后列表
    @POST("?url=/user/return_order")
    Call<BaseResponse<List<AliddSaleListBean>>> getSaleList(@Body RequestBody body);

    //我的 售后 售后详情
    @POST("?url=/user/return_order")
    Call<BaseResponse<AliddSaleDetailsBean>> getSaleDetails(@Body RequestBody body);

    // 我的 售后 订单提交
    @POST("?url=/user/return_order")
    Call<BaseResponse<Boolean>> getSaleDetailsSubmint(@Body RequestBody body);

    // 我的 售后 选择列表
    @POST("?url=/user/return_order")
    Call<BaseResponse<AliddSaleChoiceBean>> getSaleChoice(@Body RequestBody body);

    /**
     * Posts to the same return_order path as the four methods above and the multipart one below;
     * the reply is parsed as a BaseResponse wrapping AliddSaleApplyWordBean, so the body sent must
     * produce a reply of that shape.
     */
    @POST("?url=/user/return_order")
    Call<BaseResponse<AliddSaleApplyWordBean>> getSaleChoiceWord(@Body RequestBody body);

    // 我的 售后 左侧选择 提交列表
    @POST("?url=/user/return_order")
    Call<BaseResponse<List>> getSaleSubmint(@Body MultipartBody body);

    // 我的 订单状态更新
    @POST("?url=order_update")
    Call<OrderPassBean> getOrderPass(@Body RequestBody body);

    // 我的 订单结算
    @POST("?url=/godown/total")
    Call<BaseResponse<OrderTotalBean>> getOrderTotal(@Body RequestBody body);

}
