/*
 * String constants that name server actions: each value except the first is a "?url=" query
 * carrying a path, and the groups cover sign-up and login, home and category listings, goods,
 * favourites, cart, orders, addresses and regions, payment, gift cards, recharge, account removal
 * and logout. The class holds no state and no methods, so it only supplies literals to other code.
 */
package com.quatadex.baseUtils.netword;

public class NetApiConstants {
    /**
     * The only value without the "?url=" prefix.
     */
    public static final String ALIDD_NET_VER="ver";
    public static final String ALIDD_NET_SEND_CODE="?url=/SendDemo";
    public static final String ALIDD_NET_REG="?url=/user/signadd";
    public static final String ALIDD_NET_LOGIN="?url=/user/signin";
    /**
     * Paths are written both with and without a leading slash, as here without one, so each
     * literal must be kept exactly as declared.
     */
    public static final String ALIDD_NET_FIND_PWD="?url=user/signsave";
    public static final String ALIDD_NET_HOME="?url=/home/data";
    public static final String ALIDD_NET_LIPIN="?url=/prefecture_left";
    public static final String ALIDD_NET_SHIDAI="?url=/prefecture_right";
    /**
     * Same path as ALIDD_NET_HOME but without the leading slash, so the two constants are
     * different strings.
     */
    public static final String ALIDD_NET_YXLP_MORE="?url=home/data";
    public static final String ALIDD_NET_CLASS_RIGHT="?url=/home/class";
    public static final String ALIDD_NET_CLASS_MORE="?url=category_more";
    public static final String ALIDD_NET_CLASS_SHOW_PRICE="?url=home/area_more";
    /**
     * Same path as ALIDD_NET_CLASS_SHOW_PRICE apart from the leading slash.
     */
    public static final String ALIDD_NET_CLASS_SHOW_ITEM="?url=/home/area_more";
    public static final String ALIDD_NET_COMMODITY_ID="?url=goods"; //商品详情
    public static final String ALIDD_NET_GOODS_SAMPLE="?url=/sample";
    public static final String ALIDD_NET_HOT_SEARCH="?url=hot_keyword";
    public static final String ALIDD_NET_COLLECT_ADD_GOODS="?url=user/collect_goods"; //新增商品收藏
    public static final String ALIDD_NET_COLLECT_LIST="?url=user/collect_goods_select"; //查询所有收藏商品
    public static final String ALIDD_NET_COLLECT_DEL="?url=user/collect_goods_detele"; //删除收藏
    public static final String ALIDD_NET_CART_ADD="?url=/cart/addcart"; //加入购物车
    public static final String ALIDD_NET_CART_SELECT="?url=/cart/list"; //查询所有购物车商品
    public static final String ALIDD_NET_CART_DEL="?url=/cart/del"; //删除购物车
    public static final String ALIDD_NET_CART_UPDATE="?url=/cart/change"; //更新修改购物车
    /**
     * ORDER, ORDER_DEAILS, PAY_STATE and ORDER_TOTAL all share the "/godown/" path prefix.
     */
    public static final String ALIDD_NET_ORDER="?url=/godown/down";
    public static final String ALIDD_NET_ORDER_LIST_COUNT="?url=order_count";
    public static final String ALIDD_NET_ORDER_LIST="?url=/user/order";
    public static final String ALIDD_NET_ORDER_DEAILS="?url=/godown/index";
    public static final String ALIDD_NET_ORDER_PASS="?url=order_update";
    public static final String ALIDD_NET_DEFAULT_ADDRESS="?url=/address/setDefault";
    /**
     * The five address constants share the "/address/" prefix and differ only in the final action.
     */
    public static final String ALIDD_NET_ADD_ADDRESS = "?url=/address/add";
    public static final String ALIDD_NET_SEL_ADDRESS = "?url=/address/list";
    public static final String ALIDD_NET_DEL_ADDRESS = "?url=/address/delete";
    public static final String ALIDD_NET_UPDATA_ADDRESS = "?url=/address/update";
    public static final String ALIDD_NET_PROVINCE="?url=/region";
    public static final String ALIDD_NET_PAY_STATE="?url=/godown/source";
    /**
     * The two payment constants carry no leading slash and no sub-path.
     */
    public static final String ALIDD_NET_PAY_WX="?url=wechat";
    public static final String ALIDD_NET_PAY_ZFB="?url=secret";
    public static final String ALIDD_NET_ORDER_BUY="?url=/cart/purchase";
    public static final String ALIDD_NET_ORDER_TOTAL="?url=/godown/total";
    public static final String ALIDD_NET_CARD="?url=/gift/gifts";
    public static final String ALIDD_NET_CARD_BANNER="?url=/gift/lunbo";
    /**
     * This and the three MACHINE constants below share the "/recharge/" prefix.
     */
    public static final String ALIDD_NET_CARD_FOUR="?url=/recharge/exchange_list";
    public static final String ALIDD_NET_GOODS_EVALUATE="?url=/comment/index";
    public static final String ALIDD_NET_MACHINE="?url=/recharge/rech";
    public static final String ALIDD_NET_MACHINE_RECORD="?url=/recharge/balist";
    public static final String ALIDD_NET_MACHINE_BLANCE="?url=/recharge/balance";
    public static final String ALIDD_NET_SHIDAI_STRATEG="?url=/futian/index";// 食代攻略
    public static final String ALIDD_NET_DEL="?url=/user/user_del";
    public static final String ALIDD_NET_PAY_BACK="?url=/pay/index";//支付回调
    public static final String ALIDD_NET_PAST_LOGIN="?url=/user/logout";//退出登录
    public static final String ALIDD_NET_HTML="?url=weixin";
}
