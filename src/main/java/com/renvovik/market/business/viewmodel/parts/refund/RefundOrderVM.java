/*
 * Reuses the capacity refund-order view model unchanged for the parts refund-order screen; the
 * constructor only forwards its callback.
 */
package com.renvovik.market.business.viewmodel.parts.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.market.business.viewmodel.capacity.refund.CapacityRefundOrderVM;

/**
 * 退款订单页：tab的左右边距
 */
public class RefundOrderVM extends CapacityRefundOrderVM {
    public RefundOrderVM(BaseNewViewCallBack callBack) {
        super(callBack);
    }
}
