package com.renvovik.publiclib.business.callback.credit;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * Repaying the monthly credit: the amount input and the coupon row.
 */
public interface PrepaymentCallback extends BaseNewViewCallBack {
    void initListeners();

    void focusAmountInput();

    void resetCouponPadding();

    void setTitleText(String payTitle);
}
