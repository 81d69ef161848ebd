/*
 * One goods item of a filtered area listing, with its display fields as strings. type is also a
 * string, so compare it as "2".equals(getType()), which also works when type is null.
 */
package com.quatadex.retrofitContral.bean.home.classfiy;

/**
 * One goods item in the vdata list of {ver}/area_more; type "2" marks an optional-shop goods item.
 */
public class ScreenShowBean {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String shop_price;
    private String type;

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

    public String getType() {
        return type;
    }
}
