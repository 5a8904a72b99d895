/*
 * Stand-in for the UnionPay payment plug-in entry com.unionpay.UPPayAssistEx (not served). There is
 * no payment service here, so nothing is ever paid: startPay opens the stand-in pay screen, which
 * hands the calling activity the result "fail" under the key "pay_result", as the plug-in does.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    /** The plug-in was started. */
    public static final int PLUGIN_VALID = 0;
    /** The request code the pay result comes back with. */
    public static final int REQUEST_CODE = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, REQUEST_CODE);
        return PLUGIN_VALID;
    }
}
