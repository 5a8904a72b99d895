/*
 * Abstract view callback for a shop picker: showShops replaces the list, appendShops extends it,
 * and showShopEmpty covers an empty result.
 */
package com.renvovik.market.business.callback.common;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.Shop;

import java.util.List;

public abstract class ShopSelectViewCallback extends BaseViewCallback {

    public abstract void onShopSelectRefresh();

    public abstract void showShops(List<Shop.Data> shopDataList);

    public abstract void showShopEmpty();

    public abstract void appendShops(List<Shop.Data> shopDataList);
}
