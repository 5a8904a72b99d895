/*
 * Lists account-period records requested with the "provider" value, page by page, into list shown
 * by MyGetAccountPeriodAdapter. onCreateView builds the base views, attaches the adapter and
 * registers a FreshHandler in the application's handler map under this class's simple name. Any
 * message sent to that handler reloads from page 0, and freshData does the same reload directly.
 * doGet appends each successful non-empty page and advances page. onDestroyView unregisters the
 * handler and flushes its queue.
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
import com.renvovik.trading.adapter.MyGetAccountPeriodAdapter;
import com.renvovik.trading.HostApplication;
import com.renvovik.trading.bean.MyAccountPeriod;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class AccountPeriodGetFragment extends AccountPeriodBaseFragment {

    protected IUserRequest request = RxRequest.createRequest(IUserRequest.class);
    private ArrayList<MyAccountPeriod.Data> list = new ArrayList<MyAccountPeriod.Data>();
    private static final String identify = "provider";
    public static final int CONIRM_DELAY_REQUEST = 7845;
    private static final String TAG = "AccountPeriodGetFragment";
    private Handler handler = new FreshHandler();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_account_period, container, false);
        // initView issues the first doGet before adapter is set; its result is delivered through
        // the main thread after this method returns, so adapter exists by then.
        initView(rootView);
        adapter = new MyGetAccountPeriodAdapter(activity, list);
        rv.setAdapter(adapter);
        HostApplication application = (HostApplication) getActivity().getApplication();
        application.getHandler_map().put(AccountPeriodGetFragment.class.getSimpleName(), handler);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        HostApplication application = (HostApplication) getActivity().getApplication();
        // Removes the entry only if it still points at this handler, so a newer instance that
        // re-registered under the same key keeps its handler.
        if (application.getHandler_map().get(AccountPeriodGetFragment.class.getSimpleName()) == handler) {
            application.getHandler_map().remove(AccountPeriodGetFragment.class.getSimpleName());
        }
        // Drops queued messages so no pending reload runs against the destroyed views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    protected void doGet() {
        // The spinner is shown first; onCompleted, onError and the catch block each turn it off,
        // and the base scroll listener skips loading while it is on.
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
                            // A status code of "1" counts as success; any other code shows the
                            // server message. An empty page while items are already listed shows
                            // the no-more-data toast and leaves page unchanged, so the next scroll
                            // to the end asks for the same page again.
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
    public void clearData() {
        // Pending requests are unsubscribed first so that a late response for an old page is not
        // appended after the reset; clear keeps the composite usable for the next doGet.
        subscription.clear();
        list.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private class FreshHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // Runs the normal dispatch, then reloads from page 0 whatever the message's what or
            // contents.
            super.dispatchMessage(msg);
            page = 0;
            clearData();
            doGet();
        }
    }

    public void freshData(){
        page = 0;
        clearData();
        doGet();
    }
}
