package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.httpbundle.bean.market.CapacityRefundOrder;

import java.util.List;

/**
 * General refund order list; unlike the force list it also controls load-more and batch mode.
 */
public interface CapacityGeneralRefundOrderFragmentCallBack extends CapacityBaseRefundOrderFragmentCallBack {
    void showGeneralRefundOrders(List<CapacityRefundOrder.DataBean> generalRefundOrderList, boolean isMore);

    void setLoadMoreEnabled(boolean isEnabled);

    void showGeneralRefundEmpty();

    void setBatchModeEnabled(boolean isEnabled);
}
