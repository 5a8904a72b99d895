/*
 * View contract for the seller's parts order page: tabs, search results that replace or extend the
 * list, search history, logistics and single-order refresh.
 */
package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;

import java.util.List;

/**
 * 配件供货订单（卖家）页面回调
 */
public interface SupplyOrderCallBack extends BaseNewViewCallBack {
    /**
     * Switches to the tab at this index.
     */
    void selectTab(int position);

    /**
     * @param isRefresh true替换列表，false追加
     */
    void showOrderList(List<PartOrderListBean.DataBean> list, boolean isRefresh);

    /**
     * Fills the search history view.
     */
    void showSearchHistory(List<String> searchHistoryList);

    void clearSearchHistoryView();

    /**
     * Shows logistics details for an order.
     */
    void showLogistics(LogisticsStatusDetail detail);

    /**
     * Redraws the order at this position.
     */
    void refreshItem(int position);
}
