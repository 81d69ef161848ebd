/*
 * Requests a TokenBean for a user name, password and key through a TokenModel, then hands the
 * result or failure straight to the view.
 */
package com.quatadex.retrofitContral.presenter.mine;

import com.quatadex.retrofitContral.IPresenter.mine.ITokenPresenter;
import com.quatadex.retrofitContral.IView.mine.ITokenView;
import com.quatadex.retrofitContral.bean.mine.token.TokenBean;
import com.quatadex.retrofitContral.model.mine.TokenModel;

public class TokenPresenter implements ITokenPresenter {
    private ITokenView iTokenView;
    private TokenModel tokenModel;

    public TokenPresenter(ITokenView iTokenView) {
        this.iTokenView = iTokenView;
        tokenModel = new TokenModel();
    }

    @Override
    public void onSuccess(TokenBean body) {
        iTokenView.onSuccess(body);
    }

    public void getToken(String user_name,String user_pwd,String user_key){
        // The three strings go to the model unchanged, with this presenter as the callback target.
        tokenModel.getToken(user_name, user_pwd, user_key, this);
    }
    @Override
    public void onFailed(Throwable t) {
        iTokenView.onFailed(t);
    }
}
