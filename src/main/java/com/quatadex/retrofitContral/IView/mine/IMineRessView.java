/*
 * Callback contract for address management, with each result delivered as its own raw bean and no
 * BaseResponse wrapper; failures go to onFailed.
 */
package com.quatadex.retrofitContral.IView.mine;

import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;

public interface IMineRessView {
    void onProvinceSuccess(ProvinceBean response);

    /**
     * Takes the same ProvinceBean type as onProvinceSuccess, so the implementer tells the two
     * responses apart only by which method receives them.
     */
    void onProvinceTown(ProvinceBean response);

    void onSelSuccess(SelAddressBean response);

    void onUpdataSuccess(UpdataAddressBean response);

    void onDefaultSuccess(DefaultAddressBean response);

    void onDelSuccess(DelAddressBean response);

    void onAddSuccess(AddAddressBean response);

    void onFailed(Throwable e);
}
