/*
 * A fixed coupon tag image. Both constructors call initView, which caps the view at 31 by 13 dp
 * converted to pixels, sets the coupon drawable and scales it to fit, centred.
 */
package com.renvovik.publiclib.view.tagview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.publiclib.R;

/**
 * 优店劵标签
 */

public class OptimalStoreCouponTagView extends AppCompatImageView {

    public OptimalStoreCouponTagView(Context context) {
        super(context);

        initView(context);
    }

    public OptimalStoreCouponTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context) {
        setMaxWidth(DensityUtil.dpToPx(context, 31));
        setMaxHeight(DensityUtil.dpToPx(context, 13));
        setImageResource(R.drawable.icon_discount_coupon);
        setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
