/*
 * Declares how the order hall view is driven: ending the loading state, receiving a page of orders
 * with paging flags, and removing one order by position.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;

import java.util.List;

/**
 * 接单大厅的回调
 */
public interface ReceiveOrderCallback extends BaseNewViewCallBack {

    void finishLoading();

    void onOrderListLoaded(List<InquiryOrder.DataBean> data, boolean enableLoadMore, boolean isRefresh);

    void removeOrder(int position);
}
