/*
 * Contract for one status tab of the seller's capacity order list. It adds refresh state, paging,
 * empty and no-more indicators, single-row refresh and pickup info to the shared recycler fragment
 * callback.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.publiclib.business.callback.common.RecycleViewFragmentCallBack;

import java.util.List;

/**
 * 产能销售订单列表（一个状态tab）回调
 */
public interface CapacitySupplyOrderFragmentViewCallBack extends RecycleViewFragmentCallBack {
    /**
     * Starts or stops the pull-to-refresh indicator.
     */
    void setRefreshing(boolean refreshing);

    /**
     * 追加一页订单
     */
    void showOrders(boolean hasMore, List<SupplyOrderItem.DataEntity> orders);

    /**
     * 列表整体刷新
     */
    void refreshList();

    /**
     * Shows or hides the empty-list view.
     */
    void showNoData(boolean show);

    /**
     * 刷新某一条订单
     */
    void refreshOrderItem(int position);

    /**
     * Takes hasMore, so the argument says whether more pages remain.
     */
    void showNoMoreData(boolean hasMore);

    /**
     * Shows pickup details for an order.
     */
    void showPickupInfo(LogisticsStatusDetail data);
}
