package com.renvovik.publiclib.business.viewmodel.coupon;

import android.support.v4.app.Fragment;

import com.renvovik.commonlib.business.viewmodel.BaseFragmentVM;
import com.renvovik.publiclib.business.callback.coupon.MyCouponViewCallback;
import com.renvovik.publiclib.business.service.coupon.CouponService;

/**
 * Description 优惠券列表的VM
 */

public class CouponFragmentVM extends BaseFragmentVM {
    private MyCouponViewCallback viewCallback;
    /**
     * This initializer runs after the super constructor, so it gets whatever subscription the base
     * class has set by then.
     */
    private CouponService service = new CouponService(subscription);
    private static final String TAG = CouponFragmentVM.class.getSimpleName();

    public CouponFragmentVM(Fragment fragment, MyCouponViewCallback viewCallback) {
        super(fragment);
        this.viewCallback = viewCallback;
    }


}
