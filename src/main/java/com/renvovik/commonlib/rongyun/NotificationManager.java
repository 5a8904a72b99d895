/*
 * Builds and posts one Android system notification from a pushed NotificationMessage. setData
 * stores the message and runs init, which picks the tap target through initIntent and
 * setActivityMessageIntent, sets notificationId, and fills a NotificationCompat builder. send then
 * posts the built notification under that id through the platform notification service. The calls
 * must come in that order, since send reads the builder and id that only setData produces. The
 * appIsClosed flag decides whether a tap opens the target screen directly or opens the main
 * activity with the target passed as a CLASS_NAME extra.
 */
package com.renvovik.commonlib.rongyun;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.rongyun.bean.NotificationMessage;
import com.renvovik.commonlib.util.JLog;

import java.util.Date;

/**
 * Description:Notification通知
 */
public class NotificationManager {
    private static final String TAG = NotificationManager.class.getSimpleName();

    /**
     * Compared with NotificationMessage.getChannel_type in initIntent; any value other than
     * CHANNEL_TALK and CHANNEL_NOTICE takes the default branch.
     */
    public static final int CHANNEL_TALK = 1;//私聊推送
    public static final int CHANNEL_OTHER = 2;//系统通知
    public static final int CHANNEL_NOTICE = 6;//另一个通知
    private NotificationCompat.Builder builder;
    private NotificationMessage message;
    /**
     * Stays -1 until initIntent assigns it. Private chats use the fixed id 1, so a new chat
     * notification replaces the previous one; other channels use a time-derived id.
     */
    private int notificationId = -1;
    /**
     * When true, the tap intent opens the main activity and names the real target in the
     * CLASS_NAME extra instead of opening it directly.
     */
    private boolean appIsClosed = false;//app为关闭状态

    private Context context;


    public NotificationManager(Context context) {
        this.context = context;
    }
    public NotificationManager(Context context, boolean appIsClosed) {
        this.context = context;
        this.appIsClosed = appIsClosed;
    }

    public void setData(NotificationMessage data) {
        this.message = data;
        init();
    }

    private void init() {
        JLog.i(TAG, "init json:" + new Gson().toJson(message));

        // A random request code from 0 to 9999 (for example 0.4321 gives 4321) keeps the pending
        // intents of different notifications from matching each other, and FLAG_ONE_SHOT lets each
        // one fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (Math.random() * 10000),
                initIntent(), PendingIntent.FLAG_ONE_SHOT);

        builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.mipmap.applogo_trans);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.applogo));
        builder.setContentIntent(pendingIntent);
        // Auto-cancel removes the notification when it is tapped; the title and text come straight
        // from the message fields.
        builder.setAutoCancel(true);
        builder.setContentTitle(message.getMsg_title());//标题
        builder.setContentText(message.getPush_content());//详细内容


    }

    /**
     * 定义后续事件事件
     */
    private Intent initIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        JLog.i(TAG, "url:" + message.getMsg_url());

        // Both modes split on the same three channel cases: chat always leads to the message
        // center, CHANNEL_NOTICE depends on msg_type, and any other channel also goes to the
        // message center.
        if (appIsClosed) {
            intent.setClassName(context, "com.renvovik.market.activity.MainActivity");
            if (message.getChannel_type() == CHANNEL_TALK) {
                notificationId = 1;
                bundle.putSerializable("CLASS_NAME", "com.renvovik.publiclib.activity.message.MessageCenterActivity");
            } else if (message.getChannel_type() == CHANNEL_NOTICE) {
                // Date.hashCode folds the current millisecond time into an int, so notices posted
                // at different moments normally get separate ids and stack instead of replacing
                // each other.
                notificationId = new Date().hashCode();
                setActivityMessageIntent(message, bundle, appIsClosed);
            } else {
                notificationId = new Date().hashCode();
                bundle.putSerializable("CLASS_NAME", "com.renvovik.publiclib.activity.message.MessageCenterActivity");
            }
        } else {
            if (message.getChannel_type() == CHANNEL_TALK) {
                notificationId = 1;
                intent.setClassName(context, "com.renvovik.publiclib.activity.message.MessageCenterActivity");
            } else if (message.getChannel_type() == CHANNEL_NOTICE) {
                notificationId = new Date().hashCode();
                // Message types "4" and "5" open the coupon screen; every other notice type opens
                // the web view, with its URL added below.
                intent.setClassName(context, "4".equals(message.getMsg_type()) || "5".equals(message.getMsg_type())
                        ? "com.renvovik.publiclib.activity.coupon.MyCouponActivity" : "com.renvovik.publiclib.activity.common.WebViewActivity");
                setActivityMessageIntent(message, bundle, appIsClosed);

            } else {
                notificationId = new Date().hashCode();
                intent.setClassName(context, "com.renvovik.publiclib.activity.message.MessageCenterActivity");
            }
        }
        // The bundle is attached in every branch, even when it stayed empty.
        intent.putExtras(bundle);

        return intent;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /**
     * Adds extras by msg_type. Types "0" and "1" pass msg_url as URL unchanged, "2" and "3" build
     * a page URL with msg_url as the id, and "4" and "5" add only the coupon CLASS_NAME when
     * closed; unknown types add nothing. CLASS_NAME is written only when closed is true, because
     * an open app has already set the target class on the intent.
     */
    private void setActivityMessageIntent(NotificationMessage message, Bundle bundle, boolean closed) {
        if ("0".equals(message.getMsg_type())) {
            if (closed)
                bundle.putString("CLASS_NAME", "com.renvovik.publiclib.activity.common.WebViewActivity");
            bundle.putString("URL", message.getMsg_url());
            bundle.putString("record_id", message.getRecord_id());

        }else if("1".equals(message.getMsg_type())){
            if (closed)
                bundle.putString("CLASS_NAME", "com.renvovik.publiclib.activity.common.WebViewActivity");
            bundle.putString("URL", message.getMsg_url());
            bundle.putString("record_id", message.getRecord_id());

        }else if ("2".equals(message.getMsg_type())) {
            if (closed)
                bundle.putString("CLASS_NAME", "com.renvovik.publiclib.activity.common.WebViewActivity");
            // Example: prefix P and msg_url "17" give P +
            // "/appPublic/html/goodsDetails.html?type=purchase&id=17".
            bundle.putString("URL", Config.getHtmlPrefix() + "/appPublic/html/goodsDetails.html?type=purchase&id=" + message.getMsg_url());
            bundle.putString("record_id", message.getRecord_id());

        }else if ("3".equals(message.getMsg_type())) {
            if (closed)
                bundle.putString("CLASS_NAME", "com.renvovik.publiclib.activity.common.WebViewActivity");
            bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + message.getMsg_url());
            bundle.putString("record_id", message.getRecord_id());

        }else if ("4".equals(message.getMsg_type())) {//优惠券推送 type为4
            if (closed)
                bundle.putString("CLASS_NAME", "com.renvovik.publiclib.activity.coupon.MyCouponActivity");
        }else if ("5".equals(message.getMsg_type()) && closed) {
            bundle.putString("CLASS_NAME", "com.renvovik.publiclib.activity.coupon.MyCouponActivity");
        }

    }

    public void send() {
        // The fully qualified platform class is needed because this class reuses the name
        // NotificationManager.
        android.app.NotificationManager manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        JLog.i(TAG, "send id:" + notificationId);
        manager.notify(notificationId, builder.build());
    }

}
