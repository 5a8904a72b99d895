/*
 * Abstract view callback through which an order detail view model hands results to its screen.
 * After a successful load it calls showOrderItems and then showOrderDetail, and showLogistics
 * receives a queried logistics status.
 */
package com.renvovik.market.activity.capacity;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.OrderDetail;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;

import java.util.List;

public abstract class InquiryOrderDetaiViewCallBack extends BaseViewCallback {
    public abstract void showOrderDetail(OrderDetail.DataEntity orderDetail, boolean loaded);

    public abstract void showLogistics(LogisticsStatusDetail logisticsStatusDetail);

    public abstract void showOrderItems(OrderDetail.DataEntity orderDetail, List<OrderDetail.DataEntity.OrdersInfos> orderInfos);

    public abstract void showProgress(boolean isShow);
}
