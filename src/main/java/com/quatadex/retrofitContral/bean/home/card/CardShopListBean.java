/*
 * Models one section of the gift card page: its category id and title image, plus nested lists of
 * brands and goods. Each brand repeats the cat_id of its section. Goods here are identified by id,
 * not by goods_id as in the other goods beans.
 */
package com.quatadex.retrofitContral.bean.home.card;

import java.util.List;

/**
 * One section in the vdata list of ?url=/gift/gifts: title image, brands and goods of a category.
 */
public class CardShopListBean {
    private String cat_id;
    private String titleimg;
    private List<BrandBean> brand;
    private List<GoodsBean> goods;

    public String getCat_id() {
        return cat_id;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public List<BrandBean> getBrand() {
        return brand;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /** One brand of the section. */
    public static class BrandBean {
        private String brand_id;
        private String brand_img;
        private String cat_id;

        public String getBrand_id() {
            return brand_id;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public String getCat_id() {
            return cat_id;
        }
    }

    /** One goods item of the section. */
    public static class GoodsBean {
        private String id;
        private String goods_name;
        /**
         * The price is a string as received; convert it, for example with
         * ConvertUtil.convertToDouble, before doing arithmetic.
         */
        private String shop_price;
        private String good_img;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getGood_img() {
            return good_img;
        }
    }
}
