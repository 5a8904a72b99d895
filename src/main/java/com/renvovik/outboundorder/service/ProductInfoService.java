/*
 * Wraps two production-info calls of OutBoundOrderService, one that reads the record and one that
 * saves edited fields. Each call runs through HttpUtils.request with the CompositeDisposable given
 * to the constructor, and the reply goes to the caller's callback.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.ProductInfo;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 生产信息：查询、保存
 */
public class ProductInfoService extends BaseNewService {

    /**
     * Both methods use this container, which the base class holds as subscription.
     */
    public ProductInfoService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void fetchProductInfo(ServiceCallback<ProductInfo> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getProductInfo(), callback);
    }

    /**
     * params is sent to productInfoEdit as given. The reply is typed as Base, so no record comes
     * back.
     */
    public void submitProductInfo(Map<String, String> params, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).productInfoEdit(params), callback);
    }
}
