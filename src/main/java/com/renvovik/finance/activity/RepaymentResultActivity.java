/*
 * Shows a fixed message that the repayment was submitted, written into the layout's status text.
 * It reads no intent data and sends nothing.
 */
package com.renvovik.finance.activity;

import android.widget.TextView;

import com.renvovik.finance.R;

/**
 * 还款结果：还款已提交
 */
public class RepaymentResultActivity extends BaseTitleActivity {

    @Override
    public String setTitle() {
        return getString(R.string.repayment_result);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_white_bar_waiting;
    }

    @Override
    public void initView() {
        TextView statusText = (TextView) findViewById(R.id.tv_status);
        statusText.setText(R.string.repayment_submitted);
    }
}
