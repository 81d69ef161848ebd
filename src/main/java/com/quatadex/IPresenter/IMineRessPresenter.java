/*
 * Address callbacks with one success method per address request, each with its own bean type:
 * province data, update, add, select, delete and set-default. The interface has only one failure
 * method, onFailed, taking a Throwable.
 */
package com.quatadex.IPresenter;

import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;

public interface IMineRessPresenter {
    void onProvinceSuccess(ProvinceBean provinceBean);

    void onUpdataSuccess(UpdataAddressBean addressBean);

    void onAddSuccess(AddAddressBean addAddressBean);

    void onSelSuccess(SelAddressBean selAddressBean);

    void onDelSuccess(DelAddressBean resultBean);

    void onDefaultSuccess(DefaultAddressBean defaultAddressBean);

    void onFailed(Throwable e);
}
