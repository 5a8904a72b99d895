/*
 * Activity that supplies only a fixed title string to BaseTitleActivity; it returns layout 0 and
 * sets up no views.
 */
package com.renvovik.trading.activity.need;

import com.renvovik.trading.activity.BaseTitleActivity;

public class SelectPay extends BaseTitleActivity {
    private static final String TAG = "SelectPay";
    @Override
    public String setTitle() {
        return "选择支付方式";
    }

    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public void initView() {

    }
}
