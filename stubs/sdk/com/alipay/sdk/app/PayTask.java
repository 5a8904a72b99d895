/*
 * Stand-in for the Alipay SDK pay entry com.alipay.sdk.app.PayTask (not served). There is no
 * payment service here, so nothing is ever paid: payV2 answers the result status "4000" (the
 * order was not paid), never "9000". Only a test may set another answer, by its own call to
 * setResultStatus.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** For tests only: the result status the next payV2 calls answer. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
