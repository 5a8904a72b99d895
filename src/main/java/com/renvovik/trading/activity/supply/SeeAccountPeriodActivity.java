/*
 * Lists the installments of an account-period plan, building on the fields and setup of
 * BaseAccountPeriodActivity. The list comes from the launching bundle under BILL_PERIOD when
 * present. Otherwise, if the bundle carries the order request code, it is fetched from the server,
 * and the adapter is refreshed when the response arrives. The period total is recomputed from
 * whichever list ends up shown, and the only actions offered are messaging and calling the member.
 */
package com.renvovik.trading.activity.supply;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.SeeAccountPeriodInfoAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查看账期申请信息页面
 */

public class SeeAccountPeriodActivity extends BaseAccountPeriodActivity {
    /**
     * The request code MySupplyOrderDetailActivity stores in the extras it forwards; it marks a
     * launch from an order detail.
     */
    public static final int SEE_ACCOUNT_PERIOD_ORDER_REQUEST = 1321;
    private RecyclerView rv;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lm;
    /**
     * The same list instance is given to the adapter and later refilled in place, which is why
     * notifyDataSetChanged is enough to show fetched data.
     */
    private final ArrayList<AccountPeriodInfo.Data> list = new ArrayList<>();

    @Override
    public String setTitle() {
        return getString(R.string.see_account_period);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_see_account_period;
    }

    @Override
    public void initView() {
        // The base setup must run first, because prebundle, uservh and the other inherited fields
        // are used below.
        super.initView();
        activity = this;
        TAG = "SeeAccountPeriodActivity";
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new FullyLinearLayoutManager(activity);
        rv.setLayoutManager(lm);
        request_code = prebundle.getInt(Config.REQUEST_CODE);
        Serializable temp = prebundle.getSerializable(Config.BILL_PERIOD);
        JLog.i(TAG, "temp:" + temp + ",request_code:" + request_code);
        // A passed-in list takes priority; the fetch happens only when no list was passed and the
        // request code is 1321. For any other code the list stays empty.
        if (temp != null) {
            list.addAll((List) temp);
        } else {
            if (request_code == SEE_ACCOUNT_PERIOD_ORDER_REQUEST) {
                getBillAperiod();
            }
        }
        // The adapter receives the request code and account-period status, so the rows can vary
        // with how the screen was opened.
        adapter = new SeeAccountPeriodInfoAdapter(list, activity);
        ((SeeAccountPeriodInfoAdapter) adapter).setRequest_code(request_code);
        ((SeeAccountPeriodInfoAdapter) adapter).setAccount_period_status(account_period_status);
        rv.setAdapter(adapter);

        // The first total is computed from the passed-in list, or from an empty list while a fetch
        // is pending.
        setPeriodTotalNeedCount(list);

        setListener();
        detail_id = prebundle.getString(Config.DETAIL_ID);
    }

    @Override
    public void setListener() {
        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
    }

    /**
     * Fetches the period plan for detail_id on a new thread and handles the result on the main
     * thread. A status code of "1" replaces the whole list, recomputes the total and refreshes the
     * adapter. Any other code shows the server message, and a transport error shows the generic
     * request-error toast.
     */
    private void getBillAperiod() {
        try {
            subscription.add(request.getAccountPeriod(detail_id).
                    subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<AccountPeriodInfo>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(AccountPeriodInfo response) {
                            JLog.i(TAG, "message:" + response.getMessage());
                            String status_code = response.getStatus_code();
                            if ("1".equals(status_code)) {
                                list.clear();
                                list.addAll(response.getData());
                                setPeriodTotalNeedCount(list);
                                adapter.notifyDataSetChanged();
                            } else {
                                CommonUtils.showToast(activity, response.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            // This catch handles only exceptions thrown while building or subscribing the request,
            // and reports them with a period-specific toast.
            e.printStackTrace();
            CommonUtils.showToast(activity, getString(R.string.period_request_error));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_send_msg: // 发送消息
                // Messaging opens a chat keyed by the member id, titled with the company name.
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
                break;
            case R.id.ll_phone: //拨打电话
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;
        }
    }
}
