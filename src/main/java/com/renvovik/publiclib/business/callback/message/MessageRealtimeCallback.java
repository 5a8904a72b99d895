package com.renvovik.publiclib.business.callback.message;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;

/**
 * The chat conversations of the message center.
 */
public interface MessageRealtimeCallback extends BaseNewViewCallBack {
    void onMessagesChanged();
}
