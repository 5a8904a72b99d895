/*
 * Receives Rong IM messages and routes them by conversation type. Private-chat messages update an
 * in-memory list with one summary per sender, look up the sender's profile, and post bus events
 * 304 and 303. All other conversation types are read as push payloads carried in a TextMessage's
 * extra, then shown as a notification or posted as event 306. Before routing, a stored
 * "noNoticeSet" value equal to the night-mode string makes it silence or ring the audio.
 * initialize must run first: getInstance builds the instance from the static context, which only
 * the constructor sets.
 */
package com.renvovik.trading.rongyun.listener;

import android.content.Context;
import android.media.AudioManager;

import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.HostApplication;
import com.renvovik.commonlib.NoticeManager;
import com.renvovik.httpbundle.bean.MessageCenter;
import com.renvovik.trading.bean.message.MessagePush;
import com.renvovik.trading.rongyun.PushNotification;
import com.renvovik.trading.rongyun.provider.RongUserInfoProvider;
import com.renvovik.trading.util.CommonUtils;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class RongyOnMessageReceiveListener implements RongIMClient.OnReceiveMessageListener {
    private static final String TAG = RongyOnMessageReceiveListener.class.getSimpleName();
    public static final int NOTIFICATION_ID = 1;

    private static RongyOnMessageReceiveListener instance;
    /**
     * Static so that getInstance can reach it; the constructor stores the application context
     * here.
     */
    private static Context context;

    /**
     * Keyed in practice by receiver id through isContain. getList hands out this same list, so
     * callers see each later change to it.
     */
    private final List<MessageCenter.Data> list = new ArrayList<>();
    private boolean should_show_activity_dialog = false;

    private RongyOnMessageReceiveListener(HostApplication application) {
        context = application.getApplicationContext();
    }

    public static RongyOnMessageReceiveListener initialize(HostApplication app) {
        if (instance == null) {
            synchronized (RongyOnMessageReceiveListener.class) {
                instance = new RongyOnMessageReceiveListener(app);
            }
        }
        return instance;
    }

    public static RongyOnMessageReceiveListener getInstance() {
        if (instance == null) {
            synchronized (RongyOnMessageReceiveListener.class) {
                instance = new RongyOnMessageReceiveListener((HostApplication) context);
            }
        }
        return instance;
    }

    @Override
    public boolean onReceived(Message message, int i) {
        JLog.d(TAG, "onReceived");
        String type = PreferenceUtil.getString("noNoticeSet", "");
        // Sound handling happens only when the user picked the night option. Inside the night
        // window the ringer is silenced. Outside it the ringer plays unless "isOpenNotice" is
        // stored as false, and it defaults to true.
        if (type.equals(context.getString(R.string.open_in_night))) {
            if (CommonUtils.isBetweenNight()) {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                CommonUtils.noRingAndVibrate(audio);
            } else if (PreferenceUtil.getBoolean("isOpenNotice", true)) {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                CommonUtils.ring(audio);
            }
        }

        boolean is_user_notification;
        if (message.getConversationType().equals(Conversation.ConversationType.PRIVATE)) {
            // 不弹出通知栏, 刷新user,刷新消息中心,通知标题
            addRealtimeMessage(message, i);
            is_user_notification = false;
        } else {
            // 弹出通知栏，刷新通知标题
            addServiceMessage(message, i);
            is_user_notification = true;
        }
        return is_user_notification;
    }

    private void addRealtimeMessage(Message message, int i) {
        // A null result means this target id has sent nothing since the list was created in this
        // process.
        MessageCenter.Data shop = isContain(message);
        if (shop == null) {
            // 新消息
            shop = new MessageCenter.Data("99", "", 5, "content", DateUtil.getLongTimeForPHP(DateUtil.getNowTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"),
                    "", 1, message.getTargetId());
            // Non-text content such as images falls back to a fixed "new message" label.
            if (message.getContent() instanceof TextMessage) {
                TextMessage msgCnt = (TextMessage) message.getContent();
                shop.setContent(msgCnt.getContent());
            } else {
                shop.setContent("新消息");
            }
            list.add(shop);
            // The returned UserInfo is not used. The call matters because a database miss starts a
            // server fetch that stores the sender's profile and refreshes Rong's cache.
            RongUserInfoProvider.getInstance(context).getUserInfo(message.getTargetId());
        } else {
            // A repeat sender adds one to the unread count. Only text content replaces the stored
            // preview, so a later image keeps the previous text.
            shop.setUnread_count(shop.getUnread_count() + 1);
            if (message.getContent() instanceof TextMessage) {
                TextMessage msgCnt = (TextMessage) message.getContent();
                shop.setContent(msgCnt.getContent());
            }
            shop.setUpdate_time(DateUtil.getLongTimeForPHP(DateUtil.getNowTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
        }
        // Both events go out after the list is changed, so subscribers that read getList already
        // see the updated entry.
        refreshNoticeTitle(message);
        refreshMessageCenter(message);
    }

    private void addServiceMessage(Message message, int i) {
        MessageContent content = message.getContent();
        if (content instanceof TextMessage) {
            // The notice count rises only when the extra could not be parsed as push data. A
            // parsed push, even one that showed nothing, leaves the count alone.
            if (!sendNotification((TextMessage)content) ) {
                refreshNoticeTitle(message);
            }
        } else {
            JLog.d(TAG, "It is not a TextMessage.");
        }
    }

    private void refreshNoticeTitle(Message message) {
        // Adds exactly one per call. The message argument is not read.
        NoticeManager.getInstance().addNumber(1);
        //刷新消息中心
        RxBus.getInstance().post(304, null);
    }

    private void refreshMessageCenter(Message message) {
        EventInfo info = new EventInfo();
        // Event 303 carries the text preview, or the same fallback label for non-text content.
        if (message.getContent() instanceof TextMessage) {
            TextMessage msgCnt = (TextMessage) message.getContent();
            info.setContent(msgCnt.getContent());
        } else {
            info.setContent("新消息");
        }
        RxBus.getInstance().post(303, info);
    }

    /**
     * Returns true whenever the extra parses, whether or not anything was shown. For example, a
     * typed push received while "identity" is "seller" shows nothing and posts nothing, yet still
     * returns true.
     */
    private boolean sendNotification(TextMessage textMessage) {
        boolean isSendReal = false;
        JLog.d(TAG, "sendNotification:" + textMessage.getContent());

        MessagePush.Data message = parseMessage(textMessage.getExtra());
        if (message != null) {
            message.setPush_content(textMessage.getContent());

            // A non-empty msg_type marks a platform push that can open a page.
            if (!CommonUtils.isEmpty(message.getMsg_type())) {
                // 处理推送立即跳转
                String identify = PreferenceUtil.getString("identity", "visitor");
                boolean is_background = PreferenceUtil.getBoolean("go_background", false);
                JLog.d(TAG, "identify:" + identify + "," + "go background:"+is_background);
                // Only visitors and buyers get the notification or the jump. The stored "identity"
                // defaults to "visitor".
                if (identify.equals("visitor") || identify.equals("buyer")) {
                    // 游客或者买家,直接弹出通知栏
                    if (is_background) {
                        PushNotification push = new PushNotification(context, message, false);
                        push.send();
                    } else {
                        // 跳转页面
                        RxBus.getInstance().post(306, new EventInfo(message));
                    }
                }
            } else {
                // Untyped pushes always raise a notification, for every identity and in foreground
                // or background.
                PushNotification push = new PushNotification(context, message, false);
                push.send();
            }

            isSendReal = true;
        }
        return isSendReal;
    }

    private MessagePush.Data parseMessage(String param) {
        MessagePush.Data message = null;
        try {
            // A null or malformed extra makes decode throw. The catch below turns that into a null
            // result.
            String decodeStr = URLDecoder.decode(param, "utf8");
            JLog.d(TAG, "parseMessage:" + decodeStr);
            // 判断是否是json数据
            if (decodeStr.contains("msg_type") && decodeStr.contains("record_id")) {
                Gson gson = new Gson();
                message = gson.fromJson(decodeStr, MessagePush.Data.class);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    public List<MessageCenter.Data> getList() {
        return list;
    }

    private MessageCenter.Data isContain(Message msg) {
        MessageCenter.Data result = null;
        // Linear scan that returns the first entry whose receiver id equals the message's target
        // id.
        for (MessageCenter.Data shop : list) {
            if (shop.getReceiver_id().equals(msg.getTargetId())) {
                result = shop;
                break;
            }
        }
        return result;
    }
}
