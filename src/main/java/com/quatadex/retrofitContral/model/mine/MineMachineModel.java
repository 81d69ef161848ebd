package com.quatadex.retrofitContral.model.mine;

import android.content.Context;

import com.quatadex.baseUtils.netword.ApiService;
import com.quatadex.baseUtils.netword.RetrofitUtilsFactory;
import com.quatadex.baseUtils.netword.agency.AppAgencyUtils;
import com.quatadex.baseUtils.netword.base.BaseCallback;
import com.quatadex.baseUtils.netword.base.BaseResponse;
import com.quatadex.retrofitContral.IPresenter.mine.IMineMachinePresenter;
import com.quatadex.retrofitContral.bean.mine.MineRecordBean;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MineMachineModel {
    private String userid, cord, password, token;

    public void getMachine(Context context, String id, String cords, String pwd, String token_id, IMineMachinePresenter iMineMachinePresenter) {
        userid = id;
        cord = cords;
        password = pwd;
        token = token_id;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getMachine(getMachineParm())
                    .enqueue(new BaseCallback<List>(context) {
                        @Override
                        public void onSuccess(BaseResponse<List> response) {
                            iMineMachinePresenter.onMachineSuccess(response);
                        }

                    });
        }
    }

    public void getBlance(Context context, String id, IMineMachinePresenter iMineMachinePresenter) {
        userid = id;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getBlance(getBlanceParm())
                    .enqueue(new BaseCallback<List<String>>(context) {
                        @Override
                        public void onSuccess(BaseResponse<List<String>> response) {
                            iMineMachinePresenter.onMachineBlanceSuccess(response);
                        }

                    });
        }
    }

    public void getRecord(Context context, String id, IMineMachinePresenter iMineMachinePresenter) {
        userid = id;
        if (!AppAgencyUtils.isWifiProxy()) {
            RetrofitUtilsFactory.getRetrofit("https://api.shop.example/app/")
                    .create(ApiService.class)
                    .getRecord(getRecordParm())
                    .enqueue(new BaseCallback<List<MineRecordBean>>(context) {
                        @Override
                        public void onSuccess(BaseResponse<List<MineRecordBean>> response) {
                            iMineMachinePresenter.onMachineRecordSuccess(response);
                        }
                    });
        }
    }

    public RequestBody getBlanceParm() {
        String userid = this.userid;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + userid);
    }

    public RequestBody getRecordParm() {
        String userid = this.userid;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "user_id=" + userid);
    }

    public RequestBody getMachineParm() {
        String userid = this.userid;
        String cord = this.cord;
        String password = this.password;
        String token = this.token;
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                "card_sn=" + cord + "&card_pass=" + password + "&user_id=" + userid + "&token=" + token);
    }
}
