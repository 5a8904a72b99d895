/*
 * View contract for the confirm order page: per-shop orders, refreshing one shop and the platform
 * coupon hint.
 */
package com.renvovik.market.business.callback.parts;

import android.graphics.drawable.Drawable;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.ConfirmOrderBean;

import java.util.List;

/**
 * 确认订单页面回调
 */
public interface ConfirmOrderViewCallBack extends BaseNewViewCallBack {
    /**
     * 各店铺的订单
     */
    void showOrderList(List<ConfirmOrderBean.OrderListInfo> orders);

    /**
     * Redraws the shop order at this position.
     */
    void refreshItem(int position);

    /**
     * 平台优惠券的提示文字与样式
     */
    void showCouponText(String text, int textColor, Drawable background);
}
