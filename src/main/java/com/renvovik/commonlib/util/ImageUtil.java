package com.renvovik.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image helpers: a smaller JPEG copy of a picture for upload, and a light bitmap of a resource.
 */
public class ImageUtil {

    private static final String TAG = ImageUtil.class.getSimpleName();

    /**
     * Longest side of an upload copy, in pixels.
     */
    private static final int MAX_SIDE = 1280;

    /**
     * JPEG quality of an upload copy.
     */
    private static final int QUALITY = 80;

    /**
     * Writes a copy of the picture at path, scaled down to MAX_SIDE, into FileUtil's image folder.
     * Null when the picture cannot be read or the copy cannot be written.
     */
    public static File getCompressFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            JLog.i(TAG, "getCompressFile cannot read " + path);
            return null;
        }
        File file = new File(FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.close();
        } catch (Exception e) {
            JLog.i(TAG, "getCompressFile " + e);
            return null;
        } finally {
            bitmap.recycle();
        }
        return file;
    }

    /**
     * Decodes a drawable resource in RGB_565, half the memory of the default.
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream in = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                JLog.i(TAG, "readBitMap " + e);
            }
        }
    }
}
