/*
 * View callback for a factory's sent-order list: order pages arrive with a has-more flag and a
 * refresh flag, and onRequestFailed reports a failed request.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;

import java.util.List;

/**
 * 工厂发单记录的回调
 */
public interface FactorySendOrderFragmentCallback extends BaseNewViewCallBack {

    void onRequestFailed();

    void onOrderListLoaded(List<InquiryOrder.DataBean> items, boolean more, boolean isRefresh);
}
