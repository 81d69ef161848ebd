/*
 * Maps a registration result as status and type strings.
 */
package com.quatadex.retrofitContral.bean.mine.fukuta;

/**
 * The vdata of {ver}/reg_success: the registered user's status and type.
 */
public class MainFukutaRegBean {
    /**
     * Both values stay as text and are matched by string comparison.
     */
    private String is_status;
    private String type;

    public String getIs_status() {
        return is_status;
    }

    public String getType() {
        return type;
    }
}
