// Stand-in for Alipay's PayTask (com.alipay.sdk alipaysdk-android): the real client cannot pay on the JVM (no
// Alipay app, and its H5 flow calls Alipay's servers), so no payment happens here: payV2 answers "4000"
// (order payment failed) and never success. Whether an order is paid is left to the backend's order status.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        return result;
    }
}
