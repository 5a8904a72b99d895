/*
 * View contract for a refund order detail step that can take three calls: hide loading, show an
 * error message, or navigate on with the detail and a Bundle.
 */
package com.renvovik.market.business.callback.capacity.refund;

import android.os.Bundle;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;

public interface CapacityNeedRefundOrderDetailCallBack extends BaseNewViewCallBack{

    void hideDetailLoading();

    void showNeedRefundMessage(String errorMessage);

    /**
     * The needSupply flag and the Bundle are passed in the same call as the detail data.
     */
    void jumpToRefundDetail(boolean needSupply, CapacityRefundDetailAll.DataBean orderDetail, Bundle bundle);

}
