/*
 * Lets a capacity order price change screen take goods rows: it makes a generated item binding and
 * accepts views to append.
 */
package com.renvovik.market.business.callback.capacity;

import android.view.View;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.market.databinding.ItemCapacityChangePriceGoodsBinding;

/**
 * 产能订单改价页面回调
 */
public interface CapacityChangePriceActivityCallback extends BaseNewViewCallBack {
    /**
     * 加入一个商品行
     */
    void addView(View view);

    /**
     * Gives a fresh binding for the goods item layout each time it is called.
     */
    ItemCapacityChangePriceGoodsBinding createGoodsBinding();
}
