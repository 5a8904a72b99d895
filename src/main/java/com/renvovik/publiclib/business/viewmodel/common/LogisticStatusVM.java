/*
 * Loads the logistics of one order into the public data object. getLogistic reads the order and
 * its kind from the intent, shows the loading dialog and calls the service. On a good answer it
 * copies the carrier, tracking code, state and traces into data and hands the traces to the
 * screen; otherwise it shows a toast. setRvVisiable and setData turn the state string into the
 * list's visibility and a label.
 */
package com.renvovik.publiclib.business.viewmodel.common;

import android.os.Bundle;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.common.LogisticStatusCallBack;
import com.renvovik.publiclib.business.service.common.LogisticStatusService;

import java.util.HashMap;
import java.util.Map;

/**
 * Logistics of one order: the order comes as "ORDER_ID", its kind as "type" (capacity or part)
 * and "types" in the intent.
 */
public class LogisticStatusVM extends BaseVM {

    /**
     * Final and filled through setters rather than replaced, so anything holding this reference
     * sees each new answer.
     */
    public final LogisticsStatusDetail data = new LogisticsStatusDetail();
    private LogisticStatusCallBack callBack;
    private LogisticStatusService service;

    public LogisticStatusVM(LogisticStatusCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new LogisticStatusService(subscription);
    }

    public void getLogistic() {
        Bundle extras = callBack.getIntentData();
        Map<String, Object> params = new HashMap<>();
        // With no extras the request is still sent, with an empty parameter map.
        if (extras != null) {
            // Missing keys fall back to "part" for category and "0" for types, while a missing
            // ORDER_ID is put in as null.
            params.put("category", extras.getString("type", "part"));
            params.put("order_id", extras.getString("ORDER_ID"));
            params.put("types", extras.getString("types", "0"));
        }
        // The dialog is closed in onNext only; the error path shows a toast without dismissing it.
        callBack.showLoaddingDialog();
        service.getLogisticStatus(params, new ServiceCallback<BaseData<LogisticsStatusDetail>>() {
            @Override
            public void onNext(BaseData<LogisticsStatusDetail> result) {
                callBack.dismissLoaddingDialog();
                // Status "1" with null data counts as a failure and shows the server's message.
                if ("1".equals(result.getStatus_code()) && result.getData() != null) {
                    LogisticsStatusDetail detail = result.getData();
                    data.setShipperName(detail.getShipperName());
                    data.setLogisticCode(detail.getLogisticCode());
                    data.setState(detail.getState());
                    data.setTraces(detail.getTraces());
                    callBack.showLogisticTraces(detail.getTraces());
                } else {
                    callBack.showToast(result.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable's own text is not shown, only the generic request-failed string.
                callBack.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }
        });
    }

    /**
     * The trace list shows once the carrier has any trace (state other than 0).
     */
    public boolean setRvVisiable(String state) {
        // For example, null or "" gives false, "0" gives false and "2" gives true.
        return !CommonUtils.isEmpty(state) && !"0".equals(state);
    }

    /**
     * Text of the carrier's state: 0 no trace, 1 collected, 2 on the way, 3 signed for, 4 problem.
     */
    public String setData(String state) {
        if ("1".equals(state)) {
            return callBack.getStringFromId(R.string.logistic_collected);
        } else if ("2".equals(state)) {
            return callBack.getStringFromId(R.string.logistic_on_way);
        } else if ("3".equals(state)) {
            return callBack.getStringFromId(R.string.logistic_signed);
        } else if ("4".equals(state)) {
            return callBack.getStringFromId(R.string.logistic_problem);
        }
        // Any other value, including null, "0" or "5", gets the no-info text.
        return callBack.getStringFromId(R.string.logistic_no_info);
    }
}
