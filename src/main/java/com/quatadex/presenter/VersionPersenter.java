/*
 * Asks VersionModel for version information and forwards the VersionBean or the error to
 * IVersionView.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IVersionPresenter;
import com.quatadex.IView.IVersionView;
import com.quatadex.bean.version.VersionBean;
import com.quatadex.model.VersionModel;

public class VersionPersenter implements IVersionPresenter {
    private IVersionView iVersionView;
    private VersionModel versionModel;

    public VersionPersenter(IVersionView iVersionView) {
        this.iVersionView = iVersionView;
        versionModel = new VersionModel();
    }

    public void getVersion() {
        versionModel.getVersion(this);
    }

    @Override
    public void onVersionSuccess(VersionBean versionBean) throws Exception {
        iVersionView.onVersionSuccess(versionBean);
    }

    @Override
    public void Failed(Throwable e) {
        iVersionView.Failed(e);
    }
}
