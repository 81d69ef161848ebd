/*
 * Mirrors IHomeShiPresenter: Shidai and Lipin success beans, plus the only failure callback, which
 * takes a Throwable.
 */
package com.quatadex.IView;

import com.quatadex.bean.home.HomeLipinBean;
import com.quatadex.bean.home.HomeShidaiBean;

public interface IHomeShiView {

    void onShidaiSuccess(HomeShidaiBean homeShidaiSuccess);

    void onLipinSuccess(HomeLipinBean homeLipinBean);

    void onFailed(Throwable e);
}
