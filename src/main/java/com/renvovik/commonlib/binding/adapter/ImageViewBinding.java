package com.renvovik.commonlib.binding.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.renvovik.commonlib.R;
import com.renvovik.commonlib.glide.transform.RoundTransform;
import com.renvovik.commonlib.widget.RenvovikImageView;

/**
 * Glide-backed image loading for RenvovikImageView. The string constants are the accepted "scaleType"
 * values.
 */
public class ImageViewBinding {

    public static final String centerCrop = "centerCrop";
    public static final String centerInside = "centerInside";
    public static final String fitCenter = "fitCenter";

    private static final String TAG = ImageViewBinding.class.getSimpleName();

    /**
     * With requireAll false, missing attributes arrive as null, false or 0. roundAsCircle takes
     * precedence over roundRadius, and a radius of 0 or less gives square corners.
     */
    @BindingAdapter(value = {"src", "placeholderImage", "error", "roundAsCircle", "roundRadius", "scaleType"}
            , requireAll = false)
    public static void loadImage(RenvovikImageView renvovikImageView, String url, Drawable placeholderImage
            , Drawable error, boolean roundAsCircle, float roundRadius, String scaleType) {
        RequestBuilder<Drawable> requestBuilder = Glide.b(renvovikImageView.getContext()).h().a(url);
        RequestOptions requestOptions = new RequestOptions().a(Priority.HIGH);
        // A null or unrecognised scaleType takes the same branch as "centerCrop".
        if (scaleType == null) {
            requestOptions.f();
        } else {
            switch (scaleType) {
                case centerCrop:
                    requestOptions.f();
                    break;
                case centerInside:
                    requestOptions.j();
                    break;
                case fitCenter:
                    requestOptions.h();
                    break;
                default:
                    requestOptions.f();
                    break;
            }
        }
        // A missing error drawable falls back to R.drawable.no_pic_big. That fallback therefore
        // also goes through the rounding branches below and their BitmapDrawable cast.
        if (error == null) {
            error = renvovikImageView.getContext().getResources().getDrawable(R.drawable.no_pic_big);
        }
        if (roundAsCircle) {
            requestOptions = requestOptions.k();
            if (placeholderImage != null) {
                // The placeholder must be a BitmapDrawable. Any other Drawable subclass, such as a
                // color or vector drawable, throws ClassCastException here, and the error drawable
                // is cast the same way.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.a(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) placeholderImage).getBitmap());
                roundedBitmapDrawable.a(true);
                requestOptions = requestOptions.a((Drawable) roundedBitmapDrawable);
            }
            if (error != null) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.a(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) error).getBitmap());
                roundedBitmapDrawable.a(true);
                requestOptions = requestOptions.b((Drawable)roundedBitmapDrawable);
            }
        } else if (roundRadius > 0) {
            RoundTransform roundTransform = new RoundTransform(renvovikImageView.getContext(), roundRadius);
            requestOptions = requestOptions.a(roundTransform);
            if (placeholderImage != null) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.a(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) placeholderImage).getBitmap());
                // Placeholder and error get the same radius as the loaded image, so the corners
                // match while loading and on failure.
                roundedBitmapDrawable.a(roundRadius);
                requestOptions = requestOptions.a((Drawable) roundedBitmapDrawable);
            }
            if (error != null) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.a(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) error).getBitmap());
                roundedBitmapDrawable.a(roundRadius);
                requestOptions = requestOptions.b((Drawable) roundedBitmapDrawable);
            }
        } else {
            if (placeholderImage != null) {
                requestOptions = requestOptions.a(placeholderImage);
            }
            if (error != null) {
                requestOptions = requestOptions.b(error);
            }
        }
        requestBuilder.a(requestOptions).a(renvovikImageView);
    }


    /**
     * This overload handles "src" bound to an int resource id, chosen by expression type. It
     * applies no placeholder, error drawable or rounding.
     */
    @BindingAdapter(value = {"src", "scaleType"}, requireAll = false)
    public static void loadImage(RenvovikImageView renvovikImageView, int imageRes, String scaleType) {
        RequestBuilder<Drawable> requestBuilder = Glide.b(renvovikImageView.getContext()).h().a(Integer.valueOf(imageRes));
        RequestOptions requestOptions = new RequestOptions().a(Priority.HIGH);
        if (scaleType == null) {
            requestOptions.f();
        } else {
            switch (scaleType) {
                case centerCrop:
                    requestOptions.f();
                    break;
                case centerInside:
                    requestOptions.j();
                    break;
                case fitCenter:
                    requestOptions.h();
                    break;
                default:
                    requestOptions.f();
                    break;
            }
        }
        requestBuilder.a(requestOptions).a(renvovikImageView);
    }
}
