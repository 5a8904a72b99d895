/*
 * ViewPager whose touch handling depends on one flag. With scanScroll false, both methods return
 * false before reaching the ViewPager, so the pager neither takes touches from its children nor
 * handles drags itself.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swiping can be turned off (setScanScroll(false)); pages then change only
 * through setCurrentItem.
 */
public class CustomerViewPager extends ViewPager {

    private boolean scanScroll = true;

    public CustomerViewPager(Context context) {
        super(context);
    }

    public CustomerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with swiping off the ViewPager does not see these events at
        // all.
        return scanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scanScroll && super.onTouchEvent(ev);
    }
}
