/*
 * Declares one success callback that receives a TokenBean and one error callback.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.retrofitContral.bean.mine.token.TokenBean;

public interface ITokenPresenter {


    void onSuccess(TokenBean tokenBean);

    void onFailed(Throwable throwable);
}
