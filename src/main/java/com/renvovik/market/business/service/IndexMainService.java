/*
 * Fetches the home page modules. It sends the last update time through HttpUtils.request, which
 * uses the base class's subscription, and the result reaches the caller's ServiceCallback.
 */
package com.renvovik.market.business.service;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.IndexMain;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页模块
 */
public class IndexMainService extends BaseNewService {

    /**
     * Passes the disposable to the base class, whose subscription field is used by getIndexMain.
     */
    public IndexMainService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 获取首页模块
     *
     * @param time 上次更新时间
     */
    public void getIndexMain(String time, ServiceCallback<BaseListData<IndexMain>> callback) {
        // Builds the IService proxy with selector 6, as IndexAdvertiseService does, and calls
        // getIndexModule with the time.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).getIndexModule(time), callback);
    }
}
