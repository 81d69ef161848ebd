/*
 * Holds the Alipay order string in arr, which stays null if the reply omits it.
 */
package com.quatadex.retrofitContral.bean.mine.pay;

/**
 * Reply of ?url=secret: the Alipay order string.
 */
public class ZfbPayBean {
    private String arr;

    public String getArr() {
        return arr;
    }
}
