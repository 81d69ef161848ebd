/*
 * Maps a search reply: a top-level list of found goods, each with id, name, thumbnail, price and a
 * type flag. There is no status field, so an empty or missing list is the only sign that nothing
 * was found.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import java.util.List;

/**
 * Reply of ?url=/home/data for a search: the goods found; type "2" marks an optional-shop goods
 * item.
 */
public class HomeSearchBean {
    /**
     * Null when the reply has no data key, which is a different case from an empty result list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** One goods item found. */
    public static class DataBean {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price;
        /**
         * Text, so the "2" case is matched with equals; any other value, or null, falls to the
         * ordinary goods path of the caller.
         */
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
}
