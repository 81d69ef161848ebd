/*
 * Holds the values of one return request for a goods item: the store, thumbnail, name, price and
 * counts of the goods, the return type in plain and HTML form, the refund and contact details, the
 * city, and a list of return reasons. Every value except the list is a string, and none of the
 * setters checks or converts its input. Any field reads null until set.
 */
package com.quatadex.retrofitContral.bean.mine.sale;

import java.util.List;

public class AliddSaleApplyWordBean {

    /**
     * A string rather than a boolean, so a caller has to compare text to test it.
     */
    private String is_jd;
    private String store;
    private String goods_thumb;
    private String goods_name;
    /**
     * Both goods_number and back_goods_number are strings, so comparing the bought and returned
     * counts needs parsing first.
     */
    private String goods_number;
    private String back_goods_number;
    private String goods_price;
    private String back_goods_type;
    /**
     * Set separately from back_goods_type, so nothing here keeps the two forms in agreement.
     */
    private String back_goods_type_html;
    private String back_pay;
    private String back_linkname;
    private String back_mobile;
    private String mycity;
    /**
     * The only collection field; it stays null until setSalesReturn is called.
     */
    private List<String> salesReturn;

    public String getIs_jd() {
        return is_jd;
    }

    public void setIs_jd(String is_jd) {
        this.is_jd = is_jd;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getBack_goods_number() {
        return back_goods_number;
    }

    public void setBack_goods_number(String back_goods_number) {
        this.back_goods_number = back_goods_number;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getBack_goods_type() {
        return back_goods_type;
    }

    public void setBack_goods_type(String back_goods_type) {
        this.back_goods_type = back_goods_type;
    }

    public String getBack_goods_type_html() {
        return back_goods_type_html;
    }

    public void setBack_goods_type_html(String back_goods_type_html) {
        this.back_goods_type_html = back_goods_type_html;
    }

    public String getBack_pay() {
        return back_pay;
    }

    public void setBack_pay(String back_pay) {
        this.back_pay = back_pay;
    }

    public String getBack_linkname() {
        return back_linkname;
    }

    public void setBack_linkname(String back_linkname) {
        this.back_linkname = back_linkname;
    }

    public String getBack_mobile() {
        return back_mobile;
    }

    public void setBack_mobile(String back_mobile) {
        this.back_mobile = back_mobile;
    }

    public String getMycity() {
        return mycity;
    }

    public void setMycity(String mycity) {
        this.mycity = mycity;
    }

    /**
     * Returns the stored list itself, so changes made through the result show up in this bean.
     */
    public List<String> getSalesReturn() {
        return salesReturn;
    }

    /**
     * Keeps the passed list itself rather than a copy of it.
     */
    public void setSalesReturn(List<String> salesReturn) {
        this.salesReturn = salesReturn;
    }
}
