/*
 * Maps the collect-goods reply, which holds only a code_name string.
 */
package com.quatadex.retrofitContral.bean.mine.collect;

/**
 * Reply of ?url=user/collect_goods (add a goods item to the collection).
 */
public class CollectShopBean {
    private String code_name;

    public String getCode_name() {
        return code_name;
    }
}
