/*
 * A SwipeRefreshLayout with a fixed four-colour spinner that stops handling touches while an
 * attached ViewGroup is scrolled away from its top. setViewGroup supplies that content, and
 * onTouchEvent checks its scroll offset on every event.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.renvovik.trading.R;

public class ScrollSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Content whose vertical offset gates this layout's own touch handling. While it is null,
     * touches behave as in SwipeRefreshLayout.
     */
    private ViewGroup viewGroup;

    public ScrollSwipeRefreshLayout(Context context) {
        super(context);
        setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
    }

    public ScrollSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An offset of 0 or 1 counts as the top and passes through to the refresh gesture. An
        // offset such as 40 returns false, so no pull-to-refresh starts.
        return viewGroup == null ? super.onTouchEvent(event) : viewGroup.getScrollY() > 1 ? false : super.onTouchEvent(event);
    }


}
