/*
 * Maps the collection list reply: a string code, its text and a list of collected goods, each with
 * id, name, thumbnail and price.
 */
package com.quatadex.retrofitContral.bean.mine.collect;

import java.util.List;

/**
 * Reply of ?url=user/collect_goods_select: the collected goods; code "10000" on success.
 */
public class SelCollectShopBean {
    /**
     * Text, so "10000" is matched with equals, unlike HomeHotSearch, whose code is an int.
     */
    private String code;
    private String code_name;
    /**
     * May be null when the code is not a success, so read it only after checking code.
     */
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getCode_name() {
        return code_name;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One collected goods item. */
    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * Raw price text.
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
