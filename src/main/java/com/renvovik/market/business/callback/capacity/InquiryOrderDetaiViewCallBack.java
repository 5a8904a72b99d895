/*
 * View contract for the buyer's capacity order detail: order data, bottom buttons, the safe
 * password result, pickup info, and the cancel and coupon re-select dialogs.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;

import java.util.List;

/**
 * 产能采购订单详情（买家）回调
 */
public interface InquiryOrderDetaiViewCallBack extends BaseNewViewCallBack {
    /**
     * 底部按钮
     *
     * @param is_mothon_period 是否月结订单（月结不显示按钮）
     */
    void showBottomButtons(OrderDetail.DataEntity data, boolean is_mothon_period);

    /**
     * Takes the order header and its item rows separately.
     */
    void onOrdersRefresh(OrderDetail.DataEntity data, List<OrderDetail.DataEntity.OrdersInfos> orders);

    /**
     * Result of checking the user's safe password.
     */
    void onSafePasswordResult(boolean result);

    /**
     * Shows pickup details.
     */
    void onPickupInfo(LogisticsStatusDetail data);

    /**
     * Asks the user to confirm cancelling the order.
     */
    void showCancelDialog();

    /**
     * Asks the user to choose a coupon again.
     */
    void showReSelectCouponDialog();
}
