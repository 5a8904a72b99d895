/*
 * Hosts PayFragment full screen in android.R.id.content and hands it the launching intent's extras
 * as its arguments.
 */
package com.renvovik.publiclib.pay.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.renvovik.publiclib.pay.fragment.PayFragment;

/**
 * 订单支付: hosts PayFragment, which gets this screen's extras ("ids", "type", "POSITION",
 * "FLAG").
 */
public class IntegratePayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment is added only when none is there yet, so recreating the activity does not
        // stack a second PayFragment.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            PayFragment fragment = new PayFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
