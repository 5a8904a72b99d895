/*
 * Network calls for custom specs: adding a value, deleting a spec, and changing a spec's status.
 * Each call builds an IService proxy with selector 4 and passes it to HttpUtils.request with the
 * base class's subscription. All three return a CustomSpecBean to the caller's callback. The
 * service holds no state, so the order of calls depends only on what the server accepts.
 */
package com.renvovik.market.business.service.capacity;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CustomSpecBean;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 自定义规格：添加、删除、启用/停用
 */
public class CapacityMoreKindService extends BaseNewService {

    /**
     * Only hands the disposable to the base class.
     */
    public CapacityMoreKindService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * Adds a value under spec specId.
     */
    public void addCustomSpec(String specId, String value, ServiceCallback<CustomSpecBean> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).addCustomSpec(specId, value), callback);
    }

    /**
     * Deletes the spec with this id.
     */
    public void deleteSpec(String specificationId, ServiceCallback<CustomSpecBean> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).toDeleteCustomSpec(specificationId), callback);
    }

    /**
     * Sends the new status and the type, as given, for this spec.
     */
    public void changeSpecStatus(String specificationId, String status, String type, ServiceCallback<CustomSpecBean> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).toChangeSpecStatus(specificationId, status, type), callback);
    }
}
