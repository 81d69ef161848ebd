/*
 * Row model for the locally stored cart. The goods fields are kept as strings, and only the
 * quantity and the checked flag can change after the object exists; these are the two edits the
 * cart list makes.
 */
package com.quatadex.retrofitContral.bean.car;

/**
 * One row of the local cart list shown by CarShowAdapter, with the check state of the row.
 */
public class CarAutoBean {
    private Long id;
    private String goods_id;
    private String goods_name;
    private String goods_num;
    private String goods_quan;
    private String goods_price;
    private String goods_img;
    private String goods_type;
    /**
     * The check state lives on the row itself and is false on a new object.
     */
    private boolean checkd;

    public Long getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_num() {
        return goods_num;
    }

    /**
     * goods_num is a string, so a caller must parse it, change it and format it again when
     * adjusting the count.
     */
    public void setGoods_num(String goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_quan() {
        return goods_quan;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public boolean isCheckd() {
        return checkd;
    }

    public void setCheckd(boolean checkd) {
        this.checkd = checkd;
    }
}
