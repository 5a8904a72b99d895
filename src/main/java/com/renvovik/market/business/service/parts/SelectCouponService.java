/*
 * Fetches the coupons available for an order from one endpoint, getCouponList, which both methods
 * call with the caller's parameter map.
 */
package com.renvovik.market.business.service.parts;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

/**
 * 下单可用的优惠券
 */
public class SelectCouponService extends BaseNewService {

    public SelectCouponService(CompositeDisposable subscription) {
        super(subscription);
    }

    public void getAvailableCoupons(Map<String, String> params, ServiceCallback<Coupon> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCouponList(params), callback);
    }

    public void requestCoupon(Map<String, String> params, ServiceCallback<Coupon> callback) {
        // Sends the same getCouponList request as getAvailableCoupons, with the same Coupon reply
        // type.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getCouponList(params), callback);
    }
}
