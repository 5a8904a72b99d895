/*
 * Defines what the message section of an order detail screen exposes: adding one message, showing
 * a page of messages, toggling the keyboard and checking permissions.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;

import java.util.List;

/**
 * 外发订单详情（留言）的回调
 */
public interface OutBoundOrderDetailCallBack extends BaseNewViewCallBack {

    void appendLeaveMessage(LeaveMessageList.DataBean dataBean);

    void showLeaveMessages(List<LeaveMessageList.DataBean> list, boolean isRefresh);

    void toggleKeyboard(boolean show);

    boolean checkPermissions();
}
