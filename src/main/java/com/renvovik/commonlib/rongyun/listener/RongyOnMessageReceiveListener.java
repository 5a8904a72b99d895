/*
 * Receives every incoming Rong IM message and routes it by conversation type. Private chat
 * messages are tallied per sender in an in-memory talk list, bump the shared notice counter and
 * are broadcast on RxBus. Messages from other conversations are treated as service pushes: a text
 * message's extra may carry a URL-encoded JSON notification, which is either shown through
 * NotificationManager or posted on RxBus, depending on the stored identity and background state.
 * One instance and one static context are shared, and init must set the context before messages
 * arrive because notifications and user lookups use it.
 */
package com.renvovik.commonlib.rongyun.listener;

import android.content.Context;

import com.google.gson.Gson;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.commonlib.rongyun.NotificationManager;
import com.renvovik.commonlib.rongyun.bean.NotificationMessage;
import com.renvovik.commonlib.rongyun.bean.TalkMessage;
import com.renvovik.commonlib.rongyun.provider.UserInfoProvider;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 融云消息接收监听器
 */
public class RongyOnMessageReceiveListener implements RongIMClient.OnReceiveMessageListener {
    private static final String TAG = RongyOnMessageReceiveListener.class.getSimpleName();
    private static final String MESSAGE_DEFAULT = "新消息";
    private static RongyOnMessageReceiveListener instance;
    /**
     * Static and overwritten by each init call; every notification and user info lookup uses the
     * latest value.
     */
    private static Context context;

    /**
     * Holds one entry per chat target, kept only in memory and returned live by getTalkList.
     */
    private final List<TalkMessage> talkList = new ArrayList<>();


    private RongyOnMessageReceiveListener() {
    }
    public static RongyOnMessageReceiveListener getInstance() {
        if (instance == null) {
            synchronized (RongyOnMessageReceiveListener.class) {
                instance = new RongyOnMessageReceiveListener();
            }
        }
        return instance;
    }

    public RongyOnMessageReceiveListener init(Context mContext) {
        context = mContext;
        return getInstance();
    }


    /**
     * 接收消息的监听器
     *
     * @param message 接收到的消息实体。
     * @param left    每个消息包含的 left。
     * @return 是否接受咨询推送事件
     */
    @Override
    public boolean onReceived(Message message, int left) {
        JLog.i(TAG, "onReceived");
        // Private chats return false and every other conversation type returns true; this is the
        // value handed back to the library.
        boolean isRongyRemind= true;
        if (message.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            isRongyRemind = false;
            addRealtimeMessage(message, left);

        } else {
            isRongyRemind = true;
              addServiceMessage(message, left);

        }
        return isRongyRemind;
    }


    /**
     * 实时消息
     *
     * @param message
     * @param left
     */
    private void addRealtimeMessage(Message message, int left) {

        // Non-text messages are recorded with the default text MESSAGE_DEFAULT.
        String content = MESSAGE_DEFAULT;
        if (message.getContent() instanceof TextMessage) {
            content = ((TextMessage) message.getContent()).getContent();
        }
        TalkMessage talkMessage = isContain(message);
        // The first message from a target creates an entry with unread count 1 and looks up the
        // target's user info. Later messages add one to the count and replace the content and
        // update time.
        if (talkMessage == null) {
            talkMessage = new TalkMessage("99", "", 1, content,
                    DateUtil.getNowTime("yyyy-MM-dd"), "", 1, message.getTargetId());
            UserInfoProvider.getInstance(context).getUserInfo(message.getTargetId());
            talkList.add(talkMessage);
        }else {
            talkMessage.setUnread_count(talkMessage.getUnread_count() + 1);
            talkMessage.setContent(content);
            talkMessage.setUpdate_time(DateUtil.getLongTimeForPHP(DateUtil.getNowTime("yyyy-MM-dd"), "yyyy-MM-dd"));
        }
        refreshNoticeTitle(message);
        refreshMessageCenter(message);

    }

