package com.renvovik.commonlib.social;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Image helpers for sharing.
 */
public class ImageUtil {

    // WeChat takes a thumbnail of at most 32 KB; this side length keeps it well under that
    private static final int THUMB_SIZE = 150;

    /**
     * Decodes the image bytes down-sampled to thumbnail size. Returns null when the bytes are not
     * an image.
     */
    public static Bitmap getCompressImage(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= THUMB_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
