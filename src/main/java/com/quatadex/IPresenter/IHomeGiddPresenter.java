/*
 * Three success callbacks all take the same HomeGiddBean type, and the interface declares a single
 * Throwable failure method alongside them.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.home.HomeGiddBean;

public interface IHomeGiddPresenter {


    void onHySuccess(HomeGiddBean homeLipinBean);

    void onSwSuccess(HomeGiddBean homeLipinBean);

    void onCxSuccess(HomeGiddBean homeLipinBean);

    void onFailed(Throwable e);
}
