/*
 * Returns an id for this installation. It is made from a random UUID the first time and read back
 * from PreferenceUtil under device_uuid after that, so it stays the same until that preference is
 * removed. PreferenceUtil must be initialized before getDeviceId runs.
 */
package com.renvovik.commonlib.util;

import android.app.Activity;

import java.util.UUID;

/**
 * A stable id for this installation: made once and kept in the preferences.
 */
public class UuidCompat {

    private static final String KEY = "device_uuid";

    private static UuidCompat instance;

    public static synchronized UuidCompat getInstance() {
        if (instance == null) {
            instance = new UuidCompat();
        }
        return instance;
    }

    public String getDeviceId(Activity activity) {
        String id = PreferenceUtil.getString(KEY, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            PreferenceUtil.setStringValue(KEY, id);
        }
        return id;
    }
}
