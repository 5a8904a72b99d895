/*
 * Invoice screen that gives BaseTitleActivity its title and layout and sets the log tag on
 * creation; its click switch has no cases, so clicks have no effect.
 */
package com.renvovik.trading.activity.part.purchase;

import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;

public class InvoiceActivity extends BaseTitleActivity {

    @Override
    public String setTitle() {
        return getString(R.string.invoice);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_invoice;
    }

    @Override
    public void initView() {
        // Only the log tag is set here; no views are looked up or wired.
        TAG = getClass().getSimpleName();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
