/*
 * View callback for the factory list: each page arrives with flags for whether more pages exist
 * and whether it is a refresh, and finishRefresh ends refreshing when a request fails.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;

import java.util.List;

/**
 * 找工厂列表的回调
 */
public interface FactoryListActivityCallback extends BaseNewViewCallBack {

    void showFactoryList(List<FactoryList.DataBean> factoryList, boolean hasMore, boolean needRefresh);

    /**
     * 请求失败时结束刷新
     */
    void finishRefresh();
}
