/*
 * greenDAO entity that pairs an auto-increment key with five text columns describing a viewed
 * goods item. Two constructors set the fields. The five-value constructor leaves type null, so
 * rows built through it never match the "2" type.
 */
package com.quatadex.view.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A goods item of the local browsing track, stored in table ADD_TRACK. type "2" marks an
 * optional-shop goods item.
 */
@Entity
public class AddTrack {
    /**
     * Null before insert, after which greenDAO assigns the next key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String t_id;
    private String t_name;
    private String t_price;
    private String t_img;
    private String type;

    /**
     * Sets every column, including type.
     */
    public AddTrack(Long id, String t_id, String t_name, String t_price, String t_img, String type) {
        this.id = id;
        this.t_id = t_id;
        this.t_name = t_name;
        this.t_price = t_price;
        this.t_img = t_img;
        this.type = type;
    }

    /**
     * Leaves type null, so a row stored from this instance has a null type column.
     */
    public AddTrack(Long id, String t_id, String t_name, String t_price, String t_img) {
        this.id = id;
        this.t_id = t_id;
        this.t_name = t_name;
        this.t_price = t_price;
        this.t_img = t_img;
    }

    public AddTrack() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public String getT_price() {
        return t_price;
    }

    public void setT_price(String t_price) {
        this.t_price = t_price;
    }

    public String getT_img() {
        return t_img;
    }

    public void setT_img(String t_img) {
        this.t_img = t_img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
