package com.renvovik.finance.activity;

import android.widget.TextView;

import com.renvovik.finance.R;

/**
 * 开通服务的一步：身份确认（表单不在本工程中，只显示标题和说明）
 */
public class IdentitySureActivity extends BaseTitleActivity {

    @Override
    public String setTitle() {
        return getString(R.string.ximu_identity_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_white_bar_waiting;
    }

    @Override
    public void initView() {
        TextView statusText = (TextView) findViewById(R.id.tv_status);
        statusText.setText(R.string.ximu_step_not_available);
    }
}
