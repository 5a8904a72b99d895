/*
 * Fetches a page of parts purchase orders and switches an order to point-to-point payment. Both
 * are single requests whose results go to the callback.
 */
package com.renvovik.market.business.service.parts;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 配件采购订单列表、选择点对点（到店）付款
 */
public class CapaOrderFragmentService extends BaseNewService {

    public CapaOrderFragmentService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * @param page     上一页最后一条的id，首页为0
     * @param identity buyer / provider
     */
    public void getOrderList(int page, String identity, int status, String keyword, ServiceCallback<PartOrderListBean> callback) {
        // The int page is turned into text with page + "", so 0 becomes "0".
        // SupplyMyOrderFragmentService.getPartOrderList reaches the same getMyOrderList endpoint
        // with a String page directly.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getMyOrderList(page + "", identity, status, keyword), callback);
    }

    public void selectPtop(String orderId, ServiceCallback<ConfirmBean> callback) {
        // Makes the same selectPtop call as NeedOrderDetailService.selectPtop, with a ConfirmBean
        // reply.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).selectPtop(orderId), callback);
    }
}
