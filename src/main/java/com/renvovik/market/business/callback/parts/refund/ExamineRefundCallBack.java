package com.renvovik.market.business.callback.parts.refund;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;

/**
 * 配件审核退款页面回调
 */
public interface ExamineRefundCallBack extends BaseNewViewCallBack {
    /**
     * 退款详情已加载；sendStatus为订单发货状态，决定可选的审核操作
     */
    void showRefundDetail(RefundOrderDetail detail, int sendStatus);
}
