/*
 * The same paged account-period list as the provider-side fragment, but requested with "buyer" and
 * shown through MyPayAccountPeriodAdapter. onCreateView registers a FreshHandler under this
 * class's simple name in the application's handler map. Any message delivered to that handler
 * resets page, clears the list and reloads. doGet fetches the current page, appends non-empty
 * results and advances page. clearData cancels pending requests before it empties the list.
 */
package com.renvovik.trading.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.MyPayAccountPeriodAdapter;
import com.renvovik.trading.HostApplication;
import com.renvovik.trading.bean.MyAccountPeriod;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class AccountPeriodPayFragment extends AccountPeriodBaseFragment {
    private List<MyAccountPeriod.Data> list = new ArrayList<MyAccountPeriod.Data>();
    protected IUserRequest request = RxRequest.createRequest(IUserRequest.class);
    /**
     * Sent as the second argument of getMyAccountPeriod with every page request.
     */
    private static final String identify = "buyer";
    public static final int REPAY_MENT_REQUEST = 0x1401;
    private Handler handler = new FreshHandler();
    private static final String TAG = "AccountPeriodPayFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_my_account_period, container, false);
        initView(rootView);
        // The first doGet from initView is already pending; its result reaches onNext through the
        // main thread after this assignment, so adapter is set by then.
        adapter = new MyPayAccountPeriodAdapter(activity, list);
        rv.setAdapter(adapter);
        HostApplication application = (HostApplication) getActivity().getApplication();
        application.getHandler_map().put(AccountPeriodPayFragment.class.getSimpleName(), handler);
        return rootView;
    }

    @Override
    protected void doGet() {
        // The spinner goes on before subscribing; every exit path (onCompleted, onError, the
        // catch) turns it off again, which lets the base listener load at the list's end once
        // more.
        msrl.setRefreshing(true);
        try {
            subscription.add(request.getMyAccountPeriod(page, identify)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MyAccountPeriod>() {
                        @Override
                        public void onCompleted() {
                            msrl.setRefreshing(false);
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            msrl.setRefreshing(false);
                        }

                        @Override
                        public void onNext(MyAccountPeriod result) {
                            // Example: page 0 returns 10 items, so list grows to 10 and page
                            // becomes 1. If page 1 then returns none, list stays at 10, the
                            // no-more-data toast shows and page stays 1.
                            if ("1".equals(result.getStatus_code())) {
                                if (result.getData() != null && result.getData().size() > 0) {
                                    list.addAll(result.getData());
                                    page++;
                                    adapter.notifyDataSetChanged();
                                } else if (list.size() > 0) {
                                    CommonUtils.showToast(rv, getString(R.string.no_more_data));
                                }
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            msrl.setRefreshing(false);
        }
    }

    @Override
    void clearData() {
        // clear() unsubscribes in-flight requests but keeps the composite usable for the doGet
        // that follows.
        subscription.clear();
        list.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        HostApplication application = (HostApplication) getActivity().getApplication();
        // Removes the key whichever handler is currently stored under it.
        application.getHandler_map().remove(AccountPeriodPayFragment.class.getSimpleName());
        // Pending messages are discarded so a queued reload cannot run once the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private class FreshHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // After the normal dispatch, always resets to page 0 and reloads, regardless of the
            // message content.
            super.dispatchMessage(msg);
            page = 0;
            clearData();
            doGet();
        }
    }
}
