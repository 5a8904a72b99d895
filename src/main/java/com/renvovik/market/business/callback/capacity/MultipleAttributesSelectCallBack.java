/*
 * View contract for the product attribute page: it draws and clears the attribute rows and sets
 * values picked from a wheel or typed in.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.ProductProperty;

import java.util.List;

/**
 * 商品属性选择页面回调
 */
public interface MultipleAttributesSelectCallBack extends BaseNewViewCallBack {
    void clearAttributeViews();

    /**
     * Draws one row per attribute; autoInit comes from the caller.
     */
    void showAttributes(List<ProductProperty.Data> data, boolean autoInit);

    /**
     * 滚轮选择的属性值
     */
    void setSelectedAttribute(int position, String name);

    /**
     * 输入的属性值
     */
    void setAttributeInput(int position, String value);
}
