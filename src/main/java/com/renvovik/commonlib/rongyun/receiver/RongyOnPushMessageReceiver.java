/*
 * A broadcast receiver for push messages that only logs the stored "force_close" flag when a
 * broadcast arrives.
 */
package com.renvovik.commonlib.rongyun.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;

public class RongyOnPushMessageReceiver extends BroadcastReceiver {

    private static final String TAG= RongyOnPushMessageReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag defaults to false when unset; the intent's contents are not read.
        JLog.i(TAG,"onReceive is force close:"+ PreferenceUtil.getBoolean("force_close", false));
    }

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
