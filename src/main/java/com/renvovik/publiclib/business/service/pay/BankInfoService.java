/*
 * Loads the banks a card can be bound from, as one list wrapped in BaseData. Unlike the other
 * services here it has no subscribe helper of its own: it hands the shared CompositeDisposable,
 * the observable and the callback to HttpUtils.request.
 */
package com.renvovik.publiclib.business.service.pay;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.httpbundle.service.IService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The banks a card can be bound from.
 */
public class BankInfoService extends BaseService {

    public BankInfoService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getBankList(ServiceCallback<BaseData<List<BankData>>> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getBankInfo(), callback);
    }
}
