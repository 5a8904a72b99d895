/*
 * Reads the CCBPARAM string extra from the intent that opened it, logs it and, when the extra is
 * non-empty, hands it to CcbWebViewActivity.sendPayResult, which posts the pay result over RxBus.
 * It then closes at once without setting any layout.
 */
package com.renvovik.commonlib.ccb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

public class CcbResultActivity extends AppCompatActivity {

    private static final String TAG = CcbResultActivity.class.getSimpleName();

    private static final String CCB_PARAM = "CCBPARAM";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        holdResult();
        // Finishing inside onCreate keeps this activity off the back stack. With no extra or an
        // empty one, nothing is posted before it closes.
        finish();

    }

    /**
     * 处理返回参数
     */
    private void holdResult() {
        String params = getIntent().getStringExtra(CCB_PARAM);
        if (params != null && !CommonUtils.isEmpty(params)) {
            JLog.i(TAG,"params:" + params);
            CcbWebViewActivity.sendPayResult(params);
        }
    }
}
