/*
 * Binding adapters route custom attributes to the left and right text views that HorizontalView
 * exposes through getTv_left and getTv_right. Each setter acts on one child at call time and keeps
 * no state, so attributes may be bound in any order. Text sizes pass through DensityUtil.pxTodp,
 * drawable paddings are truncated pixels, and only the right view receives a click listener.
 */
package com.renvovik.commonlib.binding.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.HorizontalView;

public class HorizontalViewBinding {

    private static final String TAG = HorizontalViewBinding.class.getSimpleName();

    /**
     * Only the left slot of the left text gets the image; null is passed for the other three, so
     * any top, right or bottom compound drawable already there is cleared, and the image is drawn
     * at its intrinsic size.
     */
    @BindingAdapter("left_drawable")
    public static void setLeftDrawable(HorizontalView horizontalView,Drawable imgDrawable){
        horizontalView.getTv_left().setCompoundDrawablesWithIntrinsicBounds(imgDrawable, null, null, null);
    }


    @BindingAdapter("left_text")
    public static void setLeftTextValue(HorizontalView horizontalView,String value){
        JLog.d(TAG,"left_text" + value);
        horizontalView.getTv_left().setText(value);
    }

    @BindingAdapter("left_text_color")
    public static void setLeftTextColor(HorizontalView horizontalView,int value){
        horizontalView.getTv_left().setTextColor(value);
    }

    @BindingAdapter("left_drawable_pading")
    public static void setLeftDrawablePading(HorizontalView horizontalView,float value){
        // Like right_drawable_paddding below, the value is used as raw pixels truncated to int, so
        // the same number gives the same gap on both sides.
        horizontalView.getTv_left().setCompoundDrawablePadding((int) value);
    }
    @BindingAdapter("left_text_size")
    public static void setLeftTextSize(HorizontalView horizontalView,float value){
        // The bound size is converted with DensityUtil.pxTodp using the view's context before
        // setTextSize, the same as right_text_size below.
        horizontalView.getTv_left().setTextSize(DensityUtil.pxTodp(horizontalView.getContext(), value));
    }
    @BindingAdapter("right_drawable")
    public static void setRightDrawable(HorizontalView horizontalView,Drawable imgDrawable){
        // The image goes in the right slot of the right text, and the other three slots are
        // cleared.
        horizontalView.getTv_right().setCompoundDrawablesWithIntrinsicBounds(null, null, imgDrawable, null);
    }

    @BindingAdapter("right_drawable_paddding")
    public static void setRightDrawablePading(HorizontalView horizontalView,float value){
        horizontalView.getTv_right().setCompoundDrawablePadding((int) value);
    }

    @BindingAdapter("right_text_size")
    public static void setRigheTextSize(HorizontalView horizontalView,float value){

        horizontalView.getTv_right().setTextSize(DensityUtil.pxTodp(horizontalView.getContext(),value));
    }

    @BindingAdapter("right_text_color")
    public static void setRightTextColor(HorizontalView horizontalView,int value){
        horizontalView.getTv_right().setTextColor(value);
    }

    @BindingAdapter("right_text")
    public static void setRightTextValue(HorizontalView horizontalView,String value){
        horizontalView.getTv_right().setText(value);
    }

    /**
     * Only the right text gets the listener; the left text and the HorizontalView itself are not
     * touched.
     */
    @BindingAdapter("tv_right_click")
    public static void setTvRightClick(HorizontalView horizontalView ,View.OnClickListener value){
        horizontalView.getTv_right().setOnClickListener(value);
    }
}
