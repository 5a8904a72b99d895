package com.renvovik.commonlib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Where the app keeps its files, and the file path behind a picked content uri.
 */
public class FileUtil {

    /**
     * The folder for taken, cropped and compressed images, with a trailing slash; made if missing.
     */
    public static String getBaseImageDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "trading/image");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The folder for downloaded installer files, with a trailing slash; made if missing.
     */
    public static String getApkPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "trading/apk");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The file path of a file:// or content:// uri; null when the provider gives none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (index > -1) {
                    path = cursor.getString(index);
                }
            }
            cursor.close();
        }
        return path;
    }
}
