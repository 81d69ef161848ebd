/*
 * Turns the Alipay SDK's auth result map into fields. The constructor first picks resultStatus,
 * result and memo out of the map. It then splits result on '&', and splits each pair on its first
 * '=', to fill resultCode, authCode and alipayOpenId. A null map or a missing result leaves the
 * matching fields null, and the getters return whatever was found.
 */
package com.quatadex.baseUtils.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：从 SDK 返回的 Map 中取 resultStatus、result、memo，
 * 再从 result 的 key=value&... 中取 result_code、auth_code、alipay_open_id。
 * removeBrackets 为 true 时去掉值两端的双引号。
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (result == null) {
            return;
        }
        // Pairs without '=' are skipped, and a later pair with the same name overwrites an earlier
        // one.
        for (String pair : result.split("&")) {
            // Only the first '=' splits the pair, so for a="x=y" the value keeps its inner '=' and
            // becomes x=y once the quotes are removed.
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String name = pair.substring(0, index);
            String value = pair.substring(index + 1);
            // With removeBrackets, "abc" loses its outer quotes. A lone quote character, which has
            // length 1, or a value quoted on one side only, is kept as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(name)) {
                resultCode = value;
            } else if ("auth_code".equals(name)) {
                authCode = value;
            } else if ("alipay_open_id".equals(name)) {
                alipayOpenId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
