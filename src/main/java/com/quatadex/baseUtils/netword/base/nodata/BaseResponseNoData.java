/*
 * Envelope for replies where only the outcome matters; T is declared, but no field uses it, so
 * every type argument reads the same two strings.
 */
package com.quatadex.baseUtils.netword.base.nodata;

/**
 * 只读状态的接口返回：errorid 状态码（"0000" 为成功）和 errordesc 说明，不读 vdata。
 */
public class BaseResponseNoData<T> {
    private String errorid;
    private String errordesc;

    public String getErrorid() {
        return errorid;
    }

    public String getErrordesc() {
        return errordesc;
    }
}
