/*
 * Lists, adds and removes collect records through MineCollectModel and relays each reply to
 * IMineCollectView. The three operations have separate success hooks but share onFailed, so an
 * error does not say which operation it came from.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IMineCollectPresenter;
import com.quatadex.IView.IMineCollectView;
import com.quatadex.bean.collect.CollectShopBean;
import com.quatadex.bean.collect.DelCollectShopBean;
import com.quatadex.bean.collect.SelCollectShopBean;
import com.quatadex.model.MineCollectModel;

public class MineCollectPresenter implements IMineCollectPresenter {
    private IMineCollectView iMineCollectView;
    private MineCollectModel mineCollectModel;

    public MineCollectPresenter(IMineCollectView iMineCollectView) {
        this.iMineCollectView = iMineCollectView;
        mineCollectModel = new MineCollectModel();
    }

    public void getSelCollect(String uid) {
        // Calls the model's getCollect, not a method named getSelCollect.
        mineCollectModel.getCollect(uid, this);
    }

    public void getAddCollect(String tid, String uid) {
        // tid comes before uid in both the add and the delete call, matching the order of the
        // model's parameters.
        mineCollectModel.getAddCollect(tid, uid, this);
    }

    public void getDelCollect(String tid, String uid) {
        mineCollectModel.getDelCollect(tid, uid, this);
    }

    @Override
    public void onSelCollect(SelCollectShopBean selCollectShopBean) {
        iMineCollectView.onSelCollect(selCollectShopBean);
    }

    @Override
    public void onAddCollect(CollectShopBean collectShopBean) {
        iMineCollectView.onAddCollect(collectShopBean);
    }

    @Override
    public void onDelCollect(DelCollectShopBean delCollectShopBean) {
        iMineCollectView.onDelCollect(delCollectShopBean);
    }

    @Override
    public void onFailed(Throwable e) {
        iMineCollectView.onFailed(e);
    }
}
