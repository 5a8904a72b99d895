/*
 * Rounds the corners of each bitmap Glide loads, with the radius converted from dp to pixels once
 * in the constructor. equals, hashCode and updateDiskCacheKey all depend on that pixel radius, so
 * instances with the same radius share memory and disk cache entries while different radii are
 * cached separately.
 */
package com.renvovik.commonlib.glide.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.renvovik.commonlib.util.DensityUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds an image's corners by a radius in dp.
 */
public class RoundTransform extends BitmapTransformation {

    private static final String ID = "com.renvovik.commonlib.glide.transform.RoundTransform";

    private final int radius;

    public RoundTransform(Context context, float radiusDp) {
        this.radius = DensityUtil.dpToPx(context, radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A radius of 0 or below returns the input untouched, so nothing is drawn and no bitmap is
        // taken from the pool.
        return radius > 0 ? TransformationUtils.roundedCorners(pool, toTransform, radius) : toTransform;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundTransform && ((RoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is written as four big-endian bytes after the ID bytes; for example, 12 px
        // adds 00 00 00 0C to the digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
