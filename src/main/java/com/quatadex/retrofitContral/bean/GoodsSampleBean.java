/*
 * Holds the reply to a sample request as a code and its text; there are no setters, so both values
 * are only read.
 */
package com.quatadex.retrofitContral.bean;

/**
 * Reply of ?url=/sample: the outcome of a sample request for one goods item.
 */
public class GoodsSampleBean {
    private String code;
    private String code_name;

    public String getCode() {
        return code;
    }

    public String getCode_name() {
        return code_name;
    }
}
