/*
 * View contract for a refund application screen; the caller feeds it images and success and
 * refresh signals.
 */
package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

public interface CapacityApplyRefundCallBack extends BaseNewViewCallBack {
    void onApplyRefundSuccess();

    void showRefundImages(List<String> imageList);

    void refreshApplyRefundPage();

    /**
     * This is the only member that reads a value back from the view; the others push state into
     * it.
     */
    int getRefundReasonType();

}
