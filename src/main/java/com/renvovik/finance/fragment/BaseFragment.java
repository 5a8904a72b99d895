/*
 * Fragment base that, in onDestroy, logs and passes the inherited subscription to
 * RxRequest.unsubscribeIfNotNull before the library base's own teardown runs.
 */
package com.renvovik.finance.fragment;

import com.renvovik.commonlib.fragment.BaseLibFragment;
import com.renvovik.commonlib.net.retrofit.RxRequest;
import com.renvovik.commonlib.util.JLog;

public abstract class BaseFragment extends BaseLibFragment {
    public String className = BaseFragment.class.getSimpleName();

    @Override
    public void onDestroy() {
        JLog.i(className, "base onDestroy");
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
