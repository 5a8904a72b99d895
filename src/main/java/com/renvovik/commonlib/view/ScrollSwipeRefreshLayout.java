/*
 * Keeps the pull-to-refresh gesture from stealing touches in two cases. First, when a horizontally
 * scrolling child sits at the top, drags that are mostly sideways are left to that child. Second,
 * when a watched ViewGroup is scrolled down, touch events are refused. Both constructors set the
 * same four progress colors and read the platform touch slop. The start point and the drag flag
 * carry state across one gesture, from ACTION_DOWN to ACTION_UP or ACTION_CANCEL.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.util.JLog;

public class ScrollSwipeRefreshLayout extends SwipeRefreshLayout {

    private static final String TAG = ScrollSwipeRefreshLayout.class.getSimpleName();

    private ViewGroup viewGroup;

    private boolean isHaveHScrollerViewInTop = false; //顶部有没有横向滑动的控件

    private float startY,startX;
    /**
     * Scaled touch slop in pixels: the smallest move that counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Set once the current gesture is judged horizontal, and kept until up or cancel so no later
     * move of that gesture is intercepted.
     */
    private boolean mIsVpDragger;

    public ScrollSwipeRefreshLayout(Context context) {
        super(context);
        setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ScrollSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    public boolean isHaveHScrollerViewInTop() {
        return isHaveHScrollerViewInTop;
    }

    public void setHaveHScrollerViewInTop(boolean haveHScrollerViewInTop) {
        isHaveHScrollerViewInTop = haveHScrollerViewInTop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isHaveHScrollerViewInTop) {
            int action = ev.getAction();
            JLog.i(TAG,"onInterceptTouchEvent event isHaveHScrollerViewInTop=true:"+action);
            switch (action) {
                //按下的时候记录坐标，松开的时候归位
                case MotionEvent.ACTION_DOWN:
                    // The down point is the origin for the distance checks in later move events.
                    startY = ev.getY();
                    startX = ev.getX();
                    mIsVpDragger = false;
                    break;
                //横向拖动时不拦截事件，交给子控件处理
                case MotionEvent.ACTION_MOVE:
                    if (mIsVpDragger) {
                        return false;
                    }
                    final float endY = ev.getY();
                    final float diffX = Math.abs(ev.getX() - startX);
                    final float diffY = Math.abs(endY - startY);
                    // Example with a slop of 8 px: a move of 20 px sideways and 5 px down counts
                    // as horizontal, so the event is passed to the child. A move of 20 px sideways
                    // and 30 px down falls through to the refresh logic.
                    if (diffX > mTouchSlop && diffX > diffY) {
                        mIsVpDragger = true;
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    mIsVpDragger = false;
                    break;
            }
        }
        // Down events, mostly vertical moves, and every event while the flag is off are all
        // decided by the normal refresh logic.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewGroup != null){
            JLog.i(TAG,"onTouchEvent event viewGroup is not null"+event.getAction());
            // A scroll offset of 0 or 1 px still counts as the top and allows the refresh gesture.
            // Anything more refuses the event.
            if (viewGroup.getScrollY() > 1){
                return false;
            }else{
                return super.onTouchEvent(event);
            }
        }
        return super.onTouchEvent(event);
    }
}
