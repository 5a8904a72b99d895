/*
 * Lets a coupon tab's presenter push a loaded page, end pull-to-refresh and report a finished
 * load-more, each with a boolean flag.
 */
package com.renvovik.publiclib.business.callback.coupon;

import com.renvovik.httpbundle.bean.Coupon;

import java.util.List;

/**
 * One coupon tab: the paged list.
 */
public interface CouponFragmentViewCallback {
    void onCouponsLoaded(List<Coupon.Data> list, boolean advance);

    void stopRefreshing();

    void onLoadMoreDone(boolean advance);
}
