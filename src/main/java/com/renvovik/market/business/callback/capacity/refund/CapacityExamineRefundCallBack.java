/*
 * View contract for examining a refund: the caller shows the refund detail, switches loading on or
 * off, and shows or hides the action buttons.
 */
package com.renvovik.market.business.callback.capacity.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.CapacityRefundDetailAll;

public interface CapacityExamineRefundCallBack extends BaseNewViewCallBack {
    /**
     * The int ctrl is passed in the same call as the detail data.
     */
    void showRefundDetail(CapacityRefundDetailAll.DataBean data, int ctrl);

    void setExamineLoading(boolean isShow);

    void setActionButtonsVisible(boolean visible);

}
