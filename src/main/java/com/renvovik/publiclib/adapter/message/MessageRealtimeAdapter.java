/*
 * Shows MessageRealtime conversation rows through the obj binding variable. A row tap opens a chat
 * through CommonUtils.rongyunChat with the receiver id and title, then calls markRead. markRead
 * clears the unread count both on the row item and on the TalkMessage at the same index in the
 * shared talk list. It then sends event 305 on RxBus. This only works while the adapter list and
 * that talk list keep the same order.
 */
package com.renvovik.publiclib.adapter.message;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.rongyun.bean.TalkMessage;
import com.renvovik.commonlib.rongyun.listener.RongyOnMessageReceiveListener;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.bean.message.MessageRealtime;
import com.renvovik.publiclib.databinding.ItemMessageRealtimeBinding;

import java.util.List;

/****************************************************
 * 功能说明:实时通讯和业务消息底部消息列表adpter
 ******************************************************/

public class MessageRealtimeAdapter extends BaseDataBindingAdapter {
    private final String TAG = MessageRealtimeAdapter.class.getSimpleName();

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int position) {
        bindItem(holder, (MessageRealtime) item, position);
    }

    /**
     * Raw-typed list; each item must be a MessageRealtime or the cast in convert2 throws.
     */
    public MessageRealtimeAdapter(@Nullable List data) {
        super(R.layout.item_message_realtime, data);
    }

    protected void bindItem(final BaseBindingViewHolder<ItemMessageRealtimeBinding> helper, final MessageRealtime message, final int position) {
        ItemMessageRealtimeBinding binding = helper.getBinding();
        binding.setObj(message);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat is opened first, and the read marking follows in the same click.
                CommonUtils.rongyunChat(mContext, message.getReceiver_id(), message.getTitle());
                markRead(position, message);
            }
        });
        helper.getBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    //将消息置为已读
    private void markRead(int position, MessageRealtime message) {

        // The item is changed in place, and notifyItemChanged redraws the row without its unread
        // badge.
        message.setUnread_count(0);
        notifyItemChanged(position);

        List talkList = RongyOnMessageReceiveListener.getInstance().getTalkList();
        // The adapter position is used as an index into the listener's talk list. If that list is
        // shorter, get throws IndexOutOfBoundsException; if it is ordered differently, the wrong
        // conversation is cleared.
        TalkMessage talkMessage = (TalkMessage) talkList.get(position);
        talkMessage.setUnread_count(0);
        // Code 305 is sent with a null payload after both counts are zeroed, so any subscriber
        // sees the cleared state.
        RxBus.getInstance().send(305, null);
    }
}
