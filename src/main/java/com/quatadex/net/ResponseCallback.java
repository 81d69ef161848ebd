/*
 * Turns a raw response into the string under the JSON "data" field, accepting it only when the
 * JSON "status" equals 2000. An empty body or any other status is reported through onDataFail,
 * which subclasses may override, and the method then returns null.
 */
package com.quatadex.net;

import android.text.TextUtils;

import com.generallibrary.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseCallback extends Callback<String> {

    public final static int STATUS_NO_STATUS = -1;

    public final static int STATUS_DATA_EMPTY = 0;

    @Override
    public void onError(Call call, Exception e, int id) {
        e.printStackTrace();
    }

    protected void onDataFail(Exception e, int status) {
        e.printStackTrace();
    }

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException, JSONException {
        ResponseBody body = response.body();
        String resultData = null;
        if (body == null) {
            onDataFail(new Exception("response data is empty"), STATUS_DATA_EMPTY);
        } else {
            String bodyStr = body.string();
            if (TextUtils.isEmpty(bodyStr)) {
                onDataFail(new Exception("response data is empty"), STATUS_DATA_EMPTY);
            } else {
                // Text that is not JSON throws JSONException out of this method instead of going
                // to onDataFail.
                JSONObject jsonObject = new JSONObject(bodyStr);
                // A reply without a status field gets -1, which never matches 2000, so it fails
                // with status -1.
                int status = jsonObject.optInt("status", STATUS_NO_STATUS);
                if (status != getSuccessStatus()) {
                    onDataFail(new Exception("app server status err, status:" + status), status);
                    return null;
                }
                // optString returns an empty string when data is absent, so a successful status
                // can still yield "".
                resultData = jsonObject.optString("data");
            }
        }
        return resultData;
    }

    /**
     * 返回参数表示请求成功
     *
     * @return 成功状态码
     */
    private int getSuccessStatus() {
        return 2000;
    }

}
