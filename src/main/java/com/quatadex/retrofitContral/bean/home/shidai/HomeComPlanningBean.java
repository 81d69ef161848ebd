/*
 * Maps an event page reply into a status wrapper and a data object. The data object holds a
 * header, with image and colour, and a list of goods sections. Sections and their goods implement
 * Serializable so that a whole section, goods included, can travel as one fragment argument. A
 * caller checks status.succeed before reading data, and either object is null if its key is
 * absent.
 */
package com.quatadex.retrofitContral.bean.home.shidai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ?url=/activity_api: an event page's header and its goods sections.
 */
public class HomeComPlanningBean {
    /**
     * Null if the reply lacks a status object, so getStatus().getSucceed() needs a null check
     * first.
     */
    private StatusBean status;
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /** Outcome of the call; succeed is 1 on success. */
    public static class StatusBean {
        /**
         * Defaults to 0 when the key is missing, which reads the same as a failure.
         */
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    /** The event page. */
    public static class DataBean {
        /**
         * "class" is a Java keyword and cannot name a field, so the annotation maps the JSON key
         * onto classX.
         */
        @SerializedName("class")
        private ClassBean classX;
        private List<CategoryBean> category;

        public ClassBean getClassX() {
            return classX;
        }

        public List<CategoryBean> getCategory() {
            return category;
        }

        /** Header image and background colour of the event page. */
        public static class ClassBean {
            private String img;
            /**
             * Colour is kept as text, so it must be parsed into a colour value before use and can
             * fail on a bad string.
             */
            private String color;

            public String getImg() {
                return img;
            }

            public String getColor() {
                return color;
            }
        }

        /** One goods section, handed to ALIDDMComContentFragment as a Serializable argument. */
        public static class CategoryBean implements Serializable {
            private String title;
            private String sub_title;
            /**
             * Serialising a section writes this list and every GoodsBean in it, so the concrete
             * list and its elements must all be serializable; that is why GoodsBean implements
             * Serializable too.
             */
            private List<GoodsBean> goods;

            public String getTitle() {
                return title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            /** One goods item of the section. */
            public static class GoodsBean implements Serializable {
                private String goods_id;
                private String goods_name;
                private String goods_thumb;
                private String shop_price;
                /**
                 * Two prices arrive side by side, both as text; any comparison between them needs
                 * parsing first.
                 */
                private String market_price;
                /**
                 * Passed through as raw text; this type does not interpret it.
                 */
                private String is_exc;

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

                public String getMarket_price() {
                    return market_price;
                }

                public String getIs_exc() {
                    return is_exc;
                }
            }
        }
    }
}
