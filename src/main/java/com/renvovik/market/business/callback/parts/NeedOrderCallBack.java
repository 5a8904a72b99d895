/*
 * View contract for the buyer's parts order page: tabs, search results that either replace or
 * extend the list, search history, logistics, list and item refresh, and the safe password check
 * and its visibility.
 */
package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;

import java.util.List;

/**
 * 配件采购订单（买家）页面回调
 */
public interface NeedOrderCallBack extends BaseNewViewCallBack {
    /**
     * 启动参数中的tab下标
     */
    int getIntentFlag();

    /**
     * Switches to the tab at this index.
     */
    void selectTab(int position);

    /**
     * 显示搜索结果
     *
     * @param isRefresh true替换列表，false追加
     */
    void showOrderList(List<PartOrderListBean.DataBean> list, boolean isRefresh);

    void showSearchHistory(List<String> searchHistoryList);

    void clearSearchHistoryView();

    /**
     * Shows logistics details for an order.
     */
    void showLogistics(LogisticsStatusDetail detail);

    void refreshList();

    /**
     * Redraws the order at this position.
     */
    void refreshItem(int position);

    /**
     * Result of the safe password check.
     */
    void onSafePasswordChecked(boolean succeed);

    /**
     * Shows or hides the safe password input.
     */
    void setSafePasswordVisible(boolean visible);
}
