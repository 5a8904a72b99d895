/*
 * Shows one monthly-statement bill entry and, depending on the identity extra, lets a provider
 * push back its repayment date or lets a buyer start repayment. initView reads the DETAIL_ID and
 * identity extras, binds the views, attaches a watcher to the delay-date text and then calls
 * loadDetail, which fetches the entry, stores it in detailData and fills the screen. The watcher
 * is the only place a delay request is sent: a date picked from the toolbar menu lands in
 * delayDateText, is checked against delayDate or the end time, and is then posted to the server.
 * After a successful delay the activity posts event 803 on RxBus, and onRxEvent reacts to that
 * type by reloading the detail.
 */
package com.renvovik.trading.activity.friend;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.friend.MonthlyStatementBillingDetail;
import com.renvovik.trading.bean.pay.CreditPayBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月结单账单流水详情
 */

public class MonthlyStatementBillingDetailActivity extends BaseTitleActivity
{

    private TextView orderNumberText;
    private TextView paymentDaysNoText;
    private TextView transactionDetailsText;
    private TextView closingDateText;
    private TextView amountText;
    private TextView settlementDateText;
    private TextView tradingPartnersText;
    private RelativeLayout delayDateLayout;
    private TextView delayDateText;

    /**
     * Id of the bill entry to fetch; when it is null or empty loadDetail sends no request and the
     * screen stays blank.
     */
    private String detailId;
    private String identity;
    /**
     * Last delay date known to be set on the server, as yyyy-MM-dd text; the watcher uses it both
     * to ignore its own programmatic updates and as the reference date for a new delay.
     */
    private String delayDate;

    /**
     * Null until the first successful load; onClick checks it, while the watcher and onRxEvent
     * read it directly.
     */
    private MonthlyStatementBillingDetail.DataEntity detailData;

    @Override
    public int setLayout() {
        return R.layout.activity_monthly_statement_billing_detail;
    }

    @Override
    public String setTitle() {
        return getString(R.string.payment_days_subsidiary);
    }

