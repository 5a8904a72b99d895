/*
 * Each binding builds and starts one high-priority Glide request that loads either a URL string or
 * a drawable resource id into a RenvovikImageView. The scaleType attribute selects the scaling,
 * and null or unknown values fall back to center crop. The URL overload also picks one of three
 * shapes in a fixed order: circle when roundAsCircle is true, otherwise rounded corners when
 * roundRadius is above zero, otherwise plain. It shapes the placeholder and error drawables to
 * match, and substitutes the no_pic_big drawable when no error image is bound.
 */
package com.renvovik.commonlib.binding.adapter;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;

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

    @BindingAdapter(value = {"src", "placeholderImage", "error", "roundAsCircle", "roundRadius", "scaleType"}
            , requireAll = false)
    public static void loadImage(RenvovikImageView renvovikImageView, String url, Drawable placeholderImage
            , Drawable error, boolean roundAsCircle, float roundRadius, String scaleType) {
        // Because requireAll is false, unset attributes come in as null, false or 0, which leads
        // to the defaults below: center crop, no rounding and no placeholder.
        RequestBuilder<Drawable> requestBuilder = Glide.with(renvovikImageView.getContext()).asDrawable().load(url);
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH);
        if (scaleType == null) {
            requestOptions.centerCrop();
        } else {
            switch (scaleType) {
                case centerCrop:
                    requestOptions.centerCrop();
                    break;
                case centerInside:
                    requestOptions.centerInside();
                    break;
                case fitCenter:
                    requestOptions.fitCenter();
                    break;
                default:
                    requestOptions.centerCrop();
                    break;
            }
        }
        // With this fallback, a failed load shows no_pic_big unless the binding supplied its own
        // error image.
        if (error == null) {
            error = renvovikImageView.getContext().getResources().getDrawable(R.drawable.no_pic_big);
        }
        // Circle takes precedence over roundRadius: with roundAsCircle true and roundRadius 8,
        // only circleCrop is applied and the radius is ignored.
        if (roundAsCircle) {
            requestOptions = requestOptions.circleCrop();
            if (placeholderImage != null) {
                // The placeholder is shown as it is and does not pass through Glide's transform,
                // so it is made circular here; the cast requires it to be a BitmapDrawable.
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) placeholderImage).getBitmap());
                roundedBitmapDrawable.setCircular(true);
                requestOptions = requestOptions.placeholder(roundedBitmapDrawable);
            }
            if (error != null) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) error).getBitmap());
                roundedBitmapDrawable.setCircular(true);
                requestOptions = requestOptions.error(roundedBitmapDrawable);
            }
        } else if (roundRadius > 0) {
            // Example: scaleType "fitCenter" with roundRadius 12 gives FitCenter followed by
            // RoundTransform with radius 12, and placeholder and error drawables with corner
            // radius 12.
            RoundTransform roundTransform = new RoundTransform(renvovikImageView.getContext(), roundRadius);
            // The scale set above is kept: the rounding runs after it.
            Transformation<Bitmap> scale = centerInside.equals(scaleType) ? new CenterInside()
                    : fitCenter.equals(scaleType) ? new FitCenter() : new CenterCrop();
            requestOptions = requestOptions.transform(new MultiTransformation<Bitmap>(scale, roundTransform));
            if (placeholderImage != null) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) placeholderImage).getBitmap());
                roundedBitmapDrawable.setCornerRadius(roundRadius);
                requestOptions = requestOptions.placeholder(roundedBitmapDrawable);
            }
            if (error != null) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(
                        renvovikImageView.getResources(),
                        ((BitmapDrawable) error).getBitmap());
                roundedBitmapDrawable.setCornerRadius(roundRadius);
                requestOptions = requestOptions.error(roundedBitmapDrawable);
            }
        } else {
            // With no rounding, the drawables are passed through unchanged, so any Drawable type
            // works here, unlike in the two shaped branches that cast to BitmapDrawable.
            if (placeholderImage != null) {
                requestOptions = requestOptions.placeholder(placeholderImage);
            }
            if (error != null) {
                requestOptions = requestOptions.error(error);
            }
        }
        // apply merges the options into the builder, and into starts the load, replacing any
        // request Glide already holds for this view.
        requestBuilder.apply(requestOptions).into(renvovikImageView);
    }


    /**
     * Data binding picks this overload when src is an int resource id; it applies only the scale
     * rule, with no placeholder, error image or rounding.
     */
    @BindingAdapter(value = {"src", "scaleType"}, requireAll = false)
    public static void loadImage(RenvovikImageView renvovikImageView, int imageRes, String scaleType) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(renvovikImageView.getContext()).asDrawable().load(imageRes);
        RequestOptions requestOptions = new RequestOptions().priority(Priority.HIGH);
        if (scaleType == null) {
            requestOptions.centerCrop();
        } else {
            switch (scaleType) {
                case centerCrop:
                    requestOptions.centerCrop();
                    break;
                case centerInside:
                    requestOptions.centerInside();
                    break;
                case fitCenter:
                    requestOptions.fitCenter();
                    break;
                default:
                    requestOptions.centerCrop();
                    break;
            }
        }
        requestBuilder.apply(requestOptions).into(renvovikImageView);
    }
}
