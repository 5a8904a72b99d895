/*
 * Covers the order pages for capacity and parts orders: list, keyword search, search history and
 * detail. It also provides the buyer actions cancel, confirm receipt and pay in store. Capacity
 * lists and searches both go through getSupplyOrderList, while parts lists go through
 * getMyOrderList. Each action is a single request keyed by order id with a Base reply.
 */
package com.renvovik.market.business.service.parts;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.bean.market.SearchHistoryBean;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.httpbundle.service.IService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 订单列表、搜索、详情，取消、确认收货、到店付款
 */
public class SupplyMyOrderFragmentService extends BaseNewService {

    public SupplyMyOrderFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 产能订单列表
     */
    public void getOrderList(Map<String, Object> params, ServiceCallback<SupplyOrderItem> callback) {
        // params is forwarded as is, so paging and status keys are built by the caller.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getSupplyOrderList(params), callback);
    }

    /**
     * 按关键字搜索产能订单
     */
    public void searchOrders(Map<String, Object> params, ServiceCallback<SupplyOrderItem> callback) {
        // Uses the same endpoint and reply type as getOrderList; any keyword has to travel inside
        // params.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getSupplyOrderList(params), callback);
    }

    /**
     * 配件订单列表
     *
     * @param page     上一页最后一条的id，首页为"0"
     * @param identity buyer / provider
     */
    public void getPartOrderList(String page, String identity, int status, String keyword, ServiceCallback<PartOrderListBean> callback) {
        // page is already a string here and is passed through. CapaOrderFragmentService reaches
        // the same endpoint from an int.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getMyOrderList(page, identity, status, keyword), callback);
    }

    /**
     * 订单搜索历史
     */
    public void getSearchHistory(String type, ServiceCallback<SearchHistoryBean> callback) {
        // getSearchHistory and clearSearchHistory both take a type string that is forwarded
        // unchanged.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getOrderSearchHistory(type), callback);
    }

    public void clearSearchHistory(String type, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).clearOrderHistory(type), callback);
    }

    /**
     * 产能订单详情
     */
    public void getOrderDetail(Map<String, Object> params, ServiceCallback<OrderDetail> callback) {
        // Takes a parameter map rather than an order id, unlike the action methods below.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getOrderDetailCapacity(params), callback);
    }

    public void cancelOrder(String orderId, ServiceCallback<Base> callback) {
        // Calls cancelOrder, not the cancleOrder endpoint that NeedOrderDetailService uses, and
        // replies with Base.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).cancelOrder(orderId), callback);
    }

    /**
     * 买家确认收货
     */
    public void confirmReceipt(String orderId, ServiceCallback<Base> callback) {
        // The literal "capacity" is sent with the order id to the same confirmReceipt endpoint
        // that receives "part" for parts orders.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).confirmReceipt("capacity", orderId), callback);
    }

    /**
     * 买家选择到店付款
     */
    public void shopPay(String orderId, ServiceCallback<Base> callback) {
        // In-store payment goes through applyP2PPay, a different endpoint from the selectPtop call
        // used for parts orders.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).applyP2PPay(orderId), callback);
    }
}
