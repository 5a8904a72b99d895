/*
 * Fetches the list of appeal reasons for a capacity refund. This class extends BaseService,
 * whereas most services around it extend BaseNewService.
 */
package com.renvovik.market.business.service.capacity.refund;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.BaseDatas;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 产能退款申诉；图片上传用基类的uploadImage
 */
public class CapacityAppealService extends BaseService {

    public CapacityAppealService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 申诉原因
     */
    public void getRefundReason(ServiceCallback<BaseDatas> callback) {
        // The literal "2" is the only argument. CapacityApplyRefundService calls the same
        // getRefundReason endpoint with "1" instead.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getRefundReason("2"), callback);
    }
}
