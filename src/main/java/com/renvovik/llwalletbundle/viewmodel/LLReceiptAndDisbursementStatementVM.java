/*
 * Loads the wallet's income and expense statement in pages, with an optional date range. getData
 * builds the parameters, calls getBalancePayments and hands each page to the callback. selectTime
 * passes the current start or end date, or today's date, to the callback. The list is cleared here
 * on refresh and read for the paging cursor and for hasData. This class adds no items to it; it is
 * exposed through getList.
 */
package com.renvovik.llwalletbundle.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.llwallet.LLBalancePayment;
import com.renvovik.httpbundle.service.LLWalletService;
import com.renvovik.llwalletbundle.R;
import com.renvovik.llwalletbundle.callback.LLReceiptAndDisbursementStatementCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:损益
 */

public class LLReceiptAndDisbursementStatementVM extends BaseVM {

    private final String INP = "-";

    /**
     * Holds the cursor from the last request: empty after a refresh, otherwise the id of the last
     * listed item.
     */
    private String page = "0";

    private List<LLBalancePayment> list = new ArrayList<>();

    public final ObservableField<String> startDate = new ObservableField<>();//开始时间

    public final ObservableField<String> endDate = new ObservableField<>();//结束时间

    public final ObservableBoolean hasData = new ObservableBoolean(false);//是否有数据

    private LLReceiptAndDisbursementStatementCallBack callBack;

    public LLReceiptAndDisbursementStatementVM(LLReceiptAndDisbursementStatementCallBack callBack) {
        super(callBack);

        this.callBack = callBack;

    }


    /**
     * A refresh clears the list and sends no "page". Loading more sends the last item's id as
     * "page". Example: with items whose last id is "57", the request carries page=57. With an
     * empty list, no page is sent, the same as a first load.
     */
    public void getData(final boolean isRefresh) {

        Map params = new HashMap<>();
        if (isRefresh) {
            page = "";
            list.clear();
        } else {
            if (list.size() > 0) {
                page = list.get(list.size() - 1).getId();
                params.put("page", page);
            }
        }

        // Each date is sent only when it is set, so either end of the range can stay open.
        if (!CommonUtils.isEmpty(startDate.get())) {
            params.put("startdate", startDate.get());
        }

        if (!CommonUtils.isEmpty(endDate.get())) {
            params.put("enddate", endDate.get());
        }

        HttpUtils.request(subscription, RxRequest.create(LLWalletService.class, 7).getBalancePayments(params), new ServiceCallback<BaseListData<LLBalancePayment>>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseListData<LLBalancePayment> data) {
                // On refresh the callback clears its list before the new page is shown, even when
                // the status is a failure.
                if (isRefresh) {
                    callBack.showEmptyList();
                }
                if (HttpUtils.isSuccess(data.getStatus_code())) {
                    callBack.showStatementList(data.getData());
                } else {
                    callBack.showToast(data.getMessage());
                }

                // hasData follows this class's list at response time, not the size of the page
                // just received.
                if (list.size() == 0) {
                    hasData.set(false);
                } else {
                    hasData.set(true);
                }
            }
        });

    }

    public void selectTime(View view) {
        String time;
        int type;

        // The start-time button gives type 1. Any other view is treated as the end time and gives
        // type 2.
        if (view.getId() == R.id.b_start_time) {
            time = startDate.get();
            type = 1;
        } else {
            time = endDate.get();
            type = 2;
        }

        if (CommonUtils.isEmpty(time)) {
            // Without a chosen date, today's date in yyyy-MM-dd is offered.
            time = DateUtil.getNowTime("yyyy-MM-dd");
        }

        callBack.showStatementSummary(time, INP, type);
    }

    public List<LLBalancePayment> getList() {
        return list;
    }
}
