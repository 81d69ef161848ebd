/*
 * Models a goods-detail reply as a status block plus one data block. Callers check status.succeed
 * for 1 before reading data. data's nested classes give the picture list and each specification
 * with its list of selectable values; the item's prices, freight and counts are all strings.
 * quantitys is the only writable field, so a chosen quantity is stored on the data object itself.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import java.util.List;

/**
 * Reply of ?url=goods: the details of one goods item.
 */
public class GoodsIdBean {
    private StatusBean status;
    /**
     * Null unless the reply filled it, so it is read only after the status check.
     */
    private DataBean data;

    public StatusBean getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    /** Outcome of the call; succeed is 1 on success. */
    public static class StatusBean {
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    /** The goods item. */
    public static class DataBean {
        private String id;
        private String goods_name;
        private String goods_thumb;
        private String goods_desc;
        private String goods_number;
        private String shop_price;
        private String market_price;
        private String order_num;
        private String freight;
        private String is_goods;
        private String quantitys;
        /**
         * An int, unlike the string fields beside it, so it is compared as a number.
         */
        private int collected;
        /**
         * Each picture exposes only its small image address.
         */
        private List<PicturesBean> pictures;
        /**
         * Each specification has a name and its list of value labels; a picked label is the kind
         * of value that PropertyCount carries.
         */
        private List<SpecificationBean> specification;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getFreight() {
            return freight;
        }

        public String getIs_goods() {
            return is_goods;
        }

        public String getQuantitys() {
            return quantitys;
        }

        /**
         * Changes the quantity on the received data object in place; the value stays a string.
         */
        public void setQuantitys(String quantitys) {
            this.quantitys = quantitys;
        }

        public int getCollected() {
            return collected;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public List<SpecificationBean> getSpecification() {
            return specification;
        }

        /** One picture of the goods item. */
        public static class PicturesBean {
            private String small;

            public String getSmall() {
                return small;
            }
        }

        /** One specification (name and its values). */
        public static class SpecificationBean {
            private String name;
            private List<ValueBean> value;

            public String getName() {
                return name;
            }

            public List<ValueBean> getValue() {
                return value;
            }
        }

        /** One value of a specification. */
        public static class ValueBean {
            private String label;

            public String getLabel() {
                return label;
            }
        }
    }
}
