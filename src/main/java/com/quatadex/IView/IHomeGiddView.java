/*
 * Same methods as IHomeGiddPresenter: three HomeGiddBean success callbacks and one Throwable
 * failure.
 */
package com.quatadex.IView;

import com.quatadex.bean.home.HomeGiddBean;

public interface IHomeGiddView {


    void onHySuccess(HomeGiddBean homeLipinBean);

    void onSwSuccess(HomeGiddBean homeLipinBean);

    void onCxSuccess(HomeGiddBean homeLipinBean);

    void onFailed(Throwable e);
}
