/*
 * Generic envelope for replies that carry data: a caller checks getErrorid against "0000" before
 * using getVdata, which can still be null or empty.
 */
package com.quatadex.baseUtils.netword.base;

/**
 * 接口统一返回：errorid 状态码（"0000" 为成功），errordesc 说明，vdata 数据。
 */
public class BaseResponse<T> {
    private String errorid;
    private String errordesc;
    /**
     * The type of vdata is whatever T the caller declares, for example List<VersionVdataBean> in
     * MainActivity.onVersionSuccess.
     */
    private T vdata;

    public String getErrorid() {
        return errorid;
    }

    public String getErrordesc() {
        return errordesc;
    }

    public T getVdata() {
        return vdata;
    }
}
