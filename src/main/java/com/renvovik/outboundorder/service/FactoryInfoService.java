/*
 * Fetches one factory's details by member id, and fetches the member configuration. Both calls
 * pass their request and callback to HttpUtils.request, along with the base class's subscription.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.httpbundle.bean.outboundorder.MemberConfig;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 工厂详情、外发配置信息
 */
public class FactoryInfoService extends BaseNewService {

    public FactoryInfoService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getFactoryInfo(String memberId, ServiceCallback<BaseData<FactoryInfo>> callback) {
        // memberId is forwarded unchanged, with no null check here. The FactoryInfo arrives
        // wrapped in BaseData.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getFactoryInfo(memberId), callback);
    }

    public void getMemberConfig(ServiceCallback<MemberConfig> callback) {
        // Takes no arguments; unlike getFactoryInfo, the callback receives MemberConfig directly
        // rather than wrapped in BaseData.
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getMemberConfig(), callback);
    }
}
