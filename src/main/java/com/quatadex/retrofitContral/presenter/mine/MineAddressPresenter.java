/*
 * Drives the address screens: listing, adding, updating, deleting and setting a default address,
 * plus loading region data by index at two levels. Each get method forwards its arguments, with
 * this presenter, to a MineAddressModel. Each callback passes the model's bean to the view
 * unchanged.
 */
package com.quatadex.retrofitContral.presenter.mine;

import com.quatadex.retrofitContral.IPresenter.mine.IMineRessPresenter;
import com.quatadex.retrofitContral.IView.mine.IMineRessView;
import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;
import com.quatadex.retrofitContral.model.mine.MineAddressModel;

public class MineAddressPresenter implements IMineRessPresenter {
    private IMineRessView iMineRessView;
    private MineAddressModel mineAddressModel;

    public MineAddressPresenter(IMineRessView iMineRessView) {
        this.iMineRessView = iMineRessView;
        mineAddressModel = new MineAddressModel();
    }

    @Override
    public void onSelSuccess(SelAddressBean body) {
        iMineRessView.onSelSuccess(body);
    }

    public void getSelAddress(String id) {
        mineAddressModel.getSelAddress(id, this);
    }

    @Override
    public void onAddSuccess(AddAddressBean body) {
        iMineRessView.onAddSuccess(body);
    }

    /**
     * The nine strings go to the model in the same order. Region ids are strings and are not
     * checked, so an empty id reaches the model as given.
     */
    public void getAddAddress(String id,String names,String pro_id, String city_id, String dis_id,String town_id, String details,String phones,String zip) {
        mineAddressModel.getAddAddress(id, names, pro_id, city_id, dis_id,town_id, details, phones, zip,this);
    }

    @Override
    public void onProvinceSuccess(ProvinceBean body) {
        iMineRessView.onProvinceSuccess(body);
    }
    public void getProvince(String index) {
        mineAddressModel.getProvince(index, this);
    }

    @Override
    public void onProvinceTown(ProvinceBean body) {
        iMineRessView.onProvinceTown(body);
    }
    public void getProvincetown(String index) {
        // The model method called is getProvinceTwon.
        mineAddressModel.getProvinceTwon(index, this);
    }

    @Override
    public void onDelSuccess(DelAddressBean body) {
        iMineRessView.onDelSuccess(body);
    }
    public void getAddressDel(String add_id) {
        mineAddressModel.getAddressDel(add_id, this);
    }

    @Override
    public void onDefaultSuccess(DefaultAddressBean body) {
        iMineRessView.onDefaultSuccess(body);
    }

    public void getDefaultAddress(String id, String add_id) {
        mineAddressModel.getDefaultAddress(id, add_id, this);
    }

    @Override
    public void onUpdataSuccess(UpdataAddressBean body) {
        iMineRessView.onUpdataSuccess(body);
    }

    /**
     * Unlike getAddAddress, takes no user id and no zip. The address id comes first, and s, s1 and
     * s2 are forwarded in their positions among the region ids.
     */
    public void getUpdata(String addressId, String s, String pro_id, String city_id, String dis_id,String town_id, String s1, String s2) {
        mineAddressModel.getUpdata(addressId, s, pro_id, city_id, dis_id,town_id,s1, s2,this);
    }

    @Override
    public void onFailed(Throwable t) {
        iMineRessView.onFailed(t);
    }
}
