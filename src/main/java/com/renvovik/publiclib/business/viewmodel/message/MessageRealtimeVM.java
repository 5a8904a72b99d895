/*
 * Rebuilds the chat conversation list from the IM listener's talk list each time loadMessages
 * runs. After registerRxBus, that includes every RxBus event 303. Each rebuild copies every
 * TalkMessage into a MessageRealtime in the same order, sets the empty-state view and asks the
 * callback to redraw.
 */
package com.renvovik.publiclib.business.viewmodel.message;

import android.databinding.ObservableInt;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rongyun.bean.TalkMessage;
import com.renvovik.commonlib.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.publiclib.bean.message.MessageRealtime;
import com.renvovik.publiclib.business.callback.message.MessageRealtimeCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时通讯: the chat conversations kept by the IM listener, in its order (the list adapter marks
 * a conversation read by its position in both lists).
 */
public class MessageRealtimeVM extends BaseVM {

    public final ObservableInt noDataMsgVisiblity = new ObservableInt(View.GONE);
    public final List<MessageRealtime> messages = new ArrayList<>();

    private MessageRealtimeCallback callBack;

    public MessageRealtimeVM(MessageRealtimeCallback callBck) {
        super(callBck);
        this.callBack = callBck;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // This registration must be paired with the unregister in unRegisterRxBus. Otherwise the
        // bus keeps this view model and goes on reloading after the screen is gone.
        RxBus.getInstance().register(303, this);
    }

    @Override
    public void unRegisterRxBus() {
        super.unRegisterRxBus();
        RxBus.getInstance().unregister(303, this);
    }

    /**
     * 303: a chat message came in.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        if (event.getType() == 303) {
            loadMessages();
        }
    }

    public void loadMessages() {
        // The list is cleared and rebuilt whole, so after each rebuild an index points at the same
        // conversation in both lists.
        messages.clear();
        for (TalkMessage talk : RongyOnMessageReceiveListener.getInstance().getTalkList()) {
            messages.add(new MessageRealtime(talk.getTitle(), talk.getContent(), talk.getUpdate_time(), null,
                    talk.getUnread_count(), talk.getReceiver_id()));
        }
        // The empty view is shown only when the talk list had no entries.
        noDataMsgVisiblity.set(messages.isEmpty() ? View.VISIBLE : View.GONE);
        callBack.onMessagesChanged();
    }
}
