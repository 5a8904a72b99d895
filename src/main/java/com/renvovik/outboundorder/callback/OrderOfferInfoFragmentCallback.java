/*
 * View callback for an order's offer list: offers arrive with refresh and clear flags, and
 * onRefreshDone ends a refresh.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;

import java.util.List;

/**
 * 订单报价列表的回调
 */
public interface OrderOfferInfoFragmentCallback extends BaseNewViewCallBack {

    void onRefreshDone();

    void showOrderOffers(List<OrderOffer.DataBean.Info> list, boolean isRefresh, boolean isClear);
}
