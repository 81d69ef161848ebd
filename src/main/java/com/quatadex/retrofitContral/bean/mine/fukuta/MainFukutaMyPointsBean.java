/*
 * Holds an integral count, a scale string and an is_company flag, each with a getter and setter.
 * The two int fields read 0 until set.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

public class MainFukutaMyPointsBean {
    private int integral;
    /**
     * Kept as text, unlike the int integral; nothing here converts one into the other.
     */
    private String scale;
    private int is_company;//是否是社员关联企业

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public int getIs_company() {
        return is_company;
    }

    public void setIs_company(int is_company) {
        this.is_company = is_company;
    }
}
