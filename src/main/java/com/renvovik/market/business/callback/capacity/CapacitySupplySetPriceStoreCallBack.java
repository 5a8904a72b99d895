/*
 * View contract for the price and stock page: the view creates spec rows, and they are then added
 * to the price or the stock container.
 */
package com.renvovik.market.business.callback.capacity;

import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

import java.util.List;

/**
 * 产能商品价格库存页面回调
 */
public interface CapacitySupplySetPriceStoreCallBack extends BaseNewViewCallBack {
    void refreshLayout();

    void llSpecPriceAddView(View view);

    void llSpecStoreAddView(View view);

    /**
     * 选择计量单位
     */
    void showWheelPicker(List<String> units);

    /**
     * Creates a price row to pass to llSpecPriceAddView.
     */
    View createSpecPriceView();

    /**
     * Creates a stock row to pass to llSpecStoreAddView.
     */
    View createSpecStoreView();
}
