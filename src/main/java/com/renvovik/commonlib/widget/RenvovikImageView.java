package com.renvovik.commonlib.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The app's image view. Images are loaded into it by ImageViewBinding / GlideUtil.
 */
public class RenvovikImageView extends AppCompatImageView {

    public RenvovikImageView(Context context) {
        super(context);
    }

    public RenvovikImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RenvovikImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
