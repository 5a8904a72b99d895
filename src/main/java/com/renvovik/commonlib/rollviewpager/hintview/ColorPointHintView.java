/*
 * A horizontal row of oval dot views, rebuilt by initView with one child per page. setCurrent
 * recolors only the previously focused dot and the new one, and tracks the focused index in
 * current, where -1 means none.
 */
package com.renvovik.commonlib.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

import com.renvovik.commonlib.rollviewpager.HintView;

/**
 * A row of dots, one per page; the current page's dot has focusColor, the others normalColor.
 */
public class ColorPointHintView extends LinearLayout implements HintView {

    private int focusColor;
    private int normalColor;
    private int current = -1;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        // Resetting current keeps setCurrent from restoring a dot that was just removed.
        current = -1;
        setGravity(gravity);
        // 6 dp rounded to pixels; for example, density 3.0 gives 18 px dots with 9 px margins on
        // each side.
        int size = (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < length; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            dot.setLayoutParams(params);
            dot.setBackground(dot(normalColor));
            addView(dot);
        }
        // With length 0, the range check in setCurrent ignores this call and the row stays empty.
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        // Out-of-range indices are ignored, including any call made before initView.
        if (current < 0 || current >= getChildCount()) {
            return;
        }
        if (this.current >= 0 && this.current < getChildCount()) {
            getChildAt(this.current).setBackground(dot(normalColor));
        }
        getChildAt(current).setBackground(dot(focusColor));
        this.current = current;
    }

    /**
     * A new drawable is made per call, so no two dots share one mutable drawable.
     */
    private static GradientDrawable dot(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
