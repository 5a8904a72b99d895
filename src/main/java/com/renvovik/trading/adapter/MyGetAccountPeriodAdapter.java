/*
 * Binds account-period rows, one MyAccountPeriod.Data per item, into the item_my_account_period
 * layout. For each row it picks the status text, the colour and which of three buttons are shown
 * from status, time_status, the remaining time and delay_status. The left button dials the row's
 * co_phone, the right button sends a dunning request for the row id, and the far-left button opens
 * ConfirmDelayActivity. Dunning calls are added to one RxJava CompositeSubscription, which a
 * callback registered on attach clears. A reply with success code "1" posts an empty Message to
 * the Handler kept under AccountPeriodPayFragment's simple name in HostApplication.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.supply.ConfirmDelayActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.HostApplication;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.MyAccountPeriod;
import com.renvovik.trading.bean.MyAccountPeriodVH;
import com.renvovik.trading.fragment.AccountPeriodPayFragment;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MyGetAccountPeriodAdapter extends RecyclerView.Adapter<MyAccountPeriodVH> {


    private final static String TAG = "MyGetAccountPeriodAdapter";
    /**
     * Used to inflate rows and as the Context for strings, colours, toasts, phone calls and
     * started activities.
     */
    private Activity activity;
    /**
     * Held by reference and not copied; getItemCount reads its size, so changes to this list need
     * a matching notify call on the adapter.
     */
    private List<MyAccountPeriod.Data> list;

    public MyGetAccountPeriodAdapter(Activity activity, List<MyAccountPeriod.Data> list) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * Every view type gets the same row layout. Inflating with the parent and attachToRoot false
     * takes the layout params from the RecyclerView without adding the view to it.
     */
    @Override
    public MyAccountPeriodVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_my_account_period, parent, false);
        MyAccountPeriodVH vh = new MyAccountPeriodVH(v);
        return vh;
    }

    /**
     * Rebinds a holder that may be recycled. The message and call views are always hidden here,
     * and all three click listeners are replaced on each bind so they act on this row's period.
     */
    @Override
    public void onBindViewHolder(MyAccountPeriodVH vh, final int position) {
        final MyAccountPeriod.Data period = list.get(position);
        vh.tv_company.setText(period.getCompany());
        vh.tv_product_title.setText(period.getParts_name());
        // Appending three zeros to the text of expire_day scales it by 1000, so 123 becomes
        // "123000" before it is formatted as yyyy-MM-dd.
        vh.tv_date.setText(DateUtil.formatDateByLongTime(period.getExpire_day() + "000", "yyyy-MM-dd"));
        vh.tv_period_sm.setText(period.getOrder_child_sn());
        vh.tv_total_credit.setText(Config.RMB + period.getOrder_amount());
        vh.tv_current_credit.setText(Config.RMB + period.getTotal_amount());
        vh.tv_message.setVisibility(View.GONE);
        vh.tv_call.setVisibility(View.GONE);
        //总账期状态
        if (period.getStatus() == 1) {
            // The remaining time is taken from the row's expiry and its server_current_time, both
            // scaled by 1000 in the same way. It is only consulted when time_status is not 0.
            long lon = CommonUtils.getLastExpireDay(period.getExpire_day() + "000", period.getServer_current_time() + "000");

            // Branch order matters. Time_status 0 wins even when lon is small. Otherwise a lon up
            // to 1000*60*60*72 = 259,200,000 (72 hours in milliseconds, still within int range)
            // shows the contact and urge buttons, and any larger lon hides them.
            if (period.getTime_status() == 0) {
                // 是否已延期
                vh.btn_left_left.setVisibility(View.GONE);
                vh.tv_status.setText(activity.getString(R.string.has_delay));
                vh.tv_status.setTextColor(activity.getResources().getColor(R.color.red));
                vh.btn_left.setVisibility(View.VISIBLE);
                vh.btn_left.setText(activity.getString(R.string.contact_service));
                vh.btn_right.setVisibility(View.VISIBLE);
                vh.btn_right.setText(activity.getString(R.string.urge_account_period));

            } else if (lon <= 1000 * 60 * 60 * 72) {
                vh.tv_status.setText(activity.getString(R.string.paying));
                vh.tv_status.setTextColor(activity.getResources().getColor(R.color.green));
                vh.btn_left.setVisibility(View.VISIBLE);
                vh.btn_right.setVisibility(View.VISIBLE);

                vh.btn_left.setText(activity.getString(R.string.contact_service));
                vh.btn_right.setText(activity.getString(R.string.urge_account_period));
                // 申请延期
                if (period.getDelay_status() == 1) {
                    // Delay_status 1 shows the far-left delay button only in this near-expiry
                    // branch and in the one below; the delayed and settled branches hide it.
                    vh.btn_left_left.setVisibility(View.VISIBLE);

                } else {
                    vh.btn_left_left.setVisibility(View.GONE);

                }
            } else {

                // 申请延期
                if (period.getDelay_status() == 1) {
                    vh.btn_left_left.setVisibility(View.VISIBLE);

                } else {
                    vh.btn_left_left.setVisibility(View.GONE);

                }
                vh.tv_status.setText(activity.getString(R.string.paying));
                vh.tv_status.setTextColor(activity.getResources().getColor(R.color.green));
                vh.btn_left.setVisibility(View.GONE);
                vh.btn_right.setVisibility(View.GONE);
            }

        } else if (period.getStatus() == 2) {
            // 申请延期
            vh.btn_left_left.setVisibility(View.GONE);
            // A settled period (status 2) hides all three buttons, so none of the listeners set
            // below can be clicked for it.
            vh.tv_status.setText(activity.getString(R.string.has_pay_over));
            vh.tv_status.setTextColor(activity.getResources().getColor(R.color.green));
            vh.btn_left.setVisibility(View.GONE);
            vh.btn_right.setVisibility(View.GONE);
        }
        // Listeners are attached even when a button is hidden; a GONE view gets no clicks, so only
        // the visible buttons act.
        vh.btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonUtils.callPhone(activity, period.getCo_phone());
            }
        });
        vh.btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dunning(period.getId());
            }
        });
        vh.btn_left_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is the value captured at bind time. It is sent with the child id and
                // the unscaled expire_day text, and 7845 travels inside the bundle because the
                // activity is started with startActivity, not for a result.
                Intent intent = new Intent(activity, ConfirmDelayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt(Config.REQUEST_CODE, 7845);
                bundle.putString(Config.CHILD_ID, period.getId());
                bundle.putString("datetime", period.getExpire_day());
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Registers, once per attached RecyclerView, a callback that calls subscription.clear(). Clear
     * unsubscribes every pending request but, unlike unsubscribe, leaves the CompositeSubscription
     * able to take later dunning calls.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    /**
     * Field initializers run before the constructor body, so subscription and request exist before
     * any bind or click, even though they are declared after the methods.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();
    /**
     * A request proxy built by RxRequest.createRequest; its dunningAccountPeriod yields the
     * Observable that dunning subscribes to.
     */
    protected ICommonRequest request = RxRequest.createRequest(ICommonRequest.class);

    /**
     * 催办
     */
    protected void dunning(String child_id) {
        // The try covers only building the call and subscribing to it. Failures of the request
        // itself arrive in onError, which shows the dunning-failed toast.
        try {
            // 添加rx订阅
            subscription.add(request.dunningAccountPeriod(child_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            CommonUtils.showToast(activity, activity.getString(R.string.dunning_failed));
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseBean result) {
                            // Comparing from the literal also copes with a null status_code, which
                            // falls to the else branch and toasts the server's message.
                            if ("1".equals(result.getStatus_code())) {
                                // After the success toast, the Handler found in HostApplication's
                                // handler map is cast from the map value and sent an empty
                                // obtained Message.
                                CommonUtils.showToast(activity, activity.getString(R.string.dunning_success));
                                // 刷新
                                ((Handler) ((HostApplication) activity.getApplication()).getHandler_map().get(AccountPeriodPayFragment.class.getSimpleName())).sendMessage(Message.obtain());
                            } else {
                                CommonUtils.showToast(activity, result.getMessage());
                            }

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
