/*
 * Models the server cart as store groups, each owning its goods rows. Both levels carry their own
 * checked flag and nothing here links them. A caller that ticks a group must tick its rows itself,
 * and must recompute the group's flag when a row changes.
 */
package com.quatadex.retrofitContral.bean.car;

import java.util.List;

/**
 * One store group in the vdata list of ?url=/cart/list, with its cart goods and the group's check
 * state.
 */
public class CartSelsctListBean {
    private String name;
    /**
     * Null unless the reply filled it, so check before iterating.
     */
    private List<GoodsBean> goods;
    private boolean checked;

    public String getName() {
        return name;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** One cart goods row of a store group. */
    public static class GoodsBean {
        /**
         * rec_id identifies the cart record; PriceAndCountEvent carries these values for the
         * checked rows.
         */
        private String rec_id;
        private String goods_id;
        private String goods_name;
        private String goods_price;
        /**
         * The quantity in the cart is the only goods field with a setter, so a count change
         * updates the row in place.
         */
        private String goods_number;
        private String goods_thumb;
        private String god_num;
        private String quantitys;
        /**
         * An int, unlike the string fields around it, so it is read as a number directly.
         */
        private int isWhe;
        /**
         * The row's check state is false on each new object.
         */
        private boolean checked;

        public String getRec_id() {
            return rec_id;
        }

        public String getGoods_id() {
            return goods_id;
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

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGod_num() {
            return god_num;
        }

        public String getQuantitys() {
            return quantitys;
        }

        public int getIsWhe() {
            return isWhe;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
