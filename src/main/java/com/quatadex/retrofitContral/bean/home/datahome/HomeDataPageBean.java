/*
 * Maps one section of the home page list into a category id, a tab label, a title image and that
 * section's goods. Each goods item carries id, name, thumbnail and price as plain strings.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import java.util.List;

/**
 * One home page section in the vdata list of ?url=/home/home_page: title image, tab name and goods.
 */
public class HomeDataPageBean {
    /**
     * A String here, unlike the int cat_id of HomeBannerBean, so comparing ids across the two
     * replies needs a conversion.
     */
    private String cat_id;
    /**
     * Used as the tab label; the name stays as it appears in the reply key.
     */
    private String chna;
    private String titleimg;
    /**
     * Null when the section has no goods key, so iterate only after a null check.
     */
    private List<GoodsBean> goods;

    public String getCat_id() {
        return cat_id;
    }

    public String getChna() {
        return chna;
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
         * Text, not a number; format or parse it at the point of display.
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
