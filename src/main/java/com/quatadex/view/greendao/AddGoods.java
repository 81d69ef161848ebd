/*
 * greenDAO entity for the local cart. Each instance maps to one row, with id as the
 * auto-incremented primary key and every other column stored as a string. Rows can be built
 * through the constructor that takes all fields, or through the empty constructor followed by the
 * setters.
 */
package com.quatadex.view.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A goods item put in the local cart, stored in table ADD_GOODS.
 */
@Entity
public class AddGoods {
    /**
     * Leave it null when inserting and greenDAO assigns the next key. The boxed Long is what
     * allows that null.
     */
    @Id(autoincrement = true)
    private Long id;
    private String goods_id;
    private String goods_name;
    /**
     * Quantity, coupon and price columns are text. Any arithmetic on them has to parse them first,
     * and non-numeric text would fail at that step.
     */
    private String goods_num;
    private String goods_quan;
    private String goods_price;
    private String goods_img;
    private String goods_type;

    /**
     * Takes every column in declaration order. Pass null for id when creating a new row.
     */
    public AddGoods(Long id, String goods_id, String goods_name, String goods_num, String goods_quan, String goods_price, String goods_img, String goods_type) {
        this.id = id;
        this.goods_id = goods_id;
        this.goods_name = goods_name;
        this.goods_num = goods_num;
        this.goods_quan = goods_quan;
        this.goods_price = goods_price;
        this.goods_img = goods_img;
        this.goods_type = goods_type;
    }

    public AddGoods() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_quan() {
        return goods_quan;
    }

    public void setGoods_quan(String goods_quan) {
        this.goods_quan = goods_quan;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }
}
