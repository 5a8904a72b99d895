/*
 * Demo screen with one button that starts a payment through the inherited payOrder call: initView
 * wires the button to this activity, and onClick routes its id to alipay, which builds the order
 * text and hands it on.
 */
package com.renvovik.trading.example;

import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.alipay.PayBaseActivity;

public class AlipayActivity extends PayBaseActivity {

    private Button btn;

    @Override
    public int setLayout() {
        return R.layout.activity_alipay;
    }

    @Override
    public void initView() {
        TAG = "RequestActivity";
        activity = this;

        btn = (Button) findViewById(R.id.btn);

        setListener();
    }

    @Override
    public String setTitle() {
        return "AlipayActivity";
    }

    @Override
    public void afterPaySuccess() {

    }

    private void setListener() {
        btn.setOnClickListener(this);
    }

    private void alipay() {
        // The order number is a fixed prefix plus a random int from 0 to 99, for example a random
        // value of 0.4237 gives 42, so only 100 distinct numbers can occur.
        String sm = "whh" + ((int) (Math.random() * 100));
        String subject = getString(R.string.app_name) + "订单编号：" + sm;
        String body = "buyer_id=07";
        // The same order number goes into the subject text and is also passed as the last
        // argument, with the amount given as the string "0.1".
        payOrder(subject, body, "0.1", sm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                alipay();
                break;

            default:
                break;
        }
    }
}
