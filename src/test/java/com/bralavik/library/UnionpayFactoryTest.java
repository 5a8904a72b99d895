/*
 * Starts a payment from a bare activity, takes the intent it launched for a result, and runs the
 * pay activity on that intent to check it ends at once with RESULT_OK and pay_result fail.
 */
package com.bralavik.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A UnionPay payment started by the app comes back unpaid: no payment service is here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnionpayFactoryTest {

    @Test
    public void paymentComesBackUnpaid() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        UnionpayFactory.getInstance("00").startPay(activity, "201812210001");

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Only create() runs, so isFinishing holds only if the pay activity finishes inside
        // onCreate.
        Activity payScreen = Robolectric.buildActivity(PayActivity.class, request.intent).create().get();
        assertTrue(payScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payScreen).getResultCode());
        // A failed payment still comes back as RESULT_OK; the outcome is carried by the pay_result
        // extra.
        assertEquals("fail", shadowOf(payScreen).getResultIntent().getStringExtra("pay_result"));
    }
}
