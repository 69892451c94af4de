package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Billing stand-in for the Alipay SDK's PayTask. There is no Alipay client or service here, so every
 * payment answers unpaid: resultStatus "4000" (payment failed), which the callers treat as not paid.
 * Nothing here can report a paid order.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored, unlike the SDK, which pays the given order.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
