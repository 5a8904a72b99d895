/*
 * A fixed "优店" text label. Both constructors call initView, which sets the text, background, a 30
 * by 14 dp size, orange text and centred gravity. It also makes a click open the store explanation
 * through CommonUtils.
 */
package com.renvovik.publiclib.view.tagview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.utils.CommonUtils;

/**
 * UI 优店标签
 */

public class OptimalStoreTagView extends AppCompatTextView {
    
    public OptimalStoreTagView(Context context) {
        super(context);

        initView(context);
    }

    public OptimalStoreTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(final Context context) {
        setText("优店");
        setBackgroundResource(R.drawable.shape_optimal_store_tag_view_bg);
        setWidth(DensityUtil.dpToPx(context, 30));
        setHeight(DensityUtil.dpToPx(context, 14));
        setTextColor(context.getResources().getColor(R.color.text_orange));
        setGravity(Gravity.CENTER);
        // getDimension returns a value already converted to pixels, so it is passed with the pixel
        // unit to avoid scaling it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_small)); //setTextSize默认单位是SP

        //优店说明
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the context that created this view to be an Activity.
                CommonUtils.showOptimalStoreExplain((Activity) context);
            }
        });
    }
}
