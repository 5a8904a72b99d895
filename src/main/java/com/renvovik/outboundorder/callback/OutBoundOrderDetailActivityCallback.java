/*
 * Declares the contract a detail screen implements so that loaded outbound order detail data can
 * be handed to it.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseViewCallback;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;

/**
 * 外发订单详情页面的回调
 */
public abstract class OutBoundOrderDetailActivityCallback extends BaseViewCallback {

    public abstract void onDetailLoaded(OutBoundOrderDetail.DataBean dataBean);
}
