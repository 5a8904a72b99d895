/*
 * Lets the buyer change the coupon on an existing order in two steps: first load the order with
 * its usable coupons by orderId, then submit the chosen coupon.
 */
package com.renvovik.market.business.service.common;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.service.BaseNewService;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;
import com.renvovik.httpbundle.service.IService;
import io.reactivex.disposables.CompositeDisposable;
import java.util.Map;

/**
 * 订单重新选择优惠券
 */
public class ReSelectCouponActivityService extends BaseNewService {

    public ReSelectCouponActivityService(CompositeDisposable subscription) {
        super(subscription);
    }

    /**
     * 订单及可用优惠券
     */
    public void getReSelectCouponInfo(String orderId, ServiceCallback<ReSelectCouponBean> callback) {
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).getReCouponOrderDetail(orderId), callback);
    }

    /**
     * 提交选择的优惠券
     */
    public void commitReSelectCoupon(Map<String, Object> params, ServiceCallback<Base> callback) {
        // params is a Map<String, Object> forwarded unchanged to submitReselectOrder. Nothing here
        // adds the order id, so whatever identifies the order has to be in params already.
        HttpUtils.request(subscription, RxRequest.create(IService.class, 4).submitReselectOrder(params), callback);
    }
}
