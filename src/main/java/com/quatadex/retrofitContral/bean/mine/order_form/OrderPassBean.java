/*
 * Holds the order update reply; code is an int, so a missing code reads as 0, never as 10000.
 */
package com.quatadex.retrofitContral.bean.mine.order_form;

/**
 * Reply of ?url=order_update: code 10000 on success.
 */
public class OrderPassBean {
    private int code;
    private String code_name;

    public int getCode() {
        return code;
    }

    public String getCode_name() {
        return code_name;
    }
}
