/*
 * View callback for the outbound home list: it receives order pages with a refresh flag and is
 * given the row position to remove.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;

import java.util.List;

/**
 * 外发首页的回调
 */
public interface MainFragmentCallBack extends BaseNewViewCallBack {

    void showInquiryOrderList(List<InquiryOrder.DataBean> list, boolean isRefresh);

    void removeOrder(int position);
}
