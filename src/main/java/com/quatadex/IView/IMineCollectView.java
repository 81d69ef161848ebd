/*
 * Mirrors IMineCollectPresenter: add, list and delete results for collected shops in three bean
 * types, with one Throwable failure method.
 */
package com.quatadex.IView;

import com.quatadex.bean.collect.CollectShopBean;
import com.quatadex.bean.collect.DelCollectShopBean;
import com.quatadex.bean.collect.SelCollectShopBean;

public interface IMineCollectView {

    void onAddCollect(CollectShopBean orderPassBean);

    void onSelCollect(SelCollectShopBean orderPassBean);

    void onDelCollect(DelCollectShopBean generateOrderBean);

    void onFailed(Throwable e);
}
