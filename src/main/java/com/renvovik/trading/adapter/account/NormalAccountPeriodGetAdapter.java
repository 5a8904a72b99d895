/*
 * Binds normal account-period entries and picks which action buttons show from each entry's
 * status, delay status and remaining time. The three buttons call the company phone, send a
 * dunning request, or open ConfirmDelayActivity. Dunning requests are kept in a
 * CompositeDisposable, which is cleared when the RecyclerView detaches, through a hook registered
 * in onAttachedToRecyclerView. A successful dunning reply shows a toast and, if a handler is set,
 * sends it an empty message.
 */
package com.renvovik.trading.adapter.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.account.ConfirmDelayActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.account.NormalAccountPeriod;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class NormalAccountPeriodGetAdapter extends BaseQuickAdapter {

    private final String className = NormalAccountPeriodGetAdapter.class.getSimpleName();

    /**
     * Holds in-flight dunning subscriptions. clear disposes them but still lets new ones be added
     * if the list is attached again.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    private Context context;
    private Handler handler;

    public NormalAccountPeriodGetAdapter(Context context,
                                         int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    public NormalAccountPeriodGetAdapter(Context context, List data) {
        super(R.layout.item_normal_account_period, data);
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registered on each attach. Clearing on detach stops pending dunning replies from showing
        // toasts for a list that is gone.
        WindowUtil.runOnDetach(recyclerView, () -> disposables.clear());
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // expire_day must parse as a long, or Long.parseLong throws NumberFormatException.
        final NormalAccountPeriod.Data data = (NormalAccountPeriod.Data) item;
        Button left_button = helper.getView(R.id.btn_left );
        Button right_button = helper.getView(R.id.btn_right);
        Button leftleft_button = helper. getView(R.id.btn_left_left );
        TextView status = helper.getView(R.id.tv_status );
        ImageView img_status = helper.getView(R.id.iv_repayment_status );
        final Long   date = Long.parseLong(data.getExpire_day());



        // Both amounts go through CommonUtils.getPointValue with argument 2 before the ¥ prefix is
        // added.
        helper.setText(R.id.tv_company, data.getCompany())
                .setText(R.id.tv_product_title, data.getParts_name())
                .setText(R.id.tv_date, DateUtil.formatDateByLongTime(date + "000", "yyyy-MM-dd"))
                .setText(R.id.tv_period_sm, data.getOrder_child_sn())
                .setText(R.id.tv_total_credit, "¥" + CommonUtils.getPointValue(data.getOrder_amount() + "", 2))
                .setText(R.id.tv_current_credit, "¥" + CommonUtils.getPointValue(data.getTotal_amount() + "", 2))
                .getView(R.id.tv_message).setVisibility(View.GONE);

        // Rows are recycled, so every optional view is hidden first, and the status branches below
        // turn on only what they need.
        helper.getView(R.id.tv_call).setVisibility(View.GONE);
        helper.getView(R.id.iv_repayment_status).setVisibility(View.GONE);
        leftleft_button.setVisibility(View.GONE);
        left_button.setVisibility(View.GONE);
        right_button.setVisibility(View.GONE);
        // The first bind of each status view saves its original colors under a tag keyed by the
        // view id. Every bind restores them, so a red or green set for an earlier item does not
        // carry over to a recycled row.
        if (status.getTag(R.id.tv_status) == null) {
            status.setTag(R.id.tv_status, status.getTextColors());
        }
        status.setTextColor((ColorStateList) status.getTag(R.id.tv_status));

        helper.setText(R.id.tv_status, data.getString_status());

        if (data.getStatus() == 1) {
            // Both times get "000" appended before getLastExpireDay. Its result is compared with
            // 72*60*60*1000 = 259200000.
            long millis = CommonUtils.getLastExpireDay(date + "000", data.getServer_current_time() +
                    "000");
            // Checked before the time window. A status text equal to has_delay always gets red
            // text and the contact and dunning buttons, never the delay button, whatever time is
            // left.
            if (context.getString(R.string.has_delay).equals(data.getString_status())) {
                leftleft_button.setVisibility(View.GONE);
                status.setTextColor(context.getResources().getColor(R.color.red));
                left_button.setVisibility(View.VISIBLE);
                left_button.setText(context.getString(R.string.contact_service));
                right_button.setVisibility(View.VISIBLE);
                right_button.setText(context.getString(R.string.dunning));
            } else if (millis <= 72 * 60 * 60 * 1000) { // 三天，时间转成毫秒
                status.setTextColor(context.getResources().getColor(R.color.green));
                left_button.setVisibility(View.VISIBLE);
                right_button.setVisibility(View.VISIBLE);
                left_button.setText(context.getString(R.string.contact_service));
                right_button.setText(context.getString(R.string.dunning));
                if (data.getDelay_status() == 1) {
                    leftleft_button.setVisibility(View.VISIBLE);
                } else {
                    leftleft_button.setVisibility(View.GONE);
                }
            } else {
                // Outside the window only the delay button can show, again only when delay_status
                // is 1.
                if (data.getDelay_status() == 1) {
                    leftleft_button.setVisibility(View.VISIBLE);
                } else {
                    leftleft_button.setVisibility(View.GONE);
                }
                status.setTextColor(context.getResources().getColor(R.color.green));
                left_button.setVisibility(View.GONE);
                right_button.setVisibility(View.GONE);
            }

        } else if (data.getStatus() == 2) { // 已还款
            // Repaid entries swap the status text for an icon and keep all buttons hidden.
            img_status.setImageResource(R.drawable.icon_repayment_finish);
            img_status.setVisibility(View.VISIBLE);
            status.setText("");
            leftleft_button.setVisibility(View.GONE);
            left_button.setVisibility(View.GONE);
            right_button.setVisibility(View.GONE);
        } else if (data.getStatus() == 4) {

            // Status 4 keeps the status text from the server and hides every button. Any status
            // not handled here keeps only the text set above.
            left_button.setVisibility(View.GONE);
            right_button.setVisibility(View.GONE);
            leftleft_button.setVisibility(View.GONE);

        } else if (data.getStatus() == 5) { // 已关闭
            status.setText("");
            img_status.setImageResource(R.drawable.icon_repayment_close);
            img_status.setVisibility(View.VISIBLE);
            left_button.setVisibility(View.GONE);
            right_button.setVisibility(View.GONE);
            leftleft_button.setVisibility(View.GONE);
        }


        // Listeners are set on every bind, even for hidden buttons, so a click always acts on the
        // item now bound. The context is cast to Activity for the call, so the adapter must be
        // built with an Activity.
        left_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.callPhone((Activity) context, data.getCo_phone());
            }
        });
        right_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dunning(data.getId());
            }
        });
        leftleft_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the entry id, the raw expire_day without "000" as datetime, and the
                // position at bind time.
                Intent intent = new Intent(context, ConfirmDelayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("CHILD_ID", data.getId());
                bundle.putString("datetime", date + "");
                bundle.putInt("position", position);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    protected void dunning(String data) {
        // Sends one dunning request on the io scheduler and handles the reply on the main thread.
        disposables.add(RxRequest.create(4).dunningAccountPeriod(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(context) {
                    @Override
                    public void onNext(Object o) {
                        showDunningResult((Base) o);
                    }

                    public void showDunningResult(Base base) {
                        // Only status_code "1" counts as success. Any other code shows the
                        // server's message instead, and the handler is not notified.
                        if ("1".equals(base.getStatus_code())) {
                            CommonUtils.showToast(context, context.getString(R.string.dunning_success));
                            if (handler != null) {
                                handler.sendMessage(Message.obtain());
                            }
                        } else {
                            CommonUtils.showToast(context, base.getMessage());
                        }
                    }
                }));
    }
}
