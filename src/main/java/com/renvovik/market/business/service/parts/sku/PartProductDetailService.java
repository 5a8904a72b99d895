/*
 * Wraps four parts-product endpoints (product detail, specification attributes for a category, add
 * and edit) as asynchronous calls. Each method builds its request through RxRequest and hands it
 * to HttpUtils.request together with the subscription and the caller's callback, so results arrive
 * only through that callback.
 */
package com.renvovik.market.business.service.parts.sku;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.PartProductDetail;
import com.renvovik.httpbundle.bean.market.SpecAttribute;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

/**
 * 配件商品：详情、规格属性、发布、编辑
 */
public class PartProductDetailService extends BaseNewService {

    /**
     * The CompositeDisposable goes to the base class and is passed along with every request these
     * methods start.
     */
    public PartProductDetailService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getDetail(Map<String, Object> params, ServiceCallback<BaseData<PartProductDetail>> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProductDetail(params), callback);
    }

    public void getSpecAttribute(String categoryId, String relType, ServiceCallback<BaseData<SpecAttribute>> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getSpecAttribute(categoryId, relType), callback);
    }

    /**
     * Add and edit take the same kind of parameter map and report only a Base status to the
     * callback, with no product data returned.
     */
    public void addProduct(Map<String, Object> params, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).addProduct(params), callback);
    }

    public void editProduct(Map<String, Object> params, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).editProduct(params), callback);
    }
}
