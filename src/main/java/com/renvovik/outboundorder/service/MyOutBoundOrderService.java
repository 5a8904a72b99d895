/*
 * Deletes several outbound orders at once, or hides a single one. Each call passes its request and
 * callback to HttpUtils.request, along with the base class's subscription.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 我的外发订单：删除、隐藏
 */
public class MyOutBoundOrderService extends BaseNewService {

    public MyOutBoundOrderService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * @param ids 订单id的json数组
     */
    public void deleteOrders(String ids, ServiceCallback<Base> callback) {
        // One call covers every order in the string. The caller builds the JSON array.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).orderDel(ids), callback);
    }

    public void hideOrder(String id, ServiceCallback<Base> callback) {
        // Takes a single id and calls myOutGoingDelete, a different endpoint from
        // MainFragmentService.hideOrder.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).myOutGoingDelete(id), callback);
    }
}
