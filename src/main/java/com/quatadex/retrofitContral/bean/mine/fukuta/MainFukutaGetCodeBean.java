/*
 * Holds six string values, each with a plain getter and setter and no checks: my_code, user_id,
 * baseurl and the three share values shartext, sharecontans and shareimages. Every field stays
 * null until its setter runs.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

public class MainFukutaGetCodeBean {

    private String my_code;
    private String user_id;
    /**
     * Stored as given; nothing in this class joins baseurl with my_code or user_id.
     */
    private String baseurl;
    private String shartext;
    private String sharecontans;
    private String shareimages;

    public String getMy_code() {
        return my_code;
    }

    public void setMy_code(String my_code) {
        this.my_code = my_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBaseurl() {
        return baseurl;
    }

    public void setBaseurl(String baseurl) {
        this.baseurl = baseurl;
    }

    public String getShartext() {
        return shartext;
    }

    public void setShartext(String shartext) {
        this.shartext = shartext;
    }

    public String getSharecontans() {
        return sharecontans;
    }

    public void setSharecontans(String sharecontans) {
        this.sharecontans = sharecontans;
    }

    public String getShareimages() {
        return shareimages;
    }

    public void setShareimages(String shareimages) {
        this.shareimages = shareimages;
    }
}
