/*
 * Fetches carousel advertisements for a page type. The request goes to HttpUtils.request together
 * with the base class's subscription, and the result reaches the caller's ServiceCallback.
 */
package com.renvovik.market.business.service;

import android.app.Activity;

import com.renvovik.commonlib.bean.BaseListData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 首页轮播广告
 */
public class IndexAdvertiseService extends BaseNewService {
    /**
     * The Activity passed to the constructor.
     */
    private Activity activity;

    /**
     * Keeps the Activity and hands the disposable to the base class.
     */
    public IndexAdvertiseService(Activity activity, CompositeDisposable subscription) {
        // The base class holds the subscription that each request here passes to
        // HttpUtils.request.
        super(subscription);
        this.activity = activity;
    }

    /**
     * 获取轮播广告
     *
     * @param time 上次更新时间
     * @param type 页面类型
     */
    public void getIndexAdvertise(String time, String type, ServiceCallback<BaseListData<IndexAdvertise>> callback) {
        // Builds the IService proxy with RxRequest.create and selector 6, the same value
        // IndexMainService uses. It passes time and type, and null as the third argument.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 6).getIndexAdvertise(time, type, null), callback);
    }
}
