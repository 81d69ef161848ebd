/*
 * Maps the fans reply into two parts: one object of column titles and a result object that wraps
 * the list of fans. The titles and the rows use different keys, date against reg_date and phone
 * against mobile_phone, so each column header must be paired with its row field by hand.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

import java.util.List;

/**
 * The vdata of {ver}/people: the user's fans and the column titles of the list.
 */
public class MainFukutaSubFensiBean {
    /**
     * Supplies header text for the list, so the labels come from the reply rather than from the
     * app.
     */
    private TitleBean title;
    /**
     * The extra wrapper means the rows are reached through getResult().getData(), and either step
     * can be null.
     */
    private ResultBean result;

    public TitleBean getTitle() {
        return title;
    }

    public ResultBean getResult() {
        return result;
    }

    /** Column titles. */
    public static class TitleBean {
        /**
         * Header for the reg_date column of each row.
         */
        private String date;
        private String company;
        /**
         * Header for the mobile_phone column of each row.
         */
        private String phone;

        public String getDate() {
            return date;
        }

        public String getCompany() {
            return company;
        }

        public String getPhone() {
            return phone;
        }
    }

    /** The fans. */
    public static class ResultBean {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /** One fan. */
        public static class DataBean {
            /**
             * Kept as text and shown as sent; there is no date parsing here.
             */
            private String reg_date;
            private String company;
            private String mobile_phone;

            public String getReg_date() {
                return reg_date;
            }

            public String getCompany() {
                return company;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }
        }
    }
}
