/*
 * Maps one tile of the union list. It carries an image and three possible targets: a category with
 * its name, a brand with its name, or a goods item. All fields are strings, and any target not
 * sent stays null, so a caller picks its target by which ids are present.
 */
package com.quatadex.retrofitContral.bean.home.shidai;

/**
 * One tile in the vdata list of {ver}/union: an image that opens a category, a brand or a goods
 * item.
 */
public class HomeBusinessBean {
    private String img_url;
    /**
     * Category and brand each come as an id and name pair, so the name can be shown without
     * another request.
     */
    private String cat_id;
    private String cat_name;
    private String brand_id;
    private String brand_name;
    private String goods_id;
    /**
     * Passed through as text; this type does not interpret it.
     */
    private String isWhe;

    public String getImg_url() {
        return img_url;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getIsWhe() {
        return isWhe;
    }
}
