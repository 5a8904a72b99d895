/*
 * Unlike the other callbacks here, this is an abstract class extending BaseViewCallback; the
 * quotation list receives pages with has-more and refresh flags, or onDataRefreshed when nothing
 * new arrived.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;

import java.util.List;

/**
 * 我的报价的回调
 */
public abstract class MyQuotedPriceActivityCallback extends BaseViewCallback {

    public abstract void onPriceListLoaded(List<OrderOffer.DataBean.Info> data, boolean hasMore, boolean isRefresh);

    /**
     * 请求结束但没有新数据
     */
    public abstract void onDataRefreshed();
}
