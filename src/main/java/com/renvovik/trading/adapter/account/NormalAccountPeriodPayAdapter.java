/*
 * Renders one row per installment in a list of account-period payments and lets the user open the
 * creditor's page, request a payment delay, or go to payment. `convert` picks the labels, colors
 * and visible buttons from the row's numeric status. For status 1 it also uses the count of unpaid
 * periods to flag the last installment. The right button opens `IntegratePayActivity` with the
 * order id, the amount and the row position. The left button sends an asynchronous delay request;
 * a successful reply marks the row as delayed, rebinds it and posts an RxBus event. Pending
 * requests are kept in a shared `CompositeDisposable`, which is cleared when the list is detached.
 */
package com.renvovik.trading.adapter.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.bean.account.NormalAccountPeriod;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NormalAccountPeriodPayAdapter extends BaseQuickAdapter {

    private final String tag = NormalAccountPeriodPayAdapter.class.getSimpleName();
    private Context context;

    /**
     * Holds every delay request started by `requestApplyDelay` so they can all be dropped together
     * in the detach callback below.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public NormalAccountPeriodPayAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }
    public NormalAccountPeriodPayAdapter(Context context, List data) {
        super(R.layout.item_normal_account_period, data);
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The callback only clears requests and closes the loading dialog when at least one
        // request was ever added, so an adapter that never sent one leaves any dialog alone.
        WindowUtil.runOnDetach(recyclerView, () -> {
            if (disposables.size() > 0) {
                disposables.clear();
                LoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, final int position) {
        final NormalAccountPeriod.Data data = (NormalAccountPeriod.Data)item;

        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvNotice = helper.getView(R.id.tv_notice);
        TextView btnLeft = helper.getView(R.id.btn_left);
        TextView btnRight = helper.getView(R.id.btn_right);
        final ImageView ivRepaymentStatus = helper.getView(R.id.iv_repayment_status);
        // A fresh intent is made on each bind and captured by the right-button listener, so the
        // last-period extras added under status 1 go along with it when it is finally launched.
        final Intent intent = new Intent();

        helper.setText(R.id.tv_company, data.getCompany());
        helper.setText(R.id.tv_product_title, data.getParts_name());
        // `expire_day` is in seconds and is turned into milliseconds by appending three zeros as
        // text, for example "1234567890" becomes "1234567890000".
        helper.setText(R.id.tv_date, DateUtil.formatDateByLongTime(data.getExpire_day() + "000", "yyyy-MM-dd"));
        helper.setText(R.id.tv_period_sm, data.getOrder_child_sn());
        helper.setText(R.id.tv_total_credit, "¥" + CommonUtils.getPointValue(data.getOrder_amount() + "", 2));
        helper.setText(R.id.tv_current_credit, "¥" + CommonUtils.getPointValue(data.getTotal_amount() + "", 2));

        // `tv_message` and `tv_call` start hidden on every bind because row views are recycled; of
        // the branches below, only the delayed one shows `tv_message`, and `tv_call` stays hidden.
        helper.getView(R.id.tv_message).setVisibility(View.GONE);
        helper.getView(R.id.tv_call).setVisibility(View.GONE);

        btnRight.setBackgroundResource(R.drawable.selector_orange);

        tvStatus.setText(data.getString_status());
        tvNotice.setText(data.getNotice());
        // Status 0 hides all actions, 1 is an open installment, 2 shows the finished stamp, 4
        // hides the actions, and 5 shows the closed stamp; any other value changes no visibility.
        if (data.getStatus() == 0) {

            tvNotice.setVisibility(View.GONE);
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            ivRepaymentStatus.setVisibility(View.GONE);

        } else if (data.getStatus() == 1) {

            //只剩一笔未还时标记为最后一笔账期
            if (countUnpaid(data.getOrder_child_count(), data.getOrder_child_payed_count()) == 1) {
                intent.putExtra("LAST_ACCOUNT", "last");
                intent.putExtra("LAST_ACCOUNT_ID", data.getId());
                JLog.d(tag, "最后一笔账期");
            }

            tvNotice.setVisibility(View.VISIBLE);
            ivRepaymentStatus.setVisibility(View.GONE);

            // The delayed case is found by matching the server's status text against the
            // `has_delay` string resource, so it only works when the two texts are exactly equal.
            if (context.getString(R.string.has_delay).equals(data.getString_status())) {
                tvNotice.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ring_purple), null, null, null);
                tvStatus.setTextColor(context.getResources().getColor(R.color.red));
                btnLeft.setVisibility(View.GONE);
                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText(context.getString(R.string.repayment));

                helper.getView(R.id.tv_message).setVisibility(View.VISIBLE);
                helper.getView(R.id.tv_call).setVisibility(View.GONE);
                helper.getView(R.id.tv_message).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.startChat(context, data.getMember_id(), data.getCompany());
                    }
                });
                helper.setOnClickListener(R.id.tv_call, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonUtils.callPhone((Activity)context, data.getCo_phone());
                    }
                });
            }else {
                tvNotice.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ring_green), null, null, null);
                tvStatus.setTextColor(context.getResources().getColor(R.color.green));

                // A `delay_status` of 0 means no delay has been asked for yet; after a successful
                // request it is set to 1, and the rebind hides this button.
                if (data.getDelay_status() == 0) {
                    btnLeft.setVisibility(View.VISIBLE);
                    btnLeft.setText(context.getString(R.string.apply_delay));
                }else {
                    btnLeft.setVisibility(View.GONE);
                }

                btnRight.setVisibility(View.VISIBLE);
                btnRight.setText(context.getString(R.string.repayment));
            }

        } else if (data.getStatus() == 2) {
            ivRepaymentStatus.setImageResource(R.drawable.icon_repayment_finish);
            ivRepaymentStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("");
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        } else if (data.getStatus() == 4) {
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
            ivRepaymentStatus.setVisibility(View.GONE);
        }else if (5 == data.getStatus()){
            ivRepaymentStatus.setImageResource(R.drawable.icon_repayment_close);
            ivRepaymentStatus.setVisibility(View.VISIBLE);
            tvStatus.setText("");
            btnLeft.setVisibility(View.GONE);
            btnRight.setVisibility(View.GONE);
        }


        // Tapping the company name opens a web page at a relative path that carries the member id.
        helper.setOnClickListener(R.id.tv_company, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", "/credit/html/company.html?id=" + data.getMember_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        // The listener is attached for every status, but the button is only visible for an open,
        // non-delayed row whose `delay_status` is 0.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestApplyDelay(position, data);
            }
        });

        // The payment extras are built at click time, on top of the intent from the bind, which
        // may already hold `LAST_ACCOUNT` extras.
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.setClass(context, IntegratePayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("role", "part");
                bundle.putInt("PAY_KIND", 163);
                // `position` is the adapter position captured when the row was bound.
                bundle.putInt("POSITION", position);
                bundle.putString("MONEY", data.getTotal_amount() + "");
                ArrayList ids = new ArrayList();
                ids.add(data.getOrder_id());
                bundle.putSerializable("IDS", ids);
                // The payment screen gets the period id when exactly one period is unpaid, and the
                // literal "no" otherwise.
                if (countUnpaid(data.getOrder_child_count(), data.getOrder_child_payed_count()) == 1) {
                    bundle.putString("LAST_ACCOUNT_ID", data.getId());
                }else {
                    bundle.putString("LAST_ACCOUNT_ID", "no");
                }

                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Both strings are parsed with `Integer.valueOf`, so null or non-numeric input throws
     * `NumberFormatException`, and the result is negative if more periods are paid than exist.
     */
    private int countUnpaid(String totalPeriod, String paidPeriod) {
        int totalPeriodInt = Integer.valueOf(totalPeriod);
        int paidPeriodInt = Integer.valueOf(paidPeriod);
        int unpaidPeriodInt = totalPeriodInt - paidPeriodInt;
        return unpaidPeriodInt;
    }


    /**
     * This shows a blocking loading dialog first; the dialog is dismissed by the success handler,
     * by `onError`, or by the detach callback.
     */
    private void requestApplyDelay(final int position, final NormalAccountPeriod.Data data) {
        LoadingDialog.show(context, context.getString(R.string.wait));

        // The network call runs on an IO thread and the result is delivered on the main thread, so
        // the handlers below can touch views.
        Disposable s = RxRequest.create(4).applyDelay(data.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(context) {
                    @Override
                    public void onNext(Object result) {
                        handleApplyDelayResult((ConfirmBean)result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed before the superclass handles the error, so the
                        // user is not left with a spinner.
                        LoadingDialog.dismiss();
                        e.printStackTrace();
                        super.onError(e);
                    }

                    private void handleApplyDelayResult(ConfirmBean bean) {
                        LoadingDialog.dismiss();

                        // Only a status code of "1" counts as success; a null bean is treated as a
                        // failure.
                        if (bean == null || !"1".equals(bean.getStatus_code())) {
                            CommonUtils.showToast(context, context.getString(R.string.apply_delay_failed));
                            return;
                        }
                        CommonUtils.showToast(context, context.getString(R.string.apply_delay_success));
                        // The bound item is changed in place, so the rebind triggered next hides
                        // the delay button without reloading the list.
                        data.setDelay_status(1);
                        NormalAccountPeriodPayAdapter.this.notifyItemChanged(position);
                        // Event 204 carries the row position to other subscribers.
                        RxBus.getInstance().post(204, new EventInfo(position));
                    }
                });
        disposables.add(s);
    }
}
