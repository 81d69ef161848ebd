/*
 * Declares an HTTP client contract: GET with or without a parameter map, form POST, two
 * file-upload variants and cancellation by tag object, each reporting results through a
 * generallibrary Callback.
 */
package com.quatadex.net;

import com.generallibrary.okhttp.callback.Callback;

import java.io.File;
import java.util.Map;

public interface IHttpUtilsPlus {
    public void get(String url, Callback callback);

    public void get(final String url, Map<String, String> params, final Callback callback);

    public void post(final String url, Map<String, String> params, final Callback callback);

    public void postFile(String url, Map<String, String> params, String fileKey, File file, Callback callback);

    public void postFile(String url, Map<String, String> params, Callback callback);

    public void cancel(Object tag);


}
