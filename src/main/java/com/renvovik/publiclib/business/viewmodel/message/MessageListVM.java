/*
 * Loads one kind of message-center message page by page and hands each page to
 * MessageListCallback.onMessagesLoaded, with a flag for whether it was the first page. page starts
 * at 1, refresh resets it, and it only advances after a page that had data. A failed or empty load
 * therefore asks for the same page next time. The empty-state visibility is set only from
 * first-page answers.
 */
package com.renvovik.publiclib.business.viewmodel.message;

import android.databinding.ObservableInt;
import android.view.View;

import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.publiclib.business.callback.message.MessageListCallback;
import com.renvovik.publiclib.business.service.message.MessageCenterService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of one kind of the message center ("DATA" in the intent), page by page.
 */
public class MessageListVM extends BaseVM {

    public final ObservableInt noDataMsgVisiblity = new ObservableInt(View.GONE);

    private MessageCenterService service;
    private MessageCenter.Data kind;
    /**
     * One-based page number of the next request.
     */
    private int page = 1;
    private MessageListCallback callBack;

    public MessageListVM(MessageListCallback callBck) {
        super(callBck);
        this.callBack = callBck;
        service = new MessageCenterService(subscription);
        if (callBck.getIntentData() != null) {
            kind = (MessageCenter.Data) callBck.getIntentData().getSerializable("DATA");
        }
    }

    public void refresh() {
        page = 1;
        loadMessages();
    }

    public void loadMessages() {
        Map<String, String> params = new HashMap<>();
        // Without a kind from the intent, no type parameter is sent.
        if (kind != null) {
            params.put("type", String.valueOf(kind.getType()));
        }
        params.put("page", String.valueOf(page));
        service.getMessageList(params, new ServiceCallback<MessageList>() {
            @Override
            public void onError(Throwable e) {
                // On error the callback gets null data, and page is not advanced.
                callBack.onMessagesLoaded(null, page == 1);
            }

            @Override
            public void onNext(MessageList messageList) {
                boolean firstPage = page == 1;
                // A status other than "1" is handled exactly like an empty page.
                List<MessageList.Data> data = "1".equals(messageList.getStatus_code()) ? messageList.getData() : null;
                if (firstPage) {
                    noDataMsgVisiblity.set(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
                }
                if (data != null && !data.isEmpty()) {
                    // Example: page 1 returning 10 items moves page to 2. If page 2 then comes
                    // back empty, page stays 2.
                    page++;
                }
                callBack.onMessagesLoaded(data, firstPage);
            }
        });
    }

    public boolean isActivityKind() {
        // getType() is a boxed value, so it is checked for null before == unboxes it.
        return kind != null && kind.getType() != null && kind.getType() == 5;
    }
}
