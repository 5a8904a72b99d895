/*
 * Supports the return-shipment step in two calls: first fetch the logistics companies a user can
 * choose from, then submit the chosen return logistics as a parameter map.
 */
package com.renvovik.market.business.service.capacity.refund;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.LogisticsCompany;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.HashMap;
import java.util.Map;

/**
 * 产能退货：物流公司与退货物流
 */
public class CapacityReturnGoodsService extends BaseNewService {

    public CapacityReturnGoodsService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getLogisticsCompany(ServiceCallback<LogisticsCompany> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getLogisticsCompany(), callback);
    }

    public void submitReturnLogistics(Map<String, String> params, ServiceCallback<Base> callback) {
        // The String-valued map is copied into a new HashMap<String, Object>, because Java
        // generics are invariant and a Map<String, String> cannot stand in for a Map<String,
        // Object>. A null params makes the HashMap constructor throw NullPointerException before
        // any request is built.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).capacityreturnGoods(new HashMap<String, Object>(params)), callback);
    }
}
