/*
 * Static data binding adapters map custom layout attributes onto the two text views that
 * DoubleTextView exposes through getTv_top and getTv_down, and onto its notice visibility. Each
 * adapter keeps no state and fetches the child view at call time, so attributes can be bound in
 * any order and rebound later, with the last call winning. Text sizes pass through
 * DensityUtil.pxTodp before setTextSize, margins are used as truncated pixels, and the two amount
 * adapters build one string from up to three optional parts.
 */
package com.renvovik.commonlib.binding.adapter;

import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.DoubleTextView;

public class DoubleTextViewBinding {

    private static final String TAG = DoubleTextViewBinding.class.getSimpleName();

    @BindingAdapter("top_text")
    public static void setTopText(DoubleTextView doubleTextView, String value) {
        JLog.d(TAG, "top_text");
        doubleTextView.getTv_top().setText(value);
    }

    @BindingAdapter("down_text")
    public static void setDownText(DoubleTextView doubleTextView, String value) {
        JLog.d(TAG, "down_text");
        doubleTextView.getTv_down().setText(value);
    }

    /**
     * The bound value goes through DensityUtil.pxTodp with the view's context, and the result is
     * handed to setTextSize; the down variant below does the same without the log call.
     */
    @BindingAdapter("top_text_size")
    public static void setTopTextSize(DoubleTextView doubleTextView, float value) {
        JLog.d(TAG, "setTopTextSize1");
        float size = DensityUtil.pxTodp(doubleTextView.getContext(), value);
        doubleTextView.getTv_top().setTextSize(size);
    }

    @BindingAdapter("down_text_size")
    public static void setDownTextSize(DoubleTextView doubleTextView, float value) {
        float size = DensityUtil.pxTodp(doubleTextView.getContext(), value);
        doubleTextView.getTv_down().setTextSize(size);
    }

    @BindingAdapter("top_text_color")
    public static void setTopTextColor(DoubleTextView doubleTextView, int value) {
        doubleTextView.getTv_top().setTextColor(value);
    }

    @BindingAdapter("down_text_color")
    public static void setDownTextColor(DoubleTextView doubleTextView, int value) {
        doubleTextView.getTv_down().setTextColor(value);
    }


    /**
     * Two adapters share "top_background": data binding picks this one when the expression is an
     * int color and the Drawable one below otherwise, so one attribute name accepts both forms.
     */
    @BindingAdapter("top_background")
    public static void setTopBackGroundColor(final DoubleTextView doubleTextView, final int value) {
        doubleTextView.getTv_top().setBackgroundColor(value);
    }

    @BindingAdapter("top_background")
    public static void setTopBackGround(final DoubleTextView doubleTextView, final Drawable value) {
        // setBackground exists only from API level 16 (JELLY_BEAN), so older devices fall back to
        // setBackgroundDrawable, which sets the same background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            doubleTextView.getTv_top().setBackground(value);
        } else {
            doubleTextView.getTv_top().setBackgroundDrawable(value);
        }
    }

    @BindingAdapter("down_background")
    public static void setDownBackGround(final DoubleTextView doubleTextView, final Drawable value) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            doubleTextView.getTv_down().setBackground(value);
        } else {
            doubleTextView.getTv_down().setBackgroundDrawable(value);
        }
    }

    /**
     * This is the int color form of "down_background", chosen over the Drawable adapter above when
     * the bound value is an int.
     */
    @BindingAdapter("down_background")
    public static void setDownBackGroundColor(final DoubleTextView doubleTextView, final int value) {
        doubleTextView.getTv_down().setBackgroundColor(value);
    }


    @BindingAdapter("top_margin_bottom")
    public static void setTopMarginBottom(DoubleTextView doubleTextView, float value) {
        // The cast requires the top text view to sit in a RelativeLayout, and the float is
        // truncated, so 7.9 becomes a 7 px bottom margin; width and height are reset to
        // WRAP_CONTENT whatever the layout file set.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) doubleTextView.getTv_top().getLayoutParams();
        layoutParams.bottomMargin = (int) value;
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // Passing the edited params back through setLayoutParams makes the view request a new
        // layout so the margin takes effect.
        doubleTextView.getTv_top().setLayoutParams(layoutParams);
    }

    @BindingAdapter("down_margin_top")
    public static void setDownMarginTop(DoubleTextView doubleTextView, float value) {
        // This uses the same scheme on the lower view's top margin; together with
        // top_margin_bottom it sets the gap between the two texts.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) doubleTextView.getTv_down().getLayoutParams();
        layoutParams.topMargin = (int) value;
        layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        doubleTextView.getTv_down().setLayoutParams(layoutParams);
    }


    /**
     * The int is handed unchanged to the view's own setNoticeVisibility.
     */
    @BindingAdapter("notice_visibility")
    public static void setNoticeVisible(DoubleTextView doubleTextView, int value) {
        doubleTextView.setNoticeVisibility(value);
    }


    /**
     * With requireAll false, any unset attribute arrives as null. The text is prefix, then the
     * amount passed through renvovikMoneyTrim, then suffix. Empty parts are skipped, so if all are
     * empty the view gets an empty string.
     */
    @BindingAdapter(value = {"topyuan", "topprefix", "topsuffix"}, requireAll = false)
    public static void topyuan(DoubleTextView view, String yuan, String prefix, String suffix) {
        // A new buffer is made on each call, so every rebinding replaces the whole top text
        // instead of adding to it.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(prefix)) {
            stringBuffer.append(prefix);
        }
        if (!TextUtils.isEmpty(yuan)) {
            stringBuffer.append(CommonUtils.renvovikMoneyTrim(yuan));
        }
        if (!TextUtils.isEmpty(suffix)) {
            stringBuffer.append(suffix);
        }
        view.getTv_top().setText(stringBuffer.toString());
    }


    /**
     * The order here is prefix, then the "bottomyun" value passed through renvovikMoneyTrim, then
     * suffix. Empty parts are skipped, and if all are empty the view gets an empty string.
     */
    @BindingAdapter(value = {"bottomyun", "bottomprefix", "bottomsuffix"}, requireAll = false)
    public static void bottomyuan(DoubleTextView view, String yuan, String prefix, String suffix) {
        // Example: bottomprefix "A", bottomyun unset and bottomsuffix "B" give "AB", because the
        // null amount is skipped and renvovikMoneyTrim is never called.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(prefix)) {
            stringBuffer.append(prefix);
        }
        if (!TextUtils.isEmpty(yuan)) {
            stringBuffer.append(CommonUtils.renvovikMoneyTrim(yuan));
        }
        if (!TextUtils.isEmpty(suffix)) {
            stringBuffer.append(suffix);
        }
        view.getTv_down().setText(stringBuffer.toString());
    }

}
