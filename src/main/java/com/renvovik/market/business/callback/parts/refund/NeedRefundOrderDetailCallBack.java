package com.renvovik.market.business.callback.parts.refund;

import android.os.Bundle;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.RefundOrderDetail;

/**
 * 配件买家退款详情页面回调
 */
public interface NeedRefundOrderDetailCallBack extends BaseNewViewCallBack {
    /**
     * 详情已加载；isForce为平台强制退款
     */
    void onRefundDetailLoaded(boolean isForce, RefundOrderDetail detail, Bundle bundle);

    /**
     * 打开卖家企业主页
     */
    void openCompanyPage(RefundOrderDetail detail);
}
