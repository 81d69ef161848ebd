/*
 * Models one after-sale request for display: the goods, the return type and status texts, the
 * return address, the shipping companies to choose from, and up to two buttons. Every scalar is a
 * String, so numbers such as goods_number, shop_price and freightMoney must be parsed before use.
 * Buttons come in pairs, btn_one with btn_value_one and btn_two with btn_value_two, so read each
 * pair together. The class has no setters, so anything the reply omits stays null.
 */
package com.quatadex.retrofitContral.bean.mine.sale;

import java.util.List;

/**
 * The vdata of ?url=/user/return_order for one after-sale request: its goods, state, addresses and
 * buttons.
 */
public class AliddSaleDetailsBean {
    private String store;
    private String goods_name;
    private String goods_number;
    private String goods_thumb;
    private String shop_price;
    private String back_type;
    private String back_order_status;
    private String is_jd;
    /**
     * status_back and status_back_1 are two separate status strings; neither is derived from the
     * other here.
     */
    private String status_back;
    private String status_back_1;
    private String action_note;
    private String user_name;
    private String mobile_phone;
    private String address;
    private String address_explain;
    private String shipping_name;
    /**
     * Null or empty when the reply lists no shipping companies; each entry pairs an id with a
     * display name.
     */
    private List<ShippingDataBean> shipping_data;
    /**
     * invoice_no is kept as a String, so leading zeros in it survive.
     */
    private String invoice_no;
    private String freightMoney;
    private String return_way;
    private String back_pay;
    private String refund_info;
    /**
     * submit_number is a String like goods_number; nothing here checks one against the other.
     */
    private String submit_number;
    private String order_sn;
    private String salesReturn;
    private String add_time;
    private String btn_one;
    private String btn_value_one;
    private String btn_two;
    private String btn_value_two;

    public String getStore() {
        return store;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getBack_type() {
        return back_type;
    }

    public String getBack_order_status() {
        return back_order_status;
    }

    public String getIs_jd() {
        return is_jd;
    }

    public String getStatus_back() {
        return status_back;
    }

    public String getStatus_back_1() {
        return status_back_1;
    }

    public String getAction_note() {
        return action_note;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_explain() {
        return address_explain;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public List<ShippingDataBean> getShipping_data() {
        return shipping_data;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public String getReturn_way() {
        return return_way;
    }

    public String getBack_pay() {
        return back_pay;
    }

    public String getRefund_info() {
        return refund_info;
    }

    public String getSubmit_number() {
        return submit_number;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getSalesReturn() {
        return salesReturn;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getBtn_one() {
        return btn_one;
    }

    public String getBtn_value_one() {
        return btn_value_one;
    }

    public String getBtn_two() {
        return btn_two;
    }

    public String getBtn_value_two() {
        return btn_value_two;
    }

    /** One shipping company to choose from. */
    public static class ShippingDataBean {
        private String shipping_id;
        private String shipping_name;

        public String getShipping_id() {
            return shipping_id;
        }

        public String getShipping_name() {
            return shipping_name;
        }
    }
}
