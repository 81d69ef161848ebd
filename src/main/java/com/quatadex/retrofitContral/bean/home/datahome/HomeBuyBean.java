/*
 * Maps the home flash sale reply into one data object that holds the sale entry and four image
 * holders, each a small nested type. The entry's type string decides what a tap on it opens. Every
 * field is a String except the nested objects, and there are no setters, so values reach the
 * fields only through parsing. Any of the five nested objects is null when its key is missing from
 * the reply.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of ?url=/home/data with type discount: the flash sale entry and the snap images of the home
 * page.
 */
public class HomeBuyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /** The flash sale entry (key "0") and the four images around it. */
    public static class DataBean {
        /**
         * The JSON key is the bare digit "0", which is not a legal Java name, so the annotation
         * binds that key to this field and its getter reads get_$0.
         */
        @SerializedName("0")
        private _$0Bean _$0;
        private YouBean you;
        private LiangBean liang;
        private LeftBannerBean left_banner;
        private RightBannerBean right_banner;

        public _$0Bean get_$0() {
            return _$0;
        }

        public YouBean getYou() {
            return you;
        }

        public LiangBean getLiang() {
            return liang;
        }

        public LeftBannerBean getLeft_banner() {
            return left_banner;
        }

        public RightBannerBean getRight_banner() {
            return right_banner;
        }

        /**
         * The flash sale entry; type "0" shows a goods item, "2" an image with no event, other
         * types an event page.
         */
        public static class _$0Bean {
            /**
             * Kept as a String, so the "0" and "2" cases must be tested with equals on the text
             * and not as numbers.
             */
            private String type;
            /**
             * Passed along unchanged with the entry; nothing in this type reads or checks it.
             */
            private String temp_id;
            private String act_name;
            /**
             * Only meaningful for the goods case of type; for the image and event cases it may be
             * absent and so null.
             */
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            /**
             * Both the price and the end date stay as raw text, so any arithmetic or countdown
             * must first parse them and handle a null or malformed value.
             */
            private String promote_price;
            private String promote_end_date;
            /**
             * Carries the entry's link or image; which one depends on type, since the same field
             * serves every case.
             */
            private String url;

            public String getType() {
                return type;
            }

            public String getTemp_id() {
                return temp_id;
            }

            public String getAct_name() {
                return act_name;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getPromote_price() {
                return promote_price;
            }

            public String getPromote_end_date() {
                return promote_end_date;
            }

            public String getUrl() {
                return url;
            }
        }

        /** The left snap image. */
        public static class YouBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }

        /** The right snap image and the goods item it opens. */
        public static class LiangBean {
            private String url;
            /**
             * Pairs the image with the goods it opens, so both values must come from the same
             * reply object and not be mixed across replies.
             */
            private String goods_id;

            public String getUrl() {
                return url;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        /** The left banner image. */
        public static class LeftBannerBean {
            /**
             * The banner holders use the key img_url, while the snap holders above use url, so the
             * two groups cannot share one parsing type.
             */
            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }

        /** The right banner image. */
        public static class RightBannerBean {
            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }
    }
}
