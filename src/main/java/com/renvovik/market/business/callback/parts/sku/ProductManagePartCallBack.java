package com.renvovik.market.business.callback.parts.sku;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * 配件商品管理页面回调
 */
public interface ProductManagePartCallBack extends BaseNewViewCallBack {
    /**
     * @param index 0 在售，1 在库
     */
    void setTabTitle(int index, String title);
}
