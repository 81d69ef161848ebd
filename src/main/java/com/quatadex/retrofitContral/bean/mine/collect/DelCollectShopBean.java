/*
 * Maps the remove-from-collection reply, which holds only a code_name string.
 */
package com.quatadex.retrofitContral.bean.mine.collect;

/**
 * Reply of ?url=user/collect_goods_detele (remove a goods item from the collection).
 */
public class DelCollectShopBean {
    private String code_name;

    public String getCode_name() {
        return code_name;
    }
}
