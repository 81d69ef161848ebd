/*
 * Maps a recharge result as an amount and a points value, both as text.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

/**
 * The vdata of {ver}/recharge: the amount and points of a points recharge.
 */
public class MainFukutaChargeBean {
    /**
     * Both fields are strings, so any sum or comparison needs parsing.
     */
    private String amount;
    private String integral;

    public String getAmount() {
        return amount;
    }

    public String getIntegral() {
        return integral;
    }
}
