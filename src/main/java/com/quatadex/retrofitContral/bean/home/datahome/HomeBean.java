/*
 * Holds two public string fields, id and mIcon, with no methods and no checks.
 */
package com.quatadex.retrofitContral.bean.home.datahome;

public class HomeBean {

    public String id;
    public String mIcon;
}