    /**
     * 后台消息
     *
     * @param message
     * @param left
     */
    private void addServiceMessage(Message message, int left) {
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof TextMessage) {
            // A text message whose extra does not parse as a notification counts as a plain new
            // message; non-text service messages are only logged.
            if(!parseNotification((TextMessage) messageContent)) {
                refreshNoticeTitle(message);
            }
        } else {
            JLog.i(TAG, "It is not a TextMessage.");
        }
    }


    /**
     * 融云新消息推送发出时更新通知标题
     */
    private void refreshNoticeTitle(Message message) {

        // Adds one to the shared notice count and sends RxBus event 304 with no payload.
        NoticeManager.getInstance().addNumber(1);
        RxBus.getInstance().send(304, null);
    }

    /**
     * 融云新消息推送发出时更新消息中心数据
     */
    private void refreshMessageCenter(Message message) {

        EventInfo eventInfo = new EventInfo();
        String content = MESSAGE_DEFAULT;
        if (message.getContent() instanceof TextMessage) {
            content = ((TextMessage) message.getContent()).getContent();
        }
        eventInfo.setContent(content);

        // Event 303 carries the message text, or the default text for non-text messages.
        RxBus.getInstance().send(303, eventInfo);
    }

    /**
     * 解析通知
     */
    private boolean parseNotification(TextMessage message){
        JLog.i(TAG,"parseNotification:"+message.getContent());
        boolean result = false;

        final NotificationMessage data = parseMessage(message.getExtra());
        if(data!=null){
            data.setPush_content(message.getContent());
            // A non-empty msg_type is acted on only for the "visitor" or "buyer" identity, with
            // "visitor" assumed when none is stored. In the background a system notification is
            // shown; otherwise the data goes out as RxBus event 306. An empty msg_type always
            // shows a system notification.
            if(!CommonUtils.isEmpty(data.getMsg_type())){

                String identify = PreferenceUtil.getString("identity", "visitor");
                JLog.i(TAG,"identify:"+identify+",go background:"+PreferenceUtil.getBoolean("go_background",false));

                if(identify.equals("visitor")||identify.equals("buyer")) {
                    if (PreferenceUtil.getBoolean("go_background",false)) {
                        NotificationManager notificationManager = new NotificationManager(context,false);
                        notificationManager.setData(data);
                        notificationManager.send();
                    } else {
                        RxBus.getInstance().send(306, new EventInfo(data));
                    }
                }

            }else {//系统消息
                NotificationManager notificationManager = new NotificationManager(context,false);
                notificationManager.setData(data);
                notificationManager.send();
            }
            // Returns true whenever the extra parsed, even if the identity check showed nothing.
            // For example, a stored identity "seller" yields no notification and no change to the
            // notice count.
            result =true;
        }
        return result;
    }

    /**
     * 解析消息
     */
    private NotificationMessage parseMessage(String message){
        NotificationMessage data = null;
        try {
            // The extra is URL-decoded as UTF-8 before parsing; a bad escape, a null extra or
            // malformed JSON is caught and yields null.
            message = URLDecoder.decode(message, "utf8");
            JLog.i(TAG,"parseMessage:"+message);

            // Only text containing both "msg_type" and "record_id" is parsed; anything else gives
            // null.
            if(message.contains("msg_type")&&message.contains("record_id")){
                data = new Gson().fromJson(message,NotificationMessage.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }



    /**
     * Returns the live list, so callers see later updates and share any changes they make.
     */
    public List<TalkMessage> getTalkList() {
        return talkList;
    }


    // 判断是否包含
    private TalkMessage isContain(Message message) {

        // Linear search that returns the first entry whose receiver id equals the message's target
        // id, or null.
        for (TalkMessage talkMessage : talkList) {
            if (talkMessage.getReceiver_id().equals(message.getTargetId()) ) {
                return talkMessage;
            }
        }

        return null;
    }




}
