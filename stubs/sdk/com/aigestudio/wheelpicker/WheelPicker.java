/*
 * Stand-in for the AigeStudio wheel view com.aigestudio.wheelpicker.WheelPicker (1.1.x API; not
 * served). A small working view: it draws its items as a vertical wheel with the selected one in
 * the middle, scrolls as the finger drags it, settles on the nearest item when the finger lifts,
 * and reports that item to its listeners. Setting the position from code reports nothing.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the wheel's turn in scrollPosition, in pixels, and finds the middle item as scrollPosition
 * divided by the item height, rounded. The item height is the inner height divided by the visible
 * item count, or twice the text size before layout. A drag shifts scrollPosition, clamped to the
 * data unless cyclic. A lift or cancel then snaps to the nearest item and tells both listeners. A
 * cyclic wheel wraps steps past either end round to the other.
 */
public class WheelPicker extends View {

    public static final int ALIGN_CENTER = 0, ALIGN_LEFT = 1, ALIGN_RIGHT = 2;
    /**
     * This stub has no scrolling state after the finger lifts, because it never flings; the
     * library's wheel also reports a scrolling state while it flings or animates.
     */
    public static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List data = new ArrayList();
    private int visibleItemCount = 7;
    private boolean cyclic;
    private boolean curved;
    private int itemAlign = ALIGN_CENTER;
    private int itemTextSize;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;

    private int selectedItemPosition;
    private int currentItemPosition;
    /** How far the wheel is turned, in pixels: item i is in the middle at i * item height. */
    private float scrollPosition;
    private float lastTouchY;

    private OnItemSelectedListener onItemSelectedListener;
    private OnWheelChangeListener onWheelChangeListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemTextSize = (int) (18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(1, count);
        requestLayout();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean isCyclic) {
        cyclic = isCyclic;
        invalidate();
    }

    public void setCurved(boolean isCurved) {
        curved = isCurved;
        invalidate();
    }

    public int getItemAlign() {
        return itemAlign;
    }

    public void setItemAlign(int align) {
        itemAlign = align;
        invalidate();
    }

    public void setItemTextSize(int textSize) {
        itemTextSize = textSize;
        requestLayout();
    }

    public void setSelectedItemTextColor(int textColor) {
        selectedItemTextColor = textColor;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        onWheelChangeListener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        setSelectedItemPosition(position, true);
    }

    /** Moves the wheel at once, animated or not; no listener is told. */
    public void setSelectedItemPosition(int position, boolean smoothScroll) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        selectedItemPosition = currentItemPosition = position;
        scrollPosition = position * itemHeight();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data;
        if (selectedItemPosition >= data.size()) {
            selectedItemPosition = 0;
        }
        setSelectedItemPosition(selectedItemPosition, false);
        requestLayout();
    }

    private float itemHeight() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return height > 0 ? (float) height / visibleItemCount : itemTextSize * 2f;
    }

    /** The index of the item the given wheel step shows, or -1 when a non-cyclic wheel has none. */
    private int indexAt(int step) {
        int size = data.size();
        if (size == 0) {
            return -1;
        }
        if (cyclic) {
            return ((step % size) + size) % size;
        }
        return step >= 0 && step < size ? step : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemTextSize * 2f * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollPosition = currentItemPosition * itemHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x;
        if (itemAlign == ALIGN_LEFT) {
            paint.setTextAlign(Paint.Align.LEFT);
            x = getPaddingLeft();
        } else if (itemAlign == ALIGN_RIGHT) {
            paint.setTextAlign(Paint.Align.RIGHT);
            x = getWidth() - getPaddingRight();
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            x = getWidth() / 2f;
        }
        int middle = Math.round(scrollPosition / itemHeight);
        for (int step = middle - visibleItemCount / 2 - 1; step <= middle + visibleItemCount / 2 + 1; step++) {
            int index = indexAt(step);
            if (index < 0) {
                continue;
            }
            float distance = step * itemHeight - scrollPosition;
            float scale = curved ? 1f - Math.min(0.5f, Math.abs(distance) / (itemHeight * visibleItemCount)) : 1f;
            paint.setTextSize(itemTextSize * scale);
            paint.setColor(step == middle ? selectedItemTextColor : itemTextColor);
            float baseline = centreY + distance - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(String.valueOf(data.get(index)), x, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastTouchY = event.getY();
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollPosition += lastTouchY - event.getY();
                lastTouchY = event.getY();
                if (!cyclic) {
                    scrollPosition = Math.max(0, Math.min(scrollPosition, (data.size() - 1) * itemHeight));
                }
                currentItemPosition = indexAt(Math.round(scrollPosition / itemHeight));
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelScrolled((int) scrollPosition);
                }
                invalidate();
                return true;
            // On lift this stub snaps at once to the nearest item, whereas the library's wheel can
            // first fling on at the finger's speed and reports the selection when the fling stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int step = Math.round(scrollPosition / itemHeight);
                int position = indexAt(step);
                scrollPosition = step * itemHeight;
                selectedItemPosition = currentItemPosition = position;
                invalidate();
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, data.get(position), position);
                }
                if (onWheelChangeListener != null) {
                    onWheelChangeListener.onWheelSelected(position);
                    onWheelChangeListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
