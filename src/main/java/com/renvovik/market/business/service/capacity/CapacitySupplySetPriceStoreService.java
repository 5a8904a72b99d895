/*
 * Loads the measurement units available for a category by passing the category id straight to
 * getCatUnit, and returns the ProductUnit reply through the caller's callback.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 价格与库存：计量单位
 */
public class CapacitySupplySetPriceStoreService extends BaseNewService {

    public CapacitySupplySetPriceStoreService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getUnitList(String catId, ServiceCallback<ProductUnit> callback) {
        // catId is not checked, so a null or empty id reaches the endpoint as given.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCatUnit(catId), callback);
    }
}
