/*
 * Maps the add-address reply: a string error code, its description and a list of strings.
 */
package com.quatadex.retrofitContral.bean.mine.address;

import java.util.List;

/**
 * Reply of ?url=/address/add; errorid "0000" on success, and vdata holds the new address id first.
 */
public class AddAddressBean {
    /**
     * Text, so "0000" must be matched with equals; a numeric parse would turn it into 0.
     */
    private String errorid;
    private String errordesc;
    /**
     * The id is read with get(0), so the list must be non-null and non-empty before that call.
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
