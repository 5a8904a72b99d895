/*
 * Scroll view that turns its vertical scroll offset into an alpha value on each scroll change and
 * passes both to the listener. The alpha is the offset clamped between minalpha and maxalpha,
 * which default to 0 and 255.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll with an alpha for a title bar that fades in: the scroll
 * offset in px, kept between minalpha and maxalpha.
 */
public class CustomScrollView extends ScrollView {

    private OnScrollListener onScrollListener;
    private int maxalpha = 255;
    private int minalpha = 0;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setMaxalpha(int maxalpha) {
        this.maxalpha = maxalpha;
    }

    public void setMinalpha(int minalpha) {
        this.minalpha = minalpha;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // With the defaults, t = 120 gives 120 and t = 400 caps at 255, so a title bar is
            // fully opaque after 255 px of scrolling. If minalpha is set above maxalpha, the outer
            // max always returns minalpha.
            int alpha = Math.max(minalpha, Math.min(maxalpha, t));
            onScrollListener.onScroll(l, t, oldl, oldt, alpha);
        }
    }

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY, int alpha);
    }
}
