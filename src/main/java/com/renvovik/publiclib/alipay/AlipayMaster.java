package com.renvovik.publiclib.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order through Alipay: the signed order from the backend goes to the Alipay SDK, and its
 * answer ("9000" is paid) goes to the registered listener on the main thread.
 */
public class AlipayMaster {

    private static final String PAID = "9000";

    public interface AlipayListener {
        void afterPaySuccess(String msg);

        void afterPayFailed(String msg);
    }

    private AlipayListener listener;

    public void registerListener(AlipayListener listener) {
        this.listener = listener;
    }

    public void unregisterListener() {
        this.listener = null;
    }

    public void pay2(final String orderInfo, final Activity activity) {
        // The SDK call blocks, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (PAID.equals(result.get("resultStatus"))) {
                            listener.afterPaySuccess(result.get("memo"));
                        } else {
                            listener.afterPayFailed(result.get("memo"));
                        }
                    }
                });
            }
        }).start();
    }
}
