/*
 * Holds only the tab indicator's left and right margins as bound integers, both 0 until the page
 * sets them; it has no other state or behaviour.
 */
package com.renvovik.market.business.viewmodel.parts;

import android.databinding.ObservableInt;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.viewmodel.BaseVM;

/**
 * 配件订单直接调价（按商品/按订单两个tab）
 */
public class DirectAdjustPriceVM extends BaseVM {
    /**
     * tab指示条左右边距，由页面按屏幕宽度设置
     */
    public final ObservableInt tablayoutleftmargin = new ObservableInt();
    public final ObservableInt tablayoutrightmargin = new ObservableInt();

    public DirectAdjustPriceVM(BaseNewViewCallBack callBack) {
        super(callBack);
    }
}
