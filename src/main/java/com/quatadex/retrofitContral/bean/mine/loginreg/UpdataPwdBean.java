/*
 * Holds the password change reply; its String code must be matched with equals("10000"), because
 * == compares references.
 */
package com.quatadex.retrofitContral.bean.mine.loginreg;

/**
 * Reply of ?url=user/signsave (password change); code "10000" on success.
 */
public class UpdataPwdBean {
    private String code;
    private String code_name;

    public String getCode() {
        return code;
    }

    public String getCode_name() {
        return code_name;
    }
}
