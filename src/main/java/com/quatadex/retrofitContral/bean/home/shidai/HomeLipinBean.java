/*
 * Maps the gift area reply. The data object holds a header, with an image and a list of section
 * titles, and the goods as a list of lists, one inner list per section. Both the header object and
 * its title list come from a JSON key named "class", so each level needs its own annotation.
 */
package com.quatadex.retrofitContral.bean.home.shidai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of ?url=/prefecture_left: the gift area's header and its goods, in one list per section.
 */
public class HomeLipinBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The gift area. */
    public static class DataBean {
        /**
         * "class" cannot be a Java field name, so the annotation binds it to classX.
         */
        @SerializedName("class")
        private ClassBean classX;
        /**
         * The outer list is indexed by section and each inner list holds that section's goods.
         * Nothing here ties an outer index to a position in the title list, so a reader that pairs
         * them must check both sizes.
         */
        private List<List<CategoryBean>> category;

        public ClassBean getClassX() {
            return classX;
        }

        public List<List<CategoryBean>> getCategory() {
            return category;
        }

        /** Header image and the section titles. */
        public static class ClassBean {
            private String img;
            /**
             * The same "class" key appears again one level down, this time as a list of strings,
             * so it needs its own annotation on a field of a different type.
             */
            @SerializedName("class")
            private List<String> classX;

            public String getImg() {
                return img;
            }

            public List<String> getClassX() {
                return classX;
            }
        }

        /** One goods item. */
        public static class CategoryBean {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            /**
             * Raw price text.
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
}
