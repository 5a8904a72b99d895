/*
 * Keeps one Ringtone for the default notification sound and plays or stops it. The Ringtone is
 * made from the context given to the first getInstance call.
 */
package com.renvovik.commonlib.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Plays the phone's notification sound, e.g. as the sample of the voice notice setting.
 */
public class AlarmUtil {

    private static AlarmUtil instance;

    private final Ringtone ringtone;

    private AlarmUtil(Context context) {
        // The application context keeps the singleton from holding an activity. getRingtone may
        // return null, and then play and stop do nothing.
        ringtone = RingtoneManager.getRingtone(context.getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
    }

    public static synchronized AlarmUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AlarmUtil(context);
        }
        return instance;
    }

    public void play() {
        // A play call while the sound is already playing is ignored.
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    public void stop() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }
}
