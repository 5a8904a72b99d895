/*
 * A WebView that tracks each gesture's direction. Once a move is mostly vertical, the gesture is
 * marked as a valid vertical slide. While moves stay mostly horizontal without that mark, the view
 * scrolls to (0, 1) on each event before WebView handles the event.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollWebView extends WebView {
    private final String TAG = ScrollWebView.class.getSimpleName();

    //标识是否有效的滑动
    private boolean flag;
    //等待手势的下一步
    private boolean awaitingGesture;
    //上一次x,y坐标
    private float lastY;
    private float lastX;

    public ScrollWebView(Context context) {
        super(context);
        applyLayerWorkaround();
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLayerWorkaround();
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyLayerWorkaround();
    }

    //小米设备上使用软件渲染层
    private void applyLayerWorkaround() {
        // The brand check ignores case, and every other device keeps its default layer type.
        if ("Xiaomi".equalsIgnoreCase(Build.BRAND))
            setLayerType(1, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * 当用户第一次点击时，有awaitingGesture
         */
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                awaitingGesture = true;
                flag = false;
                // Zeroed coordinates mean no previous point. Both checks below require nonzero
                // values, so the first event after a down never counts.
                lastX = 0;
                lastY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving from (100, 100) to (103, 120) gives dx 3 < dy 20, which marks the gesture
                // as vertical.
                if (Math.abs(event.getX() - lastX) < Math.abs(event.getY() - lastY) && lastX != 0 && lastY != 0 && awaitingGesture) {
                    //检测到有效的竖向滑动时，清除等待标识
                    flag = true;
                    awaitingGesture = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // CANCEL clears flag; UP leaves it set until the next DOWN.
                flag = false;
                // After a cancel, the view waits for a vertical move again.
                awaitingGesture = true;
                break;
            default:
                break;
        }

        if (getScaleY() == 1) {

        }

        /** 以横向滑动为主且未检测到有效竖向滑动时，固定滚动位置 */
        if (Math.abs(event.getX() - lastX) > Math.abs(event.getY() - lastY) && lastX != 0 && lastY != 0 && !flag) {
            // For example, dx 20 > dy 3 with no vertical mark pins the scroll position at (0, 1).
            scrollTo(0, 1);

        }
        // Stored after both checks, so each event is compared with the one before it.
        lastY = event.getY();
        lastX = event.getX();

        return super.onTouchEvent(event);
    }
}
