/*
 * Delivers two differently typed home results, Shidai and Lipin, with a single Throwable failure
 * callback declared for both.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.home.HomeLipinBean;
import com.quatadex.bean.home.HomeShidaiBean;

public interface IHomeShiPresenter {
    void onShidaiSuccess(HomeShidaiBean homeShidaiSuccess);

    void onLipinSuccess(HomeLipinBean homeLipinBean);

    void onFailed(Throwable e);

}
