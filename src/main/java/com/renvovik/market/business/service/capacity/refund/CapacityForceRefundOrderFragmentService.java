/*
 * Loads one page of forced-refund orders for the given identity and returns it as
 * CapacityRefundOrder through the callback.
 */
package com.renvovik.market.business.service.capacity.refund;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 产能强制退款订单列表
 */
public class CapacityForceRefundOrderFragmentService extends BaseNewService {

    public CapacityForceRefundOrderFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getForceRefundOrders(int page, String identity, ServiceCallback<CapacityRefundOrder> callback) {
        // The page size is fixed at 10 and page is forwarded as given. For example, page 2 is
        // requested as (2, 10, identity).
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityRefundOrderForceList(page, 10, identity), callback);
    }
}
