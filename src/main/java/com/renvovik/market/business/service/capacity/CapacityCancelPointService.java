/*
 * Sends one request that clears the new-order marker for capacity orders. It goes through
 * HttpUtils.request with the base class's subscription, and the plain Base result reaches the
 * caller's callback.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 清除产能订单的新订单红点
 */
public class CapacityCancelPointService extends BaseNewService {

    /**
     * Only hands the disposable to the base class.
     */
    public CapacityCancelPointService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * Takes no arguments; the request itself names the action.
     */
    public void setCancelPoint(ServiceCallback<Base> callback) {
        // Uses selector 4, like the other capacity services.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).toCancelPoint(), callback);
    }
}
