/*
 * Holds the order total figures as Strings, so total and freight must be parsed before they are
 * added.
 */
package com.quatadex.retrofitContral.bean.mine.order_form;

/**
 * The vdata of ?url=/godown/total: the order total, freight, balance and whether balance and
 * coupons apply.
 */
public class OrderTotalBean {
    private String total;
    private String freight;
    private String balance;
    /**
     * is_use and is_coupon are flags kept as text, so compare them as strings.
     */
    private String is_use;
    private String is_coupon;

    public String getTotal() {
        return total;
    }

    public String getFreight() {
        return freight;
    }

    public String getBalance() {
        return balance;
    }

    public String getIs_use() {
        return is_use;
    }

    public String getIs_coupon() {
        return is_coupon;
    }
}
