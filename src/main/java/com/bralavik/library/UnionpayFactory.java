/*
 * Wraps the UnionPay SDK's startPay call in a lazily created singleton that fixes the payment mode
 * when the instance is first built.
 */
package com.bralavik.library;

import android.app.Activity;
import android.util.Log;

import com.unionpay.UPPayAssistEx;

public class UnionpayFactory {
    private static final String tag         = UnionpayFactory.class.getSimpleName();
    private static       UnionpayFactory instance;
    private              String mode        = "00";

    private UnionpayFactory(String mode) {
        this.mode = mode;
    }

    /**
     * The mode given on the first call wins; later calls return the existing instance and ignore
     * their argument.
     */
    public static UnionpayFactory getInstance(String mode) {
        if (instance == null) {
            synchronized (UnionpayFactory.class) {
                if (instance == null) {
                    instance = new UnionpayFactory(mode);
                }
            }
        }
        return instance;
    }

    public int startPay(Activity activity, String tn) {
        Log.i(tag, "startPay tn:" + tn + ",mode:" + mode);
        // Returns the SDK's result code unchanged.
        return UPPayAssistEx.startPay(activity, null, null, tn, mode);
    }


}
