/*
 * Holds the order count reply as an int code and a list of count strings.
 */
package com.quatadex.retrofitContral.bean.mine.order_form;

import java.util.List;

/**
 * Reply of ?url=order_count: code 10000 on success, and the counts of unpaid and unshipped orders.
 */
public class OrderCountBean {
    private int code;
    /**
     * The counts arrive as strings, so parse them before any arithmetic; the list is null when the
     * reply omits it.
     */
    private List<String> data;

    public int getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
