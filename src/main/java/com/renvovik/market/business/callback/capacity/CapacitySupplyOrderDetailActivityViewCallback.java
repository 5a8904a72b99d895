/*
 * View contract for the seller's capacity order detail: the order with its item rows, the bottom
 * buttons and logistics details.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.OrderDetail;

import java.util.List;

/**
 * 产能销售订单详情（卖家）回调
 */
public interface CapacitySupplyOrderDetailActivityViewCallback extends BaseNewViewCallBack {
    /**
     * Takes the order header and its item list as separate arguments.
     */
    void showOrderData(OrderDetail.DataEntity detail, List<OrderDetail.DataEntity.OrdersInfos> orderInfo);

    /**
     * @param is_mothon_period 是否月结订单
     */
    void showBottomButtons(OrderDetail.DataEntity detail, boolean is_mothon_period);

    /**
     * Shows logistics status for the order.
     */
    void showLogisticsDetail(LogisticsStatusDetail logisticsDetail);
}
