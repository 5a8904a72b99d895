package com.renvovik.commonlib.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's cached files (the "clear cache" setting).
 */
public class DataCleanManager {

    /**
     * Deletes what is in the internal and the external cache folders.
     */
    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
