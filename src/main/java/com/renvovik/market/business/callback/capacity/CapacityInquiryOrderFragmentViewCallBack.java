/*
 * Defines what one status tab of the capacity purchase order list must expose to its logic:
 * refreshing one item or the whole list, loading more, showing logistics and the result of a
 * safe-password check.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;
import com.renvovik.publiclib.business.callback.common.NewRecycleViewFragmentCallBack;

import java.util.List;

/**
 * 产能采购订单列表（一个状态tab）回调
 */
public interface CapacityInquiryOrderFragmentViewCallBack extends NewRecycleViewFragmentCallBack {
    /**
     * Redraws only the item at this adapter position.
     */
    void refreshItem(int position);

    void refreshList();

    void setRefreshing(boolean refreshing);

    void showLogistics(LogisticsStatusDetail data);

    /**
     * Receives whether the safe-password check passed.
     */
    void onCheckSafePassword(boolean ok);

    /**
     * hasMore false tells the list to stop asking for more pages.
     */
    void onLoadMoreEnd(boolean hasMore);

    /**
     * 订单搜索界面的可见性
     */
    int getSearchVisibility();

    /**
     * @param isRefresh true替换列表，false追加
     */
    void onLoadMore(boolean isRefresh, List<SupplyOrderItem.DataEntity> loadMoreList);

    /**
     * Tells whether this tab is the one on screen, so logic can skip work for hidden tabs.
     */
    boolean isCurrent();
}
