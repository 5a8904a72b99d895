/*
 * Supplies the activity_invoice layout and the invoice title string to BaseTitleActivity; initView
 * binds no views, and onClick only reads the clicked view's id without acting on it.
 */
package com.renvovik.trading.activity.need;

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

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
