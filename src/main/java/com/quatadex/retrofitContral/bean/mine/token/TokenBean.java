/*
 * Holds the token reply: errorid and errordesc as Strings, and vdata as a list.
 */
package com.quatadex.retrofitContral.bean.mine.token;

import java.util.List;

/**
 * Reply of {ver}/token: errorid "0000" on success, and vdata holds the token first.
 */
public class TokenBean {
    private String errorid;
    private String errordesc;
    /**
     * May be null or empty, so check its size before reading get(0).
     */
    private List<String> vdata;

    public String getErrorid() {
        return errorid;
    }

    public String getErrordesc() {
        return errordesc;
    }

    public List<String> getVdata() {
        return vdata;
    }
}
