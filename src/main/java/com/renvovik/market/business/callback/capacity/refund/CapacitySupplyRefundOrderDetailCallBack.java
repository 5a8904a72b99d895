/*
 * View contract for a supply refund detail screen, with a loading state, a refresh request and a
 * navigation call that carries the detail.
 */
package com.renvovik.market.business.callback.capacity.refund;

import android.os.Bundle;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;

public interface CapacitySupplyRefundOrderDetailCallBack extends BaseNewViewCallBack{
    void setSupplyRefundLoading(boolean isLoading);

    void refreshSupplyRefundDetail();

    /**
     * The isLogistics flag and the Bundle are passed in the same call as the detail data.
     */
    void jumpToSupplyRefundDetail(boolean isLogistics, CapacityRefundDetailAll.DataBean orderDetail, Bundle bundle);

}
