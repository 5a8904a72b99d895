/*
 * Handles push broadcasts in two ways. The CHECK_EMPTY action replays a held message one second
 * later as bus event 306. Any other action builds a push message from the intent extras and splits
 * the comma-separated extra inside pushData into type, record id, url and image. When
 * "force_close" is true the message is shown as a notification right away. When it is false, a
 * typed message is held in the static field until a CHECK_EMPTY broadcast arrives.
 */
package com.renvovik.trading.rongyun.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.bean.message.MessagePush;
import com.renvovik.trading.rongyun.PushNotification;
import com.renvovik.trading.util.CommonUtils;

public class RongyOnPushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = RongyOnPushMessageReceiver.class.getSimpleName();
    /**
     * Static because each broadcast gets a new receiver instance. It holds at most one message,
     * and a newer typed push overwrites an older one.
     */
    private static MessagePush.Data temp;

    @Override
    public void onReceive(Context context, Intent intent) {
        JLog.d(TAG, "onReceive is force close:" + PreferenceUtil.getBoolean("force_close", false));
        if (intent != null) {
            JLog.i(TAG, "onReceive action:" + intent.getAction() + ",temp:" + temp);
            if ("com.renvovik.trading.CHECK_EMPTY".equals(intent.getAction())) {
                if (temp != null) {
                    // A copy is posted and the field is cleared, so each held message is replayed
                    // only once.
                    RxBus.getInstance().postDelayed(306, new EventInfo(new MessagePush.Data(temp)), 1000);
                    temp = null;
                }
            } else {

                MessagePush.Data message = null;
                Bundle data = intent.getExtras();
                if (data != null) {
                    message = new MessagePush.Data();
                    message.setMsg_title("通知消息");
                    message.setPush_content((data.getString("pushContent")));
                    message.setChannel_type(data.getInt("conversationType"));

                    try {
                        Gson gson = new Gson();
                        PushData push = gson.fromJson(data.getString("pushData"), PushData.class);
                        if (push != null && push.getExtra() != null) {
                            // Expects four fields in order. With "a,b" the type becomes "a" and
                            // the record id "b", then index 2 throws. The catch keeps the fields
                            // set so far.
                            String[] extras = push.getExtra().split(",");
                            message.setMsg_type(extras[0]);
                            message.setRecord_id(extras[1]);
                            message.setMsg_url(extras[2]);
                            message.setMsg_img(extras[3]);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JLog.d(TAG, "obj.getMsg_type():" + message.getMsg_type());
                    // 优先保存平台消息, 否则会自动跳转
                    if (!CommonUtils.isEmpty(message.getMsg_type())) {
                        boolean close = PreferenceUtil.getBoolean("force_close", false);
                        if (close) {
                            String identify = PreferenceUtil.getString("identity", "visitor");
                            JLog.d(TAG, "identify:" + identify);
                            // Other identities get no notification, and the field keeps any
                            // earlier held message.
                            if (identify.equals("visitor") || identify.equals("buyer")) {
                                PushNotification push = new PushNotification(context, message, true);
                                push.send();
                                temp = null;
                            }
                        } else {
                            temp = message;
                        }
                    } else if (PreferenceUtil.getBoolean("force_close", false)) {
                        PushNotification push = new PushNotification(context, message, true);
                        push.send();
                    }
                }
            }
        }
    }

    /**
     * Gson target for the pushData JSON, and only its "extra" field is read.
     */
    protected class PushData {
        private String extra;

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }
}
