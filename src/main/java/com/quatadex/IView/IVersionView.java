/*
 * Mirrors IVersionPresenter; onVersionSuccess likewise declares throws Exception for implementers.
 */
package com.quatadex.IView;

import com.quatadex.bean.version.VersionBean;

public interface IVersionView {

    void onVersionSuccess(VersionBean versionBean) throws Exception;

    void Failed(Throwable e);
}
