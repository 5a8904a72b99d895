/*
 * Shows a read-only list of account periods for one record. initView attaches a RecyclerView to an
 * AccountPeriodEffectAdapter built over the activity's list, reads detail_id from prebundle and
 * calls getBillAperiod. That request runs on a new thread and delivers to the main thread. A
 * status code of "1" refills the list, recomputes totals through setPeriodTotalNeedCount and
 * notifies the adapter; any other code shows the server message. An OK result for request code
 * 2104 reloads the list, and the two contact rows open chat or dial the user's phone.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.adapter.AccountPeriodEffectAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeeEffectAccountPeriodActivity extends BaseAccountPeriodActivity {
    private TextView tv_hint_first_account_price;
    private RecyclerView rv;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager lm;
    /**
     * Final, so the instance given to the adapter in initView is the same one refilled in onNext.
     */
    private final ArrayList<AccountPeriodInfo.Data> list = new ArrayList<AccountPeriodInfo.Data>();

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
        super.initView();
        activity = this;
        TAG = "SeeEffectAccountPeriodActivity";
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new FullyLinearLayoutManager(activity);
        rv.setLayoutManager(lm);

        tv_hint_first_account_price = (TextView) findViewById(R.id.tv_hint_first_account_price);
        tv_hint_first_account_price.setText(R.string.has_pay_first);

        adapter = new AccountPeriodEffectAdapter(list, activity);
        rv.setAdapter(adapter);

        setListener();


        // detail_id is read only after the adapter is attached, so the response from
        // getBillAperiod always has an adapter to notify.
        detail_id = prebundle.getString(Config.DETAIL_ID);
        getBillAperiod();
    }

    @Override
    public void setListener() {
        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
    }

    private void getBillAperiod() {
        try {
            // Request failures reach onError and show request_error. The surrounding catch only
            // sees exceptions thrown while building or subscribing the call, and shows
            // period_request_error instead.
            subscription.add(
                    request.getAccountPeriod(detail_id)
                            .subscribeOn(Schedulers.newThread())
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
                                public void onNext(AccountPeriodInfo result) {
                                    JLog.i(TAG, "message:" + result.getMessage());
                                    // Only status code "1" counts as success. The list is cleared
                                    // before adding, so a reload replaces rows instead of
                                    // appending, and totals are recomputed before the adapter
                                    // redraws.
                                    if ("1".equals(result.getStatus_code())) {
                                        list.clear();
                                        list.addAll(result.getData());
                                        setPeriodTotalNeedCount(list);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        CommonUtils.showToast(activity, result.getMessage());
                                    }
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
            CommonUtils.showToast(activity, getString(R.string.period_request_error));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 2104 with RESULT_OK and a non-null extras bundle; nothing
        // inside the bundle is read.
        if (requestCode == 2104 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                getBillAperiod();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both actions use the user field; any other view id does nothing.
        switch (view.getId()) {
            case R.id.ll_send_msg:
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
                break;
            case R.id.ll_phone:
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;
        }
    }
}
