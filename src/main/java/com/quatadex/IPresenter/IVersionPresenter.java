/*
 * Version-check callbacks whose success method declares throws Exception, so callers must handle
 * it.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.version.VersionBean;

public interface IVersionPresenter {

    void onVersionSuccess(VersionBean versionBean) throws Exception;

    void Failed(Throwable e);
}
