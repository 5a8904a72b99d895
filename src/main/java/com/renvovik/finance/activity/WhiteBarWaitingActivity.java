package com.renvovik.finance.activity;

import android.widget.TextView;

import com.renvovik.finance.R;

/**
 * The credit line application lies with the audit: the page the credit line entries open while
 * there is nothing to fill in.
 */
public class WhiteBarWaitingActivity extends BaseTitleActivity {

    @Override
    public String setTitle() {
        return getString(R.string.ximu_company_credit);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_white_bar_waiting;
    }

    @Override
    public void initView() {
        TextView statusText = (TextView) findViewById(R.id.tv_status);
        statusText.setText(R.string.ximu_audit_ing);
    }
}
