/*
 * Maps the sign-in reply: an int code, its message text and a nested DataBean with the user's
 * fields. Callers check code before reading getData. The class has no setters, so unset fields
 * keep their defaults: null for objects and 0 for code, which means a missing code reads as 0.
 */
package com.quatadex.retrofitContral.bean.mine.loginreg;

/**
 * Reply of ?url=/user/signin: code 10000 on success, and the user logged in.
 */
public class MineLoginBean {
    private int code;
    private String code_name;
    /**
     * Null when the reply carries no data object, so check it before reading any user field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getCode_name() {
        return code_name;
    }

    public DataBean getData() {
        return data;
    }

    /** The user logged in. */
    public static class DataBean {
        private String id;
        private String name;
        private String mobile_phone;
        private String rank_name;
        private String is_status;
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getRank_name() {
            return rank_name;
        }

        public String getIs_status() {
            return is_status;
        }

        public String getType() {
            return type;
        }
    }
}
