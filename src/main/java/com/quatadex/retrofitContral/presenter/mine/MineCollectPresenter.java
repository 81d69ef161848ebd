/*
 * Lists, adds and removes collected shops for a user. Each request is forwarded to a
 * MineCollectModel with this presenter as callback target, and the three result beans and any
 * failure are relayed to the view.
 */
package com.quatadex.retrofitContral.presenter.mine;

import com.quatadex.retrofitContral.IPresenter.mine.IMineCollectPresenter;
import com.quatadex.retrofitContral.IView.mine.IMineCollectView;
import com.quatadex.retrofitContral.bean.mine.collect.CollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.DelCollectShopBean;
import com.quatadex.retrofitContral.bean.mine.collect.SelCollectShopBean;
import com.quatadex.retrofitContral.model.mine.MineCollectModel;

public class MineCollectPresenter implements IMineCollectPresenter {
    private IMineCollectView iMineCollectView;
    private MineCollectModel mineCollectModel;

    public MineCollectPresenter(IMineCollectView iMineCollectView) {
        this.iMineCollectView = iMineCollectView;
        mineCollectModel = new MineCollectModel();
    }

    @Override
    public void onSelCollect(SelCollectShopBean body) {
        iMineCollectView.onSelCollect(body);
    }

    public void getSelCollect(String id) {
        // The model method is getCollect, and its bean type SelCollectShopBean matches
        // onSelCollect.
        mineCollectModel.getCollect(id, this);
    }

    @Override
    public void onAddCollect(CollectShopBean body) {
        iMineCollectView.onAddCollect(body);
    }

    /**
     * Add and delete both take the user id first and the item id second.
     */
    public void getAddCollect(String user_id, String id) {
        mineCollectModel.getAddCollect(user_id, id, this);
    }

    @Override
    public void onDelCollect(DelCollectShopBean body) {
        iMineCollectView.onDelCollect(body);
    }

    public void getDelCollect(String user_id, String id) {
        mineCollectModel.getDelCollect(user_id, id, this);
    }

    @Override
    public void onFailed(Throwable t) {
        iMineCollectView.onFailed(t);
    }
}
