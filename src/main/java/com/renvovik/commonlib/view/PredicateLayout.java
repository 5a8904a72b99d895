package com.renvovik.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Lays its children out in lines, left to right, starting a new line when the next child does not
 * fit (tags, search history, picked images). Children get LinearLayout.LayoutParams.
 * DIVIDER_COL: gap between children on a line; DIVIDER_LINE: gap between lines; MARGIN_TOP: space
 * above each line (all in px). setLines limits the number of lines shown (0: no limit).
 */
public class PredicateLayout extends LinearLayout {

    private int DIVIDER_COL;
    private int DIVIDER_LINE;
    private int MARGIN_TOP = 0;
    private int lines = 0;
    /** left, top of each child, worked out in onMeasure; a child past the last line gets -1 */
    private int[] positions = new int[0];

    public PredicateLayout(Context context) {
        super(context);
        init(context);
    }

    public PredicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PredicateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        int tenDp = (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f);
        DIVIDER_COL = tenDp;
        DIVIDER_LINE = tenDp;
    }

    public void setDIVIDER_COL(int DIVIDER_COL) {
        this.DIVIDER_COL = DIVIDER_COL;
        requestLayout();
    }

    public void setDIVIDER_LINE(int DIVIDER_LINE) {
        this.DIVIDER_LINE = DIVIDER_LINE;
        requestLayout();
    }

    public void setMARGIN_TOP(int MARGIN_TOP) {
        this.MARGIN_TOP = MARGIN_TOP;
        requestLayout();
    }

    public void setLines(int lines) {
        this.lines = lines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int right = width - getPaddingRight();
        int count = getChildCount();
        positions = new int[count * 2];
        int x = getPaddingLeft();
        int y = getPaddingTop() + MARGIN_TOP;
        int line = 0;
        int lineHeight = 0;
        int bottom = getPaddingTop();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            positions[i * 2] = -1;
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > right) {
                line++;
                y += lineHeight + DIVIDER_LINE + MARGIN_TOP;
                x = getPaddingLeft();
                lineHeight = 0;
            }
            if (lines > 0 && line >= lines) {
                continue;
            }
            positions[i * 2] = x;
            positions[i * 2 + 1] = y;
            x += w + DIVIDER_COL;
            lineHeight = Math.max(lineHeight, h);
            bottom = y + lineHeight;
        }
        int height = bottom + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), positions.length / 2);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int left = positions[i * 2];
            if (left < 0) {
                child.layout(0, 0, 0, 0);
            } else {
                int top = positions[i * 2 + 1];
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
