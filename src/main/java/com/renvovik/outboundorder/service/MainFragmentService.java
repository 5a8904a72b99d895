/*
 * Sends the main screen's requests: the inquiry order list, the factory list, hiding an order, and
 * the received offers. Each method builds an OutBoundOrderService proxy and passes the call, the
 * base class's subscription and the callback to HttpUtils.request. Results arrive only through the
 * callbacks.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.httpbundle.bean.outboundorder.Offer;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 外发订单列表、工厂列表、隐藏订单、收到的报价数
 */
public class MainFragmentService extends BaseNewService {

    public MainFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getInquiryOrderList(Map<String, String> params, ServiceCallback<InquiryOrder> callback) {
        // params is forwarded as given, without copying or checks, so the caller's map fully
        // decides what is sent.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getInquiryOrderList(params), callback);
    }

    public void getFactoryList(Map<String, String> params, ServiceCallback<FactoryList> callback) {
        // Calls getFactorys on the interface and forwards the same kind of map as
        // getInquiryOrderList.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getFactorys(params), callback);
    }

    public void hideOrder(String orderId, ServiceCallback<Base> callback) {
        // Calls hideOrder on the interface. MyOutBoundOrderService.hideOrder calls
        // myOutGoingDelete instead, so the two methods are not interchangeable.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).hideOrder(orderId), callback);
    }

    public void getOffer(ServiceCallback<Offer> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getOffer(), callback);
    }
}
