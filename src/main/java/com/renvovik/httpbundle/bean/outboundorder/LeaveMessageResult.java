/*
 * Wraps the single message the add call returns, typed as LeaveMessageList.DataBean so it fits
 * that list's rows.
 */
package com.renvovik.httpbundle.bean.outboundorder;

import com.renvovik.commonlib.bean.Base;

/**
 * Server answer of /api/capacityOutgoing/order/leaveMessage/add
 * (OutBoundOrderService.leaveMessage).
 */
public class LeaveMessageResult extends Base {

    private LeaveMessageList.DataBean data;

    public LeaveMessageList.DataBean getData() {
        return data;
    }
}
