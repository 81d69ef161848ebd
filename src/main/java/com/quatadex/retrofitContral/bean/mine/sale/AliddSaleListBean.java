/*
 * Models one order on the after-sale list: its id, its store and its goods list. Each
 * GoodsListBean carries the goods fields plus back_id, is_sh, status_back and the button texts
 * btn1 and btn2, all as Strings. The list nests two levels, order then goods, so a total item
 * count is the sum of each goods_list size. For example, orders with 2 and 3 goods give 5.
 */
package com.quatadex.retrofitContral.bean.mine.sale;

import java.util.List;

/**
 * One order in the vdata list of ?url=/user/return_order for the after-sale list.
 */
public class AliddSaleListBean {
    private String order_id;
    private String store;
    /**
     * Null when the order carries no goods_list key, so check before summing or iterating.
     */
    private List<GoodsListBean> goods_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getStore() {
        return store;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    /** One goods item of the order, with its after-sale state and buttons. */
    public static class GoodsListBean {
        private String goods_id;
        private String goods_name;
        private String goods_number;
        private String goods_thumb;
        private String back_id;
        private String is_sh;
        private String status_back;
        private String btn1;
        private String btn2;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getBack_id() {
            return back_id;
        }

        public String getIs_sh() {
            return is_sh;
        }

        public String getStatus_back() {
            return status_back;
        }

        public String getBtn1() {
            return btn1;
        }

        public String getBtn2() {
            return btn2;
        }
    }
}
