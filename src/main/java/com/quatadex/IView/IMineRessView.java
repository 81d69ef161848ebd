/*
 * Same six address success callbacks as IMineRessPresenter, each with its own bean: province,
 * update, add, select, delete and default. Only one failure method exists, onFailed, whose
 * parameter here is named throwable.
 */
package com.quatadex.IView;

import com.quatadex.bean.address.AddAddressBean;
import com.quatadex.bean.address.DefaultAddressBean;
import com.quatadex.bean.address.DelAddressBean;
import com.quatadex.bean.address.ProvinceBean;
import com.quatadex.bean.address.SelAddressBean;
import com.quatadex.bean.address.UpdataAddressBean;

public interface IMineRessView {
    void onProvinceSuccess(ProvinceBean provinceBean);

    void onUpdataSuccess(UpdataAddressBean addressBean);

    void onAddSuccess(AddAddressBean addAddressBean);

    void onSelSuccess(SelAddressBean selAddressBean);

    void onDelSuccess(DelAddressBean resultBean);

    void onDefaultSuccess(DefaultAddressBean defaultAddressBean);

    void onFailed(Throwable throwable);
}
