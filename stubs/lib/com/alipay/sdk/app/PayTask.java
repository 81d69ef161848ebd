// Stand-in for Alipay's PayTask (payment, which answers unpaid here); written for this project.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Alipay's PayTask (com.alipay.sdk:alipaysdk-android). The real one pays through the
 * Alipay app or, without it, through Alipay's cashier on Alipay's servers; neither can be had here.
 * payV2 answers at once that the payment was not made (resultStatus 6001), so nothing is paid.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers the result map the caller reads: resultStatus, result and memo. Always unpaid.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
