/*
 * Forwards six address operations (select, add, delete, set default, update and a province query)
 * to MineAddressModel, each with its string arguments and this presenter. Each operation has its
 * own success hook, which gives its bean to IMineRessView. All six share the single onFailed hook,
 * so a failure reaches the view without saying which operation caused it. No state is kept between
 * calls.
 */
package com.quatadex.presenter;

import com.quatadex.IPresenter.IMineRessPresenter;
import com.quatadex.IView.IMineRessView;
import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;
import com.quatadex.model.MineAddressModel;

public class MineAddressPresenter implements IMineRessPresenter {
    private IMineRessView iMineRessView;
    private MineAddressModel mineAddressModel;

    public MineAddressPresenter(IMineRessView iMineRessView) {
        this.iMineRessView = iMineRessView;
        mineAddressModel = new MineAddressModel();
    }

    public void getSelAddress(String uid) {
        mineAddressModel.getSelAddress(uid, this);
    }

    public void getAddAddress(String user_id, String province_id, String city_id, String county_id, String nickname, String content, String address,String Consignee) {
        // Eight strings go to the model in this order, ending with Consignee, followed by the
        // presenter; a mistake in argument order is not caught here, because every parameter is a
        // String.
        mineAddressModel.getAddAddress(user_id, province_id, city_id, county_id, nickname, content, address,Consignee, this);
    }

    public void getProvince(String id) {
        mineAddressModel.getProvince(id, this);
    }

    public void getAddressDel(String address_id) {
        mineAddressModel.getAddressDel(address_id,this);
    }
    public void getDefaultAddress(String user_id,String address_id){
        // Needs both the user id and the address id, and passes them to the model in that order.
        mineAddressModel.getDefaultAddress(user_id,address_id,this);
    }
    public void getUpdata(String address_id,String province_id,String city_id,String county_id,String nickname,String content,String address){
        // Identifies the record by address_id instead of user_id and passes seven strings with no
        // Consignee, unlike getAddAddress.
        mineAddressModel.getUpdata(address_id,province_id,city_id,county_id,nickname,content,address,this);
    }

    @Override
    public void onSelSuccess(SelAddressBean selAddressBean) {
        iMineRessView.onSelSuccess(selAddressBean);
    }

    @Override
    public void onAddSuccess(AddAddressBean addAddressBean) {
        iMineRessView.onAddSuccess(addAddressBean);
    }


    @Override
    public void onDelSuccess(DelAddressBean delAddressBean) {
        iMineRessView.onDelSuccess(delAddressBean);
    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean defaultAddressBean) {
        iMineRessView.onDefaultSuccess(defaultAddressBean);
    }

    @Override
    public void onProvinceSuccess(ProvinceBean provinceBean) {
        iMineRessView.onProvinceSuccess(provinceBean);
    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean updataAddressBean) {
        iMineRessView.onUpdataSuccess(updataAddressBean);
    }

    @Override
    public void onFailed(Throwable e) {
        iMineRessView.onFailed(e);
    }
}
