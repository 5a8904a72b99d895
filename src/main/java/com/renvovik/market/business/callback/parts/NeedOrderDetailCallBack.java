/*
 * View contract for the buyer's parts order detail: order data, the action buttons, the password
 * result, button states, pickup info and closing the page.
 */
package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.CommonOrderDetail;

import java.util.List;

/**
 * 配件采购订单详情（买家）回调
 */
public interface NeedOrderDetailCallBack extends BaseNewViewCallBack {
    /**
     * Takes the order and its sub-orders as separate arguments.
     */
    void showOrderDetail(CommonOrderDetail.DataBean detail, List<CommonOrderDetail.DataBean.OrderInfoBean> orders);

    /**
     * @param isMonthPeriod 月结订单不显示底部按钮
     */
    void showOrderActions(CommonOrderDetail.DataBean detail, boolean isMonthPeriod);

    /**
     * Result of the safe password check.
     */
    void showPasswordChecked(boolean checked);

    /**
     * 再次购买按钮是否可用
     */
    void setLoading(boolean enabled);

    /**
     * Enables or disables the confirm-receipt action.
     */
    void setReceiptEnabled(boolean enabled);

    /**
     * 自提信息
     */
    void showLogisticStatus(LogisticsStatusDetail detail);

    /**
     * Closes the page.
     */
    void finish();
}
