/*
 * Supplies the two lookups a refund application screen loads: the refund information for one order
 * and the list of refund reasons. Each is an independent request whose result goes to the caller's
 * callback.
 */
package com.renvovik.market.business.service.capacity.refund;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.bean.market.RefundInfo;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 产能申请退款；图片上传用基类的uploadImage
 */
public class CapacityApplyRefundService extends BaseService {

    public CapacityApplyRefundService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 退款信息
     */
    public void getRefundInfo(String orderId, ServiceCallback<RefundInfo> callback) {
        // Takes an order id, whereas the refund detail services take a refund order id; the value
        // reaches getCapacityRefundInfo unchanged.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityRefundInfo(orderId), callback);
    }

    /**
     * 退款原因
     */
    public void getRefundReason(ServiceCallback<BaseDatas> callback) {
        // Uses the same endpoint as the appeal reasons and differs only in the literal "1".
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getRefundReason("1"), callback);
    }
}
