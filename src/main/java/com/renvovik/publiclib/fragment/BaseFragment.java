/*
 * Abstract fragment base that caches the host Application once the views are set up. On destroy,
 * it ends the inherited request subscription before the parent's teardown runs.
 */
package com.renvovik.publiclib.fragment;

import android.app.Application;
import android.view.View;

import com.renvovik.commonlib.fragment.BaseLibFragment;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.RxRequest;

public abstract class BaseFragment extends BaseLibFragment {

    public interface NavigationClick {

    }

    public String tag = BaseFragment.class.getSimpleName();
    protected Application application;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Needs an attached activity; a null getActivity() here would throw.
        application = getActivity().getApplication();
    }

    @Override
    public void onDestroy() {
        JLog.i(tag, "base onDestroy");
        // Runs before super.onDestroy() so the inherited subscription ends while this fragment's
        // state is still in place; the helper takes care of a null subscription.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
