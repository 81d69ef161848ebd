/*
 * Callback contract for three outcomes: cancelled, succeeded, or failed with a message.
 */
package com.quatadex.wxapi.wxshare;

public interface OnResponseListener {
    void onCancel();

    void onSuccess();

    void onFail(String message);
}
