/*
 * TextView that reports taps on its right compound drawable. On ACTION_DOWN, when a listener and a
 * right drawable both exist, it checks whether the touch falls in a box around that drawable. On a
 * hit it calls the listener and consumes the event. Any other touch, including a miss or a view
 * with no listener, goes to the normal TextView handling.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawbleRightTextView extends AppCompatTextView {

    /**
     * Slack in raw pixels, not dp, that widens the hit box on the left and right only.
     */
    private static final int FINGER = 10;  // 上下左右偏移量
    public DrawableRightClickListener drawableRightClickListener;

    public DrawbleRightTextView(Context context) {
        super(context);
    }

    public DrawbleRightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawbleRightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (null != drawableRightClickListener) {
                    Drawable drawableRight = getCompoundDrawables()[2];  //getCompoundDrawables返回四个图标的资源（图标0123对应左上右下） getCompoundDrawables()[2]就是右边的图标
                    if (null != drawableRight) {
                        //event.getX() 获取相对应自身左上角的X坐标 event.getY() 获取相对应自身左上角的Y坐标
                        int x = (int) event.getX();
                        int y = (int) event.getY();

                        Rect iconBounds = drawableRight.getBounds();
                        // Example: width 300, icon width 40, paddingRight 16 gives minRight
                        // 300-40-16-10 = 234 and maxRight 300-16+10 = 294.
                        int minRight = getWidth() - iconBounds.width() - getPaddingRight() - FINGER;
                        int maxRight = getWidth() - getPaddingRight() + FINGER;
                        int maxBottom = getHeight() - getPaddingTop();
                        // The two getHeight terms cancel, so minTop is just -paddingTop. With
                        // height 100 and paddingTop 8, y is accepted from -8 to 92, which covers
                        // almost the whole height.
                        int minTop = getHeight() - getHeight() - getPaddingTop();
                        if ((x >= minRight && x <= maxRight && y >= minTop && y <= maxBottom)) {
                            drawableRightClickListener.onDrawableRightClickListener(this);
                            // Returning true consumes the DOWN, so the rest of the gesture comes
                            // to this view and the base click handling never starts.
                            return true;
                        }
                    }
                }
                break;
        }
        // Reached for misses, for other actions, and when there is no listener or right drawable.
        return super.onTouchEvent(event);
    }

    public DrawableRightClickListener getDrawableRightClickListener() {
        return drawableRightClickListener;
    }

    public void setDrawableRightClickListener(DrawableRightClickListener drawableRightClickListener) {
        this.drawableRightClickListener = drawableRightClickListener;
    }

    public interface DrawableRightClickListener{
        void onDrawableRightClickListener(View v);
    }
}
