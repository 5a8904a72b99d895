/*
 * Contract for the seller's parts order list fragment. It adds visibility, refresh state, paging,
 * item refresh and logistics to the shared recycler fragment callback.
 */
package com.renvovik.market.business.callback.parts;

import com.renvovik.httpbundle.bean.LogisticsStatusDetail;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.publiclib.business.callback.common.RecycleViewFragmentCallBack;

import java.util.List;

/**
 * 配件供货订单（卖家）列表页面回调
 */
public interface SupplyMyOrderFragmentCallBack extends RecycleViewFragmentCallBack {
    /**
     * Tells whether the fragment is currently shown.
     */
    boolean isVisible();

    /**
     * Starts or stops the pull-to-refresh indicator.
     */
    void setRefreshing(boolean refreshing);

    /**
     * @param hasMore false时orders为null，表示没有更多
     */
    void showOrders(List<PartOrderListBean.DataBean> orders, boolean hasMore);

    /**
     * @param position -1 刷新整个列表
     */
    void notifyItemChanged(int position);

    /**
     * 自提信息
     */
    void showLogistic(LogisticsStatusDetail detail);
}
