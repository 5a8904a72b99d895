package com.renvovik.publiclib.business.callback.message;

import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.httpbundle.bean.MessageList;

import java.util.List;

/**
 * The messages of one kind of the message center.
 */
public interface MessageListCallback extends BaseNewViewCallBack {
    void onMessagesLoaded(List<MessageList.Data> data, boolean firstPage);
}
