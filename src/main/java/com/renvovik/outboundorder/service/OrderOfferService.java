/*
 * Loads the offer list and deletes several offers at once. Both results come back through
 * HttpUtils.request's callback.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 报价列表、删除报价
 */
public class OrderOfferService extends BaseNewService {

    public OrderOfferService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getOrderOffer(Map<String, String> params, ServiceCallback<OrderOffer> callback) {
        // The caller's params map is forwarded unchanged to getOrderOffer.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getOrderOffer(params), callback);
    }

    /**
     * @param ids 报价id的json数组
     */
    public void deleteOffers(String ids, ServiceCallback<Base> callback) {
        // Calls offerdel with the whole string, so a single request deletes every offer listed in
        // it.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).offerdel(ids), callback);
    }
}
