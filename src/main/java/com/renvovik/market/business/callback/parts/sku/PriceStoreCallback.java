/*
 * Abstract callback for the parts price and stock page: unit picker, copying the first spec's
 * value to all specs, showing spec prices and stocks, and the save result.
 */
package com.renvovik.market.business.callback.parts.sku;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.market.bean.parts.sku.PriceStore;

/**
 * 配件商品价格库存页面回调
 */
public abstract class PriceStoreCallback extends BaseViewCallback {
    /**
     * Opens the unit picker.
     */
    public abstract void showUnitPicker();

    /**
     * 统一价格：把第一个规格的价格填到所有规格
     */
    public abstract void copyPriceToAll();

    /**
     * 统一库存：把第一个规格的库存填到所有规格
     */
    public abstract void copyStoreToAll();

    /**
     * Fills the per-spec price rows.
     */
    public abstract void showSpecPrices(PriceStore priceStore);

    /**
     * Fills the per-spec stock rows.
     */
    public abstract void showSpecStores(PriceStore priceStore);

    public abstract void onPriceStoreSaved();

    /**
     * Called when saving price and stock fails.
     */
    public abstract void onPriceStoreFailed();
}
