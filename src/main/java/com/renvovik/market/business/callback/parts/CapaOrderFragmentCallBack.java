/*
 * Contract for one status tab of the parts purchase order list. It adds paging, per-item refresh,
 * loading state, the password check result and logistics to the shared recycler fragment callback.
 */
package com.renvovik.market.business.callback.parts;

import android.os.Bundle;

import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.publiclib.business.callback.common.NewRecycleViewFragmentCallBack;

import java.util.List;

/**
 * 配件采购订单列表（一个状态tab）回调
 */
public interface CapaOrderFragmentCallBack extends NewRecycleViewFragmentCallBack {
    /**
     * Returns the arguments the fragment was created with.
     */
    Bundle getBundle();

    /**
     * 列表是否需要整体重新加载（页面不可见时）
     */
    boolean needRefresh();

    /**
     * Redraws the whole list.
     */
    void notifyDataChanged();

    /**
     * Redraws only the order at this position.
     */
    void notifyItemChanged(int position);

    /**
     * Shows or hides the loading state.
     */
    void setLoading(boolean loading);

    /**
     * 安全码校验结果
     */
    void setPasswordChecked(boolean checked);

    /**
     * @param list    新的一页，无数据时为null
     * @param hasMore 是否可能还有下一页
     */
    void showList(List<PartOrderListBean.DataBean> list, boolean hasMore);

    /**
     * Shows logistics details for an order.
     */
    void showLogistic(LogisticsStatusDetail detail);
}
