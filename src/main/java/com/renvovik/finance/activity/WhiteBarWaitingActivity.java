package com.renvovik.finance.activity;

import android.widget.TextView;

import com.renvovik.finance.R;

/**
 * The credit line application lies with the audit: the page the credit line entries open while
 * there is nothing to fill in. The "status" extra names the state: "0" (or none, after submitting)
 * under review, "1" data to be confirmed, "7" being processed.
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
        String status = getIntent().getStringExtra("status");
        statusText.setText("1".equals(status) ? R.string.ximu_data_to_confirm
                : "7".equals(status) ? R.string.ximu_being_processed : R.string.ximu_audit_ing);
    }
}
