/*
 * Stand-in for the UnionPay plug-in pay screen com.unionpay.uppay.PayActivity (not served). No
 * payment can be made here: it answers "fail" under "pay_result" and closes.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
