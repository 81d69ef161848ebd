/*
 * Reply model for the gift card shop header: one list of banners and one list of category tiles.
 * Each nested class holds the strings needed to draw its item and the ids that identify what the
 * item points to.
 */
package com.quatadex.retrofitContral.bean.home.card;

import java.util.List;

/**
 * The vdata of ?url=/gift/lunbo: the gift card shop's banners and category tiles.
 */
public class CardShopBannerBean {
    private List<BannerBean> banner;
    private List<CategoryBean> category;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    /** One banner; a tap opens the gift list of its cat_id or brand_id. */
    public static class BannerBean {
        private String image;
        /**
         * A banner can carry a category id, a brand id or both; nothing in this class chooses
         * between them.
         */
        private String cat_id;
        private String brand_id;

        public String getImage() {
            return image;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getBrand_id() {
            return brand_id;
        }
    }

    /** One category tile. */
    public static class CategoryBean {
        private String cat_id;
        /**
         * cat_id identifies the tile's category; img is its picture.
         */
        private String img;

        public String getCat_id() {
            return cat_id;
        }

        public String getImg() {
            return img;
        }
    }
}
