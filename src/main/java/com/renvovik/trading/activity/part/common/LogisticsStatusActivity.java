/*
 * Shows one shipment's carrier, tracking number, status label and a list of timed trace entries.
 * initView reads the intent extras, binds the views and a RecyclerView adapter over the traces
 * list, then calls loadLogistics. On the carrier routes, the status response fills statusData and
 * the header. loadTraceDetail then queries the trace detail with the carrier code and number taken
 * from statusData, so these two steps must run in that order. The in-house delivery route builds
 * statusData locally and turns the order's status history into traces. Each path that reaches the
 * trace list ends in refreshTraceList, which switches between the list and the no-data view.
 */
package com.renvovik.trading.activity.part.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.common.LogisticsStatusDetailAdapter;
import com.renvovik.trading.bean.common.LogisticsStatus;
import com.renvovik.trading.bean.common.LogisticsStatusDetail;
import com.renvovik.trading.bean.service3rd.DistributionDetail;
import com.renvovik.trading.bean.service3rd.ServiceStatus;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.util.LogisticsQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//物流
public class LogisticsStatusActivity extends BaseTitleActivity {

    private TextView companyView;
    private TextView snView;
    private TextView statusView;
    private TextView noDataView;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * This list is only ever cleared and refilled, never reassigned, and it is handed to the
     * adapter once in initView. refreshTraceList then calls notifyDataSetChanged to show the new
     * contents.
     */
    private List<LogisticsStatusDetail.Traces> traces = new ArrayList<>();
    private String detailId = "";//物流查询标识
    private String orderId = "";//订单号
    private int sendStatus = 0;//物流表的状态(0 未发货 1已发货)
    private int logisticsType = 0;//0物流 1回寄物流
    private String dispatchingType = "";//配送类型
    /**
     * Each route sets this before showStatusInfo runs. showStatusInfo and loadTraceDetail read it
     * and assume it is non-null.
     */
    private LogisticsStatus.Data statusData;
    private Bundle extras;

    @Override
    public String setTitle() {
        return getString(R.string.logistic_status);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_logistic_status;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = this.getClass().getSimpleName();

        // Without extras the defaults stay in place: empty ids, status 0 and type 0. loadLogistics
        // then still runs the type 0 status route.
        extras = this.getIntent().getExtras();
        if (extras != null) {
            detailId = extras.getString("DETAIL_ID");
            orderId = extras.getString("ORDER_ID");
            String status = extras.getString("send_status");
            // A missing or empty send_status counts as "0", so the header starts with the
            // waiting-to-ship text.
            status = CommonUtils.isEmpty(status) ? "0" : status;
            sendStatus = Integer.parseInt(status);
            // type is read as an int extra, unlike send_status, which arrives as a string and is
            // parsed.
            logisticsType = extras.getInt("type", 0);
            dispatchingType = extras.getString("dispatching_type");
            JLog.d(TAG, "send_status:" + sendStatus + ",type:" + logisticsType + ",dispatching_type:" + dispatchingType);
        }

        companyView = (TextView) findViewById(R.id.tv_logistics_company);
        snView = (TextView) findViewById(R.id.tv_logistics_sn);
        statusView = (TextView) findViewById(R.id.tv_logistics_status);
        noDataView = (TextView) findViewById(R.id.tv_no_data);

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is attached while the list is still empty. Rows appear only after a load
        // fills traces and refreshTraceList runs.
        adapter = new LogisticsStatusDetailAdapter(activity, traces);
        recyclerView.setAdapter(adapter);
        initEmptyStub();

        loadLogistics();
    }

    private void initEmptyStub() {
    }

    public void loadLogistics() {
        // There are three routes. Type 0 with "renvovik_delivery" loads the delivery by orderId. Type
        // 0 otherwise loads the status by detailId, then the trace detail. Any non-zero type loads
        // the return-shipment status by detailId, then the trace detail.
        if (logisticsType == 0) {
            if ("renvovik_delivery".equals(dispatchingType)) {
                subscription.add(
                        RxRequest.create(4).getDeliveryDetail(orderId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new RenvovikObserver() {

                                    @Override
                                    public void onNext(Object o) {
                                        handleDistribution((DistributionDetail) o);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }

                                    public void handleDistribution(DistributionDetail distribution) {
                                        if (distribution != null && "1".equals(distribution.getStatus_code())) {
                                            // This route makes no carrier lookup. The header uses
                                            // the fixed delivery company text, and the order id
                                            // serves as the number.
                                            statusData = new LogisticsStatus.Data();
                                            statusData.setLogistics_company(getString(R.string.renvovik_delivery));
                                            statusData.setLogistics_number(distribution.getData().getOrder_id());
                                            // showStatusInfo runs first so the label holds the
                                            // waiting or shipped text. showTraces keeps that text
                                            // as its default unless a history entry marks the
                                            // delivery as done.
                                            showStatusInfo();
                                            showTraces(distribution.getData().getOrderstatus());
                                        } else {
                                            CommonUtils.showToast(LogisticsStatusActivity.this.activity, distribution.getMessage());
                                        }
                                        // Runs on both branches, so a failed response still
                                        // switches the screen to the no-data view.
                                        refreshTraceList();
                                    }
                                })
                );
            } else {
                subscription.add(
                        RxRequest.create(4).getLogisticsStatus(detailId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new RenvovikObserver(activity) {

                                    @Override
                                    public void onNext(Object o) {
                                        handleStatus((LogisticsStatus) o);
                                    }

                                    public void handleStatus(LogisticsStatus status) {
                                        JLog.d(LogisticsStatusActivity.this.TAG, "message:" + status.getMessage());
                                        if ("1".equals(status.getStatus_code())) {
                                            statusData = status.getData();
                                            showStatusInfo();
                                            // The trace query needs the carrier code and number
                                            // stored in statusData, so it starts only after a
                                            // status code "1" response has set them.
                                            loadTraceDetail();
                                        } else {
                                            CommonUtils.showToast(LogisticsStatusActivity.this.activity, status.getMessage());
                                        }
                                    }
                                })
                );
            }
        } else {
            // 回寄物流
            subscription.add(
                    RxRequest.create(4).getLogisticsStatusRefund(detailId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver(activity) {

                                @Override
                                public void onNext(Object o) {
                                    handleStatus((LogisticsStatus) o);
                                }

                                public void handleStatus(LogisticsStatus status) {
                                    JLog.d(LogisticsStatusActivity.this.TAG, "message:" + status.getMessage());
                                    if ("1".equals(status.getStatus_code())) {
                                        statusData = status.getData();
                                        showStatusInfo();
                                        // The return shipment uses the same header and trace query
                                        // as the outgoing one; only the status endpoint differs.
                                        loadTraceDetail();
                                    } else {
                                        CommonUtils.showToast(LogisticsStatusActivity.this.activity, status.getMessage());
                                    }
                                }
                            })
            );
        }
    }

