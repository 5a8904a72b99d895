/*
 * Reads, adds and clears search history through two different API interfaces. Reading goes through
 * OutBoundOrderService, created with the argument 6, while adding and clearing go through
 * IService, created with 4. Every request runs under the shared CompositeDisposable and reports to
 * the caller's callback.
 */
package com.renvovik.outboundorder.service;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.outboundorder.OutBounderSearchHistory;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.httpbundle.service.OutBoundOrderService;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 外发搜索历史：查询、添加、清除
 */
public class SearchService extends BaseNewService {

    public SearchService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getHistory(String type, ServiceCallback<OutBounderSearchHistory> callback) {
        HttpUtils.request(subscription, RxRequest.create(OutBoundOrderService.class, 6).getHistory(type), callback);
    }

    public void addHistory(String content, String type, ServiceCallback<AddHistory> callback) {
        // The reply type AddHistory comes from the market bean package, not the outbound order
        // one.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).addSearchHistory(content, type), callback);
    }

    public void clearHistory(String memberId, String type, ServiceCallback<Base> callback) {
        // memberId is passed explicitly here, while getHistory and addHistory send no member.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).clearHistory(memberId, type), callback);
    }
}
