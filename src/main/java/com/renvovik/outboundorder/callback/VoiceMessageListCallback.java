/*
 * Declares how a message list view is told that loading ended and receives a page of messages with
 * a refresh flag.
 */
package com.renvovik.outboundorder.callback;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.outboundorder.VoiceMessage;

import java.util.List;

/**
 * 消息列表的回调
 */
public interface VoiceMessageListCallback extends BaseNewViewCallBack {

    void onLoadFinished();

    void onMessagesLoaded(List<VoiceMessage.DataBean> data, boolean isRefresh);
}
