/*
 * Results of adding, listing and deleting collected shops each arrive in their own bean type, and
 * the interface declares one Throwable failure method for them.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.collect.CollectShopBean;
import com.quatadex.bean.collect.DelCollectShopBean;
import com.quatadex.bean.collect.SelCollectShopBean;

public interface IMineCollectPresenter {

    void onAddCollect(CollectShopBean orderPassBean);

    void onSelCollect(SelCollectShopBean orderPassBean);

    void onDelCollect(DelCollectShopBean generateOrderBean);

    void onFailed(Throwable e);
}
