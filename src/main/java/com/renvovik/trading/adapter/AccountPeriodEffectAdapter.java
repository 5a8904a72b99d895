/*
 * Shows a supplier's receivable installments, one numbered row each with amount, due date, status
 * and one action button. onBindViewHolder picks that button: an overdue unpaid entry, or one due
 * within three days, gets a dunning button. A pending delay request replaces that with a button
 * that opens ConfirmDelayActivity for a result, and paid entries hide the button. dunning sends
 * the request through common_request and reports the outcome as a toast. Requests are kept in one
 * CompositeSubscription that is cleared when the RecyclerView detaches.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.supply.ConfirmDelayActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.AccountPeriodConfirmVH;
import com.renvovik.trading.bean.AccountPeriodInfo;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AccountPeriodEffectAdapter extends RecyclerView.Adapter<AccountPeriodConfirmVH> {

    private static final String TAG = "AccountPeriodEffectAdapter";
    private List<AccountPeriodInfo.Data> list;
    private Activity activity;
    protected ISupplyRequest supply_request = RxRequest.createRequest(ISupplyRequest.class);
    /**
     * The only request interface the shown code calls, used by dunning.
     */
    protected ICommonRequest common_request = RxRequest.createRequest(ICommonRequest.class);
    /**
     * Collects in-flight dunning requests so they can all be cancelled together when the list
     * detaches.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();

    public AccountPeriodEffectAdapter(List<AccountPeriodInfo.Data> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public AccountPeriodConfirmVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_period_effect, parent, false);
        AccountPeriodConfirmVH vh = new AccountPeriodConfirmVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final AccountPeriodConfirmVH vh, final int position) {
        final AccountPeriodInfo.Data info = list.get(position);
        vh.tv_pay.setText("第" + (position + 1) + "笔");
        vh.tv_price.setText(Config.RMB + info.getTotal_amount());
        // Same ×1000 text scaling as elsewhere: "1600000000" becomes "1600000000000" before
        // formatting as a date.
        vh.tv_date.setText(DateUtil.formatDateByLongTime((info.getExpire_day() + "000"), "yyyy-MM-dd"));

        //'status','状态','1出账,2已还清'
        //'time_status','到期修改状态','0逾期,1未逾期'
        //'delay_status','申请延期状态','0未申请,1申请,2通过,3拒绝'

        JLog.i(TAG, "getTime_status:" + info.getTime_status());
        // Status codes other than 1 and 2, and status 1 with a time_status other than 0 or 1, set
        // no status views, so a recycled holder keeps its previous row's text.
        if (info.getStatus() == 1) {
            if (info.getTime_status() == 0) {

                vh.tv_status.setText(activity.getString(R.string.has_delay));
                vh.tv_status.setTextColor(activity.getResources().getColor(R.color.orange));
                // getLastDate with false gives the elapsed overdue time, shown in red.
                vh.tv_delay_day.setText("逾期" + DateUtil.getLastDate(info.getExpire_day() + "000", false));
                vh.tv_delay_day.setTextColor(activity.getResources().getColor(R.color.red));
                vh.btn_period.setVisibility(View.VISIBLE);
                vh.btn_period.setText(activity.getString(R.string.dunning));
                vh.btn_period.setBackgroundResource(R.drawable.selector_red);
                vh.btn_period.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        JLog.i(TAG, "btn_period setOnClickListener");
                        // The listener captures this row's id, so a recycled holder gets a fresh
                        // listener on each bind.
                        dunning(info.getId());
                    }
                });
            } else if (info.getTime_status() == 1) {
                //快到期不足三天（259200000 毫秒），变为红色催款
                if (CommonUtils.getLastExpireDay(info.getExpire_day() + "000") <= 259200000L) {
                    vh.btn_period.setVisibility(View.VISIBLE);
                    vh.btn_period.setText(activity.getString(R.string.dunning));
                    vh.btn_period.setBackgroundResource(R.drawable.selector_red);
                    vh.btn_period.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            JLog.i(TAG, "btn_period setOnClickListener");
                            dunning(info.getId());
                        }
                    });
                } else {
                    // With four days left, 345600000 ms exceeds 259200000, so the button is
                    // hidden.
                    vh.btn_period.setVisibility(View.GONE);
                }
                vh.tv_status.setText(activity.getString(R.string.is_paying));
                vh.tv_status.setTextColor(activity.getResources().getColor(R.color.green));
                vh.tv_delay_day.setText("还有" + DateUtil.getLastDate(info.getExpire_day() + "000", true));
                vh.tv_delay_day.setTextColor(activity.getResources().getColor(R.color.green));

                // This check runs after the dunning setup, so a pending delay request replaces the
                // dunning button even within the three-day window.
                if (info.getDelay_status() == 1) {
                    vh.btn_period.setVisibility(View.VISIBLE);
                    vh.btn_period.setText(activity.getString(R.string.commit_delay_account_period));
                    vh.btn_period.setBackgroundResource(R.drawable.selector_blue_light);

                    vh.btn_period.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //延期
                            Intent intent = new Intent(activity, ConfirmDelayActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString(Config.CHILD_ID, info.getId());
                            bundle.putString("datetime", info.getExpire_day());
                            // The row position travels to ConfirmDelayActivity, and its result
                            // comes back to the host activity under request code 2104.
                            bundle.putInt("position", position);
                            intent.putExtras(bundle);
                            activity.startActivityForResult(intent, 2104);
                        }
                    });
                }
            }

        } else if (info.getStatus() == 2) {
            vh.tv_status.setText(activity.getString(R.string.has_pay));
            vh.tv_status.setTextColor(activity.getResources().getColor(R.color.green));
            vh.btn_period.setVisibility(View.GONE);

        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Hands WindowUtil.runOnDetach a callback that clears every pending dunning subscription.
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    protected void dunning(String child_id) {

        try {
            // The request is subscribed on a new thread and observed on the main thread, so the
            // toasts in the callbacks run on the UI thread.
            subscription.add(common_request
                    .dunningAccountPeriod(child_id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {

                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network errors are printed and shown as a toast.
                            e.printStackTrace();
                            CommonUtils.showToast(activity, activity.getString(R.string.dunning_failed));
                        }

                        @Override
                        public void onNext(BaseBean result) {

                            // Only status code "1" counts as success; any other code shows the
                            // server's own message.
                            if ("1".equals(result.getStatus_code())) {
                                CommonUtils.showToast(activity, activity.getString(R.string.dunning_success));
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }
                        }
                    })
            );
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing are printed; no toast is shown for
            // them.
            e.printStackTrace();
        }
    }
}
