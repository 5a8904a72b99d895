/*
 * Lets the second child slide up over the first as the user drags. dispatchTouchEvent records how
 * far the finger has moved since touch-down and requests a layout, and onLayout then places the
 * content child at its touch-down top minus that distance. The header and content are taken as
 * children 0 and 1 on the first layout, and touch handling relies on that layout having already
 * run.
 */
package com.renvovik.commonlib.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 竖向linearlayout
 */

public class NestLinearLayout extends LinearLayout {
    private static final String TAG = NestLinearLayout.class.getSimpleName();
    private boolean started = false;
    private boolean initialized = false;
    private View headerView;
    private View contentView;
    private float touchStartY;
    private float dragOffset = 0;
    private float startTop = 0;

    public NestLinearLayout(Context context) {
        super(context);
    }

    public NestLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public NestLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean intercept = true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                final float y = ev.getY();
                // The offset is positive when the finger moves up. For example, a touch starting
                // at y 300 and now at 100 gives 200, which is capped at the measured height: 150
                // if the view is 150 tall.
                dragOffset = touchStartY - y;
                dragOffset = dragOffset > getMeasuredHeight() ? getMeasuredHeight() : dragOffset;
                // Move events are not passed to super, so children never see them, and the method
                // returns true.
                requestLayout();
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                touchStartY = ev.getY();
                startTop = contentView.getTop();
                // The down event still reaches the children, but its result is discarded. The
                // touch is claimed only when it starts at or below the content's top.
                super.dispatchTouchEvent(ev);
                intercept = touchStartY >= contentView.getTop();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                intercept = super.dispatchTouchEvent(ev);
                break;

            default: {
                intercept = super.dispatchTouchEvent(ev);
                break;
            }
        }
        return intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //获取子控件
        if (!initialized) {
            // Captured once. Children added or reordered later are not picked up.
            headerView = getChildAt(0);
            contentView = getChildAt(1);
            initialized = true;
        }
        // When the content has reached the top and the drag is upward, it is pinned at 0.
        if (contentView.getTop() <= 0 && dragOffset > 0) {
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        } else if (dragOffset <= 0 && contentView.getTop() - headerView.getTop() >= headerView.getMeasuredHeight()) {
            super.onLayout(changed, l, t, r, b);
        } else if (contentView.getTop() > 0) {
            // The content top is startTop minus the offset: startTop 200 with dragOffset 50 puts
            // it at 150, and the measured height is kept.
            contentView.layout(0, (int) startTop - (int) dragOffset, contentView.getMeasuredWidth(), ((int) startTop - (int) dragOffset) + contentView.getMeasuredHeight());
        } else if (dragOffset <= 0 && contentView.getTop() < headerView.getBottom()) {
            contentView.layout(0, (int) startTop - (int) dragOffset, contentView.getMeasuredWidth(), ((int) startTop - (int) dragOffset) + contentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, l, t, r, b);
        }

    }

}
