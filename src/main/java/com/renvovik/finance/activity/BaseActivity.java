/*
 * Base for screens in this package that, on destruction, logs and passes the inherited
 * subscription to RxRequest.unsubscribeIfNotNull before the library base tears down.
 */
package com.renvovik.finance.activity;

import com.renvovik.commonlib.activity.BaseLibActivity;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.JLog;

public abstract class BaseActivity extends BaseLibActivity {
    public String className = BaseActivity.class.getSimpleName();

    @Override
    public void onDestroy() {
        JLog.i(className, "base onDestroy");
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
