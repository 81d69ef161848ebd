/*
 * Maps one alliance enterprise as a name and an image string.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

/**
 * One alliance enterprise in the vdata list of {ver}/alliance_enterprises.
 */
public class MainFukutaAllianceBean {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}
