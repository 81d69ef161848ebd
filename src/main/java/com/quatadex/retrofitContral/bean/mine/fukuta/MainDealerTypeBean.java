/*
 * Maps one dealer type as an id and a name; the id is what a selection sends back.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

/**
 * One dealer type in the vdata list of {ver}/getdealers.
 */
public class MainDealerTypeBean {
    private String dealers_id;
    private String dealers_name;

    public String getDealers_id() {
        return dealers_id;
    }

    public String getDealers_name() {
        return dealers_name;
    }
}
