/*
 * Covers checkout through two overloads of request. A Map<String, String> fetches settlement data
 * and a HashMap<String, Object> submits the order; Java picks the overload from the argument's
 * static type.
 */
package com.renvovik.market.business.service.parts;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;
import com.renvovik.httpbundle.bean.market.OrderIdBean;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.HashMap;
import java.util.Map;

/**
 * 确认订单：结算信息与提交订单
 */
public class ConfirmOrderService extends BaseNewService {

    public ConfirmOrderService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 结算信息
     */
    public void request(Map<String, String> params, ServiceCallback<ConfirmOrderBean> callback) {
        // A HashMap<String, String> argument also lands here, since it is not a HashMap<String,
        // Object>.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getAccountData(params), callback);
    }

    /**
     * 提交订单
     */
    public void request(HashMap<String, Object> params, ServiceCallback<OrderIdBean> callback) {
        // A map declared as Map<String, Object> fits neither overload and fails to compile, so the
        // submit parameters must be declared as a HashMap.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).commitOrder(params), callback);
    }
}
