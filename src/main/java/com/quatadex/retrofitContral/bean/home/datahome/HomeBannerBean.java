/*
 * Maps the home banner reply: the top-level data object wraps a list of banner image strings and a
 * list of category entries. Only getters exist, so readers see exactly what the parser filled in,
 * and a key missing from the reply leaves its field null.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import java.util.List;

/**
 * Reply of ?url=/home/data for the home banner: banner images and the category entries.
 */
public class HomeBannerBean {
    /**
     * Null when the reply has no data object, so a caller chaining getData().getBanner() must
     * check it first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The banner images and categories. */
    public static class DataBean {
        private List<String> banner;
        private List<CategoryBean> category;

        public List<String> getBanner() {
            return banner;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        /** One home category entry. */
        public static class CategoryBean {
            /**
             * Held as an int here, while the other home beans keep cat_id as a String, so ids from
             * this reply must be converted before they are compared with those.
             */
            private int cat_id;
            private String cat_name;
            private String type_img;

            public int getCat_id() {
                return cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public String getType_img() {
                return type_img;
            }
        }
    }
}
