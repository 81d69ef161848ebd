/*
 * Holds one history term passed in through the constructor.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

/**
 * One search history term of the search screen.
 */
public class HomeHistoryBean {
    /**
     * Has no getter and no setter, so the value set at construction is never read back or changed
     * through this class.
     */
    private String name;

    public HomeHistoryBean(String name) {
        this.name = name;
    }
}
