/*
 * Maps one tile of the futian index list: an int type, an image, a category id and name, a goods
 * id and a flag string. The type value decides whether the tile's ids are used at all.
 */
package com.quatadex.retrofitContral.bean.home.shidai;

/**
 * One tile in the vdata list of ?url=/futian/index; type 0 opens a category or goods item, type 1
 * the card screen.
 */
public class HomeStrategBean {
    /**
     * An int, so it is compared numerically, unlike the String type fields elsewhere; a missing
     * key yields 0 and so takes the type 0 path.
     */
    private int type;
    private String img_url;
    private String cat_id;
    private String cat_name;
    private String goods_id;
    /**
     * Kept as raw text and not interpreted here.
     */
    private String isWhe;

    public int getType() {
        return type;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getIsWhe() {
        return isWhe;
    }
}
