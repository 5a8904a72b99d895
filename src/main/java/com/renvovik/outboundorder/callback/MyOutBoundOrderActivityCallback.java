/*
 * View callback for the user's outbound orders: each loaded page comes with a has-next flag and
 * whether it is a refresh.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;

import java.util.List;

/**
 * 我的外发的回调
 */
public interface MyOutBoundOrderActivityCallback extends BaseNewViewCallBack {

    void onOrdersLoaded(List<InquiryOrder.DataBean> data, boolean isHasNext, boolean isRefresh);
}
