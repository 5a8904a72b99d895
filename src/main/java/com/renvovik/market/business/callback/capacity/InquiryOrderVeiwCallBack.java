/*
 * View contract for the buyer's capacity order page with tabs and search: it covers search results
 * and paging, search history, refreshing one order, pickup info and the password check result.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;

import java.util.List;

/**
 * 产能采购订单（买家）页面回调
 */
public interface InquiryOrderVeiwCallBack extends BaseNewViewCallBack {
    /**
     * Switches to the tab at this index.
     */
    void selectTab(int position);

    /**
     * 显示搜索到的订单
     */
    void onOrdersLoaded(List<SupplyOrderItem.DataEntity> items);

    /**
     * Ends a load-more; false means no further pages.
     */
    void onLoadMoreFinished(boolean isHasMore);

    void showSearchHistory(List<String> historyList);

    void clearSearchHistoryView();

    /**
     * Redraws the order at this list position.
     */
    void notifyOrderChanged(int position);

    void showPickupInfo(LogisticsStatusDetail data);

    void onPasswordChecked(boolean isCorrect);
}
