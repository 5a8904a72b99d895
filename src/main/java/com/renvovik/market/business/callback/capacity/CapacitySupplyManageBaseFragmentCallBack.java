/*
 * Contract for one product list fragment. It does not extend the base view callback, so it
 * declares its own loading, toast and refresh methods.
 */
package com.renvovik.market.business.callback.capacity;

import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;

import java.util.List;

/**
 * 产能商品管理列表（在售/仓库）回调
 */
public interface CapacitySupplyManageBaseFragmentCallBack {
    void showLoading(String msg);

    void dismissLoading();

    void setRefreshing(boolean refreshing);

    /**
     * @param list    新的一页，无数据时为null
     * @param hasMore 是否可能还有下一页
     */
    void onLoadMore(List<CapacityCommodityManage.DataEntity> list, boolean hasMore);

    void notifyDataChanged();

    void showToast(String msg);

    /**
     * Asks the user to confirm a delete, with the given message.
     */
    void showDeleteDialog(String msg);

    /**
     * 编辑按钮是否可用
     */
    void setEdit(boolean isEdit);
}
