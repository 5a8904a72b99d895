/*
 * Gives the seller's refund-review screen a detail lookup and three decisions: agree, refuse, or
 * ask the buyer to return the goods. Each decision call takes a single id and replies with a plain
 * Base, so one callback type can serve all three.
 */
package com.renvovik.market.business.service.capacity.refund;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 卖家审核产能退款
 */
public class CapacityExamineRefundService extends BaseNewService {

    public CapacityExamineRefundService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getRefundDetail(String refundOrderId, String identity, ServiceCallback<CapacityRefundDetailAll> callback) {
        // Makes the same getCapacityRefundDetail call, with the same argument order, as
        // CapacitySupplyRefundOrderDetailService.getRefundDetail.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityRefundDetail(refundOrderId, identity), callback);
    }

    public void agreeRefund(String id, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).agreeRefund(id), callback);
    }

    public void refuseRefund(String id, ServiceCallback<Base> callback) {
        // Refusal goes through the capacity-prefixed capacityRefuseRefund endpoint, whereas
        // agreement above uses agreeRefund without that prefix.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).capacityRefuseRefund(id), callback);
    }

    /**
     * 要求买家退货
     */
    public void pleaseReturnGoods(String id, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).capacitypleaseReturnGoods(id), callback);
    }
}
