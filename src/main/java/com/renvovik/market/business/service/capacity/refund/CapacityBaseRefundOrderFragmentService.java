/*
 * Holds only a constructor that passes the CompositeDisposable to BaseNewService and defines no
 * requests of its own, so any method a caller invokes on it comes from the base class.
 */
package com.renvovik.market.business.service.capacity.refund;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 产能退款订单列表
 */
public class CapacityBaseRefundOrderFragmentService extends BaseNewService {

    public CapacityBaseRefundOrderFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }
}
