/*
 * Maps the real-time area reply: a status wrapper, plus a data object with a list of image strings
 * and two goods groups. The first group sits one object deeper, under data.array.arr, while the
 * second is a direct list, data.res. Its items have the same four string fields as the first
 * group's but are a separate type.
 */
package com.quatadex.retrofitContral.bean.home.shidai;

import java.util.List;

/**
 * Reply of ?url=/prefecture_right: the real-time area's images and goods.
 */
public class HomeShidaiBean {
    /**
     * Null when the reply has no status object; check it before reading succeed.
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
         * Becomes 0 when missing, which is indistinguishable from a failure code.
         */
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    /** The real-time area. */
    public static class DataBean {
        /**
         * Plain image strings with no link attached.
         */
        private List<String> img;
        /**
         * The JSON wraps the first group in an extra object, so reaching its goods takes
         * getArray().getArr(), and either step can be null.
         */
        private ArrayBean array;
        /**
         * The second group is a direct list with no wrapper, which is why its item type differs
         * from ArrBean even though the fields match.
         */
        private List<ResBean> res;

        public List<String> getImg() {
            return img;
        }

        public ArrayBean getArray() {
            return array;
        }

        public List<ResBean> getRes() {
            return res;
        }

        /** The first goods group. */
        public static class ArrayBean {
            private List<ArrBean> arr;

            public List<ArrBean> getArr() {
                return arr;
            }

            /** One goods item of the first group. */
            public static class ArrBean {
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

        /** One goods item of the second group. */
        public static class ResBean {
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
