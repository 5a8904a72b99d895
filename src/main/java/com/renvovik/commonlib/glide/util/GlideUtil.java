/*
 * Static helpers that load a URL into an ImageView with Glide. Every short overload calls the
 * seven-argument load with defaults: no placeholder, no error drawable, not circular, radius 0 and
 * centerCrop. That method builds high-priority RequestOptions, applies the scale mode and
 * substitutes a default error drawable. It then picks one of three shapes (circle crop, rounded
 * corners, or plain) and shapes the placeholder and error drawables to match.
 */
package com.renvovik.commonlib.glide.util;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.glide.transform.RoundTransform;

public class GlideUtil {

    /**
     * Scale-mode codes for the scaleType argument; any other value leaves scaling unset, and
     * scaleTransform returns null for it.
     */
    public static final int centerCrop = 101;
    public static final int centerInside = 103;
    public static final int fitCenter = 102;

    public static void load(ImageView target, String url) {
        load(target, url, null, null, false, 0, centerCrop);
    }

    public static void load(ImageView target, String url, int scaleType) {
        load(target, url, null, null, false, 0, scaleType);
    }

    public static void load(ImageView target, String url, float radius) {
        load(target, url, null, null, false, radius, centerCrop);
    }

    public static void load(ImageView target, String url, Drawable placeholder) {
        load(target, url, placeholder, null, false, 0, centerCrop);
    }

    public static void load(ImageView target, String url, Drawable placeholder, float radius) {
        load(target, url, placeholder, null, false, radius, centerCrop);
    }

    public static void load(ImageView target, String url, Drawable placeholder, Drawable error) {
        load(target, url, placeholder, error, false, 0, centerCrop);
    }

    public static void load(ImageView target, String url, Drawable placeholder, Drawable error, boolean isCircle) {
        load(target, url, placeholder, error, isCircle, 0, centerCrop);
    }

    public static void load(ImageView target, String url, Drawable placeholder, Drawable error, float radius) {
        load(target, url, placeholder, error, false, radius, centerCrop);
    }

    public static void load(ImageView target, String url, Drawable placeholder, Drawable error, boolean isCircle, float radius, int scaleType) {

        RequestBuilder<Drawable> builder = Glide.with(target.getContext())
                .asDrawable()
                .load(url);

        RequestOptions options = new RequestOptions().priority(Priority.HIGH);

        // In the rounded-corner branch, transform() later replaces these scale options, which is
        // why the scale mode is added again inside the MultiTransformation.
        if (scaleType == centerInside) {
            options.centerInside();
        } else if (scaleType == centerCrop) {
            options.centerCrop();
        } else if (scaleType == fitCenter) {
            options.fitCenter();
        }

        // 未指定错误图时使用默认图
        Drawable errorImg = error == null ? target.getContext().getResources().getDrawable(R.drawable.no_pic_big) : error;

        // A circle takes precedence: radius and the scale transformation are ignored on this path.
        if (isCircle) {
            options = options.circleCrop();
            if (placeholder != null) {
                // The placeholder is cast to BitmapDrawable, and errorImg is cast the same way
                // below, so other Drawable types throw ClassCastException here.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(target.getResources(), ((BitmapDrawable) placeholder).getBitmap());
                roundedBitmapDrawable.setCircular(true);
                options = options.placeholder(roundedBitmapDrawable);
            }
            if (errorImg != null) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(target.getResources(), ((BitmapDrawable) errorImg).getBitmap());
                roundedBitmapDrawable.setCircular(true);
                options = options.error(roundedBitmapDrawable);
            }
        } else {
            // Only a positive radius rounds the corners; for example, radius 8 with fitCenter
            // gives MultiTransformation(FitCenter, RoundTransform(8)), which scales first and then
            // rounds, while an unknown scale code applies RoundTransform alone.
            if (radius > 0) {
                Transformation<Bitmap> scale = scaleTransform(scaleType);
                Transformation<Bitmap> round = new RoundTransform(target.getContext(), radius);
                options = options.transform(scale == null ? round : new MultiTransformation<Bitmap>(scale, round));

                if (placeholder != null) {
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(target.getResources(), ((BitmapDrawable) placeholder).getBitmap());
                    // Rounds the placeholder with the same radius value so it matches the loaded
                    // image's shape.
                    roundedBitmapDrawable.setCornerRadius(radius);
                    options = options.placeholder(roundedBitmapDrawable);
                }
                if (errorImg != null) {
                    RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(target.getResources(), ((BitmapDrawable) errorImg).getBitmap());
                    roundedBitmapDrawable.setCornerRadius(radius);
                    options = options.error(roundedBitmapDrawable);
                }
            } else {
                // Plain path: the drawables are used unchanged, and the scale mode set earlier is
                // kept.
                if (placeholder != null)
                    options = options.placeholder(placeholder);
                if (errorImg != null)
                    options = options.error(errorImg);
            }
        }

        // Starts the asynchronous request and binds its lifecycle to the target view's context.
        builder.apply(options).into(target);
    }

    /**
     * Maps a scale code to the matching Glide transformation so it can be chained with
     * RoundTransform; an unknown code returns null.
     */
    private static Transformation<Bitmap> scaleTransform(int scaleType) {
        if (scaleType == centerInside) return new CenterInside();
        if (scaleType == centerCrop) return new CenterCrop();
        if (scaleType == fitCenter) return new FitCenter();
        return null;
    }
}
