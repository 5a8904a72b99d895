/*
 * Binds payable account-period rows into the same layout and holder as the receivable list, adding
 * a notice line with a coloured ring icon and a repayment button. Status 0 blanks the row, and
 * status 2 marks it settled. Status 1 or 3 shows either the overdue state with chat and call links
 * or the time left, with an optional delay request. The left button calls applyDelay for the row
 * id through an RxJava subscription cleared by the detach callback. The right button starts
 * RepaymentActivity with the row's order number, amount, expiry and id.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.RepaymentActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.HostApplication;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.MyAccountPeriod;
import com.renvovik.trading.bean.MyAccountPeriodVH;
import com.renvovik.trading.fragment.AccountPeriodPayFragment;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class MyPayAccountPeriodAdapter extends RecyclerView.Adapter<MyAccountPeriodVH> {

    private final static String TAG = "MyGetAccountPeriodAdapter";
    private Activity activity;
    private List<MyAccountPeriod.Data> list;

    public MyPayAccountPeriodAdapter(Activity activity, List<MyAccountPeriod.Data> list) {
        this.activity = activity;
        // The list is kept by reference; getItemCount reads its live size.
        this.list = list;

    }

    @Override
    public MyAccountPeriodVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_my_account_period, parent, false);
        MyAccountPeriodVH vh = new MyAccountPeriodVH(v);
        return vh;
    }

    /**
     * Every bind resets btn_right to the orange selector and hides the message and call views, so
     * only the overdue branch below makes them visible again.
     */
    @Override
    public void onBindViewHolder(MyAccountPeriodVH vh, int position) {
        final MyAccountPeriod.Data period = list.get(position);
        // One Intent is made per bind and captured by the right-button listener, which sets its
        // class and extras only when clicked.
        final Intent intent = new Intent();
        Bundle bundle = new Bundle();
        vh.tv_company.setText(period.getCompany());
        vh.tv_product_title.setText(period.getParts_name());
        // Expire_day is scaled by 1000 through text concatenation, in the same way as for the
        // remaining-time notice below.
        vh.tv_date.setText(DateUtil.formatDateByLongTime(period.getExpire_day() + "000", "yyyy-MM-dd"));
        vh.tv_period_sm.setText(period.getOrder_child_sn());
        vh.tv_total_credit.setText(Config.RMB + period.getOrder_amount());
        vh.tv_current_credit.setText(Config.RMB + period.getTotal_amount());
        vh.tv_message.setVisibility(View.GONE);
        vh.tv_call.setVisibility(View.GONE);
        vh.btn_right.setBackgroundResource(R.drawable.selector_orange);

        //总账期状态
        if (period.getStatus() == 0) {
            // Status 0 clears the status text and hides the notice and both buttons, so only the
            // fixed fields above show.
            vh.tv_status.setText("");
            vh.tv_notice.setVisibility(View.GONE);
            vh.btn_left.setVisibility(View.GONE);
            vh.btn_right.setVisibility(View.GONE);
        } else if (period.getStatus() == 1 || period.getStatus() == 3) {
            // Statuses 1 and 3 are rendered the same way; only time_status and delay_status choose
            // between the overdue and in-term layouts.
            vh.tv_notice.setVisibility(View.VISIBLE);
            if (period.getTime_status() == 0) {
                // 是否已延期
                vh.tv_notice.setText(activity.getString(R.string.account_period_delay_notice));

                // The purple ring is drawn at its intrinsic size to the left of the notice text;
                // the green ring below is placed in the same way.
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ring_purple);
                vh.tv_notice.setCompoundDrawablesWithIntrinsicBounds(drawable,
                        null, null, null);
                vh.tv_status.setText(activity.getString(R.string.has_delay));
                vh.tv_status.setTextColor(activity.getResources().getColor(R.color.red));
                vh.btn_left.setVisibility(View.GONE);
                vh.btn_right.setVisibility(View.VISIBLE);
                vh.btn_right.setText(activity.getString(R.string.repayment));
                vh.tv_message.setVisibility(View.VISIBLE);
                vh.tv_call.setVisibility(View.VISIBLE);
                // The message and call listeners are set only in this branch. Every other branch
                // leaves these views hidden, so listeners left on a recycled holder cannot fire.
                vh.tv_message.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.rongyunChat(activity, period.getMember_id(), period.getCompany());
                    }
                });
                vh.tv_call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonUtils.callPhone(activity, period.getCo_phone());
                    }
                });

            } else {
                // The remaining-time text from DateUtil.getLastDate, computed from the scaled
                // expiry and the scaled server time, is placed inside a fixed sentence asking for
                // payment on time.
                vh.tv_notice.setText("账期还有"
                        + DateUtil.getLastDate(period.getExpire_day() + "000", period.getServer_current_time() + "000", true)
                        + ",请按时支付货款");
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ring_green);
                vh.tv_notice.setCompoundDrawablesWithIntrinsicBounds(drawable,
                        null, null, null);
                vh.tv_status.setText(activity.getString(R.string.paying));
                vh.tv_status.setTextColor(activity.getResources().getColor(R.color.green));
                // The apply-delay button shows only while delay_status is 0; any other value hides
                // it, so applyDelay can't be reached from this row.
                if (period.getDelay_status() == 0) {
                    vh.btn_left.setVisibility(View.VISIBLE);
                    vh.btn_left.setText(activity.getString(R.string.apply_delay));
                } else {
                    vh.btn_left.setVisibility(View.GONE);
                }
                vh.btn_right.setVisibility(View.VISIBLE);
                vh.btn_right.setText(activity.getString(R.string.repayment));
            }

        } else if (period.getStatus() == 2) {
            vh.tv_notice.setVisibility(View.GONE);
            vh.tv_status.setText(activity.getString(R.string.has_pay_over));
            // A settled row uses black status text, unlike the green and red of the other states,
            // and hides the notice and both buttons.
            vh.tv_status.setTextColor(activity.getResources().getColor(R.color.black_text));
            vh.btn_left.setVisibility(View.GONE);
            vh.btn_right.setVisibility(View.GONE);
        }
        // Btn_left always calls applyDelay, whatever its text; it is visible only in the in-term
        // branch with delay_status 0.
        vh.btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyDelay(period.getId());
            }
        });
        vh.btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click sets the class and the same extra keys on the shared Intent again, so
                // repeated clicks send identical extras. Total_amount becomes a String through
                // concatenation with "", and 5121 is carried only as an extra because the activity
                // is started with startActivity.
                intent.setClass(activity, RepaymentActivity.class);
                intent.putExtra(Config.ORDER_ID, period.getOrder_child_sn());
                intent.putExtra(Config.MONEY, period.getTotal_amount() + "");
                intent.putExtra(Config.DATE, period.getExpire_day());
                intent.putExtra(Config.ACCOUNT_ID, period.getId());
                intent.putExtra(Config.REQUEST_CODE, 5121);
                activity.startActivity(intent);
            }
        });
    }


    /**
     * These initializers run before the constructor body, so both fields exist before the first
     * bind or click.
     */
    protected CompositeSubscription subscription = new CompositeSubscription();
    protected INeedRequest request = RxRequest.createRequest(INeedRequest.class);

    /**
     * The detach callback clears every pending applyDelay subscription, and clear keeps the
     * composite usable for later requests.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 请求延期
     */
    protected void applyDelay(String child_id) {
        // Only failures while building or subscribing are caught here. Request errors reach
        // onError, which prints the stack trace and shows no toast.
        try {
            // 添加rx订阅
            subscription.add(request.applyDelay(child_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ConfirmBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {

                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(ConfirmBean result) {
                            // Status_code "1" triggers the refresh message, but the server's
                            // message is toasted on every onNext, success or not.
                            if ("1".equals(result.getStatus_code())) {
                                // 刷新
                                ((Handler) ((HostApplication) activity.getApplication()).getHandler_map().get(AccountPeriodPayFragment.class.getSimpleName())).sendMessage(Message.obtain());
                            }
                            CommonUtils.showToast(activity, result.getMessage());

                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
