/*
 * One sub-category as an id, a name and an image address, all read-only once filled.
 */
package com.quatadex.retrofitContral.bean.home.classfiy;

/**
 * One sub-category in the vdata list of {ver}/category_more.
 */
public class ClassfiyMoreBean {
    private String cat_id;
    private String cat_name;
    private String img;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getImg() {
        return img;
    }
}
