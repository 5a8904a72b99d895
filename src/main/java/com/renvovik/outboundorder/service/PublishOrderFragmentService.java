/*
 * Sends an outbound order to the doPublish endpoint of OutBoundOrderService and passes the Base
 * reply to a callback. The request is tied to the CompositeDisposable given at construction.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 发布（保存）外发订单
 */
public class PublishOrderFragmentService extends BaseNewService {

    public PublishOrderFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * params holds the order fields exactly as the caller built them; nothing is checked or added
     * here.
     */
    public void submitOrder(Map<String, String> params, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).doPublish(params), callback);
    }
}
