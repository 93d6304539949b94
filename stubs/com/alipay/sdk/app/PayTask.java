// Stand-in for Alipay's PayTask (com.alipay.sdk alipaysdk-android): the real client cannot pay on the JVM (no
// Alipay app, and its H5 flow calls Alipay's servers), so no payment happens here: payV2 answers "4000"
// (order payment failed) unless a test's own call to userAnswers says what the user's Alipay app reports.
// Whether an order is paid is left to the backend's order status either way.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** For a test's own call only (nothing in the app or the stand-ins calls it): the next payV2 answers. */
    public static void userAnswers(String status) {
        resultStatus = status;
    }

    /**
     * Unlike Alipay, nothing is paid: one staged status, then 4000.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        resultStatus = "4000";
        return result;
    }
}
