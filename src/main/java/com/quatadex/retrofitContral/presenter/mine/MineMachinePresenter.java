/*
 * Sends machine, balance and record requests to a MineMachineModel and relays the three
 * BaseResponse results and any failures to the view. Each request takes a Context and passes it,
 * with this presenter, to the model.
 */
package com.quatadex.retrofitContral.presenter.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.IMineMachinePresenter;
import com.quatadex.retrofitContral.IView.mine.IMineMachineView;
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;
import com.quatadex.retrofitContral.model.mine.MineMachineModel;

import java.util.List;

public class MineMachinePresenter implements IMineMachinePresenter {
    private IMineMachineView iMineMachineView;
    private MineMachineModel mineMachineModel;

    public MineMachinePresenter(IMineMachineView iMineMachineView) {
        this.iMineMachineView = iMineMachineView;
        mineMachineModel = new MineMachineModel();
    }

    @Override
    public void onMachineSuccess(BaseResponse<List> body) {
        iMineMachineView.onMachineSuccess(body);
    }

    @Override
    public void onMachineBlanceSuccess(BaseResponse<List<String>> body) {
        iMineMachineView.onMachineBlanceSuccess(body);
    }

    @Override
    public void onMachineRecordSuccess(BaseResponse<List<MineRecordBean>> body) {
        iMineMachineView.onMachineRecordSuccess(body);
    }
    /**
     * The id, cord, pwd and token strings go to the model unchanged and in this order.
     */
    public void getMachine(Context context,String id,String cord,String pwd,String token) {
        mineMachineModel.getMachine(context, id, cord, pwd, token, this);
    }
    public void getBlance(Context context,String id){
        mineMachineModel.getBlance(context,id,this);
    }

    public void getMachineRecord(Context context,String user_id){
        // The model method is getRecord. The matching callback types its items as MineRecordBean.
        mineMachineModel.getRecord(context, user_id, this);
    }

    @Override
    public void onFailed(Throwable t) {
        iMineMachineView.onFailed(t);
    }
}
