/*
 * Handles every incoming RongIM message: applies a night-time quiet rule to the ringer, then
 * splits handling by conversation type. Private chats are kept in an in-memory list with one
 * MessageCenter.Data entry per target id, and each change is announced through RxBus events 304
 * and 303. Other types only log text content and bump the notice counter. initialize must run
 * before getInstance returns anything but null, and getList exposes the live list that onReceived
 * keeps changing.
 */
package com.renvovik.trading.rongyun.listener;

import android.content.Context;
import android.media.AudioManager;

import com.renvovik.trading.R;
import com.renvovik.trading.HostApplication;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.trading.rongyun.provider.RongUserInfoProvider;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

public class RongyOnReceiveMessageListener implements RongIMClient.OnReceiveMessageListener{

    private static final String TAG = "RongyOnReceiveMessageListener";
    private static RongyOnReceiveMessageListener instance;
    private Context context;

    /**
     * One entry per private-chat target id, found by isContain; this class only adds or updates
     * entries.
     */
    private final List<MessageCenter.Data> list = new ArrayList<>();

    public static final int NOTIFICATION_ID = 1;

    private RongyOnReceiveMessageListener(HostApplication application) {
        context = application.getApplicationContext();
    }

    /**
     * Creates the instance only on the first call; later calls return it and ignore the
     * application argument.
     */
    public static RongyOnReceiveMessageListener initialize(HostApplication application){
        if(instance == null){
            synchronized (RongyOnReceiveMessageListener.class){
                instance = new RongyOnReceiveMessageListener(application);
            }
        }
        return instance;
    }

    public static RongyOnReceiveMessageListener getInstance(){
        return instance;
    }

    /**
     * 收到消息的处理。
     *
     * @param message 收到的消息实体。
     * @param left    剩余未拉取消息数目。
     * @return 收到消息是否处理完成，true 表示自己处理铃声和后台通知，false 走融云默认处理方式。
     */
    @Override
    public boolean onReceived(Message message, int left) {

        //夜间免打扰
        String noticeSet = PreferenceUtil.getString("noNoticeSet", "");
        // The ringer is touched only when the quiet-mode preference equals the open_in_night
        // string. Inside the night window ring and vibrate are turned off. Outside it
        // CommonUtils.ring runs unless isOpenNotice is false, in which case nothing changes.
        if (noticeSet.equals(context.getString(R.string.open_in_night))) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if(CommonUtils.isBetweenNight()){
                CommonUtils.noRingAndVibrate(audioManager);
            }else if(!PreferenceUtil.getBoolean("isOpenNotice", true)){

            }else{
                CommonUtils.ring(audioManager);
            }
        }

        //是否要拦截消息
        boolean decision;
        // Private messages return false so RongIM still does its default ring and notification.
        // All other types return true and are handled only here.
        if (message.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            //处理即时消息(单聊)
            addRealtimeMessage(message, left);
            decision = false;
        } else {
            //处理服务推送等系统消息
            addServiceMessage(message, left);
            decision = true;
        }

        return decision;
    }

    private void addRealtimeMessage(Message message, int left) {
        MessageCenter.Data data2 = isContain(message);
        // A new target gets a fresh entry stamped with the current time, and its user info is
        // requested. An existing entry gets its unread count plus one, the newest text and a new
        // update time. Non-text content shows as 新消息 only on new entries; existing entries keep
        // their last text.
        if (data2 == null) {
            MessageCenter.Data data = new MessageCenter.Data("99", "", 5, "content", DateUtil.getLongTimeForPHP(DateUtil.getNowTime("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"), "", 1, message.getTargetId());
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                data.setContent(textMessage.getContent());
            } else {
                data.setContent("新消息");
            }
            list.add(data);
            RongUserInfoProvider.getInstance(context).getUserInfo(message.getTargetId());
        } else {
            data2.setUnread_count(data2.getUnread_count() + 1);
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                data2.setContent(textMessage.getContent());
            }
            data2.setUpdate_time(DateUtil.getLongTimeForPHP(DateUtil.getNowTime("yyyy-MM-dd HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"));
        }
        refreshNoticeTitle(message);
        refreshMessageCenter(message);
    }

    private void addServiceMessage(Message message, int left) {
        MessageContent content = message.getContent();
        if (content instanceof TextMessage) {
            TextMessage textMessage = (TextMessage) content;
            // Only text messages count toward the notice badge; other content is just logged.
            sendNotification(textMessage);
            refreshNoticeTitle(message);
        } else {
            JLog.d(TAG,"It is not a TextMessage.");
        }
    }

    private void refreshNoticeTitle(Message message) {
        // Adds one to the notice count and posts event 304 with no payload; the message argument
        // is not read.
        NoticeManager.getInstance().addNumber(1);
        RxBus.getInstance().send(304, null);
    }

    private void refreshMessageCenter(Message message){
        EventInfo eventInfo = new EventInfo();
        if (message.getContent() instanceof TextMessage) {
            TextMessage temp = (TextMessage) message.getContent();
            eventInfo.setContent(temp.getContent());
        } else {
            eventInfo.setContent("新消息");
        }
        // Event 303 carries the message text, or 新消息 for non-text content, to the message center.
        RxBus.getInstance().send(303, eventInfo);
    }

    private void sendNotification(TextMessage message){
        JLog.d(TAG, String.valueOf(message.getContent()));
    }

    public List<MessageCenter.Data> getList() {
        return list;
    }

    /**
     * Linear scan that returns the first entry whose receiver id equals the message's target id,
     * or null when none matches.
     */
    private MessageCenter.Data isContain(Message message){
        for(MessageCenter.Data data : list){
            if(data.getReceiver_id().equals(message.getTargetId())){
                return data;
            }
        }
        return null;
    }

}
