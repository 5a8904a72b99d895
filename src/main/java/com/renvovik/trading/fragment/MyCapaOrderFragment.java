/*
 * Shows the buyer's purchase orders page by page and lets the list adapter confirm or cancel an
 * order. doGet starts a load only when the user's buyer flag is "1" and no load is in flight;
 * loadNetData requests the current page with the "buyer" role and keywords, appends the rows and
 * advances page. isRequest is raised for the duration of a load and blocks doGet and
 * pull-to-refresh in the meantime. applyAccount reloads the whole list from page 0 after a
 * successful confirm, while cancle asks the adapter to update just the affected row.
 */
package com.renvovik.trading.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.MyCapaOrderAdapter;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.MyOrderBean;
import com.renvovik.trading.bean.OrderListBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @describe 采购订单
 */

public class MyCapaOrderFragment extends MainBaseFragment {

    private static final String TAG = "MyCapaOrderFragment";

    // Data
    private ArrayList<MyOrderBean> data = new ArrayList<>();
    private View rootView;
    private RelativeLayout layout;
    /**
     * Set when a later page comes back empty and reset by clearData.
     */
    private boolean isEnd = false;
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private RelativeLayout nodata;
    /**
     * True from the start of loadNetData until its result or error arrives.
     */
    private boolean isRequest = false;

    /**
     * Passed to the adapter so the list can reach applyAccount and cancle on this fragment.
     */
    private MyCapaOrderFragment fragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_capa_order, container, false);
        // Runs during onCreateView so rootView is assigned before the views are looked up.
        initView();

        return rootView;
    }

    private void initView() {
        // The base call finds rv and msrl and already calls doGet; the adapter is only created
        // after it returns.
        super.initView(rootView);
        nodata = (RelativeLayout) rootView.findViewById(R.id.tv_capa_order_nodate);
        layout = (RelativeLayout) rootView.findViewById(R.id.progress);

        fragment = MyCapaOrderFragment.this;
        adapter = new MyCapaOrderAdapter(getActivity(), data, fragment);
        rv.setAdapter(adapter);

        // Replaces the base listener; unlike it, a pull is ignored while a load is in flight.
        msrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (!isRequest) {
                    keywords = "";
                    clearData();
                    doGet();
                }

            }
        });
    }

    /**
     * flag 1 appends the page to the list; any other value clears the list first. doGet always
     * passes 1.
     */
    private void loadNetData(final int flag) {
        isRequest = true;
        JLog.i(TAG, "采购订单 加载数据");
        // The spinner shows during every load, not only pull-to-refresh, and is turned off in both
        // onNext and onError.
        msrl.setRefreshing(true);
        // Work is started on a new thread and results are observed on the main thread, so the
        // callbacks can update views.
        subscription.add(
                api.getOrderList(page, "buyer", getKeywords())      // 订单列表
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<OrderListBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                isRequest = false;
                                msrl.setRefreshing(false);
                                // When handleError returns 0 the host activity is finished after
                                // one second; the null check covers the fragment being detached by
                                // then.
                                if (CommonUtils.handleError(e, getActivity()) == 0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() != null)
                                                getActivity().finish();
                                        }
                                    }, 1000);
                                }
                            }

                            @Override
                            public void onNext(OrderListBean bean) {
                                isRequest = false;
                                msrl.setRefreshing(false);
                                // An empty first page shows the no-data view; an empty later page
                                // means the end, so only a toast is shown and isEnd is set.
                                if (bean == null || bean.getData().size() == 0) {
                                    if (page == 0) {
                                        showNodata();
                                    } else {
                                        CommonUtils.showToast(getActivity(), "没有更多的采购订单");
                                        isEnd = true;
                                    }
                                } else {
                                    showData();
                                    // Advanced only after a non-empty page: example: pages 0 and 1
                                    // loaded leaves page at 2 for the next doGet.
                                    page++;
                                    if (flag != 1) {
                                        data.clear();
                                    }
                                    data.addAll(bean.getData());
                                    JLog.i(TAG, "adapter size:" + data.size());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        })
        );
    }

    /**
     * Leaves the list layout visible; showData is the only path that hides this view again.
     */
    private void showNodata() {
        nodata.setVisibility(View.VISIBLE);
    }

    private void showData() {
        nodata.setVisibility(View.GONE);
        msrl.setVisibility(View.VISIBLE);
    }

    @Override
    public void doGet() {
        // Re-read from the application on every call so a changed buyer flag takes effect on the
        // next load.
        user = application.getUser_2();
        if ("1".equals(user.getIs_buyer()) && !isRequest)
            loadNetData(1);
    }

    @Override
    public void clearData() {
        page = 0;
        data.clear();
        isEnd = false;
        // Cleared so the doGet that usually follows is not blocked.
        isRequest = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the progress overlay, sends the confirm for this order id and, on status "1" with no
     * load running, reloads from page 0 with no keywords.
     */
    public void applyAccount(String id, final int position) {
        JLog.i(TAG, "id:" + id);
        layout.setVisibility(View.VISIBLE);
        subscription.add(api.applyAccount(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        layout.setVisibility(View.GONE);
                        e.printStackTrace();
                        CommonUtils.showToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onNext(ConfirmBean confirmBean) {
                        layout.setVisibility(View.GONE);
                        CommonUtils.showToast(getActivity(), confirmBean.getMessage());
                        // If a load is already running the list is not reloaded, and only the
                        // server message is shown.
                        if (confirmBean.getStatus_code().equals("1") && !isRequest) {
                            keywords = "";
                            clearData();
                            doGet();
                        }
                    }
                })
        );
    }

    /**
     * Sends the cancel for this order id; on status "1" the adapter updates the row at position
     * instead of reloading the list.
     */
    public void cancle(String id, final int position) {
        JLog.i(TAG, "id:" + id);
        layout.setVisibility(View.VISIBLE);
        subscription.add(api.cancleAccount(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConfirmBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        layout.setVisibility(View.GONE);
                        e.printStackTrace();
                        CommonUtils.showToast(getActivity(), "网络异常");
                    }

                    @Override
                    public void onNext(ConfirmBean confirmBean) {
                        layout.setVisibility(View.GONE);
                        CommonUtils.showToast(getActivity(), confirmBean.getMessage());
                        if (confirmBean.getStatus_code().equals("1")) {
                            ((MyCapaOrderAdapter) adapter).notifyCancle(position);
                        }
                    }
                }));
    }
}
