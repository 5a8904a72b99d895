package com.renvovik.publiclib.business.callback.coupon;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.Coupon;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;

import java.util.List;

/**
 * My coupons: the paged list, a coupon's balance after giving part of it, and the banner.
 */
public interface MyCouponViewCallback extends BaseNewViewCallBack {
    void onRefreshFinished();

    void onLoadMoreFinished(boolean have);

    void onCouponsLoaded(List<Coupon.Data> couponData, boolean have);

    void updateCouponBalance(int position, String balance);

    void onAdvertisingLoaded(List<IndexAdvertise> listData);
}
