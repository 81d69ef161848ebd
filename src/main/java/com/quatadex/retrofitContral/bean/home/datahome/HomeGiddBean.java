/*
 * Maps one category section of the area class list: id, name, title image and the section's goods.
 * Its nested GoodsBean has the same four string fields as HomeDataPageBean.GoodsBean, but the two
 * are separate types and cannot be passed in place of each other.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import java.util.List;

/**
 * One section in the vdata list of {ver}/area_class: title image, name and goods of a category.
 */
public class HomeGiddBean {
    private String cat_id;
    /**
     * Here the label key is name, whereas the home page section uses chna, so the two section
     * types are not interchangeable.
     */
    private String name;
    private String titleimg;
    /**
     * Null if the reply omits goods for this section.
     */
    private List<GoodsBean> goods;

    public String getCat_id() {
        return cat_id;
    }

    public String getName() {
        return name;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /** One goods item of the section. */
    public static class GoodsBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * Raw price text, shown as sent.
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
