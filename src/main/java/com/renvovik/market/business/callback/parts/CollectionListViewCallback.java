/*
 * Abstract callback for the purchase favourites list: results, empty state, paging flag, delete
 * success and advertisements.
 */
package com.renvovik.market.business.callback.parts;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.httpbundle.bean.market.IndexAdvertise;

import java.util.List;

/**
 * 采购收藏列表页面回调
 */
public abstract class CollectionListViewCallback extends BaseViewCallback {
    /**
     * Carries the search keywords along with the list.
     */
    public abstract void showList(String keywords, List<CollectionBean> list);

    public abstract void showNoData();

    /**
     * Paging flag for the search with these keywords.
     */
    public abstract void setHasMore(String keywords, boolean hasMore);

    public abstract void onDeleteSuccess();

    public abstract void showAdvertising(List<IndexAdvertise> advertises);
}
