/*
 * Fetches the current user's product counts in one request and returns the ProductCount result
 * through the caller's callback. The constructor hands the CompositeDisposable to the base class,
 * and each request is issued against that inherited subscription field.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ProductCount;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 商品管理：在售/仓库商品数量
 */
public class CapacitySupplyCommodityManageService extends BaseNewService {

    public CapacitySupplyCommodityManageService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getProductCount(ServiceCallback<ProductCount> callback) {
        // getPersonalProductCount takes no parameters, so nothing here selects which user or store
        // is counted.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getPersonalProductCount(), callback);
    }
}
