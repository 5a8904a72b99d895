/*
 * Shows delivery details for one order: either a self-pickup address with contact and phone, or a
 * courier name, tracking number, state label and trace list. initView reads the order id,
 * category, types and mode from the intent extras, hides the panel that does not match the mode,
 * binds the trace list to a shared list and then calls loadLogistics. loadLogistics sends the
 * order id and category, adding types only for the part category, while a loading dialog is shown.
 * On the main thread the response fills only the panel for the current mode; an error, or a status
 * code other than "1", dismisses the dialog, and the latter also toasts the server message.
 */
package com.renvovik.trading.activity.capacity.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.common.LogisticsStatusDetailAdapter;
import com.renvovik.trading.bean.common.LogisticsStatusDetail;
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
 * activity, TAG and subscription are inherited fields; initView assigns the first two, and
 * loadLogistics adds its request to subscription.
 */
public class LogisticStatusCapacityActivity extends BaseTitleActivity {

    /**
     * Starts as "part", but initView overwrites it whenever extras exist, using an empty string
     * when no "type" extra is present; in that case loadLogistics does not send types.
     */
    private String category = "part";
    /**
     * Values of the "mode" extra. 0, self pickup, is the getInt fallback and also the field's zero
     * value when there are no extras at all.
     */
    public static final int MODE_SELF_PICKUP = 0;
    public static final int MODE_LOGISTICS = 1;

    private TextView companyText, snText, statusText;
    private RecyclerView tracesView;
    private RecyclerView.Adapter adapter;
    /**
     * Backing list handed to the adapter; showDetail appends to it and then notifies, so the
     * adapter must keep using this same instance.
     */
    private List<LogisticsStatusDetail.Traces> traces = new ArrayList<>();
    private String orderId;
    private TextView noDataText;
    private LinearLayout logisticsLayout;
    private int mode;
    private LinearLayout selfPickupLayout;
    private TextView addressText, contactText, phoneText;
    private Bundle extras;
    private String address, contact, phone, types;

    @Override
    public String setTitle() {
        return getString(R.string.logistic_status);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_logistics_status_capacity;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        extras = getIntent().getExtras();
        // With no extras, orderId stays null, category stays "part", types stays null and mode
        // stays 0.
        if (extras != null) {
            orderId = extras.getString("ORDER_ID", "");
            category = extras.getString("type", "");
            // Falls back to "0" when the launching intent sets no types.
            types = extras.getString("types", "0");
            mode = extras.getInt("mode", MODE_SELF_PICKUP);
        }

        logisticsLayout = (LinearLayout) findViewById(R.id.ll_logistics);
        companyText = (TextView) findViewById(R.id.tv_logistics_company);
        snText = (TextView) findViewById(R.id.tv_logistics_sn);
        statusText = (TextView) findViewById(R.id.tv_logistics_status);
        tracesView = (RecyclerView) findViewById(R.id.rv);
        noDataText = (TextView) findViewById(R.id.tv_no_data);
        tracesView.setHasFixedSize(true);
        tracesView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LogisticsStatusDetailAdapter(activity, traces);
        tracesView.setAdapter(adapter);

        selfPickupLayout = (LinearLayout) findViewById(R.id.ll_self);
        addressText = (TextView) findViewById(R.id.tv_receive_address);
        // Lets a long pickup address scroll inside its TextView instead of being cut off.
        addressText.setMovementMethod(new ScrollingMovementMethod());
        contactText = (TextView) findViewById(R.id.tv_contact);
        phoneText = (TextView) findViewById(R.id.tv_phone);

        // Exactly one of the two panels stays visible; showDetail only fills the panel that
        // matches mode.
        if (mode == MODE_SELF_PICKUP) {
            logisticsLayout.setVisibility(View.GONE);
        } else {
            selfPickupLayout.setVisibility(View.GONE);
        }

        loadLogistics();
    }

    /**
     * Maps a state code to a status label. Only "0" also swaps the trace list for the no-data
     * text; any unlisted code leaves the status text as it was. A null status throws, because a
     * switch on a String calls hashCode on it.
     */
    private void showStatus(String status) {
        switch (status) {
            case "0":
                statusText.setText("无轨迹");
                tracesView.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                break;
            case "1":
                statusText.setText("已揽收");
                break;
            case "2":
                statusText.setText("在途中");
                break;
            case "201":
                statusText.setText("到达派件城市");
                break;
            case "3":
                statusText.setText("签收");
                break;
            case "4":
                statusText.setText("问题件");
                break;
            default:
                break;
        }
    }

    public void loadLogistics() {

        Map<String, Object> map = new HashMap<>();
        map.put("category", category);
        map.put("order_id", orderId);

        // types is part of the query only for the part category; for example, category "part" with
        // types "0" sends three keys, and any other category sends two.
        if ("part".equals(category)) {
            map.put("types", types);
        }

        // Dismissed either in showDetail, on any parsed response, or in onError.
        LoadingDialog.show(this, R.string.wait);
        subscription.add(
                RxRequest
                        .create(5)
                        .getLogistic(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object o) {
                                // The cast assumes the getLogistic stream emits
                                // LogisticsStatusDetail objects.
                                showDetail((LogisticsStatusDetail) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.dismiss();
                            }

                            public void showDetail(LogisticsStatusDetail detail) {
                                LoadingDialog.dismiss();
                                // "1" is the success code; on success the dialog is already gone
                                // before the panels are filled.
                                if ("1".equals(detail.getStatus_code())) {
                                    JLog.i(LogisticStatusCapacityActivity.this.TAG, "配送方式=" + mode);
                                    if (mode == MODE_SELF_PICKUP) {
                                        //自提货
                                        LogisticsStatusDetail.DataBean dataBean = detail.getData();
                                        address = dataBean.getSince_address();
                                        contact = dataBean.getSince_contact();
                                        phone = dataBean.getSince_tel();
                                        addressText.setText(address);
                                        contactText.setText(contact);
                                        phoneText.setText(phone);

                                    } else if (mode == MODE_LOGISTICS) {
                                        //物流配送
                                        if (!CommonUtils.isEmpty(detail.getData().getShipperName())) {
                                            companyText.setText(detail.getData().getShipperName());
                                        }

                                        if (!CommonUtils.isEmpty(detail.getData().getLogisticCode())) {
                                            snText.setText(detail.getData().getLogisticCode());
                                        }

                                        showStatus(detail.getData().getState());

                                        JLog.i(LogisticStatusCapacityActivity.this.TAG, "配送方式=" + mode
                                                + (detail.getData().getTraces() == null ? 0 : detail.getData().getTraces().size()));
                                        // Traces are appended without clearing the list first, and
                                        // only when the response has at least one entry.
                                        if (detail.getData().getTraces() != null && detail.getData().getTraces().size() > 0) {
                                            traces.addAll(detail.getData().getTraces());
                                            adapter.notifyDataSetChanged();
                                        }

                                    }


                                } else {
                                    // A non-success response shows the server's message as a toast
                                    // and leaves both panels untouched.
                                    CommonUtils.showToast(LogisticStatusCapacityActivity.this.activity, detail.getMessage());
                                }

                            }
                        })
        );
    }
}
