package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;

import java.util.List;

/**
 * General refund order list; unlike the force list it also checks the safe password and shows
 * or hides its input.
 */
public interface CapacityGeneralRefundOrderFragmentCallBack extends CapacityBaseRefundOrderFragmentCallBack {
    void showGeneralRefundOrders(List<CapacityRefundOrder.DataBean> generalRefundOrderList, boolean isMore);

    void onSafePasswordChecked(boolean isValid);

    void showGeneralRefundEmpty();

    void setSafePasswordVisible(boolean visible);
}
