/*
 * Callback contract receiving a TokenBean on success or a Throwable on failure.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.retrofitContral.bean.mine.token.TokenBean;

public interface ITokenView {
    void onSuccess(TokenBean response);

    void onFailed(Throwable e);
}
