/*
 * View contract for a two-level category picker: a parent list, a sub list whose visibility can
 * change, a page title, and filtering of the sub list by the chosen id.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.market.ProductCat;

import java.util.List;

/**
 * 选择商品分类页面回调
 */
public interface SelectProductCatCallBack extends BaseNewViewCallBack {
    void setTitle(String title);

    void refreshParentCats(List<ProductCat.Data> data);

    /**
     * Replaces the sub-category list contents.
     */
    void refreshSubCats(List<ProductCat.Data> data);

    void setSubListVisible(boolean isVisible);

    /**
     * 选中的子分类
     */
    void filterSubCats(String selectedId);
}