    /**
     * Rebuilds traces from the delivery order's status history. The label starts from the current
     * status text and becomes has_complete if any entry's status string contains the has_delivery
     * text. For a null or empty history, the list stays cleared and the label is left unchanged.
     */
    private void showTraces(List<ServiceStatus> orderstatus) {
        traces.clear();
        if (orderstatus != null && orderstatus.size() > 0) {
            String state = statusView.getText() + "";
            for (int i = 0; i < orderstatus.size(); i++) {
                if (orderstatus.get(i).getStatusStr().contains(getString(R.string.has_delivery))) {
                    state = getString(R.string.has_complete);
                }
                // Appending "000" multiplies the stamp by 1000 in string form, for example 1234
                // becomes 1234000, before it is formatted as yyyy-MM-dd HH:mm:ss.
                String time = DateUtil.formatDateByLongTime(orderstatus.get(i).getTimeStap() + "000", "yyyy-MM-dd HH:mm:ss");
                traces.add(new LogisticsStatusDetail.Traces(time, orderstatus.get(i).getStatusStr(), orderstatus.get(i).getReason()));
            }
            statusView.setText(state);
        }
    }

    private void refreshTraceList() {
        // An empty list hides the RecyclerView and shows the no-data text. Only a non-empty list
        // triggers a redraw of the rows.
        if (traces != null && traces.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            noDataView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    private void showStatusInfo() {
        companyView.setText(statusData.getLogistics_company());
        snView.setText(statusData.getLogistics_number());
        // Any sendStatus other than 0, such as 1, shows the shipped text. The trace handlers may
        // later replace this default label.
        if (sendStatus == 0) {
            statusView.setText(getString(R.string.wait_send));
        } else {
            statusView.setText(getString(R.string.sended));
        }
    }

    private void loadTraceDetail() {
        // Builds the query from the carrier code and tracking number that the status response
        // stored.
        Map<String, Object> parameters = LogisticsQuery.buildParams(statusData.getLogi_code(), statusData.getLogistics_number());
        subscription.add(
                RxRequest.create(4).getLogisticsStatusDetail(parameters)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {

                            @Override
                            public void onNext(Object o) {
                                handleDetail((LogisticsStatusDetail) o);
                            }

                            public void handleDetail(LogisticsStatusDetail detail) {
                                JLog.d(LogisticsStatusActivity.this.TAG, "message:" + new Gson().toJson(detail));
                                if (detail != null) {
                                    if (detail.getTraces() != null && detail.getTraces().size() > 0) {
                                        // Reverses the response's own list in place before copying
                                        // it, so rows show in the opposite of the server's order.
                                        // If the response has no traces, the current list is kept
                                        // as it is.
                                        Collections.reverse(detail.getTraces());
                                        traces.clear();
                                        traces.addAll(detail.getTraces());
                                    }
                                    // The label is updated whenever the detail is non-null, even
                                    // when the detail carries no traces.
                                    statusView.setText(getStatusText(Integer.parseInt(detail.getState())));
                                }
                                // Runs even for a null detail, so the screen still settles on
                                // either the list or the no-data view.
                                refreshTraceList();
                            }
                        })
        );
    }

    private String getStatusText(int state) {
        // Starts from the label already shown, and only state 3 switches it to has_complete. For
        // example, state 2 returns the current waiting or shipped text unchanged.
        String statusText = statusView.getText() + "";
        switch (state) {
            case 3:
                statusText = getString(R.string.has_complete);
                break;
            default:
                break;
        }
        return statusText;
    }

    //重写方法-----------------------------------------------------------------------------------------------------

    @Override
    public void onClick(View v) {
        v.getId();
    }
}
