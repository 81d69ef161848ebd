/*
 * Holds a goods item's review count and its list of reviews; count is a string, so it must be
 * parsed before any arithmetic.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import java.util.List;

/**
 * The vdata of ?url=/comment/index: the number of reviews of a goods item and the reviews.
 */
public class GoodsEvalauteBean {
    private String count;
    private List<ItemListBean> item_list;

    public String getCount() {
        return count;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    /** One review. */
    public static class ItemListBean {
        private String user_name;
        /**
         * content is the review text and user_name the reviewer's display name.
         */
        private String content;

        public String getUser_name() {
            return user_name;
        }

        public String getContent() {
            return content;
        }
    }
}
