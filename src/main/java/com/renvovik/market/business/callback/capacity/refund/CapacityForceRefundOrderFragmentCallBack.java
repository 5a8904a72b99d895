package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;

import java.util.List;

/**
 * Force refund order list; refreshList and refreshOrderItem come from the base callback.
 */
public interface CapacityForceRefundOrderFragmentCallBack extends CapacityBaseRefundOrderFragmentCallBack {
    void showForceRefundOrders(List<CapacityRefundOrder.DataBean> forceRefundOrderList, boolean isMore);

    void showForceRefundEmpty();

}
