/*
 * Declares how the received offers view gets pages of offers with last-page and refresh flags,
 * learns of a failed load, and reports the selected ids.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;

import java.util.List;

/**
 * 收到的报价的回调
 */
public interface ReceiveOrderPartActivityCallback extends BaseNewViewCallBack {

    void onOrderOffersLoaded(List<OrderOffer.DataBean.Info> infos, boolean isTheLastPage, boolean isRefresh);

    void onDataLoadFailed();

    List<String> getSelectedIds();
}