    @Override
    public void initView() {
        TAG = getClass().getSimpleName();
        // Registration under FRIEND is paired with the unregister in onDestroy, so the bus stops
        // calling onRxEvent once the activity is destroyed.
        RxBus.getInstance().register(RxEvent.FRIEND, this);

        // Without extras detailId and identity stay null, so no request is made and neither
        // toolbar menu is ever added.
        if (getIntent().getExtras() != null)
        {
            detailId = getIntent().getExtras().getString("DETAIL_ID");
            identity = getIntent().getExtras().getString("identity");
        }

        orderNumberText = (TextView) findViewById(R.id.tv_order_number);
        paymentDaysNoText = (TextView) findViewById(R.id.tv_payment_days_no);
        transactionDetailsText = (TextView) findViewById(R.id.tv_transaction_details);
        closingDateText = (TextView) findViewById(R.id.tv_closing_date);
        amountText = (TextView) findViewById(R.id.tv_amount_payment_trading);
        settlementDateText = (TextView) findViewById(R.id.tv_settlement_date);
        tradingPartnersText = (TextView) findViewById(R.id.tv_trading_partners);
        delayDateLayout = (RelativeLayout) findViewById(R.id.rl_delay_date);
        delayDateText = (TextView) findViewById(R.id.tv_delay_date);

        // Only the trading-partner text is routed to onClick; the other views are display only.
        tradingPartnersText.setOnClickListener(this);

        delayDateText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Text equal to delayDate is skipped, which covers both the setText during loading
                // and the revert below, so neither starts a request.
                if (!s.toString().equals(delayDate))
                {
                    // An empty value is skipped, so clearing the text back to "" does not start a
                    // request either.
                    if (!s.toString().equals(""))
                    {
                        // With a delay already set, the picked date is compared with that delay;
                        // otherwise it is compared with the entry's end time.
                        if (detailData.getDelay_repay_time() != null && !detailData.getDelay_repay_time().equals(""))
                        {
                            long day = DateUtil.getDays(s.toString(), delayDate);
                            if (day < 1)
                            {
                                // Restores the previous delay date; this setText calls
                                // onTextChanged again, which stops at the delayDate check.
                                delayDateText.setText(delayDate);
                                JLog.i(TAG, "有延迟时间 day = " + day);
                                CommonUtils.showToast(MonthlyStatementBillingDetailActivity.this, getString(R.string.set_delay_time));
                                return ;
                            }
                        }
                        else
                        {
                            // Appending "000" scales the stored number by 1000 as text, for
                            // example 1700000000 becomes 1700000000000, before formatting it as
                            // yyyy-MM-dd.
                            String createTime = DateUtil.formatDateByLongTime(detailData.getEnd_time() +"000", "yyyy-MM-dd");
                            long day = DateUtil.getDays(s.toString(), createTime);
                            if (day < 1)
                            {
                                JLog.i(TAG, "没有延迟时间");
                                // With no earlier delay the text is emptied instead, and the
                                // empty-string check stops the nested call.
                                delayDateText.setText("");
                                CommonUtils.showToast(MonthlyStatementBillingDetailActivity.this, getString(R.string.set_delay_time));
                                return ;
                            }
                        }

                        // The delay row is shown as soon as a date passes the check, before the
                        // server has answered.
                        delayDateLayout.setVisibility(View.VISIBLE);

                        // The request sends the voucher id under the array-style key
                        // "voucher_id[]" and the displayed date converted by getLongTimeForPHP
                        // with the same yyyy-MM-dd pattern.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("voucher_id[]", detailData.getVoucher_id());
                        JLog.i(TAG, "tv_delay_date.getText().toString() = " + delayDateText.getText().toString());
                        map.put("time", DateUtil.getLongTimeForPHP(delayDateText.getText().toString(), "yyyy-MM-dd"));
                        // The loading dialog is closed both in handleDelayResult and in onError,
                        // so it does not stay open after a failed request.
                        LoadingDialog.show(activity, getString(R.string.loading));
                        subscription.add(RxRequest.create(4)
                                .setDelay(map)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribeWith(new RenvovikObserver(){
                                    @Override
                                    public void onNext(Object object)
                                    {
                                        Base base = (Base) object;
                                        handleDelayResult(base);
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        hideLoading();
                                    }

                                    /**
                                     * 设置延期结果
                                     */
                                    public void handleDelayResult(Base base)
                                    {
                                        hideLoading();

                                        if (base.getStatus_code().equals("1"))
                                        {
                                            // Type 803 is the type onRxEvent handles by reloading
                                            // the detail.
                                            RxBus.getInstance().post(803, new EventInfo());

                                            // Recording the accepted date makes later identical
                                            // text a no-op and makes it the reference for the next
                                            // delay check.
                                            delayDate = s.toString();
                                        }
                                        else
                                            CommonUtils.showToast(MonthlyStatementBillingDetailActivity.this, base.getMessage());
                                    }
                                })
                        );
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        loadDetail();
    }

    private void hideLoading()
    {
        LoadingDialog.dismiss();
    }

    private void loadDetail()
    {
        // No request is made without an id, so detailData stays null.
        if (detailId != null && !detailId.equals(""))
        {
            subscription.add(RxRequest.create(4)
                    .getMonthlyStatementBillingDetail(detailId, identity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new RenvovikObserver(){
                        @Override
                        public void onNext(Object object) {
                            MonthlyStatementBillingDetail base = (MonthlyStatementBillingDetail) object;
                            handleDetail(base);
                        }

                        public void handleDetail(MonthlyStatementBillingDetail base)
                        {
                            if (base.getStatus_code().equals("1"))
                            {
                                final MonthlyStatementBillingDetail.DataEntity data = base.getData();
                                detailData = data;
                                // A provider sees the set-delay menu only while is_repayed is "0";
                                // otherwise no menu is added.
                                if (identity != null && identity.equals("provider") && data.getIs_repayed().equals("0"))
                                {
                                    // inflateMenu adds to whatever is already in the menu, so
                                    // clearing first keeps reloads after event 803 from stacking
                                    // duplicate items.
                                    toolbar.getMenu().clear();
                                    toolbar.inflateMenu(R.menu.menu_set_delay);
                                    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            // The picker writes the chosen date into delayDateText
                                            // using "-" as separator, and that text change runs
                                            // the watcher that validates and sends the delay.
                                            CommonUtils.showDateSelected(delayDateText, "-", getFragmentManager(), activity);
                                            return false;
                                        }
                                    });
                                }
                                else if (identity != null && identity.equals("buyer") && data.getIs_repayed().equals("0") && data.getIs_show_button().equals("1"))
                                {   // 采购商登录, 已经结单却没有还款的
                                    toolbar.getMenu().clear();
                                    toolbar.inflateMenu(R.menu.menu_reimbursement);
                                    toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                                        @Override
                                        public boolean onMenuItemClick(MenuItem item) {
                                            Intent intent = new Intent();
                                            Bundle bundle = new Bundle();
                                            intent.setClass(activity, IntegratePayActivity.class);
                                            // IDS and params are JSON lists with one element each,
                                            // the order id and a CreditPayBean made from the
                                            // voucher id and coin_out, so the payment screen
                                            // handles just this entry.
                                            List<String> ids = new ArrayList<String>();
                                            ids.add(detailData.getOrder_id());
                                            bundle.putString("IDS", new Gson().toJson(ids));
                                            List<CreditPayBean> params = new ArrayList<CreditPayBean>();
                                            CreditPayBean param = new CreditPayBean(detailData.getVoucher_id(), detailData.getCoin_out());
                                            params.add(param);
                                            bundle.putString("params", new Gson().toJson(params));
                                            bundle.putString("identity", identity);
                                            bundle.putString("role", "part");
                                            bundle.putInt("PAY_KIND", 162);
                                            bundle.putInt("POSITION", -1);
                                            intent.putExtras(bundle);
                                            activity.startActivity(intent);
                                            return false;
                                        }
                                    });
                                }
                                orderNumberText.setText(data.getOrder_id());
                                paymentDaysNoText.setText(data.getVoucher_id());
                                transactionDetailsText.setText(data.getMessage());
                                // Closing date comes from create_time, scaled by appending "000"
                                // in the same way as the end time.
                                closingDateText.setText(DateUtil.formatDateByLongTime(data.getCreate_time() +"000", "yyyy-MM-dd"));
                                amountText.setText(CommonUtils.getPointValue(data.getCoin_out(), 2));
                                // A null repay_time is shown as "- -" in place of a date.
                                settlementDateText.setText(data.getRepay_time() == null ? "- -" : DateUtil.formatDateByLongTime(data.getRepay_time() +"000", "yyyy-MM-dd"));
                                tradingPartnersText.setText(data.getCompany());
                                // delayDate is assigned before setText so the watcher sees equal
                                // text and sends no request for the loaded value.
                                if (data.getDelay_repay_time() != null && !data.getDelay_repay_time().equals(""))
                                {
                                    delayDate = DateUtil.formatDateByLongTime(data.getDelay_repay_time() +"000", "yyyy-MM-dd");
                                    JLog.i(TAG, "delay_date = " + delayDate);
                                    delayDateText.setText(delayDate);

                                    delayDateLayout.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                                CommonUtils.showToast(MonthlyStatementBillingDetailActivity.this, base.getMessage());
                        }
                    })
            );
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId())
        {
            case R.id.tv_trading_partners:
                // Before the detail has loaded there is no company id, so the tap does nothing.
                if (detailData != null)
                {
                    Intent intent = new Intent(this, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The relative company page path is passed to WebViewActivity with the company
                    // id as a query parameter.
                    bundle.putString("URL", "/credit/html/company.html?id=" + detailData.getCompany_id());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.FRIEND, this);
        super.onDestroy();
    }

    public void onRxEvent(RxEvent event, EventInfo eventInfo)
    {
        switch (event.getType())
        {
            case 803:
                // For a buyer whose entry still shows the repayment button, the i_done item is
                // hidden if the current menu contains it.
                if (identity != null && identity.equals("buyer") && detailData.getIs_repayed().equals("0") && detailData.getIs_show_button().equals("1"))
                {
                    if (toolbar.getMenu().findItem(R.id.i_done) != null)
                    {
                        toolbar.getMenu().findItem(R.id.i_done).setVisible(false);
                    }
                }
                // Every 803 event refetches the entry, so the menu, texts and delayDate follow the
                // server state.
                loadDetail();
                break;
        }
    }
}
