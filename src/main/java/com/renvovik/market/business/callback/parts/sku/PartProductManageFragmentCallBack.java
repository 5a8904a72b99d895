/*
 * Contract for one parts product list fragment. It does not extend the base view callback, so it
 * declares its own toast and loading methods.
 */
package com.renvovik.market.business.callback.parts.sku;

import com.renvovik.httpbundle.bean.market.PartsSearchResult;

import java.util.List;

/**
 * 配件商品管理列表（在售/在库）回调
 */
public interface PartProductManageFragmentCallBack {
    /**
     * Starts or stops the pull-to-refresh indicator.
     */
    void setRefreshing(boolean refreshing);

    /**
     * @param products 为null或空时表示没有更多
     */
    void showProducts(List<PartsSearchResult.DataBean> products, boolean hasMore);

    /**
     * Shows or hides the empty-list view.
     */
    void showNoData(boolean show);

    void notifyDataChanged();

    void showToast(String msg);

    void showLoading();

    void dismissLoading();
}
