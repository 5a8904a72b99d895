/*
 * View contract for the seller's capacity order page with tabs and search: search results, paging,
 * search history, single-order refresh, pickup popup and invoice dialog.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.SupplyOrderItem;

import java.util.List;

/**
 * 产能销售订单（卖家）页面回调
 */
public interface SupplyOrderListActivityViewCallBack extends BaseNewViewCallBack {
    /**
     * 显示搜索到的订单
     */
    void showOrders(List<SupplyOrderItem.DataEntity> orders);

    /**
     * Switches to the tab at this index.
     */
    void selectTab(int position);

    void showSearchHistory(List<String> history);

    /**
     * Ends a load-more; false means no further pages.
     */
    void finishLoadMore(boolean hasMore);

    /**
     * Removes the history entries from the view.
     */
    void clearSearchHistoryViews();

    /**
     * 自提信息
     */
    void showLogisticsPopup(LogisticsStatusDetail data);

    /**
     * Redraws the order at this list position.
     */
    void refreshOrderItem(int position);

    /**
     * Shows the invoice information text in a dialog.
     */
    void showInvoiceDialog(String invoiceInfo);
}
