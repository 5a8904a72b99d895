/*
 * Shows the periods of one monthly bill and lets a buyer select unpaid periods and pay them
 * together. The bill id and the viewer's identity come from the intent. They drive the fetch and
 * decide whether the bottom pay bar is shown; a provider sees the list only. The fetched items
 * live in one list shared with the adapter, which is refilled in place. The select-all box, the
 * adapter's per-item check callback and the pay button all read that list. An RxBus event of type
 * 804 clears and reloads it, and a new intent switches to another bill.
 */
package com.renvovik.trading.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.pay.IntegratePayActivity;
import com.renvovik.trading.adapter.account.MonthPeriodDetailAdapter;
import com.renvovik.trading.bean.account.MonthAccountPeriodDetail;
import com.renvovik.trading.bean.pay.CreditPayBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * com.renvovik.trading.activity.account
 * 月度账期详情
 */
public class MonthPeriodDetailActivity extends BaseTitleActivity {
    private SimpleDraweeView          avatarView;
    private TextView                  companyName;
    private TextView                  periodCount;
    private View                      allCheckLayout;
    private CheckBox                  allCheckBox;
    private TextView                  totalPrice;
    private View                      payButton;
    private RecyclerView              recyclerView;
    private Bundle                    extras;
    private View                      bottomBar;
    private MonthPeriodDetailAdapter  adapter;
    /**
     * This list is handed to the adapter's constructor, so it is only cleared and refilled.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private List<MonthAccountPeriodDetail.Data> periods    = new ArrayList<>();
    private String                    identity;
    private String billId; //月度账单id


    @Override
    public String setTitle() {
        return getString(R.string.account_period_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_month_period_detail;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();
        // Paired with the unregister call in onDestroy.
        RxBus.getInstance().register(RxEvent.FRIEND, this);
        avatarView = (SimpleDraweeView) findViewById(R.id.sdv);
        companyName = (TextView) findViewById(R.id.tv_company);
        periodCount = (TextView) findViewById(R.id.tv_period_count);
        allCheckLayout = findViewById(R.id.ll_all_check);
        allCheckBox = (CheckBox) findViewById(R.id.cb_all);
        payButton = findViewById(R.id.tv_pay);
        bottomBar = findViewById(R.id.rl_bottom);
        totalPrice = (TextView) findViewById(R.id.tv_total_price);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        loadArguments();
    }

    private void bindCheckListeners() {
        // Select-all only changes items whose is_repayed is "0", so repaid periods keep their
        // state. After the change the list is redrawn and the total recomputed.
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean
                    isChecked) {
                for (MonthAccountPeriodDetail.Data data : periods) {
                    if ("0".equals(data.getIs_repayed())) {
                        data.setIs_checked(isChecked);
                    }
                }
                adapter.notifyDataSetChanged();
                updateTotal();
            }
        });
        payButton.setOnClickListener(this);
    }

    private void loadArguments() {
        extras = getIntent().getExtras();
        if (extras != null) {
            billId = extras.getString("ID", "");
            identity = extras.getString("identity", "");
            // The adapter and its item-check callback are only set up when the intent carries
            // extras.
            adapter = new MonthPeriodDetailAdapter(periods, identity, activity);
            ItemCheckListener  listener = new ItemCheckListener();
            adapter.setOnItemCheckChangedListener(listener);
            recyclerView.setAdapter(adapter);
            adapter.setIdentity(identity);
        }
        // The provider identity hides the bottom bar. Any other identity shows it here, though
        // updateTotal may hide it again.
        if (identity.equals("provider")) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
        }
        fetchDetail();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new bill. Only billId and identity are
        // refreshed here. The adapter keeps the identity given in loadArguments, and the bar is
        // not set.
        setIntent(intent);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            billId = bundle.getString("ID", "");
            identity = bundle.getString("identity", "");
        }
        JLog.d(TAG, "onNewIntent [bill_id]:" + billId);
        fetchDetail();
    }

    public void fetchDetail() {
        // The request's disposable is added to the inherited subscription container.
        subscription.add(RxRequest.create(5).getMonthPeriodDetail(billId, identity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleDetail((MonthAccountPeriodDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleDetail(MonthAccountPeriodDetail detail) {
                        // The screen only updates for status "1" with at least one item. An empty
                        // list keeps the previous contents and shows no message. Any other status
                        // toasts the server message.
                        if ("1".equals(detail.getStatus_code())) {
                            if (detail.getData() != null && detail
                                    .getData().size() > 0) {
                                // Listeners are bound only after data arrives, so select-all and
                                // pay have no listener before the first successful load. Binding
                                // again on later loads replaces the earlier listener.
                                bindCheckListeners();
                                payButton.setEnabled(true);
                                periods.clear();
                                periods.addAll(detail.getData());
                                // The header's avatar and company name come from the first item
                                // only.
                                if (periods.get(0).getCompany() != null) {
                                    avatarView.setImageURI(Uri.parse(periods.get(0).getCompany().getAvatar() ));
                                    companyName.setText(periods.get(0).getCompany().getCompany());
                                }
                                // With 3 items the text reads 有3笔账期, with the number wrapped in a
                                // colored font tag.
                                periodCount.setText(Html.fromHtml
                                        ("有<font color='#f5708d'>" + periods.size() + "</font>笔账期"));
                                adapter.notifyDataSetChanged();
                                // Providers get no total, matching their hidden bottom bar.
                                if (!identity.equals("provider")) {
                                    updateTotal();
                                }
                            }
                        } else {
                            CommonUtils.showToast(activity, detail.getMessage());
                        }
                    }
                })
        );
    }

    @Override
    public void onClick(View v) {
        //去支付
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_pay:
                List<String> ids = new ArrayList<>();
                List<CreditPayBean> params = new ArrayList<>();
                for (MonthAccountPeriodDetail.Data data : periods) {
                    // An item is paid only if it is checked and its is_show_button is "1".
                    // updateTotal uses the same test, so the shown total matches what is sent.
                    if (data.is_checked()&&data.getIs_show_button().equals("1")) {
                        params.add(new CreditPayBean(data.getVoucher_id(), data
                                .getCoin_out()));
                        ids.add(data.getOrder_id());
                    }
                }
                // With nothing selected, the tap does nothing. The voucher/amount pairs and order
                // ids travel as JSON strings. Fixed extras go with them: role "part", PAY_KIND 162
                // and POSITION -1.
                if (ids.size() > 0) {
                    intent.setClass(activity, IntegratePayActivity.class);
                    bundle.putString("role", "part");
                    bundle.putInt("PAY_KIND", 162);
                    bundle.putInt("POSITION", -1);
                    bundle.putString("IDS", new Gson().toJson(ids));
                    bundle.putString("params", new Gson().toJson(params));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        RxBus.getInstance().unregister(RxEvent.FRIEND, this);
        super.onDestroy();
    }

    private void updateTotal() {
        Double coinFee = 0.00D;
        int numCount=0;
        for (MonthAccountPeriodDetail.Data data : periods) {
            // Amounts are parsed from coin_out and rounded to two decimals after each addition.
            // For example, 0 plus "12.3456" scales to 1234.56, rint gives 1235, and the running
            // sum becomes 12.35.
            if (data.is_checked()&&data.getIs_show_button().equals("1")) {
                // 多于两位小数，就四舍五入，少于两位（包含两位）就不用处理
                coinFee = Math.rint((coinFee + Double.parseDouble(data
                        .getCoin_out
                                ())) * 100) / 100;
            }
            // numCount counts items whose is_show_button is not "1". When that is every item the
            // bottom bar is hidden, and an empty list also hides it, since 0 equals 0.
            if (!data.getIs_show_button().equals("1")) {
                numCount++;
            }
        }
        if (numCount==periods.size()){
            bottomBar.setVisibility(View.GONE);
        }else {
            bottomBar.setVisibility(View.VISIBLE);
        }
        // The sum is shown after a currency sign, formatted to two places by
        // CommonUtils.getPointValue.
        totalPrice.setText("\u00a5" + CommonUtils.getPointValue(coinFee
                + "", 2));
    }

    private class ItemCheckListener implements MonthPeriodDetailAdapter
            .OnItemCheckChangedListener {

        @Override
        public void onItemCheckChanged() {
            // Registered on the adapter in loadArguments, so a single item's check change
            // recomputes the total.
            updateTotal();
        }
    }



    /**
     * Event type 804 empties and redraws the list before refetching, so old periods disappear
     * while the request runs. Other types are ignored.
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        switch (event.getType()) {
            case 804:
                periods.clear();
                adapter.notifyDataSetChanged();
                fetchDetail();
                break;
        }
    }
}
