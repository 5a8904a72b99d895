/*
 * Wraps the basic-information requests: reading and saving the basic info, and loading the
 * province and area lists. Each method builds a request proxy with RxRequest.create. It passes the
 * resulting call, the base class's subscription and the caller's callback to HttpUtils.request.
 * Nothing is returned or stored here, so results reach the caller only through the callback.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Area;
import com.renvovik.httpbundle.bean.Province;
import com.renvovik.httpbundle.bean.outboundorder.BaseInfo;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 外发基本信息：查询、保存，及所在地区的省、区列表
 */
public class BaseInfoService extends BaseNewService {

    public BaseInfoService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getBaseInfo(ServiceCallback<BaseInfo> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).basicInfo(), callback);
    }

    public void getProvinceList(ServiceCallback<Province> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getProvinceList(), callback);
    }

    /**
     * cityId is passed unchanged to getAreaList, with no range check here.
     */
    public void getAreaList(int cityId, ServiceCallback<Area> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getAreaList(cityId), callback);
    }

    /**
     * The map reference is forwarded without checks. The callback gets a plain Base result rather
     * than the saved info.
     */
    public void saveBaseInfo(Map<String, String> params, ServiceCallback<Base> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).editBasic(params), callback);
    }
}
