/*
 * Abstract callback for the shopping cart: loading, the bottom bar, select-all in edit mode, the
 * shop list, the title count and advertisements. It also lets the view post events on the app
 * event bus.
 */
package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;

import java.util.List;

/**
 * 购物车页面回调
 */
public abstract class FragmentShoppingCarViewCallBack extends BaseViewCallback {
    public abstract void showLoading();

    public abstract void hideLoading();

    /**
     * Hides the total-price area at the bottom.
     */
    public abstract void hideBottomTotal();

    public abstract void showBottomBar();

    /**
     * Sets the select-all check in edit mode.
     */
    public abstract void setSelectAllEdit(boolean selectAll);

    /**
     * Posts an event through the app event bus.
     */
    public abstract void sendEvent(EventInfo eventInfo);

    public abstract void onNotEditing(boolean canEdit);

    /**
     * Shows these shops and their items.
     */
    public abstract void refreshShopList(List<PartShoppingCart.DataBean> list);

    /**
     * Empties the shop list.
     */
    public abstract void cleanShopList();

    /**
     * Item count shown in the title.
     */
    public abstract void setTitleNumber(int num);

    /**
     * Collapses every shop group.
     */
    public abstract void collapseAll();

    public abstract void onAdvertiseLoaded(List<IndexAdvertise> advertises);

    /**
     * Signals that the cart holds nothing.
     */
    public abstract void sendNoShopping();
}
