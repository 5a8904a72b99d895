/*
 * Gives a FrameLayout a rounded-rectangle outline that both clips its children and shapes its
 * elevation shadow. The outline provider reads the radius and shadowAlpha fields each time the
 * outline is rebuilt, so setRadiusAndShadow updates those fields and then invalidates the outline.
 */
package com.renvovik.outboundorder.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * 卡片布局：圆角裁剪内容，阴影的高度和浓淡可调
 */
public class ShadowFrameLayout extends FrameLayout {
    /**
     * Starts at 0, so the outline is a plain rectangle until setRadiusAndShadow is called.
     */
    private int radius;
    private float shadowAlpha = 1f;

    public ShadowFrameLayout(Context context) {
        this(context, null);
    }

    public ShadowFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
        // Children are clipped to the rounded outline, so the content's corners follow the radius.
        setClipToOutline(true);
    }

    /**
     * radius and shadowElevation in px, shadowAlpha from 0 to 1.
     */
    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        this.radius = radius;
        this.shadowAlpha = shadowAlpha;
        setElevation(shadowElevation);
        // Without this the provider is not asked again, and the old radius and alpha stay in
        // place.
        invalidateOutline();
    }
}
