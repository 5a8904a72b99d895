/*
 * Scroll listener that animates each registered view off screen once a downward scroll happens
 * past the offset, and back to its place on the next upward scroll. One hidden flag for all views
 * means animations start only when the direction changes.
 */
package com.renvovik.trading.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 列表滚动时隐藏/显示指定的控件(如悬浮按钮),作为RecyclerView的滚动监听使用
 */
public class ScrollManager extends RecyclerView.OnScrollListener {

    public enum Direction {
        UP, DOWN
    }

    private final Map<View, Direction> viewsToHide = new HashMap<>();
    private int initialOffset;
    private boolean hidden;

    /**
     * @param direction 隐藏时控件移出的方向
     */
    public void addView(View view, Direction direction) {
        viewsToHide.put(view, direction);
    }

    /**
     * 滚动距离超过该值后才开始隐藏
     */
    public void setInitialOffset(int initialOffset) {
        this.initialOffset = initialOffset;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.computeVerticalScrollOffset() < initialOffset) {
            return;
        }
        if (dy > 0 && !hidden) {
            hidden = true;
            for (Map.Entry<View, Direction> entry : viewsToHide.entrySet()) {
                View view = entry.getKey();
                // UP moves the view up by its bottom so it leaves through the top; DOWN moves it
                // by parent height minus its top, e.g. top 900 in a 1000-high parent gives 100.
                int distance = entry.getValue() == Direction.UP ? -view.getBottom() : ((View) view.getParent()).getHeight() - view.getTop();
                view.animate().translationY(distance);
            }
        } else if (dy < 0 && hidden) {
            hidden = false;
            for (View view : viewsToHide.keySet()) {
                view.animate().translationY(0);
            }
        }
    }
}
