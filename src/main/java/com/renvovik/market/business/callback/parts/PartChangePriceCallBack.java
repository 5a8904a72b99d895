package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 配件订单调价（按商品/按订单）页面回调
 */
public interface PartChangePriceCallBack extends BaseNewViewCallBack {
    /**
     * 显示/收起价格明细
     */
    void showPriceInfo(boolean show);
}
