/*
 * Models one store group on the order confirmation list: the store name and its goods items. Every
 * value is kept as a String, so price and quantity must be parsed before summing. For example,
 * price "12.50" and number "2" give 25.00.
 */
package com.quatadex.retrofitContral.bean.mine.order_form;

import java.util.List;

/**
 * One store group in the vdata list of ?url=/godown/index: the goods of an order being confirmed.
 */
public class OrderDealisBean {
    private String name;
    /**
     * Null when the group has no goods key, so check before iterating.
     */
    private List<GoodsBean> goods;

    public String getName() {
        return name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /** One goods item of the group. */
    public static class GoodsBean {
        private String rec_id;
        private String goods_name;
        private String goods_price;
        private String goods_number;
        private String goods_thumb;

        public String getRec_id() {
            return rec_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }
    }
}
