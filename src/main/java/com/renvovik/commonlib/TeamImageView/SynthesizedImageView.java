package com.renvovik.commonlib.TeamImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to four images as one, in a grid (e.g. the shop logos of an order): one fills the view,
 * two sit side by side, three or four take the quarters.
 */
public class SynthesizedImageView extends AppCompatImageView {

    /**
     * Side of the combined picture when the view is not measured yet.
     */
    private static final int DEFAULT_SIZE = 200;

    private List<String> urls = new ArrayList<>();

    /**
     * Counts the loads, so an image that arrives after the row was bound again is dropped.
     */
    private int generation;

    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SynthesizedImageView displayImage(List<String> urls) {
        this.urls = urls == null ? new ArrayList<String>() : new ArrayList<>(urls.subList(0, Math.min(4, urls.size())));
        return this;
    }

    /**
     * Loads the images given to displayImage and shows them once all have come (or failed).
     */
    public void load() {
        final int current = ++generation;
        final Bitmap[] bitmaps = new Bitmap[urls.size()];
        final int[] pending = {urls.size()};
        setImageDrawable(null);
        for (int i = 0; i < urls.size(); i++) {
            final int index = i;
            Glide.with(getContext()).asBitmap().load(urls.get(i)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmaps[index] = resource;
                    done();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    done();
                }

                private void done() {
                    if (--pending[0] == 0 && current == generation) {
                        setImageBitmap(combine(bitmaps));
                    }
                }
            });
        }
    }

    private Bitmap combine(Bitmap[] bitmaps) {
        int size = getWidth() > 0 ? Math.min(getWidth(), getHeight() > 0 ? getHeight() : getWidth()) : DEFAULT_SIZE;
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int half = size / 2;
        for (int i = 0; i < bitmaps.length; i++) {
            if (bitmaps[i] == null) {
                continue;
            }
            Rect dst;
            if (bitmaps.length == 1) {
                dst = new Rect(0, 0, size, size);
            } else if (bitmaps.length == 2) {
                dst = new Rect(i * half, half / 2, (i + 1) * half, half / 2 + half);
            } else {
                dst = new Rect((i % 2) * half, (i / 2) * half, (i % 2 + 1) * half, (i / 2 + 1) * half);
            }
            canvas.drawBitmap(bitmaps[i], null, dst, null);
        }
        return result;
    }
}
