/*
 * Forwards points, charge and two sub-list requests from a view to a MainFukutaModel and sends
 * each result back to the view. Each get method passes its arguments and this presenter to the
 * model. Each on method relays one typed BaseResponse unchanged, and every failure goes through
 * onFailed.
 */
package com.quatadex.retrofitContral.presenter.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.IMainFukutaPresenter;
import com.quatadex.retrofitContral.IView.mine.IMainFukutaView;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaChargeBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaMyPointsBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubFensiBean;
import com.quatadex.retrofitContral.bean.mine.fukuta.MainFukutaSubJifenBean;
import com.quatadex.retrofitContral.model.mine.MainFukutaModel;

public class MainFukutaPresenter implements IMainFukutaPresenter {
    private IMainFukutaView iMainFukutaView;
    private MainFukutaModel mainFukutaModel;

    public MainFukutaPresenter(IMainFukutaView iMainFukutaView) {
        this.iMainFukutaView = iMainFukutaView;
        mainFukutaModel = new MainFukutaModel();
    }

    @Override
    public void onMyPointSuccess(BaseResponse<MainFukutaMyPointsBean> body) {
        iMainFukutaView.onMyPointSuccess(body);
    }

    public void getMyPoint(Context context, String id, String token) {
        // The model method is getMyPoints, and the matching callback here is onMyPointSuccess,
        // typed with MainFukutaMyPointsBean.
        mainFukutaModel.getMyPoints(context, id, token, this);
    }

    @Override
    public void onMyChargeSuccess(BaseResponse<MainFukutaChargeBean> body) {
        iMainFukutaView.onMyChargeSuccess(body);
    }

    public void getCharge(Context context, String id, String number, String token) {
        mainFukutaModel.getCharge(context, id, number, token,this);
    }

    @Override
    public void onMyIntegalSuccess(BaseResponse<MainFukutaSubJifenBean> body) {
        iMainFukutaView.onMyIntegalSuccess(body);
    }

    public void getInteger(Context context, String id, String number) {
        // Calls the model's NET method. The callback in this class typed with
        // MainFukutaSubJifenBean is onMyIntegalSuccess.
        mainFukutaModel.NET(context, id, number, this);
    }

    @Override
    public void onMySubsidiSuccess(BaseResponse<MainFukutaSubFensiBean> body) {
        iMainFukutaView.onMySubsidiSuccess(body);
    }

    public void getSubsidiary(Context c, String id, String number) {
        // Forwards to getSubsidiaryFensi. Its MainFukutaSubFensiBean type matches
        // onMySubsidiSuccess.
        mainFukutaModel.getSubsidiaryFensi(c, id, number, this);
    }

    @Override
    public void onFailed(Throwable t) {
        iMainFukutaView.onFailed(t);
    }
}
