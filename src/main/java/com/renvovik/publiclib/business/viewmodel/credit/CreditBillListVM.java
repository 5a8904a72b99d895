/*
 * Lists the bills of one credit record from either the current or the history endpoint. initData
 * must run before either load, because it takes the record ID from the intent key "id"; otherwise
 * relationId stays null and null is what gets sent. Results go to the callback only when the
 * status code is "1"; other codes are shown as a toast, and network errors both toast a generic
 * failure and reach onListError. Bus events 113 and 115 both ask the view to refresh while the bus
 * is registered.
 */
package com.renvovik.publiclib.business.viewmodel.credit;

import android.os.Bundle;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.httpbundle.bean.CreditBill;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.business.callback.credit.CreditBillListCallback;
import com.renvovik.publiclib.business.service.credit.MonthCreditService;

public class CreditBillListVM extends BaseVM {

    /**
     * Stays null until initData finds a bundle; it is public, so the view can read it and also
     * overwrite it.
     */
    public String relationId = null; //记录ID

    private CreditBillListCallback callback;
    private MonthCreditService service;

    public CreditBillListVM(CreditBillListCallback callback) {
        super(callback);
        this.callback = callback;
        service = new MonthCreditService(subscription);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        RxBus.getInstance().register(113, this);
        RxBus.getInstance().register(115, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(113, this);
        RxBus.getInstance().unregister(115, this);
    }

    public void initData() {
        Bundle bundle = callback.getIntentData();
        if (bundle != null) {
            relationId = bundle.getString("id");
        }
    }


    public void getCreditList() {
        // A non-"1" response only shows a toast and does not call onListError, so the view gets
        // neither a list nor an error for that request.
        service.loadAlreadyCreditBills(relationId, new ServiceCallback<BaseListData<CreditBill>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.request_failed));
                callback.onListError(e);
            }

            @Override
            public void onNext(BaseListData<CreditBill> monthCreditBaseData) {
                if ("1".equals(monthCreditBaseData.getStatus_code())) {
                    callback.onListLoaded(monthCreditBaseData);
                } else {
                    ToastUtil.getInstance().showToast(monthCreditBaseData.getMessage());
                }
            }
        });
    }


    /**
     *  历史账单
     *
     *
     * */

    public void getHistoryCreditList(){
        // Same handling as getCreditList, differing only in the service endpoint called.
        service.loadHistoryCreditBills(relationId, new ServiceCallback<BaseListData<CreditBill>>() {
            @Override
            public void onError(Throwable e) {
                ToastUtil.getInstance().showToast(callback.getStringFromId(R.string.request_failed));
                callback.onListError(e);
            }

            @Override
            public void onNext(BaseListData<CreditBill> monthCreditBaseData) {
                if ("1".equals(monthCreditBaseData.getStatus_code())) {
                    callback.onListLoaded(monthCreditBaseData);
                } else {
                    ToastUtil.getInstance().showToast(monthCreditBaseData.getMessage());
                }
            }
        });
    }



    /**
     * Both events have the same effect, and the view decides which list to reload, since this VM
     * does not track whether it showed current or history bills.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        switch (event.getType()) {
            case 113:
                callback.onRefreshRequested();
                break;
            case 115:
                callback.onRefreshRequested();
                break;
        }
    }


}
