/*
 * Declares callbacks for select, add and delete results, each receiving its own unwrapped bean,
 * and a shared onFailed for errors.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;

public interface IMineCollectPresenter {
    void onSelCollect(SelCollectShopBean selCollectShopBean);
    void onAddCollect(CollectShopBean addCollectShopBean);
    void onDelCollect(DelCollectShopBean delCollectShopBean);

    void onFailed(Throwable throwable);
}
