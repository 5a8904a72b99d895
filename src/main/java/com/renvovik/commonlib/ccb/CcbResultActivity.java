package com.renvovik.commonlib.ccb;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

public class CcbResultActivity extends AppCompatActivity {

    private static final String TAG = CcbResultActivity.class.getSimpleName();

    private static final String CCB_PARAM = "CCBPARAM";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        holdResult();
        finish();

    }

    /**
     * 处理返回参数
     */
    private void holdResult() {
        String params = getIntent().getStringExtra(CCB_PARAM);
        if (params != null && !CommonUtils.isEmpty(params)) {
            JLog.i(TAG,"params:" + params);
            int index_success = params.indexOf("SUCCESS");
            // 取 "SUCCESS=" 之后的一位结果标识; without one the result is empty (1703: the server is asked)
            String result = index_success < 0 || params.length() < index_success + 9 ? ""
                    : params.substring(index_success + 8, index_success + 9);
            JLog.i(TAG,"result:" + result);

            //发送支付结果，告知界面
            RxBus.getInstance().send(result.equals("Y") ? 1701 : 1703,new EventInfo(result));
        }
    }
}
