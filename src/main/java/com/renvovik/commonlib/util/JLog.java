package com.renvovik.commonlib.util;

import android.util.Log;

import com.google.gson.Gson;

/**
 * The app's log: android.util.Log with tag and message; jsonD appends an object as JSON.
 */
public class JLog {

    private static final Gson GSON = new Gson();

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void jsonD(String tag, String msg, Object obj) {
        d(tag, msg + toJson(obj));
    }

    private static String toJson(Object obj) {
        try {
            return GSON.toJson(obj);
        } catch (RuntimeException e) {
            return String.valueOf(obj);
        }
    }
}
