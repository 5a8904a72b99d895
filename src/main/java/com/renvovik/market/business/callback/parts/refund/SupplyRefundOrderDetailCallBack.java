package com.renvovik.market.business.callback.parts.refund;

import android.os.Bundle;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;

/**
 * 配件供应退款详情页面回调
 */
public abstract class SupplyRefundOrderDetailCallBack extends BaseViewCallback {
    /**
     * 详情已加载；isForce为平台强制退款（此时不需卖家处理）
     */
    public abstract void onRefundDetailLoaded(boolean isForce, RefundOrderDetail detail, Bundle bundle);

    /**
     * 退款已撤销：隐藏撤销按钮
     */
    public abstract void hideBottomButton();

    /**
     * 安全密码校验结果
     */
    public abstract void onSafePasswordChecked(boolean isValid);
}
