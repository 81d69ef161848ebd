/*
 * Maps the hot search reply as an int status code plus a list of words, each carrying only its
 * text.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

import java.util.List;

/**
 * Reply of ?url=hot_keyword: the hot search words; code is 10000 on success.
 */
public class HomeHotSearch {
    /**
     * An int, so success is checked numerically against 10000; SelCollectShopBean carries its code
     * as a String instead.
     */
    private int code;
    /**
     * Null when the key is missing, which can happen alongside a non-success code.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /** One hot search word. */
    public static class DataBean {
        private String content_name;

        public String getContent_name() {
            return content_name;
        }
    }
}
