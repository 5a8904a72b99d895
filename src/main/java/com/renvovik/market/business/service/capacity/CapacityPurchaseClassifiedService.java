/*
 * Loads the capacity category tree for a type. The request goes through HttpUtils.request with the
 * base class's subscription, and the tree reaches the caller's callback as a CapacityClassField.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CapacityClassField;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 产能商品分类
 */
public class CapacityPurchaseClassifiedService extends BaseNewService {

    /**
     * Only hands the disposable to the base class.
     */
    public CapacityPurchaseClassifiedService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 获取分类树
     */
    public void getCategoryList(String type, ServiceCallback<CapacityClassField> callback) {
        // Builds the proxy with selector 4 and passes the type through.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacityCategory(type), callback);
    }
}
