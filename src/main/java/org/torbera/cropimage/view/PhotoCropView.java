/*
 * Keeps a square crop frame in view coordinates: onSizeChanged centres it, drags shift it while
 * clamping it inside the view, and onDraw dims the four bands around it. Every change, and setting
 * a listener, goes through report, which skips the call while the frame is still empty.
 */
package org.torbera.cropimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over the photo: a square, dragged with the finger, the rest dimmed. Each
 * position of the frame (in this view's coordinates) goes to the onLocationListener.
 */
public class PhotoCropView extends View {

    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private float lastX;
    private float lastY;
    private onLocationListener locationListener;

    public PhotoCropView(Context context) {
        super(context);
        init();
    }

    public PhotoCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        dimPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        // Border width is 2 dp converted to pixels by the screen density.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLocationListener(onLocationListener locationListener) {
        this.locationListener = locationListener;
        // Reported at once so a listener set after layout still gets the current frame.
        report();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Side is four fifths of the shorter edge, centred: a 1080x1920 view gives side 864, left
        // 108, top 528. A resize discards any dragged position.
        int side = Math.min(w, h) * 4 / 5;
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
        report();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // Returning true on down is what makes the following move events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getX() - lastX);
                int dy = (int) (event.getY() - lastY);
                // Clamps the step so the frame stays inside the view: with left 108 and right 972
                // in a 1080-wide view, a step of -200 becomes -108.
                dx = Math.max(-frame.left, Math.min(dx, getWidth() - frame.right));
                dy = Math.max(-frame.top, Math.min(dy, getHeight() - frame.bottom));
                frame.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                report();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Four bands, above, below, left and right of the frame, cover the rest of the view
        // without overlapping, so the dim is even.
        canvas.drawRect(0, 0, w, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, w, h, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    private void report() {
        if (locationListener != null && !frame.isEmpty()) {
            locationListener.locationRect(frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    public interface onLocationListener {
        void locationRect(int startX, int startY, int endX, int endY);
    }
}
