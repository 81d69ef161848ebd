/*
 * Holds the SMS send reply; code and phone_code are ints, so a key absent from the reply reads as
 * 0 rather than null.
 */
package com.quatadex.retrofitContral.bean.mine.loginreg;

/**
 * Reply of ?url=/SendDemo: code 1 when the SMS code was sent, and the code sent.
 */
public class SendDomeBean {
    private int code;
    private int phone_code;
    private String success;

    public int getCode() {
        return code;
    }

    public int getPhone_code() {
        return phone_code;
    }

    public String getSuccess() {
        return success;
    }
}
