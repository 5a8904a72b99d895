/*
 * Lists force-refund orders page by page. It registers on RxBus for RxEvent.REFUND in initData and
 * unregisters in onDestroy. onRxEvent hands each event's type, index and row to the base
 * refreshAdapter. doGet requests the current page for the current identity and moves to the next
 * page only after a non-empty result.
 */
package com.renvovik.market.business.viewmodel.capacity.refund;

import android.support.v4.app.Fragment;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.market.business.callback.capacity.refund.CapacityForceRefundOrderFragmentCallBack;
import com.renvovik.market.business.service.capacity.refund.CapacityForceRefundOrderFragmentService;

/**
 * 产能商强制退款订单页VM
 */
public class CapacityForceRefundOrderFragmentVM extends CapacityBaseRefundOrderFragmentVM {

    private CapacityForceRefundOrderFragmentCallBack callBack;
    private CapacityForceRefundOrderFragmentService service;

    public CapacityForceRefundOrderFragmentVM(Fragment fragment, CapacityForceRefundOrderFragmentCallBack callBack) {
        super(fragment, callBack);
        this.callBack = callBack;
        service = new CapacityForceRefundOrderFragmentService(subscription);
    }

    @Override
    public void initData() {
        super.initData();
        // Registering after super.initData means identity and page are set before any event can
        // cause a reload.
        RxBus.getInstance().register(RxEvent.REFUND, this);
    }

    /**
     * 实现请求
     */
    @Override
    public void doGet() {
        // The page and identity come from the base class, and identity may have been mapped to
        // "provider".
        service.getForceRefundOrders(page, identity, new ServiceCallback<CapacityRefundOrder>() {
            @Override
            public void onNext(CapacityRefundOrder info) {
                // Called first on every successful response, whether or not rows came back.
                callBack.showForceRefundEmpty();
                if (info.getData() == null || info.getData().size() == 0) {
                    // An empty first page hides the list. An empty later page keeps the rows
                    // already shown and signals no more data with null and false.
                    if (page == 1) {
                        toHideData();
                    } else {
                        toShowData();
                    }
                    callBack.showForceRefundOrders(null, false);
                } else {
                    toShowData();
                    // For example, page 1 returns rows, so the next doGet asks for page 2.
                    page++;
                    callBack.showForceRefundOrders(info.getData(), true);
                }
            }

            @Override
            public void onError(Throwable t) {
                callBack.showForceRefundEmpty();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no event reaches a destroyed view model.
        RxBus.getInstance().unregister(RxEvent.REFUND, this);
        super.onDestroy();
    }

    public void onRxEvent(RxEvent rxEvent, EventInfo info) {
        // A null content is passed as null, which makes refreshAdapter match the row by index
        // alone. Any other content is cast to a refund order row.
        refreshAdapter(rxEvent.getType(), info.getIndex(), info.getContent() == null ? null : (CapacityRefundOrder.DataBean) info.getContent());
    }
}
