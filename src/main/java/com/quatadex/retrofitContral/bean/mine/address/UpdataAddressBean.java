/*
 * Maps the update-address reply, which carries only a string code.
 */
package com.quatadex.retrofitContral.bean.mine.address;

/**
 * Reply of ?url=/address/update.
 */
public class UpdataAddressBean {
    private String code;

    public String getCode() {
        return code;
    }
}
