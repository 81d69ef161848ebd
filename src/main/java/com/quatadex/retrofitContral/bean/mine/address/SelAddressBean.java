/*
 * Maps the address list reply into a status wrapper and a list of addresses. Each address carries
 * the consignee, the phone, the street text and four id and name pairs, for province, city,
 * district and town. An int flag marks the default address. A caller checks status.succeed, then
 * walks data; both are null if their keys are missing.
 */
package com.quatadex.retrofitContral.bean.mine.address;

import java.util.List;

/**
 * Reply of ?url=/address/list: the user's addresses.
 */
public class SelAddressBean {
    /**
     * Null when the reply lacks status, so a null check must come before getSucceed().
     */
    private StatusBean status;
    /**
     * Null when the key is missing, and possibly empty when the user has no addresses; handle
     * both.
     */
    private List<DataBean> data;

    public StatusBean getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** Outcome of the call; succeed is 1 on success. */
    public static class StatusBean {
        /**
         * Defaults to 0 when missing, which reads as failure.
         */
        private int succeed;

        public int getSucceed() {
            return succeed;
        }
    }

    /** One address; default_address is 1 for the default one. */
    public static class DataBean {
        /**
         * This id is what the edit, delete and set-default calls are keyed on.
         */
        private String add_id;
        private String consignee;
        private String mobile;
        private String address;
        /**
         * Each region level comes as an id for requests and a name for display, so both must be
         * updated together when a region changes.
         */
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String district_id;
        private String district_name;
        /**
         * The town level may be absent for some addresses, leaving both town fields null.
         */
        private String town_id;
        private String town_name;
        /**
         * An int, not a boolean: 1 marks the default, and any other value, including the 0 of a
         * missing key, means not default.
         */
        private int default_address;

        public String getAdd_id() {
            return add_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public String getTown_id() {
            return town_id;
        }

        public String getTown_name() {
            return town_name;
        }

        public int getDefault_address() {
            return default_address;
        }
    }
}
