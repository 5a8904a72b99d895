/*
 * Runs seller search and loads the featured supplier lists for capacity and for parts. The two
 * supplier methods share the GradeSupplier result type but call different endpoints.
 */
package com.renvovik.market.business.service.common;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.GradeSupplier;
import com.renvovik.httpbundle.bean.market.Provider;
import com.renvovik.httpbundle.service.IService;

import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 卖家搜索与优质供应商列表
 */
public class SellerSearchResultService extends BaseNewService {

    public SellerSearchResultService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void searchProvider(Map<String, Object> params, ServiceCallback<Provider> callback) {
        // Search criteria travel in a Map<String, Object> passed straight to providerList.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).providerList(params), callback);
    }

    /**
     * 产能优质供应商
     */
    public void getCapacityGradeSupplier(String moduleId, ServiceCallback<GradeSupplier> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCapacitySupplierList(moduleId), callback);
    }

    /**
     * 配件优质供应商
     */
    public void getPartsGradeSupplier(String moduleId, ServiceCallback<GradeSupplier> callback) {
        // Parts suppliers come from getTradingSupplierList, which takes the same single moduleId
        // argument as the capacity version.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getTradingSupplierList(moduleId), callback);
    }
}
