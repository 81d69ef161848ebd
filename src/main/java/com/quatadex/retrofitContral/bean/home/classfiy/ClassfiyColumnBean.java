/*
 * Pairs a top-level category's id with its display name, both as strings.
 */
package com.quatadex.retrofitContral.bean.home.classfiy;

/**
 * One entry in the vdata list of {ver}/class_column: a top-level category.
 */
public class ClassfiyColumnBean {
    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
