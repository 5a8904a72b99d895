/*
 * Backs the ordinary refund order list with two independent requests whose results go to the
 * callback: a paged fetch, and the seller's confirmation that returned goods arrived.
 */
package com.renvovik.market.business.service.capacity.refund;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 产能普通退款订单列表、确认收到退货
 */
public class CapacityGeneralRefundOrderFragmentService extends BaseNewService {

    public CapacityGeneralRefundOrderFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getRefundOrders(int page, String identity, ServiceCallback<CapacityRefundOrder> callback) {
        // Uses the same fixed page size of 10 as the forced-refund list, but calls
        // getCapacityRefundOrderList.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityRefundOrderList(page, 10, identity), callback);
    }

    public void confirmReturnGoods(String id, ServiceCallback<Base> callback) {
        // Uses the same confirmReturnGoods endpoint as CapacitySupplyRefundOrderDetailService, so
        // confirming from the list or from the detail screen sends an identical call.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).confirmReturnGoods(id), callback);
    }
}
