/*
 * View contract for the capacity product manage page: toolbar mode, the tab fragments, the menu,
 * the current tab and the tab titles.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 产能商品管理页面回调
 */
public interface CapacitySupplyCommodityManageCallBack extends BaseNewViewCallBack {
    /**
     * @param mode 0 普通工具栏，1 编辑工具栏
     */
    void onToolbarModeChanged(int mode);

    void refreshFragments();

    void changeMenu();

    void setCurrentPage(int index);

    /**
     * Counts for the selling tab and the in-depot tab, in that order.
     */
    void setTabTitles(String sellingCount, String inDepotCount);
}
