/*
 * Holds the registration reply; code is a String here, so compare it with equals, not with ==.
 */
package com.quatadex.retrofitContral.bean.mine.loginreg;

/**
 * Reply of ?url=/user/signadd (registration).
 */
public class MineRegBean {
    private String code;
    private String code_name;

    public String getCode() {
        return code;
    }

    public String getCode_name() {
        return code_name;
    }
}
