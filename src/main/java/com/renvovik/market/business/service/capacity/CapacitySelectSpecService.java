/*
 * Loads the spec structure for a category. Unlike the other capacity services, it extends
 * BaseService instead of BaseNewService, but it still sends its request through HttpUtils.request
 * with the inherited subscription.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 规格选择；图片上传用基类的uploadImage
 */
public class CapacitySelectSpecService extends BaseService {

    /**
     * Only hands the disposable to the base class.
     */
    public CapacitySelectSpecService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * Spec options for category catId; relType is passed through, and the result arrives as a
     * ProductNewStandard.
     */
    public void getSpecStandard(String catId, String relType, ServiceCallback<ProductNewStandard> callback) {
        // Uses selector 4, like the other capacity services.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getSpecificationnew(catId, relType), callback);
    }
}
