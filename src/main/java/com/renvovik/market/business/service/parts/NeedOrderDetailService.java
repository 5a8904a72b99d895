/*
 * Backs the parts order detail screen with a detail lookup plus four actions on one order. Each
 * action is a separate request keyed by orderId; the detail call takes a parameter map instead.
 */
package com.renvovik.market.business.service.parts;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.httpbundle.service.IService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 配件订单详情：详情、再次购买、到店付款、取消、确认收货
 */
public class NeedOrderDetailService extends BaseNewService {

    public NeedOrderDetailService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getOrderDetail(Map<String, String> params, ServiceCallback<CommonOrderDetail> callback) {
        // params goes to getCommonOrderDetail unchanged, and the reply is a CommonOrderDetail.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCommonOrderDetail(params), callback);
    }

    /**
     * 再次购买（加入购物车）
     */
    public void buyAgain(String category, String orderId, ServiceCallback<Base> callback) {
        // category is forwarded before orderId; both are plain strings, so swapping them by
        // mistake would still compile.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).buyAgain(category, orderId), callback);
    }

    public void selectPtop(String orderId, ServiceCallback<ConfirmBean> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).selectPtop(orderId), callback);
    }

    public void cancelOrder(String orderId, ServiceCallback<ConfirmBean> callback) {
        // Calls the cancleOrder endpoint, which replies with ConfirmBean. This is not the
        // cancelOrder endpoint used by SupplyMyOrderFragmentService.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).cancleOrder(orderId), callback);
    }

    public void confirmReceipt(String orderId, ServiceCallback<Base> callback) {
        // The literal "part" comes first. SupplyMyOrderFragmentService.confirmReceipt sends
        // "capacity" to the same endpoint.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).confirmReceipt("part", orderId), callback);
    }
}
