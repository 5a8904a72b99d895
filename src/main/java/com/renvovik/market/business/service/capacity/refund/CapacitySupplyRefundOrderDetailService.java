/*
 * Serves the refund detail screen in two modes, normal and forced, which share the
 * CapacityRefundDetailAll result type but call different endpoints. It also offers two follow-up
 * actions that reply with Base. The caller picks the detail method according to the kind of refund
 * it is showing.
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
 * 产能退款详情：详情、强制退款详情、确认收到退货、取消退款
 */
public class CapacitySupplyRefundOrderDetailService extends BaseNewService {

    public CapacitySupplyRefundOrderDetailService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getRefundDetail(String refundOrderId, String identity, ServiceCallback<CapacityRefundDetailAll> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityRefundDetail(refundOrderId, identity), callback);
    }

    public void getForceRefundDetail(String refundOrderId, String identity, ServiceCallback<CapacityRefundDetailAll> callback) {
        // Has the same shape as getRefundDetail; only the getCapacityRefundDetailForce endpoint
        // differs. Calling the wrong one still compiles and parses into the same type.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityRefundDetailForce(refundOrderId, identity), callback);
    }

    public void confirmReturnGoods(String id, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).confirmReturnGoods(id), callback);
    }

    public void cancelRefund(String refundOrderId, ServiceCallback<Base> callback) {
        // Takes the refund order id, while confirmReturnGoods above takes a parameter named only
        // id.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).capacityCancelRefund(refundOrderId), callback);
    }
}
