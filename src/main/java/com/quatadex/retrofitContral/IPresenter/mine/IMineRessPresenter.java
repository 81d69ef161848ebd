/*
 * Declares callbacks for address results, each receiving its own unwrapped bean type, with
 * onFailed as the one error method.
 */
package com.quatadex.retrofitContral.IPresenter.mine;

import com.quatadex.retrofitContral.bean.mine.address.AddAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DefaultAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.DelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.ProvinceBean;
import com.quatadex.retrofitContral.bean.mine.address.SelAddressBean;
import com.quatadex.retrofitContral.bean.mine.address.UpdataAddressBean;

public interface IMineRessPresenter {
    void onSelSuccess(SelAddressBean selAddressBean);
    void onProvinceSuccess(ProvinceBean provinceBean);
    /**
     * Takes the same ProvinceBean type as onProvinceSuccess, so the method that is called is the
     * only thing that tells the two results apart.
     */
    void onProvinceTown(ProvinceBean selAddressBean);
    void onAddSuccess(AddAddressBean addAddressBean);
    void onDelSuccess(DelAddressBean delAddressBean);
    void onUpdataSuccess(UpdataAddressBean updataAddressBean);
    void onDefaultSuccess(DefaultAddressBean defaultAddressBean);

    void onFailed(Throwable throwable);
}
