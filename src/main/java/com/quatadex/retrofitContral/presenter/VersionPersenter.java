/*
 * Forwards version-check, past-login and user-delete requests to VersionModel with this presenter
 * as the callback, and passes each answer to IVersionView. All three requests share the single
 * Failed relay for errors.
 */
package com.quatadex.retrofitContral.presenter;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.IVersionPresenter;
import com.quatadex.retrofitContral.IView.IVersionView;
import com.quatadex.retrofitContral.bean.mine.loginreg.MineDelBean;
import com.quatadex.retrofitContral.bean.version.VersionVdataBean;
import com.quatadex.retrofitContral.model.VersionModel;

import java.util.List;

import retrofit2.Response;

public class VersionPersenter implements IVersionPresenter {
    private VersionModel versionModel;
    private IVersionView iVersionView;

    public VersionPersenter(IVersionView iVersionView) {

        this.iVersionView = iVersionView;
        versionModel=new VersionModel();
    }

    public void getVersion(Context context) {
        versionModel.getVersion(context,this);
    }

    public void  getPastLogin(Context context){
        versionModel.getPastLogin(context,this);
    }
      /**
       * stringList is a single String despite its name and goes to the model unchanged.
       */
      public void getUserDel(Context context, String  stringList) {
           versionModel.getUserDel(context,stringList,this);
      }

    @Override
    public void onVersionSuccess(BaseResponse<List<VersionVdataBean>> body) throws Exception {
          iVersionView.onVersionSuccess(body);
    }

    @Override
    public void onPastLoginSuccess(BaseResponse<List> body) {
              iVersionView.onPastLoginSuccess(body);
    }

    /**
     * Receives the Retrofit Response itself rather than a BaseResponse, so the view gets the HTTP
     * status along with the body.
     */
    @Override
    public void onDelSuccessSuccess(Response<MineDelBean> response) {
                  iVersionView.onDelSuccessSuccess(response);
    }

    @Override
    public void Failed(Throwable throwable) {
                   iVersionView.Failed(throwable);
    }
}
