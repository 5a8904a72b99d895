/*
 * Requests the selectable properties of a product category and returns them as ProductProperty
 * through the callback, with no state kept between requests.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 商品属性选择
 */
public class MultipleAttributesSelectService extends BaseNewService {

    public MultipleAttributesSelectService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getProductProperty(String catId, String type, ServiceCallback<ProductProperty> callback) {
        // catId and type are both strings forwarded in this order to getProductProperty, so
        // swapping them by mistake would still compile.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProductProperty(catId, type), callback);
    }
}
