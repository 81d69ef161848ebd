/*
 * Models one order on the user's order list, with its totals, flags and goods. Every field,
 * amounts and counts included, is a String, so parse values before comparing or adding them. Flags
 * such as is_show and is_refuse are compared as text. The nested GoodsBean carries each item's id,
 * name, attribute text, quantity, price and thumbnail, also as Strings.
 */
package com.quatadex.retrofitContral.bean.mine.order_form;

import java.util.List;

/**
 * One order in the vdata list of ?url=/user/order.
 */
public class OrderListBean {
    private String order_sn;
    private String order_name;
    private String order_status;
    private String is_show;
    private String is_refuse;
    private String total_num;
    /**
     * total_amount and total_fee are separate strings; nothing here derives one from the other or
     * from the goods prices.
     */
    private String total_amount;
    private String total_fee;
    private String dikou;
    /**
     * Null when the reply omits goods, so check before iterating.
     */
    private List<GoodsBean> goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_name() {
        return order_name;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getIs_refuse() {
        return is_refuse;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getDikou() {
        return dikou;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /** One goods item of the order. */
    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_attr;
        private String goods_number;
        private String goods_price;
        private String goods_thumb;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }
    }
}
