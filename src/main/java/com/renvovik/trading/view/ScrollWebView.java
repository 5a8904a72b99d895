/*
 * A WebView that compares each touch event with the previous one and, on mainly horizontal
 * movement, scrolls itself to (0, 1), logging along the way. The last coordinates and two flags
 * carry over between calls. Every event still reaches WebView's own handling at the end.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.renvovik.commonlib.util.JLog;

public class ScrollWebView extends WebView {
    private final String logTag = ScrollWebView.class.getSimpleName();

    /**
     * Coordinates of the previous event. ACTION_DOWN does not reset them, so a gesture's first
     * event is compared with where the last gesture ended. A value of 0 is treated as having no
     * previous point.
     */
    private float event_y;

    private float event_x;

    /**
     * Set once per gesture when the first move is more vertical than horizontal. While it is set,
     * the horizontal-move scroll below is skipped.
     */
    private boolean scroll_up = false;

    private boolean touchDown;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown = true;
                scroll_up = false;
                JLog.d(logTag, "MotionEvent.ACTION_DOWN");
                break;
            case MotionEvent.ACTION_MOVE:
                JLog.d(logTag, "MotionEvent.ACTION_MOVE");
                float differ_y = Math.abs(event.getY() - event_y);
                float differ_x = Math.abs(event.getX() - event_x);
                // touchDown limits this latch to the first qualifying move after ACTION_DOWN or
                // ACTION_CANCEL.
                if (differ_x < differ_y && event_x != 0 && event_y != 0 && touchDown) {
                    scroll_up = true;
                    touchDown = false;
                    JLog.d(logTag, "MotionEvent.ACTION_MOVE down");
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                JLog.d(logTag, "MotionEvent.ACTION_CANCEL");
                scroll_up = false;
                touchDown = true;
                break;
        }

        JLog.d(logTag, "getScaleY = " + getScaleY());
        JLog.d(logTag, "getY = " + getY());
        if (getScaleY() == 1) {
            JLog.d(logTag, "scrollTo(0, 0)");
        }

        // Here distance_y holds the horizontal delta and distance_x the vertical one. For example,
        // from (100,200) to (130,205) the horizontal delta is 30 and the vertical delta is 5, so
        // scrollTo(0, 1) runs unless scroll_up is set.
        float distance_y = Math.abs(event.getX() - event_x);
        float distance_x = Math.abs(event.getY() - event_y);

        if (distance_y > distance_x & event_x != 0 && event_y != 0 && !scroll_up) {
            scrollTo(0, 1);
            JLog.d(logTag, "scrollTo(0, 1) && scroll_up = " + String.valueOf(scroll_up));
        }

        // The point is stored only after both comparisons, so the next event compares against this
        // one.
        event_y = event.getY();
        event_x = event.getX();

        JLog.d(logTag, "event_y = " + event_y);
        JLog.d(logTag, "event_x = " + event_x);

        return super.onTouchEvent(event);
    }
}
