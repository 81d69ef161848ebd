/*
 * Callback contract for collection query, delete and add results, each delivered as its own raw
 * bean without a BaseResponse wrapper, plus one shared failure callback.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;

public interface IMineCollectView {
    //查询
    void onSelCollect(SelCollectShopBean response);

    //删除
    void onDelCollect(DelCollectShopBean response);

    //添加
    void onAddCollect(CollectShopBean response);

    //failed
    void onFailed(Throwable e);
}
