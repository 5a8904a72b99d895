/*
 * Wraps one private SharedPreferences file in static getters and setters, so any class can read
 * and write settings by key without holding a Context. initialize puts the preferences object in a
 * static field that every other method reads, so any call made before it throws a
 * NullPointerException. Writes go through apply. setSerializables and getSerializables build on
 * the string calls and keep an object as Base64 text of its Java serialization.
 */
package com.renvovik.commonlib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.renvovik.commonlib.config.PrefrenceConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The app's settings store (the "share_info" SharedPreferences, which the screens also read
 * directly). initialize must run first, in the
 * Application.
 */
public class PreferenceUtil {

    private static final String TAG = PreferenceUtil.class.getSimpleName();

    /**
     * Shared by all methods and null until initialize runs.
     */
    private static SharedPreferences preferences;

    public static void initialize(Context context) {
        // MODE_PRIVATE limits the file to this app. Calling this again only replaces the held
        // object with one for the same named file.
        preferences = context.getSharedPreferences(PrefrenceConfig.SHARED_INFO, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreference() {
        return preferences;
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static void setStringValue(String key, String value) {
        // apply returns without waiting for the disk write, and a read right after it already sees
        // the new value.
        preferences.edit().putString(key, value).apply();
    }

    public static void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void setIntValue(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void setLongValue(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Stores the object's Java serialization as Base64 text.
     */
    public static void setSerializables(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            // Closing before toByteArray flushes the bytes the object stream still buffers, so the
            // stored text holds the whole object.
            out.close();
            setStringValue(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            // Any failure, such as a field that cannot be serialized, is only logged. Nothing is
            // written and the old value under key stays.
            JLog.i(TAG, "setSerializables " + key + ": " + e);
        }
    }

    /**
     * Null when nothing is stored under key or it no longer reads back.
     */
    public static Object getSerializables(String key) {
        String text = getString(key, "");
        // An empty default marks a missing key, so an empty string stored under key also reads as
        // null.
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Decodes with the same DEFAULT flag used when writing. Text that was not written by
            // setSerializables, or a class that has changed since saving, throws and ends in the
            // catch below.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            JLog.i(TAG, "getSerializables " + key + ": " + e);
            return null;
        }
    }
}
